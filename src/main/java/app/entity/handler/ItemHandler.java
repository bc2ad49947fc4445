/*
 * Drives the list of items on one document, whose id is the entity id, in either normal or return
 * mode as chosen by the factory. Items come from a DocumentItemProvider and are bound by an
 * AmountRowBinder. Each item opens a DocumentItemForm built from the document, the item, its
 * price-list product found by PLU and an optional count multiplier from the arguments. Add and
 * delete go straight to ItemStore, and editability depends on the document's state.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.contact.repo.PriceListStore;
import app.docitem.DocumentItemForm;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.prefs.AcsSettings;
import app.prefs.AppPreferences;
import app.search2.DocumentItemProvider;
import app.search2.SearchProvider;
import app.viewmodel.ItemStateViewModel;
import list.rows.AmountRowBinder;
import list.rows.RowBinder;
import order.Order;
import order.OrderItem;
import order.ProductItem;
import viewmodel3.ListDataSource;

import sk.belvifen.valnevo.MKValnevoApplication;

public class ItemHandler extends TimedEntityHandler<OrderItem> {
    /**
     * True for the PolozkyDokladuVratenie variant; passed unchanged to every detail form this
     * handler builds.
     */
    private final boolean returned;
    private final AcsSettings appSettings;
    private final AppPreferences companySettings;

    ItemHandler(AppNavigator source, long entityId, boolean returned) {
        super(source, entityId);
        this.returned = returned;
        // Both settings objects are captured once at construction and reused for all forms this
        // handler builds.
        this.appSettings = MKValnevoApplication.getComponent().getAcsSettings();
        this.companySettings = MKValnevoApplication.getComponent().getPreferences();
    }

    /**
     * Returns null when there are no arguments or the key is absent, so the form can tell "no
     * multiplier" from a real value. For example, a bundle holding 2.5 yields 2.5.
     */
    private Double readMultiplier(Bundle args) {
        if (args == null) return null;
        if (!args.containsKey("KEY_COUNT_MULTIPLIER")) return null;
        return args.getDouble("KEY_COUNT_MULTIPLIER");
    }


    @Override
    public boolean isSortable() {
        return false;
    }

    @Override
    public boolean isFilterable() {
        return true;
    }

    @Override
    public boolean isEditable(OrderItem element) {
        // The document is reloaded on every call, so the answer follows its current state. Items
        // are editable while the state is empty, or when the document is an order whose offer
        // changed.
        final Order document = DocumentStore.findById(getEntityId());
        return document.isStateEmpty() || (document.isOrder() && document.isOfferChanged());
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        //NO-OP
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public SearchProvider<OrderItem> createDataProvider(Context context) {
        return new DocumentItemProvider(getEntityId(), context.getResources());
    }

    @Override
    public RowController<OptionList> createDetails(Context context, OrderItem element, Bundle params) {

        Order document = DocumentStore.findById(getEntityId());
        ProductItem masterElement = PriceListStore.findByPlu(element.getPlu());
        Double multiplier = readMultiplier(params);
        return new DocumentItemForm(context.getResources(), appSettings, companySettings, document,
                element, masterElement, returned, multiplier);
    }


    @Override
    public RowBinder<OrderItem> createAdapter(Bundle params) {
        return new AmountRowBinder();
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
    public ListDataSource<OrderItem> createEditor(ViewModelProvider controller, Bundle args) {
        // ViewModelProvider returns the same ItemStateViewModel for its owner on repeated calls,
        // and refreshToggle is run on that shared instance before it is returned as the editor.
        ItemStateViewModel loader = controller.get(ItemStateViewModel.class);
        loader.refreshToggle();

        return loader;
    }

    @Override
    public void add(int position, OrderItem item) {
        ItemStore.save(item);
    }

    @Override
    public boolean delete(OrderItem element) {
        // The stored row is removed by id first, then resetItems is called on the object returned
        // by getItem. delete always reports true.
        ItemStore.deleteById(element.getId());
        element.getItem().resetItems();
        return true;
    }

    @Override
    public String getTitle(OrderItem element) {
        return element.getName();
    }

}
