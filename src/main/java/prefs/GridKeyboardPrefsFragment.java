/*
 * Agenda settings for the grid keyboard, whose default-operation list is filled asynchronously. A
 * click on that list, or switching the keyboard on while no default is chosen, asks
 * DownloadViewModel for user keyboards and touch operations and then observes the download state.
 * A failed download shows a snackbar and unchecks the keyboard. Any other non-null result switches
 * to the document store's operations LiveData, whose list becomes the preference entries.
 * operationsData holds the LiveData currently observed, so that a later load can detach it before
 * attaching a new one.
 */
package prefs;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.component.ComponentProvider;
import app.model6.OperationResult;
import app.sync.request.DownloadCategory;
import app.util.AndroidUtils;
import app.viewmodel.DownloadViewModel;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.utils.preferences.AsyncListPreference;

public class GridKeyboardPrefsFragment extends AgendaPrefsFragment {
    /**
     * Null until the first successful download result arrives.
     */
    private LiveData<List<String>> operationsData;

    /**
     * A null pref means the call came from the change listener and the preference is looked up by
     * key. A missing preference, or one that is not an AsyncListPreference, stops here.
     */
    private void loadDefaultOperations(Preference pref) {
        final Preference operationPref = pref != null
                ? pref
                : findPreference("pref_valnevo_grid_keyboard_default_operation");
        if (!(operationPref instanceof AsyncListPreference)) {
            return;
        }
        final AsyncListPreference asyncPref = (AsyncListPreference) operationPref;

        final ViewModelProvider.Factory modelFactory = ComponentProvider.createViewModelFactory(requireContext(), getSelectedCodename());

        // Scoped to this fragment, ViewModelProvider hands back the same DownloadViewModel on
        // later calls instead of creating a new one.
        final DownloadViewModel viewModel = new ViewModelProvider(this, modelFactory).get(DownloadViewModel.class);
        // The keyboards the operations open come first.
        viewModel.requestDownload(DownloadCategory.USER_KEYBOARD);
        viewModel.requestDownload(DownloadCategory.TOUCH_OPERATIONS);
        // With the fragment as lifecycle owner, results arrive only while it is started.
        viewModel
                .getDownloadState()
                .observe(this,
                        result -> GridKeyboardPrefsFragment.this.onOperationsLoaded(asyncPref, result));
    }

    private void applyOperations(AsyncListPreference operationPref, List<String> operations) {
        final Map<String, String> operationEntries = toOperationMap(operations);
        operationPref.setEntriesFromMap(operationEntries);
    }

    private void onOperationsLoaded(final AsyncListPreference operationPref, OperationResult operationResult) {
        // The progress indicator is hidden before any check, so it clears on every outcome,
        // including a null result.
        operationPref.hideProgress();

        if (operationResult == null) {
            return;
        }

        if (operationResult.isFailure()) {
            // For example, an error printing as "TIMEOUT" and the message "no reply" give
            // "TIMEOUT: no reply".
            String messageText = operationResult.getError().toString() + ": ";
            messageText += operationResult.getMessage();
            showSnackbar(R.string.pref_database_loading_failure_snack_text, messageText);
            final CheckBoxPreference keyboardPref = (CheckBoxPreference) findPreference("pref_valnevo_grid_keyboard");
            // Unchecking writes the preference and fires onSharedPreferenceChanged for the
            // keyboard key. isDefaultOperationMissing is then false, so no new download starts.
            if (keyboardPref != null && keyboardPref.isEnabled()) {
                keyboardPref.setChecked(false);
            }
            return;
        }

        // Without this, the previously observed source could keep overwriting the entries of the
        // new one.
        if (operationsData != null) {
            operationsData.removeObservers(this);
        }
        operationsData = ComponentProvider.createDocumentStore(requireContext(), getSelectedCodename())
                .getOperations();
        operationsData.observe(this, operations -> applyOperations(operationPref, operations));
    }

    public void disableGridKeyboard() {
        final TwoStatePreference keyboardPref = (CheckBoxPreference) findPreference("pref_valnevo_grid_keyboard");
        if (keyboardPref != null) {
            keyboardPref.setChecked(false);
        }
    }

    private void updateDefaultOperationSummary() {
        final Preference operationPref = findPreference("pref_valnevo_grid_keyboard_default_operation");
        if (operationPref != null) {
            // The summary shows the value stored in settingsStore, not an entry read from the
            // list.
            operationPref.setSummary(settingsStore.getGridKeyboardOperation());
        }
    }

    /**
     * Each operation name is both entry label and stored value. The TreeMap orders the names by
     * AndroidUtils.caseInsensitiveComparator, and names that the comparator treats as equal
     * collapse into one entry.
     */
    private Map<String, String> toOperationMap(List<String> operations) {
        final Map<String, String> operationEntries = new TreeMap<>(AndroidUtils.caseInsensitiveComparator);
        for (String op : operations) {
            operationEntries.put(op, op);
        }
        return operationEntries;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if ("pref_valnevo_grid_keyboard_default_operation".equals(preference.getKey())) {
            loadDefaultOperations(preference);
            // True marks the click as handled, so the superclass does not process it.
            return true;
        } else {
            return super.onPreferenceTreeClick(preference);
        }
    }

    /**
     * True only when the keyboard is checked and the chosen operation is null or empty. If either
     * preference is absent from the screen, the result is false.
     */
    public boolean isDefaultOperationMissing() {
        final TwoStatePreference keyboardPref = (CheckBoxPreference) findPreference("pref_valnevo_grid_keyboard");
        if (keyboardPref != null && keyboardPref.isChecked()) {
            ListPreference operationPref = (ListPreference) findPreference("pref_valnevo_grid_keyboard_default_operation");
            return operationPref != null && (operationPref.getValue() == null || operationPref.getValue().isEmpty());
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);

        // Runs after super, because settingsStore is created there.
        updateDefaultOperationSummary();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any change of the keyboard switch with no default chosen starts loading the list.
        if ("pref_valnevo_grid_keyboard".equals(key)) {
            if (isDefaultOperationMissing()) {
                loadDefaultOperations(null);
            }
        }
        super.onSharedPreferenceChanged(sharedPreferences, key);
    }
}
