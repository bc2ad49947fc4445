/*
 * Configures the list of orders. Rows come from a CategorySearchProvider, are bound by a
 * StatusRowBinder and are titled with the order's full customer name. It is the only handler the
 * factory builds whose feature flag is a constant true, and it allows multi-select. Tapping a row
 * opens the document by id. Sorting, filtering, editing, details and deletion are off.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.search2.CategorySearchProvider;
import app.search2.SearchProvider;
import list.rows.RowBinder;
import list.rows.StatusRowBinder;
import order.Order;

class DokladHandler extends BaseEntityHandler<Order> {
    DokladHandler(AppNavigator source) {
        super(source);
    }

    @Override
    public boolean isSortable() {
        return false;
    }

    @Override
    public boolean isFilterable() {
        return false;
    }

    @Override
    public boolean isEditable(Order element) {
        return false;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        getSource().openDocument(context, itemId);
    }

    @Override
    public boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public SearchProvider<Order> createDataProvider(Context context) {
        return new CategorySearchProvider();
    }

    @Override
    public RowController<OptionList> createDetails(Context context, Order element, Bundle params) {
        return null;
    }

    @Override
    public RowBinder<Order> createAdapter(Bundle params) {
        return new StatusRowBinder();
    }

    @Override
    public boolean allowsMultiSelect() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean hasDetails() {
        return false;
    }

    /**
     * Unlike the handlers that throw ContactException, add here returns quietly without storing
     * the order.
     */
    @Override
    public void add(int position, Order item) {
        //no-op
    }

    @Override
    public boolean delete(Order element) {
        return false;
    }

    @Override
    public String getTitle(Order element) {
        return element.getFullCustomerName();
    }

}
