/* Stand-in for androidx.databinding:databinding-adapters (not served by the registry): fills a spinner with a
 * list of entries, as the app's bindings call it. */
package androidx.databinding.adapters;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AbsSpinnerBindingAdapter {

    public static <T extends CharSequence> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        SpinnerAdapter oldAdapter = view.getAdapter();
        if (oldAdapter instanceof ArrayAdapter && oldAdapter.getCount() == entries.size()) {
            boolean same = true;
            for (int i = 0; i < entries.size() && same; i++) {
                same = entries.get(i).equals(oldAdapter.getItem(i));
            }
            if (same) {
                return;
            }
        }
        ArrayAdapter<T> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item,
                new ArrayList<>(entries));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }
}
