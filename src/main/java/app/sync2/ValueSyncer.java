/*
 * Keeps a receipt header and six Integer results, each produced by an AddressValidator from one of
 * the header's text fields. Update methods write a new text value into the header only when
 * String.equals finds it differs. Sync methods run the matching check on the field's current value
 * and store the result when ValueUtils.isDifferent reports a change. Updates do not refresh the
 * stored results, so a sync call is needed after an update.
 */
package app.sync2;

import app.model8.ReceiptHeaderFields;
import app.model8.ReceiptNoteType;
import app.validate.AddressValidator;
import util.ValueUtils;

public class ValueSyncer {

    private final AddressValidator source;
    private final ValueHolder values;
    private final ReceiptHeaderFields item;

    public ValueSyncer(AddressValidator source, ReceiptHeaderFields item) {
        this.source = source;
        this.values = new ValueHolder();
        // Every later read and update works on whatever object orDefault returns; the six results
        // start null.
        this.item = source.orDefault(item);
    }

    /**
     * Each match helper calls equals on the header's current field, so a null field throws
     * NullPointerException.
     */
    private boolean matchesBaseKey(String name) {
        return getBaseKey().equals(name);
    }

    private boolean matchesOffsetKey(String name) {
        return getOffsetKey().equals(name);
    }

    private boolean matchesLimitKey(String name) {
        return getLimitKey().equals(name);
    }

    private boolean matchesTotalKey(String name) {
        return getTotalKey().equals(name);
    }

    private boolean matchesSumKey(String name) {
        return getSumKey().equals(name);
    }

    private boolean matchesCountKey(String name) {
        return getCountKey().equals(name);
    }

    private boolean matchesItem(ReceiptNoteType name) {
        return item.getType().equals(name);
    }

    /**
     * This reflects every update so far, since updates mutate this same header.
     */
    public ReceiptHeaderFields buildItem() {
        return source.filterValid(item);
    }

    // Each sync method stores the checked value and reports whether it changed.

    public boolean syncBase() {
        Integer sum = source.checkEmptyStart(item.getCountry());
        // getBase reads the holder's getSum, which returns what setBase wrote, so this compares
        // against the earlier syncBase result.
        if (ValueUtils.isDifferent(sum, getBase())) {
            values.setBase(sum);
            return true;
        }
        return false;
    }

    public boolean syncOffset() {
        Integer base = source.checkEmptyEnd(item.getTaxId());
        if (ValueUtils.isDifferent(base, getOffset())) {
            values.setOffset(base);
            return true;
        }
        return false;
    }

    public boolean syncLimit() {
        Integer base = source.checkPrefix(item.getPostalCode());
        if (ValueUtils.isDifferent(base, getLimit())) {
            values.setLimit(base);
            return true;
        }
        return false;
    }

    public boolean syncTotal() {
        Integer base = source.checkSuffix(item.getCity());
        if (ValueUtils.isDifferent(base, getTotal())) {
            values.setTotal(base);
            return true;
        }
        return false;
    }

    public boolean syncSum() {
        Integer base = source.checkFirstField(item.getName());
        // This mirrors syncBase: getSum reads the holder's getBase, which returns what setSum
        // wrote.
        if (ValueUtils.isDifferent(base, getSum())) {
            values.setSum(base);
            return true;
        }
        return false;
    }

    public boolean syncCount() {
        Integer base = source.checkSecondField(item.getStreet());
        if (ValueUtils.isDifferent(base, getCount())) {
            values.setCount(base);
            return true;
        }

        return false;
    }


    /**
     * Each key getter returns the header field that its sync method checks and its update method
     * writes: base is country, offset is tax ID, limit is postal code, total is city, sum is name
     * and count is street.
     */
    public String getBaseKey() {
        return item.getCountry();
    }

    public Integer getBase() {
        return values.getSum();
    }

    public String getOffsetKey() {
        return item.getTaxId();
    }

    public Integer getOffset() {
        return values.getOffset();
    }

    public String getLimitKey() {
        return item.getPostalCode();
    }

    public Integer getLimit() {
        return values.getLimit();
    }

    public String getTotalKey() {
        return item.getCity();
    }

    public Integer getTotal() {
        return values.getTotal();
    }

    public String getSumKey() {
        return item.getName();
    }

    public Integer getSum() {
        return values.getBase();
    }

    public String getCountKey() {
        return item.getStreet();
    }

    public Integer getCount() {
        return values.getCount();
    }

    // Each update method changes the field only when the new value differs and reports whether it did.

    public boolean updateItem(ReceiptNoteType address) {
        if (matchesItem(address)) return false;
        item.setType(address);
        return true;
    }

    public boolean updateBaseKey(String amount) {
        if (matchesBaseKey(amount)) return false;
        item.setCountry(amount);
        return true;
    }

    public boolean updateOffsetKey(String city) {
        if (matchesOffsetKey(city)) return false;
        item.setTaxId(city);
        return true;
    }

    public boolean updateLimitKey(String postal) {
        // With a postal code of "811", updateLimitKey("811") returns false, while "812" replaces
        // the code and returns true; getLimit reflects the new code only after syncLimit.
        if (matchesLimitKey(postal)) return false;
        item.setPostalCode(postal);
        return true;
    }

    public boolean updateTotalKey(String province) {
        if (matchesTotalKey(province)) return false;
        item.setCity(province);
        return true;
    }

    public boolean updateSumKey(String region) {
        if (matchesSumKey(region)) return false;
        item.setName(region);
        return true;
    }

    public boolean updateCountKey(String district) {
        if (matchesCountKey(district)) return false;
        item.setStreet(district);
        return true;
    }


}
