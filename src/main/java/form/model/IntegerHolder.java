/*
 * Mutable box for a nullable Integer; DocumentPresenter keeps its looked-up number here.
 */
package form.model;

/**
 * Integer holder
 */
class IntegerHolder {
    private Integer value;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
