/*
 * Configures the list of stock documents, which is paged and backed by view models rather than a
 * search provider. Its data provider is an EmptyListProvider, while the loader is the owner's
 * ItemListViewModel and the editor its DocumentViewModel. Rows are bound by a
 * StockDocumentRowBinder. onItemSelected does nothing; instead, open moves the user to the stock
 * document header screen. Adding throws, delete reports false and titles are null.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.contact.ContactException;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navhost.NavigationHost;
import app.navigation.AppNavigator;
import app.search2.EmptyListProvider;
import app.search2.SearchProvider;
import app.viewmodel2.DocumentViewModel;
import app.viewmodel2.ItemListViewModel;
import list.rows.RowBinder;
import list.rows.StockDocumentRowBinder;
import trading.Portfolio;
import viewmodel3.ListDataSource;
import viewmodel3.SelectionSource;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.architecture.framework.ui.stock_document.StockDocumentHeaderFragmentArgs;

class StockDocumentHandler extends BaseEntityHandler<Portfolio>{

    public StockDocumentHandler(AppNavigator navigator){
        super(navigator);
    }

    @Override
    public void open(NavigationHost controller, long entityId) {
        // The header screen receives the chosen document as its master id, and the filter form as
        // the destination to pop back to.
        final Bundle args = new StockDocumentHeaderFragmentArgs.Builder()
                .setKeyMasterId(entityId)
                .setKeyNavigationPopDestination(R.id.stock_document_filter_form_fragment)
                .build()
                .toBundle();

        // The host pops its back stack first; only then does the list-to-header action run with
        // the built arguments.
        controller.popBackStack();
        controller.getNavController().navigate(R.id.action_stock_document_list_fragment_to_stock_document_header_fragment, args);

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
    public boolean isEditable(Portfolio element) {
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
    public SearchProvider<Portfolio> createDataProvider(Context context) {
        return new EmptyListProvider();
    }

    @Override
    public RowController<OptionList> createDetails(Context context, Portfolio element, Bundle params) {
        return null;
    }

    @Override
    public RowBinder<Portfolio> createAdapter(Bundle params) {
        return new StockDocumentRowBinder();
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
    public void add(int position, Portfolio item) throws ContactException {
        throw new ContactException(-1, "Adding is not implemented for StockDocuments");
    }

    @Override
    public boolean delete(Portfolio element) {
        return false;
    }

    @Override
    public SelectionSource createLoader(ViewModelProvider controller) {
        // ViewModelProvider.get returns one instance per owner, so repeated calls yield the same
        // ItemListViewModel.
        return controller.get(ItemListViewModel.class);
    }

    @Override
    public boolean isPaged() {
        // This is the only shown handler that reports a paged list; the base class answers false.
        return true;
    }

    @Override
    public ListDataSource<Portfolio> createEditor(ViewModelProvider controller, Bundle arguments) {
        // The editor is the owner's DocumentViewModel; the arguments bundle is not read.
        return controller.get(DocumentViewModel.class);
    }

    @Override
    public String getTitle(Portfolio element) {
        return null;
    }

}
