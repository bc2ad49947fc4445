/*
 * Acts as a list data source for order items. Its save and selection checks read the app
 * preferences and the price list. A boolean is first set from canSave, flips on each refresh and
 * is reported by hasMore, so hasMore alternates between refreshes.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.contact.repo.PriceListStore;
import app.model6.ValueWithAmount;
import app.prefs.AppPreferences;

import java.util.List;

import kotlin.Pair;

import order.OrderItem;
import order.ProductItem;

import util.ValueUtils;

import viewmodel3.ListDataSource;

public class ItemStateViewModel extends ViewModel implements ListDataSource<OrderItem>  {

    private final AppPreferences session;
    private boolean toggled;

    public ItemStateViewModel(AppPreferences session) {
        this.session = session;
        refreshToggle();
    }

    @Override
    public boolean canSave() {
        return session.isSingleItemMode();
    }

    @Override
    public LiveData<Pair<List<ValueWithAmount<OrderItem>>, ListState>> getResults() {
        return null;
    }

    @Override
    public String formatResult(Pair<List<ValueWithAmount<OrderItem>>, ListState> pair) {
        return null;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void showResult(String s, ListState listState) {

    }

    @Override
    public boolean hasMore() {
        return toggled;
    }

    @Override
    public void refresh() {
        // For example, with single-item mode on, hasMore starts true, becomes false after one
        // refresh and true again after the next.
        toggled = !toggled;
    }

    /**
     * An item is selectable only if its PLU resolves to a product with no second-unit EAN, a non-zero
     * second-unit coefficient and a non-empty name. An unknown PLU gives false.
     */
    @Override
    public boolean canSelect(OrderItem item) {
        ProductItem product = PriceListStore.findByPlu(item.getPlu());
        return product != null
                && (product.getEmail() == null || product.getEmail().isEmpty())
                && !ValueUtils.isZero(product.getAmount())
                && product.getName() != null && !product.getName().isEmpty();
    }

    public void refreshToggle() {
        // Resets the toggle to the current canSave value. The constructor calls this, so the
        // toggle's starting state follows the preferences at construction time.
        toggled = canSave();
    }
}
