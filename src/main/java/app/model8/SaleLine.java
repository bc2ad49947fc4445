/*
 * A ReceiptBase record that also acts as a PaymentReceipt: the first fourteen constructor
 * arguments pass to the superclass in their given order, and four more are kept here. The receipt
 * getters expose those extra fields under the interface's names, label as customer code and
 * quantity as copies. The payment method is not stored but worked out by PaymentMethodResolver
 * from this object on each call.
 */
package app.model8;

import java.util.Date;

public class SaleLine extends ReceiptBase implements PaymentReceipt {
    private double rate;
    private String label;
    private final int quantity;
    private final String note;

    public SaleLine(long documentId, long parentId, Date date, int lineCount, int status, String customerName, String cashier, String companyName, double total, double tax, double discount, double checkAmount, double cardAmount, double paidAmount, double rate, String label, int quantity, String note) {
        super(documentId, parentId, date, lineCount, status, customerName, cashier, companyName, total, tax, discount, checkAmount, cardAmount, paidAmount);
        this.rate = rate;
        this.label = label;
        this.quantity = quantity;
        this.note = note;
    }

    @Override
    public String getCustomerCode() {
        return label;
    }

    @Override
    public int getCopies() {
        return quantity;
    }

    @Override
    public double getCashAmount() {
        // The cash amount is the rate given at construction, not one of the superclass's payment
        // amounts.
        return rate;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public PaymentMethod getPaymentMethod() {
        return PaymentMethodResolver.resolve(this);
    }
}
