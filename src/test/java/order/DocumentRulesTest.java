package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.prefs.PreferenceStore;
import app.sync4.MultiDatabaseManager;
import sk.belvifen.valnevo.MKValnevoApplication;

/** Document rules through order.Order: defaults by type, the discount cap, line pricing, the text export. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRulesTest {
    private Application app;
    private String agenda;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MultiDatabaseManager component = MKValnevoApplication.getComponent();
        agenda = component.getSetting("DEMO", "Demo");
        component.selectDatabase(agenda);
        app.getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_ACS", 0).edit()
                .putFloat("pohyby_vydajmaxperczlavy", 10f)
                .putInt("pohyby_desmiestacenapredSmj", 2)
                .commit();
    }

    @Test
    public void priceTypeDefaultsFollowTheDocumentType() {
        assertEquals("bez_ceny", Order.create('P').getVatMode());
        assertEquals("bez_ceny", Order.create('T').getVatMode());
        assertEquals("s_DPH", Order.create('V').getVatMode());
        app.getSharedPreferences(PreferenceStore.namespacedKey(agenda) + "_PC", 0).edit()
                .putBoolean("pref_valnevo_typ_ceny_prijem", true).commit();
        assertEquals("s_cenou", Order.create('P').getVatMode());
    }

    @Test
    public void issueCapsThePartnerDiscountPricesLinesAndExportsThem() {
        Order order = Order.create('V');
        order.setType("V");
        DocumentStore.save(order);
        Partner partner = new Partner(5L);
        partner.setName1("Firma");
        partner.setDiscountPercent(15);
        order.copyFrom(partner);
        assertEquals(10.0, order.getTotal(), 0.0);

        ItemStore.save(new OrderItem(null, order.getId(), 7L, "Pivo", "P7", "ks", 3, 12.5, 10, new Date(), true));
        order.resetItems();
        assertEquals(33.75, order.getItems().get(0).computeTotalPrice(), 0.001);

        String export = order.serialize();
        assertTrue(export, export.startsWith("firmaid=5\r\n"));
        assertTrue(export, export.contains("typceny=2\r\n"));
        assertTrue(export, export.endsWith("7;3.0;12.5;;10.0\r\n"));
    }
}
