package list.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.FormatUtils;

import app.invoice2.Notice;

import sk.belvifen.valnevo.R;

import sk.belvifen.valnevo.mvc.view.list.row.ListRowViewMvc;

import trading.Order;

import trading.Portfolio;

import trading.StockMovementType;

public class StockDocumentRowBinder implements RowBinder<Portfolio> {

    /**
     * Without info the title is empty, and without a reference only the sender name is shown. With
     * both, the result is "sender, reference".
     */
    private String partnerNames(final Portfolio portfolio) {
        if (portfolio.getInfo() == null) return "";
        final String sender = portfolio.getInfo().getName();
        if (portfolio.getReference() == null) return sender;
        return sender + ", " + portfolio.getReference().getDisplayName();
    }

    /**
     * STOCK_IN maps to green and STOCK_OUT to yellow; any other type, including null, maps to the
     * plain circle.
     */
    private int movementIcon(final StockMovementType type) {
        return type == StockMovementType.STOCK_IN ? R.drawable.circle_green
                : type == StockMovementType.STOCK_OUT ? R.drawable.circle_yellow
                : R.drawable.circle;
    }

    /**
     * Uses the same type tests as movementIcon; any other type gets an empty letter.
     */
    private String movementLetter(final StockMovementType type) {
        return type == StockMovementType.STOCK_IN ? "P"
                : type == StockMovementType.STOCK_OUT ? "V"
                : "";
    }

    @Override
    public ListRowViewMvc createRow(LayoutInflater inflater, ViewGroup parent) {
        return ListRowViewMvc.ListRowViewMvcFactory.createRightText(inflater, parent);
    }

    @Override
    public Notice bindRow(Portfolio position, int index) {
        // Every field except the title comes from the portfolio's order, including the row id. The
        // index argument is not used.
        final Order order = position.getOrder();
        return new Notice.Builder(order.getId())
                .setFlagged(true)
                .setCount(movementIcon(order.getType()))
                .setLine1(movementLetter(order.getType()))
                .setTitle(partnerNames(position))
                .setSubtitle(FormatUtils.formatDate(order.getTimestamp()))
                .setLine2(order.getStatus())
                .setLine4(order.getNote())
                .build();
    }
}
