package app.model6;

/**
 * Remote document collecting items and a note. attachItem takes an ItemReference, while addItem
 * takes an ItemInfo plus a request code.
 */
public interface DocumentRecord extends RemoteRecord {

    /**
     * Returns total weight of the entity.
     *
     * @return total weight
     */
    double getWeight();

    void attachItem(ItemReference item);

    long getCustomerId();

    void setNote(String note);

    String getNote();

    void reset();

    /**
     * Returns total discount for whole entity.
     *
     * @return discount
     */
    double getDiscount();

    /**
     * Returns remark concerning the entity.
     *
     * @return remark
     */
    String getRemark();

    void addItem(ItemInfo order, String requestCode);

    /**
     * Returns flag if entity is marked as already printed.
     *
     * @return {true} if already printed, {false} otherwise
     */
    boolean isPrinted();

    /**
     * Returns form code of the entity.
     *
     * @return form code
     */
    String getFormCode();

    void submit();
}
