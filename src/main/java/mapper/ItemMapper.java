/*
 * Maps an Order to a StockDocument by copying its fields one by one, turning the order type into a
 * code with StockDocument.DocumentTypeConverter; the reverse returns the document itself, which is
 * already an Order.
 */
package mapper;

import app.mapping.AbstractMapper;
import app.data.model.StockDocument;
import trading.Order;

public class ItemMapper extends AbstractMapper<Order, StockDocument> {

    @Override
    public StockDocument toTarget(Order item) {
        return new StockDocument(item.getId(), item.getQuantity(), item.getNote(),
                StockDocument.DocumentTypeConverter.toCode(item.getType()),
                item.getLinkedId(), item.getFillCount(), item.getTimestamp(), item.getCurrency(),
                item.getStatus(), item.getSymbol());
    }

    @Override
    public Order toSource(StockDocument dto) {
        return dto;
    }
}
