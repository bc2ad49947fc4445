/*
 * Holds one row's state for a spinner-backed item: a reference to the items model, a position in
 * it, and several text and flag values. findItem resolves the position against the model on each
 * call, so it follows later setIndex changes.
 */
package app.invoice2;

import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

public class ItemRecord implements InvoiceRecord {

    private SpinnerRowViewMvc.SpinnerItemsModel source;

    private int index;

    private String label;

    private boolean enabled;

    private String code;

    private boolean marked;

    private String text;

    private boolean printed;

    private boolean locked;

    /**
     * Only source and locked have no setter, so they stay as constructed; every other field can be
     * changed afterwards.
     */
    public ItemRecord(SpinnerRowViewMvc.SpinnerItemsModel source, int index, String label, boolean enabled, String code, boolean marked, String text, boolean printed, boolean locked) {
        this.source = source;
        this.index = index;
        this.label = label;
        this.enabled = enabled;
        this.code = code;
        this.marked = marked;
        this.text = text;
        this.printed = printed;
        this.locked = locked;
    }

    public SpinnerRowViewMvc.SpinnerItemsModel getSource() {
        return source;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Unlike IndexedRecord.getCurrentItem, this hands any index, negative included, straight to
     * the model, so out-of-range handling is left to the model.
     */
    public SpinnerRowViewMvc.SpinnerItem findItem() {
        return getSource().getItem(getIndex());
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public boolean isMarked() {
        return marked;
    }

    public boolean isPrinted() {
        return printed;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
