/*
 * Drives the item list of one stock document and builds each item's edit form. The document id is
 * stored at construction. createEditor sets that id on the owner's ItemListViewModel, together
 * with the movement type read from the arguments. createListModel keeps that same view model in a
 * field, and createDetails reads the item's payment keys from it, so the list model must be
 * created before any detail form. Rows are bound by a StockMovementRowBinder for the movement
 * type, and vibration patterns come from VibrationPatterns.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.contact.ContactException;
import app.docitem.ScannerMatcher;
import app.docitem.StockDocumentForm;
import app.docitem.StockDocumentItems;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.model6.PaymentKey;
import app.navigation.AppNavigator;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.search2.EmptyRecordProvider;
import app.search2.SearchProvider;
import app.vibration.VibrationPatterns;
import app.vibration.VibrationProvider;
import app.viewmodel2.ItemListViewModel;
import list.rows.RowBinder;
import list.rows.StockMovementRowBinder;
import trading.Position;
import trading.StockMovementType;
import viewmodel3.ItemStateSource;
import viewmodel3.ListDataSource;

import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;

class StockDocumentItemHandler extends BaseEntityHandler<Position> implements VibrationProvider {
    private final long stockDocumentId;
    private final AcsSettings appSettings;
    private final AppPreferences companySettings;
    /**
     * Null until createListModel runs; createDetails dereferences it.
     */
    private ItemListViewModel stockDocumentController;


    public StockDocumentItemHandler(AppNavigator navigator, long stockDocumentId) {
        super(navigator);
        this.stockDocumentId = stockDocumentId;
        this.companySettings = MKValnevoApplication.getComponent().getPreferences();
        this.appSettings = MKValnevoApplication.getComponent().getAcsSettings();
    }

    /**
     * Returns null when the bundle is missing or lacks the key, otherwise the stored double, so
     * 0.5 stays 0.5. The boxed type lets the form tell the two cases apart.
     */
    private Double readMultiplier(Bundle args) {
        if (args == null) return null;
        if (!args.containsKey("KEY_COUNT_MULTIPLIER")) return null;
        return args.getDouble("KEY_COUNT_MULTIPLIER");
    }

    /**
     * With no bundle, the movement type defaults to STOCK_IN. With a bundle,
     * KEY_STOCK_DOCUMENT_TYPE must hold the exact name of a StockMovementType constant, since
     * valueOf throws for a missing or unknown name.
     */
    private StockMovementType readDocumentType(Bundle args) {
        StockMovementType result = StockMovementType.STOCK_IN;
        return args != null ? StockMovementType.valueOf(args.getString("KEY_STOCK_DOCUMENT_TYPE")) : result;
    }

    @Override
    public boolean isEditable(Position element) {
        return false;
    }


    @Override
    public boolean isSortable() {
        return true;
    }

    @Override
    public boolean isFilterable() {
        return false;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public SearchProvider<Position> createDataProvider(Context context) {
        return new EmptyRecordProvider();
    }


    @Override
    public long[] getPattern(VibrationProvider.VibrationType which) {
        // The handler passes itself as the provider, leaving the choice of pattern to
        // VibrationPatterns.
        return VibrationPatterns.patternFor(this, which);
    }


    @Override
    public RowBinder<Position> createAdapter(Bundle params) {
        final StockMovementType movementType = readDocumentType(params);
        return new StockMovementRowBinder(movementType);
    }

    @Override
    public boolean allowsMultiSelect() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }


    @Override
    public boolean hasDetails() {
        return true;
    }

    @Override
    public ListDataSource<Position> createEditor(ViewModelProvider controller, Bundle args) {
        StockMovementType stockMovementType = readDocumentType(args);
        // This is the same per-owner ItemListViewModel that createListModel stores. The id and
        // movement type are set on it before updateEditable is called.
        ItemListViewModel loader = controller.get(ItemListViewModel.class);
        loader.setCurrentId(stockDocumentId);
        loader.setCallback(stockMovementType);
        loader.updateEditable();
        return loader;
    }

    @Override
    public ItemStateSource<Position> createListModel(ViewModelProvider controller) {
        stockDocumentController = controller.get(ItemListViewModel.class);
        return stockDocumentController;
    }

    @Override
    public void add(int position, Position item) throws ContactException {
        throw new ContactException(-1, "Adding is not implemented for StockDocumentItems");
    }

    @Override
    public boolean delete(Position element) {
        return false;
    }

    @Override
    public RowController<OptionList> createDetails(Context context, Position element, Bundle params) {
        final StockMovementType docType = readDocumentType(params);
        // A position with no location contributes 0 to the scanner; otherwise the location's
        // amount is used.
        double bonusAmount = element.getLocation() != null ? element.getLocation().getAmount() : 0;
        ScannerMatcher stockScanner = new ScannerMatcher(bonusAmount);
        // Uses the view model kept by createListModel, so that call must come first. The lookup
        // key is the position's source id.
        List<PaymentKey> cards = stockDocumentController.getItems(element.getSourceId());
        Double multiplier = readMultiplier(params);
        // The same movement type and multiplier go both to the StockDocumentItems rows and to the
        // form itself, along with the configured movement-place count.
        return new StockDocumentForm(element, new StockDocumentItems(context.getResources(), appSettings,
                element, docType, multiplier),
                context.getResources(), appSettings.getMovementPlaceCount(),
                cards, stockScanner, stockDocumentController, docType, multiplier);
    }

    @Override
    public String getTitle(Position element) {
        return null;
    }

}
