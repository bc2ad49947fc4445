/*
 * Portfolio adapter over one stored invoice that bundles the order, its looked-up ItemInfo and
 * ItemReference, and its position list. Each getter hands back its field unchanged, and getId
 * delegates to the order. InvoiceRepository builds one in getInvoiceDetail and one per invoice in
 * getInvoiceDetails. Either lookup may be null when the order carries no id for it.
 */
package app.invoice;

import java.util.List;

import app.model6.ItemInfo;
import app.model6.ItemReference;

import trading.Order;
import trading.Portfolio;
import trading.Position;

class InvoiceItemView implements Portfolio {
    private final ItemReference unit;
    private final Order invoice;
    private final ItemInfo taxRate;
    private final List<Position> items;

    public InvoiceItemView(Order order, ItemInfo itemInfo, ItemReference itemReference, List<Position> list) {
        this.invoice = order;
        this.taxRate = itemInfo;
        this.unit = itemReference;
        this.items = list;
    }

    @Override // trading.Portfolio
    public Long getId() {
        return this.invoice.getId();
    }

    @Override // trading.Portfolio
    public ItemReference getReference() {
        return this.unit;
    }

    @Override // trading.Portfolio
    public List<Position> getPositions() {
        return this.items;
    }

    @Override // trading.Portfolio
    public ItemInfo getInfo() {
        return this.taxRate;
    }

    @Override // trading.Portfolio
    public Order getOrder() {
        return this.invoice;
    }
}
