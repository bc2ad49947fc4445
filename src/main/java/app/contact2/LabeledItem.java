/*
 * A named flag identified either by an int code or by a string label. Each constructor sets only
 * one of them, leaving code at 0 or label null.
 */
package app.contact2;

public class LabeledItem extends NamedFlag {
    private int code;
    private String label;

    public LabeledItem(int code, String text, boolean flag) {
        super(text, flag);
        this.code = code;
    }

    public LabeledItem(String label, String text, boolean flag) {
        super(text, flag);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
