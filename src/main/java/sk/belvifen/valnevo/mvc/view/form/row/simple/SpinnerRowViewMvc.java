/*
 * Describes a spinner row. Items are bound as a model with a preselected position plus a default
 * item id, and each selection is reported with the row id, the position and the chosen item. Each
 * item pairs a string resource for its title with an arbitrary value object. Titles are resolved
 * to strings only when getItemTitles is called with a Context.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import view.ActivatableView;

public interface SpinnerRowViewMvc extends ActivatableView {
    void setSelectionListener(OnItemSelectedListener selectionListener);
    void bindItems(SpinnerItemsModel itemsModel, int defaultItemId);

    interface OnItemSelectedListener {
        void onItemSelected(int rowId, int position, SpinnerItem item);
    }

    class SpinnerItem {
        private final int titleRes;
        private final Object value;

        public SpinnerItem(@StringRes int titleRes, Object value) {
            this.titleRes = titleRes;
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        @StringRes
        public int getTitleRes() {
            return titleRes;
        }
    }

    class SpinnerItemsModel {
        private final int selectedIndex;
        private final List<SpinnerItem> items;

        /**
         * The list is copied, so later changes to the caller's list do not affect the model.
         * selectedPos is stored as given, with no range check.
         */
        public SpinnerItemsModel(int selectedPos, @NonNull List<SpinnerItem> items) {
            selectedIndex = selectedPos;
            this.items = new ArrayList<>(items);
        }

        /**
         * Behaves like ArrayList.get, so a position outside 0 to getItemCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public SpinnerItem getItem(int position) {
            return items.get(position);
        }

        public int getItemCount() {
            return items.size();
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * Returns one title per item in item order, so position n in the result matches
         * getItem(n).
         */
        List<String> getItemTitles(Context context) {
            List<String> result = new ArrayList<>(items.size());
            for(SpinnerItem item : items) {
                result.add(context.getString(item.getTitleRes()));
            }
            return result;
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }
    }
}
