/*
 * A flag paired with a display text that is set once at construction.
 */
package app.contact2;

public class NamedFlag extends Flag {
    private String text;

    public NamedFlag(String text, boolean flag) {
        super(flag);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
