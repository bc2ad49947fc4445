package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.util.AndroidUtils;

/**
 * Soft keyboard handling for form screens and input dialogs.
 */
public class WindowStyler {

    public void hideKeyboard(Context context, View view) {
        AndroidUtils.hideKeyboardFor(context, view);
    }

    public void showKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Input dialogs open with the keyboard shown for their field.
     */
    public void style(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
