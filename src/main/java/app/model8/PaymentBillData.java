/*
 * AbstractOrder implementation over a bill: the bill header, its items, and a string map returned
 * as the order's attributes.
 */
package app.model8;

import java.util.List;
import java.util.Map;

public class PaymentBillData extends AbstractOrder {

    private long billId;
    private long issueCardId;

    private final BillData billData;
    private final List<? extends BillItem> items;

    private final Map<String, String> vatInfo;

    /**
     * The list and map are kept as the same references, so later changes by the caller show
     * through getItems and getAttributes.
     */
    public PaymentBillData(long billId, long issueCardId, BillData billData, List<? extends BillItem> items, Map<String, String> vatInfo) {
        this.billId = billId;
        this.issueCardId = issueCardId;
        this.billData = billData;
        this.items = items;
        this.vatInfo = vatInfo;
    }

    /**
     * The order id is issueCardId, while getCreatedAt returns billId. Keep this mapping in mind
     * when reading either value.
     */
    @Override
    public long getId() {
        return issueCardId;
    }

    @Override
    public BillData getResult() {
        return this.billData;
    }

    @Override
    public Map<String, String> getAttributes() {
        return this.vatInfo;
    }

    @Override
    public long getCreatedAt() {
        return this.billId;
    }

    @Override
    public List<? extends BillItem> getItems() {
        return items;
    }

    /**
     * The printed label is PaymentBillDataImpl, not the class name.
     */
    @Override
    public String toString() {
        return "PaymentBillDataImpl{" +
                "billId=" + billId +
                ", issueCardId=" + issueCardId +
                ", billData=" + billData +
                ", items=" + items +
                ", vatInfo=" + vatInfo +
                '}';
    }
}
