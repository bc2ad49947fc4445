/*
 * Holds two nullable Integer identifiers that are set and read independently; both stay null until
 * their setter is called.
 */
package app.payment.form2;

/**
 * Identifikátory vrátené kontrolou hodnôt formulára
 */
class SelectedIds {

    private Integer firstId;

    private Integer secondId;

    Integer getFirstId() {
        return firstId;
    }

    Integer getSecondId() {
        return secondId;
    }

    void setFirstId(Integer firstId) {
        this.firstId = firstId;
    }

    void setSecondId(Integer secondId) {
        this.secondId = secondId;
    }
}
