/*
 * Defines the contract a generic list screen uses to drive one kind of entity. It covers
 * capability flags, the data provider, row binder, detail form, add and delete, titles, navigation
 * and the view models behind the list. The nested Factory picks the implementation from a
 * DocumentType and gives each handler a new AppNavigator. Parent-scoped types receive entityId;
 * the rest ignore it. The editor and list-model defaults delegate to HandlerDefaults unless an
 * implementation overrides them.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.contact.ContactException;
import app.invoice2.OptionList;
import app.forms.RowController;
import app.navhost.NavigationHost;
import app.navigation.AppNavigator;
import app.search2.SearchProvider;
import documents.DocumentType;
import list.rows.RowBinder;
import viewmodel3.ItemStateSource;
import viewmodel3.ListDataSource;
import viewmodel3.SelectionSource;

@SuppressWarnings({"unchecked", "ComparableImplementedButEqualsNotOverridden"})
public interface EntityHandler<T> {

    boolean isFeatureEnabled();

    void onItemSelected(Context context, long itemId);

    boolean isEditable(T element);

    boolean isSortable();

    boolean isSelectable();

    boolean isFilterable();

    boolean hasDetails();

    boolean allowsMultiSelect();

    boolean delete(T element);

    // Implementations either persist the item, do nothing, or throw ContactException when adding
    // is not allowed for that type.
    void add(int position, T item) throws ContactException;

    SearchProvider<T> createDataProvider(Context context);

    RowController<OptionList> createDetails(Context context, T element, Bundle params);

    RowBinder<T> createAdapter(Bundle params);

    String getTitle(T element);

    // BaseEntityHandler makes this a no-op; StockDocumentHandler overrides it to navigate to the
    // entity's screen.
    void open(final NavigationHost controller, long entityId);

    SelectionSource createLoader(ViewModelProvider controller);

    boolean isPaged();

    default ListDataSource<T> createEditor(ViewModelProvider controller, Bundle arguments) {
        return HandlerDefaults.defaultEditor(this, controller, arguments);
    }


    default ItemStateSource<T> createListModel(ViewModelProvider controller) {
        return HandlerDefaults.defaultListModel(this, controller);
    }

    class Factory {
        /**
         * Each call builds a new handler and a new AppNavigator, so handlers are never shared.
         * PolozkyDokladu and PolozkyDokladuVratenie both map to ItemHandler and differ only by the
         * returned flag, which is true for PolozkyDokladuVratenie. Any other DocumentType value
         * throws IllegalArgumentException.
         */
        public static EntityHandler create(DocumentType type, long entityId) {
            AppNavigator appNavigator = new AppNavigator();
            switch (type) {
                case LocalRecord:
                    return new LocalRecordHandler(appNavigator);
                case Contact:
                    return new ContactHandler(appNavigator, entityId);
                case Branch:
                    return new BranchHandler(appNavigator, entityId);
                case Adresar:
                    return new AdresarHandler(appNavigator);
                case Cennik:
                    return new CennikHandler(appNavigator);
                case Doklad:
                    return new DokladHandler(appNavigator);
                case PolozkyTabak:
                    return new TabakItemHandler(appNavigator, entityId);
                case PolozkyDokladu:
                    return new ItemHandler(appNavigator, entityId, false);
                case PolozkyDokladuVratenie:
                    return new ItemHandler(appNavigator, entityId, true);
                case StockDocuments:
                    return new StockDocumentHandler(appNavigator);
                case StockDocumentItems:
                    return new StockDocumentItemHandler(appNavigator, entityId);
                default:
                    throw new IllegalArgumentException("Unsupported entity type");
            }
        }
    }
}
