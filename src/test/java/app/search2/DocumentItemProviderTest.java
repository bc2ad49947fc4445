package app.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.lookup.ListsData;
import app.prefs.PreferenceStore;
import app.sync4.MultiDatabaseManager;
import order.Order;
import order.OrderItem;
import sk.belvifen.valnevo.MKValnevoApplication;

/** Lines of a document as the items screen adds them: identical lines merge, the price follows type, level and VAT. */
@RunWith(RobolectricTestRunner.class)
public class DocumentItemProviderTest {

    @After
    public void tearDown() {
        if (ListsData.server != null) ListsData.server.stop();
        ListsData.server = null;
    }

    private static Order document(char type) {
        Order doc = Order.create(type);
        doc.setType(String.valueOf(type));
        DocumentStore.save(doc);
        return doc;
    }

    private static OrderItem line(Order doc, double quantity, double price, long added) {
        return new OrderItem(null, doc.getId(), 101L, "Chlieb", "CH-01", "ks", quantity, price, 0, new Date(added), true);
    }

    @Test
    public void identicalLinesMergeAndOtherPricesStayApart() {
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        component.selectDatabase(component.getSetting("DEMO", "Demo"));
        Order doc = document('V');
        ItemStore.save(line(doc, 2, 1.0, 1000));
        ItemStore.save(line(doc, 3, 1.0, 2000));
        ItemStore.save(line(doc, 1, 2.0, 3000));
        DocumentItemProvider provider = new DocumentItemProvider(doc.getId(), RuntimeEnvironment.getApplication().getResources());

        provider.refresh();
        List<OrderItem> lines = provider.search("", 10);
        assertEquals(2, lines.size());
        assertEquals(2.0, lines.get(0).getPrice(), 0.0);
        assertEquals(5, lines.get(1).getQuantity(), 0.0);

        // An added line merges only into the newest line, and only at its price.
        kotlin.Pair<OrderItem, Integer> merged = provider.validate(line(doc, 4, 2.0, 4000));
        assertEquals(0, (int) merged.getSecond());
        MKValnevoApplication.getComponent().getDaoSession().clearAllCaches();
        assertEquals(5, ItemStore.findById(merged.getFirst().getId()).getQuantity(), 0.0);
        assertEquals(-1, (int) provider.validate(line(doc, 1, 1.5, 5000)).getSecond());
        assertEquals(3, provider.search("", 10).size());
    }

    @Test
    public void priceFollowsTypeLevelAndVatAndLowStockWarns() throws Exception {
        ListsData.download("scennik");
        String agenda = MKValnevoApplication.getComponent().getActiveName();
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_PC", 0).edit()
                .putBoolean("pref_valnevo_available_amount", true).commit();
        Order issue = document('V');
        issue.setPriceLevel(2);
        DocumentStore.save(issue);
        DocumentItemProvider provider = new DocumentItemProvider(issue.getId(), RuntimeEnvironment.getApplication().getResources());
        OrderItem priced = provider.priceFor(101, 50, 0).getValue();
        assertEquals(1.14, priced.getPrice(), 0.0);
        assertEquals(50, priced.getQuantity(), 0.0);
        assertEquals("Zostáva 40.0 ks", provider.describe(priced));
        priced.setQuantity(40);
        assertNull(provider.describe(priced));

        issue.setVatMode("bez_DPH");
        DocumentStore.save(issue);
        assertEquals(0.95, provider.priceFor(101, 1, 0).getValue().getPrice(), 0.0);
        Order receipt = document('P');
        assertEquals(0.80, new DocumentItemProvider(receipt.getId(), RuntimeEnvironment.getApplication().getResources())
                .priceFor(101, 0, 0).getValue().getPrice(), 0.0);
    }
}
