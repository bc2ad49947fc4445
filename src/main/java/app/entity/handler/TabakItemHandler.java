/*
 * Drives a multi-selectable, filterable list of items on one document, whose id is the entity id.
 * Rows come from a TabakCodeProvider and are bound by a SimpleRowBinder, with no detail form.
 * Items are editable only while the document's state is empty, checked against the stored document
 * on each call. Adding and deleting write directly to ItemStore, and delete always reports true.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.search2.SearchProvider;
import app.search2.TabakCodeProvider;
import list.rows.RowBinder;
import list.rows.SimpleRowBinder;
import order.OrderItem;

class TabakItemHandler extends TimedEntityHandler<OrderItem> {
    TabakItemHandler(AppNavigator source, long entityId) {
        super(source, entityId);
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
        // Reloads the document on each call. Unlike ItemHandler, a changed order offer does not
        // make items editable here.
        return DocumentStore.findById(getEntityId()).isStateEmpty();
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
        return new TabakCodeProvider(getEntityId());
    }

    @Override
    public RowController<OptionList> createDetails(Context context, OrderItem element, Bundle params) {
        return null;
    }


    @Override
    public RowBinder<OrderItem> createAdapter(Bundle params) {
        return new SimpleRowBinder();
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

    @Override
    public void add(int position, OrderItem item) {
        ItemStore.save(item);
    }

    @Override
    public boolean delete(OrderItem element) {
        // Unlike ItemHandler.delete, no item reset follows the removal.
        ItemStore.deleteById(element.getId());
        return true;
    }

    @Override
    public String getTitle(OrderItem element) {
        return element.getName();
    }

}
