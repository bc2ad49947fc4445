package app.procedure;

import trading.StockMovementType;

/**
 * The processed quantity of one stock document line sent to PV_VYBAVENIE_STOP.
 */
public class ItemQuantity {

    private final StockMovementType type;
    private final long itemId;
    private final double quantity;

    public ItemQuantity(StockMovementType type, long itemId, double quantity) {
        this.type = type;
        this.itemId = itemId;
        this.quantity = quantity;
    }

    String toXml() {
        return "<pohyb><id>" + itemId + "</id><typ>" + (type == StockMovementType.STOCK_IN ? "P" : "V")
                + "</typ><pocet>" + quantity + "</pocet></pohyb>";
    }
}
