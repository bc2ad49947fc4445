/*
 * Lists a document's stored items and turns a scanned code into a new item for that document. Only
 * an empty search is accepted. parseCode checks the code's shape, finds the product through an
 * ItemSearchProvider and builds an unsaved item named after the product that carries the whole
 * trimmed code.
 */
package app.search2;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import app.contact.ContactException;
import order.OrderItem;
import order.ProductItem;
import app.prefs.AppPreferences;
import app.contact.repo.ItemStore;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class TabakCodeProvider extends SearchListProvider<OrderItem> implements SearchProvider.ParsingProvider<OrderItem> {

    private final long documentId;
    private ItemSearchProvider itemProvider;

    public TabakCodeProvider(long docId) {
        documentId = docId;
        AppPreferences settings = MKValnevoApplication.getComponent().getPreferences();
        itemProvider = new ItemSearchProvider(settings);
    }

    @Override
    public List<OrderItem> search(String query, int resultCount) {
        // An empty query lists the document's items; any other query throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty(query)) {
            clearItems(ListKind.Current);
            applyResults(resultCount);
        } else {
            throw new IllegalArgumentException("Non-empty search is not supported by this provider.");
        }
        return fetch(0, 0);
    }

    private void applyResults(int resultCount) {
        setProvider(ItemStore.queryByDocument(documentId, getAllItems(), resultCount));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public OrderItem parseCode(String barcode) throws ContactException {
        String value = barcode.trim();

        // The code must be "01", then exactly 14 digits, then "21" and any rest. For example, "01"
        // + "12345678901234" + "21X9" passes, and substring(2, 16) yields "12345678901234".
        if (!value.matches("^01([0-9]{14})21(.*)$")) {
            throw new ContactException(-10012, "Invalid tabak code value", R.string.form_tabak_error_invalid_code);
        }

        barcode = value.substring(2, 16);
        // The 14 digits go through the full ItemSearchProvider search, whose PLU, Kod, EAN and
        // name steps depend on the preferences object obtained at construction; only the first
        // product found is used.
        List<ProductItem> items = itemProvider.search(barcode, 1);
        if (!items.isEmpty()) {
            ProductItem productItem = items.get(0);
            return new OrderItem(null, documentId, null, productItem.getName(), value, null, 0.0, 0.0, 0.0, new Date(), true);
        }

        throw new ContactException(-10012, "Tabak code value not found in cennik", R.string.form_tabak_error_code_not_found);
    }
}
