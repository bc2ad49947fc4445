package app.docitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.invoice2.OptionList;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.util.FormatUtils;
import order.Order;
import order.OrderItem;
import sk.belvifen.valnevo.R;

/** Keypad line dialog of a document: the server's per-item discount cap and the count limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocumentItemFormTest {
    private Context context;
    private AcsSettings acs;
    private AppPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("db_ACS", Context.MODE_PRIVATE).edit()
                .putFloat("vydaj_maxperczlavy", 10f).putBoolean("vydaj_perczlavy", true).commit();
        acs = new AcsSettings(context, "db");
        prefs = new AppPreferences(context.getSharedPreferences("db", Context.MODE_PRIVATE));
    }

    private DocumentItemForm formFor(String type) {
        return formFor(type, 0);
    }

    private DocumentItemForm formFor(String type, double discount) {
        Order order = new Order();
        order.setType(type);
        order.setVatMode("s_DPH");
        OrderItem item = new OrderItem();
        item.setName("Pivo");
        item.setDiscountPercent(discount);
        return new DocumentItemForm(context.getResources(), acs, prefs, order, item, null, false, null);
    }

    @Test
    public void saleDiscountIsCappedAndHugeCountsAreRefused() {
        DocumentItemForm sale = formFor("E");
        OptionList rows = sale.newItem();
        Resources res = context.getResources();

        assertNull(sale.getInputError(rows, 22222, "10"));
        assertEquals(res.getString(R.string.docs_error_discount_limit, "10"), sale.getInputError(rows, 22222, "15"));
        assertEquals(res.getString(R.string.form_error_invalid_value), sale.getInputError(rows, 22222, "-1"));

        assertNull(sale.getInputError(rows, 44444, "5"));
        assertEquals(res.getString(R.string.detail_label_count_invalid), sale.getInputError(rows, 44444, "100000000"));

        // A receipt has no cap from the issue setting: only above 100 % is refused.
        DocumentItemForm receipt = formFor("P");
        assertNull(receipt.getInputError(receipt.newItem(), 22222, "15"));
        assertNotNull(receipt.getInputError(receipt.newItem(), 22222, "101"));
    }

    @Test
    public void aLineDiscountWithADecimalIsKept() {
        OptionList rows = formFor("E", 2.5).newItem();
        assertEquals(2.5, FormatUtils.parseDouble(rows.getItemById(22222).getHint()), 0.001);
    }
}
