/*
 * Configures the price-list list of products. Rows come from an ItemSearchProvider built with the
 * application's preferences and are bound by an ItemRowBinder. Selecting a row opens the
 * price-list detail for its id. The list is sortable and single-select, has no detail form,
 * rejects adding with a ContactException and never deletes.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.contact.ContactException;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.prefs.AppPreferences;
import app.search2.ItemSearchProvider;
import app.search2.SearchProvider;
import list.rows.ItemRowBinder;
import list.rows.RowBinder;
import order.ProductItem;

import sk.belvifen.valnevo.MKValnevoApplication;

class CennikHandler extends BaseEntityHandler<ProductItem> {
    CennikHandler(AppNavigator source) {
        super(source);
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
    public boolean isEditable(ProductItem element) {
        return false;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        getSource().openPriceListDetail(context, itemId);
    }

    @Override
    public boolean isFeatureEnabled() {
        // The feature flag is fixed at false regardless of settings, unlike the address-book
        // handlers that consult AcsSettings.
        return false;
    }

    @Override
    public SearchProvider<ProductItem> createDataProvider(Context context) {
        // Preferences are fetched from the application component each time a provider is created,
        // rather than being held by the handler.
        final AppPreferences preferences = MKValnevoApplication.getComponent().getPreferences();
        return new ItemSearchProvider(preferences);
    }

    @Override
    public RowController<OptionList> createDetails(Context context, ProductItem element, Bundle params) {
        return null;
    }


    @Override
    public RowBinder<ProductItem> createAdapter(Bundle params) {
        return new ItemRowBinder();
    }

    @Override
    public boolean allowsMultiSelect() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }


    @Override
    public boolean hasDetails() {
        return false;
    }

    @Override
    public void add(int position, ProductItem item) throws ContactException {
        // Adding always fails here; callers must catch ContactException.
        throw new ContactException(-10013, "Adding of Cennik entities is not supported, yet");
    }

    @Override
    public boolean delete(ProductItem element) {
        return false;
    }

    @Override
    public String getTitle(ProductItem element) {
        return element.getFullName();
    }

}
