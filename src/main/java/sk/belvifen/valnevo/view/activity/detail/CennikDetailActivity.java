/*
 * Shows one price-list product as a detail screen of four cards: codes, info, stock and prices.
 * Each card is built from the product that loadItem fetches by getItemId and from the flags in
 * AcsSettings. The base class calls createCards and then computeTitle on create, and onStartHook
 * reloads the product and rebuilds the cards each time the screen starts. Text typed into the
 * search row above the cards, or a barcode returned to onActivityResult, goes to searchByCode,
 * which opens the matching product in a new screen and closes this one. Card header actions open
 * InputFormActivity forms or send a price-tag request through ItemListViewModel.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.barcode.BarcodeResultProcessor;
import app.contact.repo.AddressBookStore;
import app.contact.repo.PriceListStore;
import app.contact2.ActionConstraint;
import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.Flag;
import app.contact2.LabeledItem;
import app.form.edit.SearchEditRow;
import app.lookup.ItemListProvider;
import app.lookup.ListProvider;
import app.model6.OperationResult;
import app.prefs.AcsSettings;
import app.ui.SnackbarHelper;
import app.util.FormatUtils;
import app.util.LogUtils;

import androidx.core.view.ViewCompat;

import documents.DocumentType;

import itemlist.ItemListViewModel;

import java.util.ArrayList;
import java.util.List;

import order.Partner;
import order.ProductEan;
import order.ProductItem;

import androidx.appcompat.content.res.AppCompatResources;

import scanner.ScanLauncher;
import scanner.ScanSettings;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;

import app.component.ComponentProvider;

public class CennikDetailActivity extends EntityDetailActivity {

    /**
     * Product on screen, replaced by each loadItem call and null when the store has no match for
     * getItemId; createCards, computeTitle and onStartHook check for null before using it.
     */
    private ProductItem item;

    /**
     * Set in createCards after the null check; addEanRows reads it, so it must be assigned before
     * addEanRows runs.
     */
    private AcsSettings settings;

    /**
     * Appends EAN rows in a fixed order: the main EAN labelled with the base unit, the unit-2 EAN
     * labelled with unit 2 and its coefficient, then one row per extra ProductEan; the boolean
     * LabeledItem argument is true for an empty value or a disabled setting.
     */
    private void addEanRows(final List<Flag> itemsCodes) {
        // A null main EAN adds no row, while an empty one adds a row with the flag set.
        if (item.getEan() != null)
            itemsCodes.add(new LabeledItem(getString(R.string.detail_label_ean_arg, item.getUnit()), item
                    .getEan(), item.getEan().isEmpty()));

        if (item.getEanUnit2() != null) {
            itemsCodes.add(new LabeledItem(getString(R.string.detail_label_ean_arg_pocet, item
                    .getUnit2(), item.getUnit2Coefficient()), item.getEanUnit2(), item.getEanUnit2()
                    .isEmpty()
                    || !settings.isCatalogUnit2Enabled()));
        }

        for (ProductEan pean : item.getEans()) {
            String ean = pean.getEan();
            // The unit gets a leading space, so a unit "kg" becomes " kg", and a null unit becomes
            // an empty string.
            final String unit = item.getUnit() == null ? "" : " " + item.getUnit();
            // A quantity of 0 picks the plain EAN label; any other quantity, say 6, uses the count
            // label with 6 as its second argument.
            final String text = pean.getQuantity() == 0 ? getString(R.string.detail_label_ean_arg, unit) : getString(
                    R.string.detail_label_ean_arg_pocet, unit, pean.getQuantity());
            itemsCodes.add(new LabeledItem(text, ean, pean.getEan() == null || pean.getEan().isEmpty()));
        }

    }

    /**
     * The id goes into the intent and later reaches PriceListStore.findByPlu through getItemId.
     */
    public static void start(final Context context, final long itemId) {
        start(context, itemId, CennikDetailActivity.class);
    }

    /**
     * The custom-code form gets the product id as its first id argument and 0 as the second;
     * onStoragePlaceClick passes them the other way round.
     */
    private void onCustomCodeClick(View w) {
        InputFormActivity.start(this, DocumentType.CennikCustomCode, item.getId(), 0L);
    }

    private void onPrintClick(View w) {
        printPriceTag();
    }

    private void onStoragePlaceClick(View w) {
        InputFormActivity.start(this, DocumentType.CennikStoragePlace, 0L, item.getId());
    }

    /**
     * Observer of the print request; it only hides the loading indicator, whatever the
     * OperationResult holds.
     */
    private void onPriceTagReady(OperationResult pricetag) {
        hideLoading();
    }

    private void onCameraClick(View w) {
        openBarcodeScanner();
    }

    /**
     * Submit callback of the search row; the action id is ignored.
     */
    private void onInputSubmitted(int actionId, CharSequence data) {
        searchByCode(data);
    }

    /**
     * Gets the activity-scoped ItemListViewModel through a factory for the active component name
     * and observes its results so onPriceTagReady ends the loading state. Only then does it show
     * progress and request the item id.
     */
    private void printPriceTag() {
        ViewModelProvider.Factory factory = ComponentProvider.createViewModelFactory(this, MKValnevoApplication.getComponent().getActiveName());
        ItemListViewModel viewModel = new ViewModelProvider(this, factory).get(ItemListViewModel.class);
        viewModel.getResults().observe(this, this::onPriceTagReady);
        // show progress
        showLoading("Tlačí sa cenovka...", null, null);
        // make request
        viewModel.requestItem(item.getItemId());
    }

    /**
     * Looks the code up through ItemListProvider. A single match with a different id opens that
     * product and finishes this screen, and a match equal to getItemId does nothing. Zero or
     * several matches show a snackbar with the nothing-found or multiple-results message.
     */
    private void searchByCode(CharSequence data) {
        // Null or empty input returns without a search or a message.
        if (TextUtils.isEmpty(data))
            return;

        ListProvider<ProductItem> provider = new ItemListProvider();
        provider.filter(
                data.toString()
        );
        int count = provider.getCount();
        int message;
        if (count == 1) {
            Long id = provider.getItem(0).getId();
            // The boxed Long is unboxed here, so this is a numeric comparison with the long id.
            if (id == getItemId()) {
                // rovnake cislo??
                return;
            }
            CennikDetailActivity.start(this, id);
            // Finishing after the start leaves the new product screen in place of this one, so
            // back does not return to the previous product.
            finish();
            return;
        } else if (count == 0) {
            message = R.string.label_search_nothing;
        } else {
            message = R.string.label_search_multiple;
        }
        new SnackbarHelper.SnackbarBuilder(this)
                .setBackgroundType(1)
                .setDuration(0)
                .setMessageRes(message)
                .show();

    }

    /**
     * Called from createCards, computeTitle and onStartHook, so each of them works on a fresh copy
     * from the store; clearEans is called only when a product was found.
     */
    private void loadItem() {
        item = PriceListStore.findByPlu(getItemId());
        if (item != null) {
            item.clearEans();
        }
    }

    /**
     * LAYOUT
     */

    private void addSearchField(LinearLayout c) {
        final LayoutInflater inflater = getLayoutInflater();
        // Search row with empty text and InputType.None, wired to onInputSubmitted.
        final View row = SearchEditRow.create(inflater, c, new EditTextRowMvc.EditTextRowMvcBuilder(inflater, null)
                        .setInputType(EditTextRowMvc.InputType.None)
                        .setText("")
                        .setRowIndex(0)
                        .buildLegacy(),
                this::onInputSubmitted)
                .getRootView();
        // Makes the row's background tint transparent.
        ViewCompat.setBackgroundTintList(row, ColorStateList.valueOf(getResources().getColor(android.R.color.transparent)));

        // Full width and a height of 1 pixel.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

        c.addView(row, lp);

        // focus
        row.requestFocus();
    }

    @Override
    protected void addCards(final LinearLayout prototype) {
        // The search row is added first, so it sits before the cards that super.addCards puts into
        // the same container.
        addSearchField(prototype);
        super.addCards(prototype);
    }

    /**
     * Returns the codes, info, stock and prices cards in that order; with no product it finishes
     * the activity and returns an empty list.
     */
    @Override
    protected List<Constraint> createCards() {
        final List<Constraint> cards = new ArrayList<>(4);

        loadItem();
        if (item == null) {
            LogUtils.logWarning("UI:CennikDetailActivity", "Item not found in local database. Item ID: " + getItemId());
            finish();
            return cards;
        }

        settings = MKValnevoApplication.getComponent().getAcsSettings();

        // codes

        final List<Flag> itemsCodes = new ArrayList<>(2);
        // The PLU row shows the item id as text. The code row's flag is set when the code is null
        // or empty, or when the catalog-code setting is off.
        itemsCodes.add(new LabeledItem(R.string.detail_label_plu, item.getItemId().toString(), item.getItemId() == null));
        itemsCodes.add(new LabeledItem(R.string.detail_label_kod, item.getCode(), item.getCode() == null || item.getCode()
                .isEmpty()
                || !settings.isCatalogCodeEnabled()));
        // With EAN display off, the codes card holds only the PLU and code rows.
        if (settings.isCatalogEanEnabled()) {
            addEanRows(itemsCodes);
        }

        final CompositeConstraint constraintCodes;
        // The add-code action appears only when the server is not older than the given version and
        // a code can still be added. That means an EAN update with no main EAN, any EAN2 update, or a
        // code update with no code.
        if (!MKValnevoApplication.getComponent().isOlderThan("003.220.001") && (
                (settings.isCatalogEanUpdateEnabled() && TextUtils.isEmpty(item.getEan()))
                        || settings.isCatalogEan2UpdateEnabled()
                        || (settings.isCatalogCodeUpdateEnabled() && TextUtils.isEmpty(item.getCode())))) {
            // The codes card gets an add-icon action that opens the custom-code form; this card
            // passes true where the info and store cards pass false.
            constraintCodes = new ActionConstraint(R.string
                    .detail_label_kody, itemsCodes, true, R.drawable.ic_add_accent_24_vec, this::onCustomCodeClick);
        } else {
            constraintCodes = new CompositeConstraint(R.string.detail_label_kody, itemsCodes);
        }
        cards.add(constraintCodes);

        // info

        final List<Flag> itemsInfo = new ArrayList<>(6);

        itemsInfo.add(new LabeledItem(R.string.detail_label_nazov, item.getName(), item.getName() ==
                null || item
                .getName()
                .isEmpty()));
        itemsInfo.add(new LabeledItem(R.string.detail_label_nazov_alt, item.getAltName(), item
                .getAltName() == null || item.getAltName().isEmpty() || !settings
                .isCatalogName2Enabled()));
        // Group 0 sets the flag, as an empty string does for the text rows.
        itemsInfo.add(new LabeledItem(R.string.detail_label_skupina, Integer.toString(item.getGroup()), item
                .getGroup() == 0));
        itemsInfo.add(new LabeledItem(R.string.detail_label_sortiment, item.getAssortment(), item.getAssortment() ==
                null || item.getAssortment().isEmpty()
                || !settings.isCatalogAssortmentEnabled()));
        itemsInfo.add(new LabeledItem(R.string.detail_label_vyrobca, item.getManufacturer(), item.getManufacturer() ==
                null || item.getManufacturer().isEmpty()
                || !settings.isCatalogManufacturerEnabled()));
        // The supplier row is added only when a firm id exists. Its name comes from
        // AddressBookStore, or the id formatted by formatLong if no partner matches, and the flag
        // is set for id 0 or when supplier display is off.
        if (item.getFirmId() != null) {
            Partner supplier = AddressBookStore.findById(item.getFirmId());
            itemsInfo.add(new LabeledItem(R.string.detail_label_dodavatel, supplier == null ? FormatUtils.formatLong(
                    item.getFirmId()) : supplier.getName(), item
                    .getFirmId() == null
                    || item.getFirmId() == 0 || !settings.isCatalogSupplierEnabled()));
        }


        final CompositeConstraint constraintInfo;
        // The print action depends on the print-label setting, read again through the component
        // here rather than the settings field.
        if (MKValnevoApplication.getComponent().getAcsSettings().isCatalogPrintLabelEnabled()) {
            // ActionItem
            constraintInfo = new ActionConstraint(R.string.detail_label_info, itemsInfo, false, R.drawable
                    .ic_print_24_vec, this::onPrintClick);
        } else {
            constraintInfo = new CompositeConstraint(R.string.detail_label_info, itemsInfo);
        }
        cards.add(constraintInfo);

        // STORE

        final List<Flag> itemsStore = new ArrayList<>(10);

        // The product supplies both the price label resource and its text; an empty formatted
        // price sets the flag.
        itemsStore.add(new LabeledItem(item.getPriceLabelResId(), item.formatPriceWithUnit(), item.formatPriceWithUnit()
                .isEmpty()));
        // Base-unit stock is flagged only by the stock setting, so a stock of 0 is not flagged,
        // unlike available and physical stock below.
        itemsStore.add(new LabeledItem(R.string.detail_label_stav_uctovny, FormatUtils.formatDecimal(item
                .getStockStatus()) + " " + item.getUnit(), !settings.isCatalogStockEnabled()));

        // Converted stock rows divide base stock by the unit coefficient and are skipped when it
        // is 0, which also avoids dividing by zero; stock 24 with coefficient 6 gives 4 followed
        // by unit 2.
        if (item.getUnit2Coefficient() != 0) {
            itemsStore.add(new LabeledItem(R.string.detail_label_stav_uctovny, FormatUtils.formatDecimal(item
                    .getStockStatus() / item.getUnit2Coefficient()) + " " + item.getUnit2(), item.getUnit2() ==
                    null || item.getUnit2().isEmpty() || !settings.isCatalogStockEnabled()
                    || !settings.isCatalogUnit2Enabled()));
        }

        if (item.getUnit3Coefficient() != 0) {
            itemsStore.add(new LabeledItem(R.string.detail_label_stav_uctovny, FormatUtils.formatDecimal(item
                    .getStockStatus() / item.getUnit3Coefficient()) + " " + item.getUnit3(), item.getUnit3() ==
                    null || item.getUnit3().isEmpty() || !settings.isCatalogStockEnabled()
                    || !settings.isCatalogUnit3Enabled()));
        }

        itemsStore.add(new LabeledItem(R.string.detail_label_stav_disponibilny, FormatUtils.formatDecimal(item
                .getAvailableStock()) + " " + item.getUnit(), item
                .getAvailableStock() == 0 || !settings.isCatalogAvailableStockEnabled()));
        itemsStore.add(new LabeledItem(R.string.detail_label_stav_fyzicky, FormatUtils.formatDecimal(item
                .getPhysicalStock()) + " " + item.getUnit(), item
                .getPhysicalStock() == 0 || !settings.isCatalogPhysicalStockEnabled()));
        // A null date or a date at epoch time 0 sets the flag.
        itemsStore.add(new LabeledItem(R.string.detail_label_datum_pohybu, FormatUtils.formatDate(item
                .getMovementDate()), item.getMovementDate() == null || item.getMovementDate()
                .getTime() == 0));
        itemsStore.add(new LabeledItem(R.string.detail_label_ulozenie, item.getStorageLocation(), item
                .getStorageLocation() ==
                null
                || item.getStorageLocation().isEmpty() || !settings.isCatalogStorageEnabled()));
        itemsStore.add(new LabeledItem(R.string.detail_label_mj, item.getUnit(), item.getUnit() ==
                null || item
                .getUnit().isEmpty()));
        // Unit rows use the unit name itself as the label and show its coefficient in base units;
        // coefficient 6 with base unit kg gives 6 followed by kg.
        itemsStore.add(new LabeledItem(item.getUnit2(), FormatUtils.formatDecimal(item.getUnit2Coefficient())
                + " " + item.getUnit(), item.getUnit2() == null || item.getUnit2()
                .isEmpty() || !settings
                .isCatalogUnit2Enabled()));
        itemsStore.add(new LabeledItem(item.getUnit3(), FormatUtils.formatDecimal(item.getUnit3Coefficient())
                + " " + item.getUnit(), item.getUnit3() == null || item.getUnit3()
                .isEmpty() || !settings
                .isCatalogUnit3Enabled()));
        // Shown as coefficient, JC unit, a slash and the base unit.
        itemsStore.add(new LabeledItem(R.string.detail_label_mjjc, FormatUtils.formatDecimal(item.getJcCoefficient())
                + " " + item.getUnitJc() + " / " + item.getUnit(), item.getUnitJc() == null || item
                .getUnitJc().isEmpty()
                || !settings.isCatalogUnitCoefficientEnabled()));
        // Weight is always labelled in kg and flagged when 0.
        itemsStore.add(new LabeledItem(R.string.detail_label_hmotnost, FormatUtils.formatDecimal(item.getWeight()) +
                " kg", item.getWeight() == 0 || !settings.isCatalogWeightEnabled()));

        // skladove miesto
        final CompositeConstraint constraintStore;
        // The edit action opens the storage-place form with the product id as its second id
        // argument.
        if (MKValnevoApplication.getComponent().getAcsSettings().isCatalogStorageUpdateEnabled()) {
            // ak je povolene zadavat skl. miesto
            constraintStore = new ActionConstraint(R.string.detail_label_sklad, itemsStore, false, R.drawable
                    .ic_edit_accent_24_vec, this::onStoragePlaceClick);
        } else {
            // ak nie je povolene zadavat skl. miesto
            constraintStore = new CompositeConstraint(R.string.detail_label_sklad, itemsStore);
        }
        cards.add(constraintStore);

        // prices

        // precision
        int prcsWarehouse = MKValnevoApplication.getComponent().getAcsSettings().getMovementPlaceWarehouse();
        // Decimal places for formatDecimalPlaces: the warehouse value for purchase and warehouse
        // prices, the sales-unit value for prices with VAT, and the base-unit value for prices
        // without VAT.
        int prcsVat = MKValnevoApplication.getComponent().getAcsSettings().getMovementPlaceAheadSalesUnit();
        int prcsNoVat = MKValnevoApplication.getComponent().getAcsSettings().getMovementPlaceAheadBaseUnit();

        final List<Flag> itemsPrice = new ArrayList<>(12);
        // The purchase price is flagged only when 0, with no setting check; the warehouse price
        // also depends on its own setting.
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_nak, FormatUtils.formatDecimalPlaces(item
                .getCashPrice(), prcsWarehouse) + " " + item.getPriceUnitText(), item
                .getCashPrice() == 0));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_skl, FormatUtils.formatDecimalPlaces(item
                .getWarehousePrice(), prcsWarehouse) + " " + item.getPriceUnitText(), item
                .getWarehousePrice() == 0 || !settings.isCatalogWarehousePriceEnabled()));
        // Each price level from 1 to 5 gives a row without VAT and a row with VAT that share one
        // level setting, so turning a level off flags both rows.
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_bez_dph1, FormatUtils.formatDecimalPlaces(item
                .getPriceNoVat1(), prcsNoVat) + " " + item.getPriceUnitText(), item
                .getPriceNoVat1() == 0 || !settings.isPriceLevel1Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_s_dph1, FormatUtils.formatDecimalPlaces(item
                .getPriceWithVat1(), prcsVat) + " " + item.getPriceUnitText(), item
                .getPriceWithVat1() == 0 || !settings.isPriceLevel1Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_bez_dph2, FormatUtils.formatDecimalPlaces(item
                .getPriceNoVat2(), prcsNoVat) + " " + item.getPriceUnitText(), item
                .getPriceNoVat2() == 0 || !settings.isPriceLevel2Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_s_dph2, FormatUtils.formatDecimalPlaces(item
                .getPriceWithVat2(), prcsVat) + " " + item.getPriceUnitText(), item
                .getPriceWithVat2() == 0 || !settings.isPriceLevel2Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_bez_dph3, FormatUtils.formatDecimalPlaces(item
                .getPriceNoVat3(), prcsNoVat) + " " + item.getPriceUnitText(), item
                .getPriceNoVat3() == 0 || !settings.isPriceLevel3Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_s_dph3, FormatUtils.formatDecimalPlaces(item
                .getPriceWithVat3(), prcsVat) + " " + item.getPriceUnitText(), item
                .getPriceWithVat3() == 0 || !settings.isPriceLevel3Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_bez_dph4, FormatUtils.formatDecimalPlaces(item
                .getPriceNoVat4(), prcsNoVat) + " " + item.getPriceUnitText(), item
                .getPriceNoVat4() == 0 || !settings.isPriceLevel4Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_s_dph4, FormatUtils.formatDecimalPlaces(item
                .getPriceWithVat4(), prcsVat) + " " + item.getPriceUnitText(), item
                .getPriceWithVat4() == 0 || !settings.isPriceLevel4Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_bez_dph5, FormatUtils.formatDecimalPlaces(item
                .getPriceNoVat5(), prcsNoVat) + " " + item.getPriceUnitText(), item
                .getPriceNoVat5() == 0 || !settings.isPriceLevel5Enabled()));
        itemsPrice.add(new LabeledItem(R.string.detail_label_cena_s_dph5, FormatUtils.formatDecimalPlaces(item
                .getPriceWithVat5(), prcsVat) + " " + item.getPriceUnitText(), item
                .getPriceWithVat5() == 0 || !settings.isPriceLevel5Enabled()));

        // The prices card never gets a header action.
        cards.add(new CompositeConstraint(R.string.detail_label_cena, itemsPrice));

        return cards;
    }

    /**
     * Title is the product name; with no product it logs a warning, finishes the activity and
     * still returns the generic title so the action bar gets a value.
     */
    @Override
    protected String computeTitle() {
        loadItem();
        if (item == null) {
            LogUtils.logWarning("UI:CennikDetailActivity", "Item not found in local database. Item ID: " + getItemId());
            finish();
            return getString(R.string.detail_title_cennik);
        }

        return item.getName();
    }

    /**
     * Actions
     */

    public void openBarcodeScanner() {
        // Builds the scan intent from the scanner provider in preferences and starts it with
        // request code 698, which onActivityResult matches. If no activity handles the intent, the
        // exception is logged and nothing else happens.
        final ScanSettings scanSettings = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
        Intent intent = new ScanLauncher().createScanIntent(scanSettings, this);
        try {
            startActivityForResult(intent, 698);
        } catch (ActivityNotFoundException ex) {
            LogUtils.logException(ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner request is handled here; any other request code goes to the base class.
        if (requestCode == 698) {
            // scanner
            final ScanSettings scanSettings = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
            // A null code from the processor ends handling without a search.
            final String code = new BarcodeResultProcessor().process(this, resultCode, data, scanSettings);
            if (code == null)
                return;

            searchByCode(code);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reloads the product and rebuilds the cards on each start, so the cards follow the store's
     * current data. resetCards runs before the null check, so with no product createCards has
     * already called finish.
     */
    @Override
    public void onStartHook() {
        super.onStartHook();

        loadItem();
        resetCards();
        // A missing item ends the screen instead of updating the title.
        if (item == null) {
            finish();
            return;
        }
        updateTitle(item.getName());
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // The camera FAB is set up only when the camera preference is on; otherwise it keeps the
        // state the base layout gives it.
        if (MKValnevoApplication.getComponent().getPreferences().isCameraEnabled()) {
            // FAB
            fab.setVisibility(View.VISIBLE);
            fab.setIcon(AppCompatResources.getDrawable(this, R.drawable
                    .ic_camera_gray_24_vec));
            fab.setOnClickListener(this::onCameraClick);
        }
    }
}
