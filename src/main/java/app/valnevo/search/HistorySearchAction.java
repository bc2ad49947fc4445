/*
 * Gives an AutoCompleteTextView search field a history button that lists past searches in a
 * dropdown. After an entry is picked, the field switches to an empty adapter so that typing shows
 * no suggestions. attachToSearchField must run first to capture the field and build both adapters,
 * and until then clicks do nothing. addToHistory records searches in one list that all instances
 * share and refills the history adapter.
 */
package app.valnevo.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.util.BoundedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

public class HistorySearchAction extends BaseSearchAction {

    /**
     * Because this list is static, every instance and every attached field reads and updates the
     * same history.
     */
    private static final List<String> history = new BoundedList<>(3);
    private ArrayAdapter<String> historyAdapter;
    private ArrayAdapter<String> emptyAdapter;
    private AutoCompleteTextView textView;

    public HistorySearchAction() {
        super(4, R.drawable.ic_history_white_24_vec, true, false, null);
        setCallback(this::onSearchRequested);
    }

    private void useEmptyAdapter() {
        // The field switches only when its adapter is null or non-empty, so emptiness tells which
        // adapter is installed. Threshold 1024 keeps typed text from opening the dropdown.
        if (textView != null && (textView.getAdapter() == null || !textView.getAdapter().isEmpty())) {
            textView.setAdapter(emptyAdapter);
            textView.setThreshold(1024);
            textView.setDropDownVerticalOffset(0);
        }
    }

    private void useHistoryAdapter() {
        // The history adapter is installed only when the current adapter is null or empty. A
        // threshold of 0 and a 10-pixel offset prepare it for showDropDown.
        if (textView != null && (textView.getAdapter() == null || textView.getAdapter().isEmpty())) {
            textView.setAdapter(historyAdapter);
            textView.setThreshold(0);
            textView.setDropDownVerticalOffset(10);
        }
    }

    private void onSearchRequested(final SearchViewWithActionsMvcImpl searchView, final int actionId) {
        showDropDown();
    }

    private void onItemClicked(final AdapterView parent, final View view, final int position, final long id) {
        useEmptyAdapter();
    }

    private void showDropDown() {
        if (textView == null) {
            return;
        }

        useHistoryAdapter();
        textView.showDropDown();
    }

    @Override
    public void attachToSearchField(EditText et) {
        if (!(et instanceof AutoCompleteTextView)) {
            return;
        }

        textView = (AutoCompleteTextView) et;
        // Picking an entry calls onItemClicked, which hides history again for later typing.
        textView.setOnItemClickListener(this::onItemClicked);

        // The adapter gets its own copy of the history, which addToHistory refills afterwards.
        historyAdapter = new ArrayAdapter<>(et.getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(history));
        emptyAdapter = new ArrayAdapter<>(textView.getContext(), android.R.layout.simple_dropdown_item_1line, Collections.<String>emptyList());
    }

    public void addToHistory(String search) {
        search = search.trim();
        // This needs attachToSearchField to have captured an AutoCompleteTextView, because
        // textView and historyAdapter are used here without a check. On a multi-line field the
        // stored entry gets a trailing newline.
        if (textView.getMaxLines() > 1) {
            search += "\n";
        }
        // Removing the entry before adding it moves a repeat to the end instead of storing it
        // twice: history [a, b] plus a becomes [b, a].
        history.remove(search);
        history.add(search);
        historyAdapter.clear();
        historyAdapter.addAll(history);
        // An empty filter reruns filtering so that the dropdown shows the refilled entries.
        historyAdapter.getFilter().filter("");
    }

}
