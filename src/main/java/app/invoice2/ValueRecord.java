/*
 * Holds a nullable string value with an active flag fixed at construction, plus an inactive empty
 * instance.
 */
package app.invoice2;

public class ValueRecord implements InvoiceRecord {

    private String value;

    private boolean active;

    public ValueRecord(String value, boolean active) {
        this.value = value;
        this.active = active;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Leaves active unchanged, since only the value has a setter.
     */
    public void clear() {
        this.setValue(null);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final ValueRecord EMPTY = new ValueRecord(null, false);
}
