package app.docitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.contact.repo.ObjectItemStore;
import app.contact.repo.PriceListStore;
import app.invoice2.OptionList;
import app.sync4.MultiDatabaseManager;
import order.PreparationItem;
import order.ProductItem;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.FormDialogViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboardImpl;

/** Order picking by scan: INCREMENT adds one pack, COMPLETE fills the ordered count, packs may not pass it. */
@RunWith(RobolectricTestRunner.class)
public class ScannedItemFormTest {
    private MultiDatabaseManager component;
    private PreparationItem item;
    private ProductItem product;

    @Before
    public void setUp() {
        component = MKValnevoApplication.getComponent();
        component.selectDatabase(component.getSetting("DEMO", "Demo"));
        product = new ProductItem();
        product.setItemId(7L);
        product.setName("Pivo");
        product.setUnit2("krt");
        product.setEanUnit2("8580000000006");
        product.setUnit2Coefficient(6);
        PriceListStore.save(product);
        item = new PreparationItem(null, 1, 1, 7, "Pivo", "ks", 5, 0, false, null);
        ObjectItemStore.save(item);
    }

    private ScannedItemForm form(ScannedItemForm.ScanReaction reaction) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return new ScannedItemForm(res, component.getAcsSettings(), component.getPreferences(), item, product, true, reaction);
    }

    @Test
    public void incrementAddsOnePackAndCompleteFillsTheOrder() {
        ScannedItemForm increment = form(ScannedItemForm.ScanReaction.INCREMENT);
        OptionList counted = increment.filterItem(increment.newItem(), 99999, "7");
        assertEquals("1", counted.getItemById(99999).getHint());
        assertFalse(increment.accepts(counted));

        ScannedItemForm complete = form(ScannedItemForm.ScanReaction.COMPLETE);
        OptionList filled = complete.filterItem(complete.newItem(), 99999, "7");
        assertEquals("5", filled.getItemById(99999).getHint());
        assertTrue(complete.accepts(filled));
        assertEquals("true", filled.getItemById(77777).getHint());
    }

    @Test
    public void aPackAboveTheOrderedCountOrAnUnknownCodeIsRefused() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ScannedItemForm increment = form(ScannedItemForm.ScanReaction.INCREMENT);
        OptionList rows = increment.newItem();
        assertEquals(res.getString(R.string.obj_label_error_scan_max_count, "6"),
                increment.getFilterText(rows, 99999, "8580000000006"));
        assertNull(increment.filterItem(rows, 99999, "8580000000006"));
        assertEquals(res.getString(R.string.obj_label_error_scan, "999"), increment.getFilterText(rows, 99999, "999"));
    }

    @Test
    public void theCompleteSwitchCannotBeToggledInAReadOnlyForm() {
        ScannedItemForm form = form(ScannedItemForm.ScanReaction.INCREMENT);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FormDialogViewMvcImpl view = new FormDialogViewMvcImpl(inflater, null,
                new NumericKeyboardImpl(inflater, null), null, null, form.newItem());
        view.bindValue(form.copyItem(view.getValue(), false));
        assertFalse(view.getItemById(77777).getRootView().findViewById(R.id.txt_text).isEnabled());
        view.bindValue(form.copyItem(view.getValue(), true));
        assertTrue(view.getItemById(77777).getRootView().findViewById(R.id.txt_text).isEnabled());
    }
}
