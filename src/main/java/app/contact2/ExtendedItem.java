/*
 * A labeled item built through the code constructor, so its label stays null, plus one extra
 * string value.
 */
package app.contact2;

/**
 *  LabeledItem extended with extra (value)
 */
public class ExtendedItem extends LabeledItem {
    private String extra;

    public ExtendedItem(int code, String text, String extra, boolean flag) {
        super(code, text, flag);
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
