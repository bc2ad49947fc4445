/*
 * Base view model for data binding: it keeps a registry of property callbacks and notifies them by
 * field id. It also offers a text setter that moves the cursor to the end only when the new text
 * does not look like continued typing.
 */
package livedata;

import android.annotation.SuppressLint;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class BindableViewModel extends ViewModel implements Observable {

    private PropertyChangeRegistry callbacks;

    protected BindableViewModel() {
        callbacks = new PropertyChangeRegistry();
    }

    @SuppressLint("RestrictedApi")
    public static void setTextKeepCursor(
            EditText editText, String oldValue, String newValue) {
        // The text is set first, so a null value still clears the field before returning.
        TextViewBindingAdapter.setText(editText, newValue);

        if (newValue == null) {
            return;
        }

        // Keep the cursor where it is while the user is typing; otherwise move it to the end
        if ((oldValue != null) && (newValue.equals(oldValue) || ((newValue.length() == oldValue.length() + 1) || newValue.startsWith(oldValue)))) {
            return;
        }
        editText.setSelection(newValue.length());
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Lets callers fold the change test into the notify call.
     */
    protected void notifyChangeIf(boolean condition, int fieldId) {
        if (condition) {
            notifyChange(fieldId);
        }
    }

    protected void notifyChange(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
