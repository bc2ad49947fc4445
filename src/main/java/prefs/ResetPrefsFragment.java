/*
 * Agenda screen of destructive resets. Each start shows a non-cancelable dialog. Full-access
 * sessions get a warning whose negative button leaves the screen, and other sessions get a notice
 * whose only button leaves. A click on one of four reset preferences opens a confirmation naming
 * the active agenda, and confirming runs the action tied to that key. The actions are: clear the
 * agenda's tables and the data-in-database flag; delete the database, run a BackupTask and press
 * back twice; call DocumentStore.countSinceDate(null); or empty the order and object item stores.
 */
package prefs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import app.contact.repo.DocumentStore;
import app.contact.repo.ObjectItemStore;
import app.contact.repo.OrderStore;
import app.task.BackupTask;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class ResetPrefsFragment extends AgendaPrefsFragment {
    /**
     * The negative button presses back and then falls through to dismiss the dialog. The positive
     * button only dismisses it, so the user stays on the screen.
     */
    private void onWarningAction(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                getActivity().onBackPressed();
                // falls through
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Reached only through onPreferenceTreeClick with one of the four keys listed in its switch.
     * An action type of 0 matches no case of the confirm handler.
     */
    private void showDeletionDialog(final String preferenceKey) {
        int confirmMessageRes = 0;
        int confirmTextRes = 0;
        int actionType = 0;

        switch (preferenceKey) {
            case "pref_clear_local_data":
                confirmTextRes = R.string.pref_resets_data_delete_dialog_title;
                confirmMessageRes = R.string.pref_resets_data_delete_dialog_message;
                actionType = 1;
                break;

            case "pref_remove_database_from_app":
                confirmTextRes = R.string.pref_resets_agenda_delete_dialog_title;
                confirmMessageRes = R.string.pref_resets_agenda_delete_dialog_message;
                actionType = 2;
                break;

            case "pref_delete_sent_valnevo":
                confirmTextRes = R.string.pref_resets_valnevo_delete_dialog_title;
                confirmMessageRes = R.string.pref_resets_valnevo_delete_dialog_message;
                actionType = 3;
                break;

            case "pref_delete_obj_state":
                confirmTextRes = R.string.pref_resets_obj_state_dialog_title;
                confirmMessageRes = R.string.pref_resets_obj_state_dialog_message;
                actionType = 4;
                break;
        }
        // A final copy is needed because actionType is reassigned and an anonymous class can
        // capture only effectively final locals.
        final int actionType2 = actionType;
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(confirmMessageRes,
                        MKValnevoApplication.getComponent().getActiveDbLabel()))
                .setTitle(confirmTextRes)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.pref_resets_deletion_warning_action,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (actionType2) {
                                    case 1: // clear local data and reset the "data in database" flag
                                    {
                                        MKValnevoApplication.getComponent().clearTables(getSelectedCodename());
                                        // The flag is cleared together with the tables.
                                        MKValnevoApplication.getComponent().getPreferences().setDataInDb(false);
                                    }
                                    break;

                                    case 2: // remove agenda from the app
                                    {
                                        // The database is deleted before the BackupTask for the
                                        // same codename is started, and both back presses follow.
                                        MKValnevoApplication.getComponent().deleteDatabase(getSelectedCodename());
                                        final BackupTask backupTask = new BackupTask(getActivity(), getSelectedCodename());
                                        backupTask.execute();
                                        getActivity().onBackPressed();
                                        getActivity().onBackPressed();
                                    }
                                    break;

                                    case 3: // remove sent documents
                                    {
                                        DocumentStore.countSinceDate(null);
                                    }
                                    break;

                                    case 4: { // reset object state
                                        OrderStore.deleteAll();
                                        ObjectItemStore.deleteAll();
                                    }
                                    break;
                                }
                            }
                        })
                .show();
    }

    /**
     * Being non-cancelable, the notice cannot be dismissed by back or an outside tap; its only
     * button leaves the screen.
     */
    private void showForbiddenDialog() {
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(R.string.pref_resets_forbidden_dialog_message)
                .setTitle(R.string.pref_resets_forbidden_dialog_title)
                .setPositiveButton(R.string.ok, (dialog, which) -> ResetPrefsFragment.this.onForbiddenAcknowledged(dialog, which))
                .show();
    }

    private void showWarningDialog() {
        DialogInterface.OnClickListener listener =
                (dialog, which) -> ResetPrefsFragment.this.onWarningAction(dialog, which);
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(R.string.pref_resets_warning_dialog_message)
                .setTitle(R.string.pref_resets_warning_dialog_title)
                .setNegativeButton(R.string.pref_resets_warning_dialog_action_nok, listener)
                .setPositiveButton(R.string.pref_resets_warning_dialog_action_ok, listener)
                .show();
    }

    private void onForbiddenAcknowledged(DialogInterface dialog, int which) {
        getActivity().onBackPressed();
        dialog.dismiss();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // The four reset keys open a confirmation; any other key goes to the superclass, which
        // logs it.
        switch (preference.getKey()) {
            case "pref_clear_local_data":
            case "pref_remove_database_from_app":
            case "pref_delete_sent_valnevo":
            case "pref_delete_obj_state":
                showDeletionDialog(preference.getKey());
                return true;
            default:
                return super.onPreferenceTreeClick(preference);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Because this runs in onStart, each return to the screen shows the dialog again.
        if (MKValnevoApplication.getSessionManager().hasFullAccess()) {
            showWarningDialog();
        } else {
            showForbiddenDialog();
        }
    }
}
