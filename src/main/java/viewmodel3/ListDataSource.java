/*
 * Describes a list source that publishes LiveData of value-with-amount results paired with a
 * ListState, along with refresh, formatting, loading, paging and per-item selection queries.
 */
package viewmodel3;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import app.model6.ValueWithAmount;

import app.textinput.WatcherType;

import java.util.List;

public interface ListDataSource<T> {

    LiveData<Pair<List<ValueWithAmount<T>>, ListState>> getResults();

    void refresh();

    String formatResult(Pair<List<ValueWithAmount<T>>, ListState> result);

    boolean isLoading();

    boolean hasMore();

    boolean canSave();

    boolean canSelect(T item);

    void showResult(String id, ListState state);

    /**
     * Holds a watcher type, an int and a boxed quantity that may be null; only the watcher type
     * and the quantity have getters.
     */
    class ListState {
        private final WatcherType watcherType;
        private final Double quantity;
        private final int item;

        public ListState(WatcherType watcherType, int item, Double quantity) {
            this.watcherType = watcherType;
            this.item = item;
            this.quantity = quantity;
        }

        public Double getQuantity() {
            return quantity;
        }

        public WatcherType getWatcherType() {
            return watcherType;
        }
    }
}
