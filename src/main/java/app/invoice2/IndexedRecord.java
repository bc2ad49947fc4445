/*
 * Adds to the shared record a spinner items model and a position in it, so the record can return
 * the currently chosen spinner item.
 */
package app.invoice2;

import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

public class IndexedRecord extends AbstractRecord {
    private static IndexedRecord instance;

    private SpinnerRowViewMvc.SpinnerItemsModel provider;

    private int index;

    /**
     * Takes title, subtitle and note in a different order from the base constructor, and passes
     * each to its matching base parameter.
     */
    public IndexedRecord(String number, String name, String code, String city, String type, String title, String subtitle, String note, String label, SpinnerRowViewMvc.SpinnerItemsModel provider, int index) {
        super(number, name, code, city, type, note, subtitle, title, label);
        this.provider = provider;
        this.index = index;
    }

    // Created once; later calls return the first instance whatever provider they pass
    public static IndexedRecord getInstance(SpinnerRowViewMvc.SpinnerItemsModel provider) {
        IndexedRecord record;
        if ((record = instance) == null) instance = record = new IndexedRecord(null, null, null, null, null, null, null, null, null, provider, 0);
        return record;
    }

    @Override
    public void clear() {
        super.clear();
        // Minus one marks no selection, which makes getCurrentItem return null instead of asking
        // the provider; the shared instance starts at 0, not -1.
        setIndex(-1);
    }

    public int getIndex() {
        return index;
    }

    public SpinnerRowViewMvc.SpinnerItem getCurrentItem() {
        return index < 0 ? null : provider.getItem(index);
    }

    public SpinnerRowViewMvc.SpinnerItemsModel getProvider() {
        return provider;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
