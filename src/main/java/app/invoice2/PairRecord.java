/*
 * Holds three strings and a flag; only the second and third can change after construction.
 */
package app.invoice2;

public class PairRecord implements InvoiceRecord {

    private String first;

    private String second;

    private String third;

    private boolean flagged;

    public PairRecord(String first, String second, String third, boolean flagged) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagged = flagged;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Resets only the changeable values; first and flagged stay as constructed because they have
     * no setters.
     */
    public void clearOptional() {
        setSecond(null);
        setThird(null);
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
