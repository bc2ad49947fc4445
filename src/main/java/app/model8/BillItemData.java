/*
 * BillItem built from eleven positional constructor values. Every getter returns its stored value
 * unchanged, and no price is computed from another.
 */
package app.model8;

public class BillItemData implements BillItem {

    private final long id;
    /**
     * Not final, but no setter exists. So type, quantity and note keep their constructor values,
     * just like the final fields.
     */
    private ItemType type;

    private final String code;
    private final double amount;
    private final double unitPrice;
    /**
     * Stored as passed, not derived from unitPrice, amount or quantity, so callers must keep them
     * consistent.
     */
    private final double totalPrice;
    private final String label;
    private final int vatCode;
    private int quantity;
    private String note;
    private final String unit;

    /**
     * Adjacent parameters share types: three doubles for amount, unit price and total price, and
     * two ints for VAT code and quantity. A swapped argument compiles silently.
     */
    public BillItemData(long id, ItemType type, String code, double amount, double unitPrice, double totalPrice, String label, int vatCode, int quantity, String note, String unit) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.amount = amount;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
        this.label = label;
        this.vatCode = vatCode;
        this.quantity = quantity;
        this.note = note;
        this.unit = unit;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public double getTotalPrice() {
        return totalPrice;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public double getAmount() {
        return amount;
    }

    @Override
    public ItemType getType() {
        return type;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public int getVatCode() {
        return vatCode;
    }

    @Override
    public double getUnitPrice() {
        return unitPrice;
    }
}
