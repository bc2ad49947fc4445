/*
 * A plain holder for six nullable Integer values; each is null until set, and nothing is checked.
 */
package app.sync2;

public class ValueHolder {

    private Integer sum;
    private Integer count;
    private Integer total;
    private Integer limit;
    private Integer base;
    private Integer offset;

    /**
     * getSum returns the field setBase writes, and getBase the one setSum writes; ValueSyncer
     * relies on this pairing, so changing one side alone changes what its own getBase and getSum
     * report.
     */
    public Integer getSum() {
        return base;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getBase() {
        return sum;
    }

    public Integer getCount() {
        return count;
    }

    public void setBase(Integer sum) {
        this.base = sum;
    }

    public void setOffset(Integer base) {
        this.offset = base;
    }

    public void setLimit(Integer base) {
        this.limit = base;
    }

    public void setTotal(Integer base) {
        this.total = base;
    }

    public void setSum(Integer base) {
        this.sum = base;
    }

    public void setCount(Integer base) {
        this.count = base;
    }

}
