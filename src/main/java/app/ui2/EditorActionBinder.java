/*
 * Connects a TextView's keyboard action to a callback. bind sets the field's IME options to the
 * configured action and installs a listener. When the action matches, the listener hides the
 * keyboard for the bound field and then runs the callback.
 */
package app.ui2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionBinder {

    private final WindowStyler focusHelper;
    private final int imeAction;

    public EditorActionBinder(WindowStyler focusHelper, int imeAction) {
        this.focusHelper = focusHelper;
        this.imeAction = imeAction;
    }

    // Accepts the configured IME action, or a hardware Enter key press.
    private boolean isActionKey(int textViewActionId, KeyEvent event) {
        return textViewActionId == imeAction || (
            event != null &&
                event.getAction() != KeyEvent.ACTION_UP &&
                textViewActionId == EditorInfo.IME_NULL &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * The listener's own view v is ignored; the input captured in bind is the one whose keyboard
     * is hidden.
     */
    private boolean onEditorAction(TextView input, EditorCallback callback, Context context, TextView v, int actionId, KeyEvent event) {
        return handleAction(actionId, event, input, callback, context);
    }

    /**
     * Returns true to consume a matching action. Returning false lets the TextView apply its
     * default handling, e.g. for an Enter key-up event, which isActionKey rejects.
     */
    private boolean handleAction(int textViewActionId, KeyEvent event, View input, EditorCallback callback, Context context) {
        if (isActionKey(textViewActionId, event)) {
            focusHelper.hideKeyboard(context, input);
            callback.onAction();
            return true;
        }

        return false;
    }

    public interface EditorCallback {

        void onAction();
    }

    public void bind(final Context context, final TextView input, final EditorCallback callback) {
        // The same value is both shown on the keyboard and matched in isActionKey, so the two stay
        // in step.
        input.setImeOptions(imeAction);
        input.setOnEditorActionListener((v, actionId, event)
            -> onEditorAction(input, callback, context, v, actionId, event));
    }
}
