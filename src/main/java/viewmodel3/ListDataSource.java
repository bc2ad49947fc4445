package viewmodel3;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import app.model6.ValueWithAmount;

import app.textinput.WatcherType;

import java.util.List;

public interface ListDataSource<T> {

    /**
     * Each result list arrives paired with its ListState. formatResult takes that same pair.
     */
    LiveData<Pair<List<ValueWithAmount<T>>, ListState>> getResults();

    void refresh();

    String formatResult(Pair<List<ValueWithAmount<T>>, ListState> result);

    boolean isLoading();

    boolean hasMore();

    boolean canSave();

    boolean canSelect(T item);

    void showResult(String id, ListState state);

    /**
     * Immutable: every field is final and set once in the constructor.
     */
    class ListState {
        private final WatcherType position;
        private final Double price;
        private final int item;

        public ListState(WatcherType item, int price, Double qty) {
            this.position = item;
            this.item = price;
            this.price = qty;
        }

        public Double getPrice() {
            return price;
        }

        public WatcherType getItem() {
            return position;
        }
    }
}
