/*
 * Extends the shared record with one more string field and a shared empty instance.
 */
package app.invoice2;

public class ExtraRecord extends AbstractRecord {

    private String extra;

    /**
     * The extra value is the ninth argument, between title and label; the other nine go to the
     * base constructor.
     */
    public ExtraRecord(String number, String name, String code, String city, String type, String note, String subtitle, String title, String extra, String label) {
        super(number, name, code, city, type, note, subtitle, title, label);
        this.extra = extra;
    }

    @Override
    public void clear() {
        super.clear();
        // Runs after the base reset, so all ten fields end up null.
        setExtra(null);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final ExtraRecord EMPTY = new ExtraRecord(null, null, null, null, null, null, null, null, null, null);
}
