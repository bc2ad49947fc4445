package app.docitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.data.model.StockLine;
import app.invoice.InvoiceRepository;
import app.invoice2.OptionList;
import app.model6.PaymentKey;
import app.model6.ValueWithAmount;
import app.prefs.AcsSettings;
import app.stock.hints.StockDocumentHints;
import app.stock.hintsource.UnitFormatterAdapter;
import app.util.FormatUtils;
import kotlin.Pair;
import sk.belvifen.valnevo.R;
import trading.Position;
import trading.StockMovementType;

/** A scanned pack code adds its pack quantity only up to the position's required count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StockDocumentScanCapTest {
    private static final String PACK = "8580000000017";

    private static StockLine line(double required, double ready) {
        return new StockLine(7111L, 1, 711, 1, 101, "Chlieb kmeňový", "ks", required, ready, 0);
    }

    @Test
    public void packScanInTheKeypadStopsAtTheRequiredCount() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        StockLine line = line(10, 0);
        AcsSettings acs = new AcsSettings(context, "db");
        StockDocumentForm form = new StockDocumentForm(line, new StockDocumentItems(res, acs, line, StockMovementType.STOCK_IN, null),
                res, 0, Collections.singletonList(new PaymentKey(101, PACK, 6)), new ScannerMatcher(0), null,
                StockMovementType.STOCK_IN, null);
        OptionList rows = form.newItem();

        assertEquals(rows, form.filterItem(rows, StockDocumentItems.ROW_COUNT, PACK));
        assertEquals("6", rows.getItemById(StockDocumentItems.ROW_COUNT).getHint());
        assertEquals(res.getString(R.string.stock_document_error_scan_max_count, "6"),
                form.getFilterText(rows, StockDocumentItems.ROW_COUNT, PACK));
        assertNull(form.filterItem(rows, StockDocumentItems.ROW_COUNT, PACK));
        assertEquals("6", rows.getItemById(StockDocumentItems.ROW_COUNT).getHint());
        assertEquals(res.getString(R.string.stock_document_error_scan, "999"),
                form.getFilterText(rows, StockDocumentItems.ROW_COUNT, "999"));
    }

    @Test
    public void listScanOfAStockOutStopsAtTheRequiredCount() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        InvoiceRepository repository = new InvoiceRepository(false, null, null, null, null, null, null,
                new UnitFormatterAdapter(new StockDocumentHints(res)));
        StockLine line = line(10, 4);

        Pair<Position, String> first = repository.addItemQuantity(
                Collections.singletonList(new ValueWithAmount<Position>(line, 6)), null, StockMovementType.STOCK_OUT);
        assertEquals(line, first.getFirst());
        assertEquals(6, line.getTotal(), 0.001);

        Pair<Position, String> second = repository.addItemQuantity(
                Collections.singletonList(new ValueWithAmount<Position>(line, 6)), 0.5, StockMovementType.STOCK_OUT);
        assertNull(second.getFirst());
        assertEquals(res.getString(R.string.stock_document_error_scan_max_count, FormatUtils.formatDecimalPlaces(3d, 2)), second.getSecond());
        assertEquals(6, line.getTotal(), 0.001);

        // A receipt takes more than required.
        assertEquals(line, repository.addItemQuantity(
                Collections.singletonList(new ValueWithAmount<Position>(line, 6)), null, StockMovementType.STOCK_IN).getFirst());
    }
}
