/*
 * Static helpers for form fields. showError sets or clears a TextInputLayout error from either a
 * string resource id or a literal String. setFocusListener installs a focus listener on an
 * EditText.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class InputErrors {

    /**
     * Null yields null, which setError takes as clearing the error. An Integer is read as a string
     * resource id through the context. Any other type throws AssertionError.
     */
    private static String resolveMessage(Context context, Object errorMessageStrOrResId) {
        if (errorMessageStrOrResId == null) {
            return null;
        }

        if (errorMessageStrOrResId instanceof Integer) {
            return context.getString((Integer)errorMessageStrOrResId);
        }

        if (errorMessageStrOrResId instanceof String) {
            return (String) errorMessageStrOrResId;
        }

        throw new AssertionError("Passed 'errorMessageStrOrResId' argument is not integer nor String");
    }

    public static void showError(TextInputLayout inputLayout, Object errorMessageStrOrResId) {
        // The layout's own context resolves resource ids, so no separate Context is needed.
        String error = resolveMessage(inputLayout.getContext(), errorMessageStrOrResId);
        inputLayout.setError(error);
    }

    public static void setFocusListener(EditText input, View.OnFocusChangeListener focusListener) {
        input.setOnFocusChangeListener(focusListener);
    }
}
