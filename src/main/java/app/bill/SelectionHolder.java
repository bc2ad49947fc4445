/*
 * Holds one nullable Integer; BillController keeps its findBill result here.
 */
package app.bill;

public class SelectionHolder {

    private Integer value;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer state) {
        this.value = state;
    }
}
