/*
 * Holds nine nullable string fields shared by the record classes of this package, each read and
 * written through a plain getter and setter. Subclasses add their own state and override clear to
 * reset it after calling this one.
 */
package app.invoice2;

public abstract class AbstractRecord implements InvoiceRecord {

    private String number;

    private String name;

    private String code;

    private String city;

    private String type;

    private String note;

    private String subtitle;

    private String title;

    private String label;

    /**
     * Package-private, so only subclasses in this package can construct it; the arguments are
     * stored as given, nulls included.
     */
    AbstractRecord(String number, String name, String code, String city, String type, String note, String subtitle, String title, String label) {
        this.number = number;
        this.name = name;
        this.code = code;
        this.city = city;
        this.type = type;
        this.note = note;
        this.subtitle = subtitle;
        this.title = title;
        this.label = label;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getNumber() {
        return this.number;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getCity() {
        return this.city;
    }

    public String getNote() {
        return this.note;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Resets through the setters rather than the fields, so a subclass that overrides a setter
     * also sees the reset. ExtraRecord and IndexedRecord call this first and then reset their own
     * fields.
     */
    public void clear() {
        this.setNumber(null);
        this.setName(null);
        this.setCode(null);
        this.setCity(null);
        this.setType(null);
        this.setNote(null);
        this.setSubtitle(null);
        this.setTitle(null);
        this.setLabel(null);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
