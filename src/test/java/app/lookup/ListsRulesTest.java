package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.util.FormatUtils;
import order.Partner;
import order.ProductItem;
import order.SaldoItem;
import search.SearchUtils;

/**
 * The rules the list screens rest on: the order in which a search matches, scale barcodes,
 * leading zeros, ageing buckets and the price by level and VAT.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsRulesTest {

    @Before
    public void setUp() throws Exception {
        ListsData.download("scennik", "adresar");
    }

    @After
    public void tearDown() {
        ListsData.server.stop();
    }

    private static long first(ListProvider<?> provider, String query) {
        provider.filter(query);
        assertTrue("nothing found for " + query, provider.getCount() > 0);
        Object item = provider.getItem(0);
        return item instanceof ProductItem ? ((ProductItem) item).getId() : ((Partner) item).getId();
    }

    @Test
    public void itemSearchMatchesPluThenEanThenName() {
        ItemListProvider items = new ItemListProvider();
        assertEquals(101, first(items, "101"));
        assertEquals(102, first(items, "8580000001102"));
        // leading zeros of an EAN are dropped when the EAN as typed finds nothing
        assertEquals(103, first(items, "008580000000103"));
        assertEquals("07", SearchUtils.stripLeadingZeros("0007"));
        assertEquals(102, first(items, "mlieko"));
    }

    @Test
    public void scaleBarcodeCarriesPluAndQuantity() {
        ListsData.prefs("prefs_cennik_weight_mode", "5");
        ItemListProvider items = new ItemListProvider();
        assertEquals(101, first(items, "2700101015007"));
        assertEquals(1.5, items.getItem(0).getCoefficient(), 0.0001);
    }

    @Test
    public void partnerSearchMatchesCardThenIcoThenName() {
        CustomerListProvider partners = new CustomerListProvider();
        assertEquals(1, first(partners, "ZK0001"));
        assertEquals(2, first(partners, "31333002"));
        assertEquals(1, first(partners, "potraviny"));
    }

    private static SaldoItem saldo(String kind, int daysOverdue, double shortfall) {
        SaldoItem item = new SaldoItem();
        item.setKind(kind);
        item.setDueDate(new Date(FormatUtils.today().getTime() - daysOverdue * 86400000L));
        item.setShortfall(shortfall);
        return item;
    }

    @Test
    public void receivablesFallIntoAgeingBuckets() {
        List<SaldoItem> list = Arrays.asList(saldo("P", 45, 100), saldo("P", -10, 30), saldo("P", 120, 5),
                saldo("Z", 2, -20), saldo("X", 2, 99));
        ReceivablesList.AgingBuckets[] buckets = ReceivablesList.bucketize(list);
        double[] p = buckets[0].getBuckets();
        assertEquals(135, p[0], 0.001);
        assertEquals(105, p[2], 0.001);
        assertEquals(30, p[1], 0.001);
        assertEquals(30, p[4], 0.001);
        assertEquals(100, p[7], 0.001);
        assertEquals(5, p[9], 0.001);
        assertEquals(-20, buckets[1].getBuckets()[16], 0.001);
    }

    @Test
    public void priceByLevelAndVat() {
        ProductItem bread = app.contact.repo.PriceListStore.findByPlu(101);
        assertEquals(1.20, bread.getPriceByLevel(1, true), 0.0001);
        assertEquals(0.95, bread.getPriceByLevel(2, false), 0.0001);
        assertEquals(1.14, bread.getPriceByLevel(2, true), 0.0001);
        assertEquals(1.00, bread.getPriceByLevel(7, false), 0.0001);
    }
}
