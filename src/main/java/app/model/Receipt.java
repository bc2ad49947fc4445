/*
 * Holds the parts of a sale or invoice that GarviTorDevice turns into records: text blocks, total,
 * items, payments, the document identifier and the footer that selects an invoice. All fields are
 * final and set once in the constructor.
 */
package app.model;

import java.util.List;

import app.model8.BillItem;
import app.model8.PaymentMethodAmount;
import document.DocumentType;

public class Receipt {

    private final String title;
    private final String header;
    private final DocumentType customer;
    /**
     * Sent as the document sum and, when a footer exists, as the sum in the variable-symbol
     * records.
     */
    private final double total;
    /**
     * Stored as passed, without a copy; GarviTorDevice skips item records when it is null.
     */
    private final List<? extends BillItem> items;
    /**
     * GarviTorDevice uses this as the document uid and as the identifier it queries after sending.
     */
    private final String subtitle;
    /**
     * Non-null turns the document into an invoice, adding a reference number and "VS:" records.
     */
    private final String footer;
    /**
     * Stored as passed and must be non-null for GarviTorDevice, which sizes its payment records
     * from it.
     */
    private final List<PaymentMethodAmount> payments;

    public Receipt(String title, String header, DocumentType customer, double total, List<? extends BillItem> items,
                   String subtitle, String footer, List<PaymentMethodAmount> payments) {
        this.title = title;
        this.header = header;
        this.customer = customer;
        this.total = total;
        this.items = items;
        this.subtitle = subtitle;
        this.footer = footer;
        this.payments = payments;
    }

    public double getTotal() {
        return total;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public List<? extends BillItem> getItems() {
        return items;
    }

    public List<PaymentMethodAmount> getPayments() {
        return payments;
    }

    public DocumentType getCustomer() {
        return customer;
    }
}
