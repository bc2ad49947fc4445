/*
 * Shows one stock movement line as a right-text row. The quantity is computed as cost plus total
 * and compared with the price to pick the dot color. The quantity text layout depends on the
 * movement type given to the constructor.
 */
package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.FormatUtils;

import app.invoice2.Notice;

import sk.belvifen.valnevo.R;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

import trading.Position;

import trading.StockMovementType;

import util.ValueUtils;

public class StockMovementRowBinder implements RowBinder<Position> {
    /**
     * Fixed per binder; only STOCK_IN and STOCK_OUT produce quantity text.
     */
    private final StockMovementType movementType;

    public StockMovementRowBinder(StockMovementType movementType) {
        this.movementType = movementType;
    }

    @Override
    public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
        return ListRowViewMvc.ListRowViewMvcFactory.createRightText(inflater, parent);
    }

    @Override
    public Notice bindRow(Position position, int index) {
        // A null id becomes 0 so the row can still be built.
        long id = position.getId() == null ? 0L : position.getId();
        // Example: cost 2 and total 3 give a quantity of 5.
        final double quantity = position.getCost() + position.getTotal();
        int diff = Double.compare(position.getPrice(), quantity);
        // A zero quantity is green; otherwise a price equal to the quantity is gray, a higher
        // price is yellow and a lower one is red. With a quantity of 5, a price of 5 is gray and a
        // price of 7 is yellow.
        int iconRport = ValueUtils.isZero(quantity) ? R.drawable.circle_green
                : diff == 0 ? R.drawable.circle_gray
                : diff > 0 ? R.drawable.circle_yellow : R.drawable.circle_red;

        String quantityText = null;
        if(movementType == StockMovementType.STOCK_IN) {
            quantityText = FormatUtils.formatDecimal(quantity)+" / "+FormatUtils.formatDecimal(position.getPrice())+" "+position.getName();
        } else if(movementType == StockMovementType.STOCK_OUT) {
            // STOCK_OUT shows three figures: total, quantity and price, followed by the name.
            quantityText = FormatUtils.formatDecimal(position.getTotal()) + " / "+FormatUtils.formatDecimal(quantity)+" / "+FormatUtils.formatDecimal(position.getPrice())+" "+position.getName();
        }

        return new Notice.Builder(id)
                .setFlagged(false)
                .setTitle(position.getLineNumber()+". "+position.getCode())
                .setLine2(FormatUtils.formatLong(position.getSourceId()))
                .setLine4(quantityText)
                .setFlagged(true)
                .setCount(iconRport)
                .setLine1(Integer.toString(index+1))
                .build();

    }
}
