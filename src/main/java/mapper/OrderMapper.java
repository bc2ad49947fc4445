/*
 * Maps a Position to a StockLine by passing its ten fields to the constructor in order; the
 * reverse returns the StockLine unchanged, since it is itself a Position.
 */
package mapper;

import app.mapping.AbstractMapper;
import app.data.model.StockLine;
import trading.Position;

public class OrderMapper extends AbstractMapper<Position, StockLine> {

    @Override
    public StockLine toTarget(Position item) {
        return new StockLine(item.getId(), item.getProductId(),
                item.getQuantity(), item.getLineNumber(),
                item.getSourceId(), item.getCode(),
                item.getName(), item.getPrice(),
                item.getCost(), item.getTotal());
    }

    @Override
    public Position toSource(StockLine dto) {
        return dto;
    }
}
