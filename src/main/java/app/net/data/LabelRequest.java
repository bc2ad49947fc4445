package app.net.data;

import app.net.command.ProcedureParameters;

/**
 * Parameters of cennik_etiketa: the price list item whose label the server prints.
 */
public class LabelRequest implements ProcedureParameters {

    private final long itemId;

    public LabelRequest(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toParams() {
        return "<data><etiketa><plu>" + itemId + "</plu></etiketa></data>";
    }
}
