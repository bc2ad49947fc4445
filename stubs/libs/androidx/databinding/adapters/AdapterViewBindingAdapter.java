/* Stand-in for androidx.databinding:databinding-adapters (not served by the registry): the AdapterView adapters
 * the app's bindings call. */
package androidx.databinding.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

public class AdapterViewBindingAdapter {

    /** A position past the adapter's items is not selected: a device's AdapterView ignores it, Robolectric's spinner would
     * report it to the listener. */
    public static void setSelectedItemPosition(AdapterView<?> view, int position) {
        if (view.getSelectedItemPosition() != position && position < view.getCount()) {
            view.setSelection(position);
        }
    }

    public static void setOnItemSelectedListener(AdapterView<?> view, final OnItemSelected selected,
            final OnNothingSelected nothingSelected, final InverseBindingListener attrChanged) {
        if (selected == null && nothingSelected == null && attrChanged == null) {
            view.setOnItemSelectedListener(null);
            return;
        }
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (selected != null) {
                    selected.onItemSelected(parent, v, position, id);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (nothingSelected != null) {
                    nothingSelected.onNothingSelected(parent);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }
        });
    }

    public interface OnItemSelected {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public interface OnNothingSelected {
        void onNothingSelected(AdapterView<?> parent);
    }
}
