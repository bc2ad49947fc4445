/*
 * Supplies a unit formatter's texts from Android string resources, one resource per method.
 * formatValue formats the value with FormatUtils to two decimal places and inserts it into a
 * resource message.
 */
package app.stock.hints;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import app.stock.hintsource.UnitFormatter;
import app.util.FormatUtils;

import sk.belvifen.valnevo.R;

/**
 * Silences, for this class, the lint check that compares format arguments against a resource
 * string's placeholders.
 */
@SuppressLint("StringFormatMatches")
public class StockDocumentHints implements UnitFormatter {

    private final Resources outHint;

    public StockDocumentHints(Resources outHint) {
        this.outHint = outHint;
    }

    @Override
    public String getName() {
        return outHint.getString(R.string.form_stock_document_hint_out);
    }

    @Override
    public String getDescription() {
        return outHint.getString(R.string.form_stock_document_hint_company);
    }

    @Override
    public String formatValue(final double value) {
        return outHint.getString(R.string.stock_document_error_scan_max_count, FormatUtils.formatDecimalPlaces(value, 2));
    }

    @Override
    public String getUnit() {
        return outHint.getString(R.string.form_stock_document_hint_in);
    }
}
