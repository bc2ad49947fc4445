/*
 * Builds styled snackbars over the activity's coordinator layout. When info text is given, it
 * shows an alert dialog in place of the snackbar. SnackbarBuilder applies each setter to the
 * snackbar as it is called. show() then either passes message, info text, action text and listener
 * to the dialog, or registers the snackbar as current and shows it. The dialog's positive button
 * calls the action listener with a null view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import sk.belvifen.valnevo.R;

/**
 * Keeps the last snackbar shown through the plain show() path, so dismiss() can close it from
 * anywhere. The static field holds only a weak reference to that snackbar.
 */
public class SnackbarHelper {
    private static WeakReference<Snackbar> current;

    public static void dismiss() {
        // If nothing was shown yet, or the snackbar has already been collected, there is nothing
        // to dismiss.
        Snackbar snackbar = current != null ? current.get() : null;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    static void setCurrent(Snackbar snackbar) {
        current = new WeakReference<>(snackbar);
    }

    public static class SnackbarBuilder {
        private final Activity activity;
        private String actionText;
        private String message;
        /**
         * Created in the constructor and changed directly by each setter, so setter order decides
         * the final state. The last call to setAction or setInfoText takes the snackbar's single
         * action slot.
         */
        final Snackbar snackbar;
        private String stateText;
        private View.OnClickListener stateTextListener;
        private View v;

        public SnackbarBuilder setMessageRes(int messageResId) {
            return setMessage(this.activity.getString(messageResId));
        }

        public SnackbarBuilder setMessage(String message2) {
            this.message = message2;
            this.snackbar.setText(message2);
            return this;
        }

        public SnackbarBuilder setInfoTextRes(int stateResId) {
            return setInfoText(this.activity.getString(stateResId));
        }

        public SnackbarBuilder setInfoText(String stateText2) {
            if (!TextUtils.isEmpty(stateText2)) {
                // Empty or null info text is ignored, which leaves any earlier action in place.
                this.stateText = stateText2;
                this.snackbar.setAction(R.string.action_info, view -> showInfoDialog(view));
            }
            return this;
        }

        public SnackbarBuilder setActionRes(int actionResId, View.OnClickListener listener) {
            return setAction(this.activity.getString(actionResId), listener);
        }

        public SnackbarBuilder setAction(String actionText2, View.OnClickListener listener) {
            this.actionText = actionText2;
            // The same listener is kept for the dialog's positive button.
            this.stateTextListener = listener;
            this.snackbar.setAction(actionText2, listener);
            return this;
        }

        public SnackbarBuilder(Activity activity2) {
            this.activity = activity2;
            // Needs a view with id coordinator_layout in the activity. The snackbar starts with
            // empty text and indefinite duration until setDuration changes it.
            this.snackbar = Snackbar.make(activity2.findViewById(R.id.coordinator_layout), "", Snackbar.LENGTH_INDEFINITE);
            this.v = this.snackbar.getView();
            int textColor = ContextCompat.getColor(activity2, R.color.color_on_primary);
            this.snackbar.setTextColor(textColor);
            this.snackbar.setActionTextColor(textColor);
            this.snackbar.setBackgroundTint(activity2.getResources().getColor(R.color.accent_alpha));
        }

        public void show() {
            // With info text set, only the dialog appears. The snackbar itself is not shown and
            // not stored as current.
            if (this.stateText != null) {
                SnackbarHelper.showSnackbar(this.activity, this.message, this.stateText, this.actionText, this.stateTextListener);
                return;
            }
            // Tapping the snackbar body dismisses it.
            this.v.setOnClickListener(view -> dismissSnackbar(view));
            SnackbarHelper.setCurrent(this.snackbar);
            this.snackbar.show();
        }

        private void dismissSnackbar(View v1) {
            this.snackbar.dismiss();
        }

        private void showInfoDialog(View v1) {
            SnackbarHelper.showSnackbar(this.activity, this.message, this.stateText, this.actionText, this.stateTextListener);
        }

        public SnackbarBuilder setDuration(int duration) {
            this.snackbar.setDuration(duration);
            return this;
        }

        public SnackbarBuilder setBackgroundType(int type) {
            // Types 1, 2 and 3 pick the red, yellow and green tints. Any other value keeps the
            // accent tint set in the constructor.
            if (type == 1) {
                this.snackbar.setBackgroundTint(this.activity.getResources().getColor(R.color.red_alpha));
            } else if (type == 2) {
                this.snackbar.setBackgroundTint(this.activity.getResources().getColor(R.color.yellow_alpha));
            } else if (type == 3) {
                this.snackbar.setBackgroundTint(this.activity.getResources().getColor(R.color.green_alpha));
            }
            return this;
        }
    }

    static void showSnackbar(Context context, String message, String stateText, String actionText, final View.OnClickListener clickListener) {
        showDialog(context, message, stateText, actionText, clickListener);
    }

    private static void onDialogClick(View.OnClickListener listener, DialogInterface dialog, int which) {
        // The listener gets a null view, so listeners used here must not depend on it.
        listener.onClick(null);
    }

    private static void showDialog(Context context, String message, String infoText, String actionText, final View.OnClickListener clickListener) {
        // The dialog's title is the message and its body is the info text. The positive button
        // shows the action text.
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(message).setMessage(infoText).setPositiveButton(actionText, (dialogInterface, i) -> onDialogClick(clickListener, dialogInterface, i)).show();
    }
}
