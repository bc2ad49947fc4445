/*
 * Mutable pair of nullable Integer bounds, lower and upper; both stay null until a setter assigns
 * them.
 */
package app.cashdesk;

class Bounds {

    private Integer lower;
    private Integer upper;

    Integer getLower() {
        return lower;
    }

    Integer getUpper() {
        return upper;
    }

    void setLower(Integer lower) {
        this.lower = lower;
    }

    void setUpper(Integer upper) {
        this.upper = upper;
    }
}
