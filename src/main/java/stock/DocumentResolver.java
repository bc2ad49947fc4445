/*
 * Builds stock-entry form states and their labels: a new entry starts blank as stock-in keyed by
 * document id, labels come from StockLabels chosen by search key and then movement type, and
 * rejectDuplicate filters forms through findDuplicate.
 */
package stock;

import app.model5.SearchKey;

import form.model.FormState;

import trading.StockMovementType;

public class DocumentResolver {

    private final StockLabels labels;

    public DocumentResolver(StockLabels labels) {
        this.labels = labels;
    }

    public FormState createEmptyEntry() {
        return new FormState("", StockMovementType.STOCK_IN, SearchKey.DOCUMENT_ID, null);
    }

    public String labelFor(StockMovementType type, SearchKey key) {
        // A COMPANY key takes priority over the movement type and gives the unit label for either
        // type.
        if (key == SearchKey.COMPANY) {
            return labels.getUnit();
        }
        switch (type) {
            case STOCK_IN:
                return labels.getName();
            case STOCK_OUT:
                return labels.getStockOutLabel();
            default:
                return "";
        }
    }

    public FormState rejectDuplicate(FormState form) {
        Integer existing = findDuplicate(form.getType(), form.getName());
        // A non-null match yields null; otherwise the same form instance comes back.
        return existing != null ? null : form;
    }

    public Integer findDuplicate(StockMovementType type, String name) {
        return null;
    }
}
