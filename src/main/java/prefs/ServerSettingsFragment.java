/*
 * Drives the server settings screen: it fills summaries for database, device id and IP address,
 * turns clicks into background work and reacts to stored setting changes. Network work runs in
 * CoreAsyncTask subclasses whose callbacks always hide the preference's progress and report
 * failures through a snackbar. All of them share one SessionClient built lazily by getServerApi,
 * which onSharedPreferenceChanged drops after connection-related keys change, so the next call
 * rebuilds it from current settings. onCreatePreferences must set deviceId and deviceIpAddress
 * before bindPreferences reads them.
 */
package prefs;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.client.FileStorage;
import app.client.SessionClient;
import app.logging.LoggerProvider;
import app.component.ComponentProvider;
import service.BaseServiceException;
import app.sync.SyncViewModel;
import app.task.CoreAsyncTask;
import app.ui.SnackbarHelper;
import app.util.AndroidUtils;
import app.util.ServerDialogs;

import java.util.Map;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.utils.preferences.AsyncDialogPreference;
import sk.belvifen.valnevo.utils.preferences.AsyncListPreference;
import sk.belvifen.valnevo.utils.preferences.SimpleAsyncPreference;

public class ServerSettingsFragment extends AgendaPrefsFragment {

    /**
     * Android ID read in onCreatePreferences; it is shown in the device id summary and passed to
     * both SessionClient and FileStorage.
     */
    private String deviceId;
    /**
     * Cached client; null means getServerApi builds a new one from the current connection config
     * on next use.
     */
    private SessionClient serverApi;
    /**
     * Local IP address text, read at creation and read again each time its preference is clicked.
     */
    private String deviceIpAddress;

    /**
     * Fetches the databases in runCoreTask and hands the result to onSuccess, which fills the list
     * entries from it as a Map<String, String>; either outcome hides the list's progress first.
     */
    private void loadDatabaseNames(Preference pref) {
        final AsyncListPreference listPreference = (AsyncListPreference) pref;
        new CoreAsyncTask() {

            @Override
            protected Object runCoreTask() {
                // # Fetch databases
                return getServerApi().fetchPreferences();
            }

            @Override
            protected void onError(BaseServiceException error) {
                listPreference.hideProgress();
                // # Show error
                showSnackbar(R.string.pref_database_loading_failure_snack_text, error.getMessage());
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void onSuccess(Object result) {
                listPreference.hideProgress();
                // # Prefs ready
                listPreference.setEntriesFromMap((Map<String, String>) result);
            }
        }.execute();
    }

    /**
     * Builds the client once from settingsStore's connection config, deviceId and a new logger;
     * later config changes take effect only after serverApi is set back to null.
     */
    private SessionClient getServerApi() {
        if (serverApi == null) {
            serverApi = new SessionClient(settingsStore.createConnectionConfig(), deviceId, LoggerProvider.createLogger());
        }
        return serverApi;
    }

    /**
     * Writes the registration to local storage instead of the server, and only in file mode. When
     * permission is missing it returns after requesting it with code 4, and
     * onRequestPermissionsResult calls this method again once the permission is granted.
     */
    private void registerServer(final Preference pref) {
        boolean fileMode = settingsStore.isFileMode();
        if (!fileMode) {
            return;
        }

        if (ensureStoragePermission(4)) {
            return;
        }

        // The active name from the application component is what gets saved as the registration.
        String macAddress = MKValnevoApplication.getComponent().getActiveName();
        // # File mode
        try {
            // # Save registration
            new FileStorage(getActivity(), deviceId, false, LoggerProvider.createLogger()).saveRegistration(macAddress);
            showSnack(R.string.pref_server_registration_success_snack_text);
        } catch (BaseServiceException e) {
            // On failure the summary switches to the error text; success leaves the summary
            // unchanged and only shows a snack.
            pref.setSummary(R.string.pref_server_registration_error);
            showSnackbar(R.string.pref_server_registration_failure_snack_text, e.getMessage());
        }
    }

    /**
     * Server-side registration: runCoreTask sends the value as an acknowledgement, and both
     * outcomes hide progress and set the summary to success or error before the snack.
     */
    private void registerDevice(final Preference pref, final String value) {
        // # Register device
        final AsyncDialogPreference dialogPreference = (AsyncDialogPreference) pref;
        new CoreAsyncTask() {

            @Override
            protected Object runCoreTask() {
                getServerApi().sendAck(value);
                return null;
            }

            @Override
            protected void onError(BaseServiceException error) {
                dialogPreference.hideProgress();
                // # Show error
                dialogPreference.setSummary(R.string.pref_server_registration_error);
                showSnackbar(R.string.pref_server_registration_failure_snack_text, error.getMessage());
            }

            @Override
            protected void onSuccess(Object result) {
                dialogPreference.hideProgress();
                // # Show success
                dialogPreference.setSummary(R.string.pref_server_registration_success);
                showSnack(R.string.pref_server_registration_success_snack_text);
            }
        }.execute();
    }

    private void bindPreferences() {
        Preference pref = findPreference("pref_server_database_name");
        pref.setSummary(settingsStore.getDatabaseName());

        pref = findPreference("pref_server_device_id");
        String summary = getString(R.string.pref_server_device_id_summary_with_id, deviceId);
        pref.setSummary(summary);

        pref = findPreference("pref_server_device_ip_address");
        pref.setSummary(deviceIpAddress);

        pref = findPreference("pref_server_registration");
        // Returning false keeps the entered value from being stored, because the value is only
        // used to register. The instanceof check also rejects null, so non-String values do
        // nothing.
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if (newValue != null && newValue instanceof String) {
                    registerDevice(preference, (String) newValue);
                }
                return false;
            }
        });
        updateRegistrationVisibility();
        // Above Android 9 (API 28) file mode is forced off and locked, and
        // onSharedPreferenceChanged then ignores that key as well.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            CheckBoxPreference ckPreference = (CheckBoxPreference) findPreference("pref_server_file_mode");
            if (ckPreference != null) {
                ckPreference.setChecked(false);
                ckPreference.setEnabled(false);
            }
        }
    }

    /**
     * Exactly one of the two registration entries is visible: the server one outside file mode,
     * the file one in file mode.
     */
    private void updateRegistrationVisibility() {
        Preference pref = findPreference("pref_server_registration");
        Preference pref2 = findPreference("pref_server_registration_file");
        pref.setVisible(!settingsStore.isFileMode());
        pref2.setVisible(settingsStore.isFileMode());
    }

    /**
     * Snack used in this class for the registration success and connection-ok messages; failures
     * go through showSnackbar instead.
     */
    private void showSnack(int message) {
        new SnackbarHelper.SnackbarBuilder(getActivity())
                .setBackgroundType(3)
                .setMessageRes(message)
                .setDuration(-1)
                .show();
    }

    private void testConnection(final Preference pref) {
        final SimpleAsyncPreference asyncPreference = (SimpleAsyncPreference) pref;
        // # Select remote or local connection
        boolean remote = "pref_server_remote_test".equals(pref.getKey());
        settingsStore.setServerLocality(remote);
        // # Check connection
        new CoreAsyncTask() {

            @Override
            protected Object runCoreTask() {
                // The return value of hasSession is discarded; the outcome is read only from which
                // callback runs.
                getServerApi().hasSession();
                return null;
            }

            @Override
            protected void onError(BaseServiceException error) {
                asyncPreference.hideProgress();
                // # Show error
                showSnackbar(R.string.pref_server_test_connection_nok, error.getMessage());
            }

            @Override
            protected void onSuccess(Object result) {
                asyncPreference.hideProgress();
                // # Session check successful
                showSnack(R.string.pref_server_test_connection_ok);
            }
        }.execute();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Handled keys return true so the click is consumed; the diagnostic data key breaks out
        // and still reaches super, as do unknown keys.
        switch (preference.getKey()) {
            case "pref_server_database_name":
                loadDatabaseNames(preference);
                return true;
            case "pref_server_diagnostic_data":
                // The reload runs only when the box is unchecked; the view model is scoped to this
                // fragment and built with the active name.
                if (!((CheckBoxPreference) preference).isChecked()) {
                    String macAddress = MKValnevoApplication.getComponent().getActiveName();
                    ViewModelProvider.Factory factory = ComponentProvider.createViewModelFactory(requireContext(), macAddress);
                    ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
                    SyncViewModel viewModel = viewModelProvider.get(SyncViewModel.class);
                    viewModel.reload();
                }
                break;
            case "pref_server_device_ip_address":
                deviceIpAddress = AndroidUtils.getLocalIpAddresses();
                preference.setSummary(deviceIpAddress);
                return true;
            case "pref_server_registration_file":
                registerServer(preference);
                return true;
            case "pref_server_local_test":
            case "pref_server_remote_test":
                testConnection(preference);
                return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 4 with a granted first result retries the file registration; any other
        // code, an empty result or a denial falls through to the storage notice below.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Preference pref = findPreference("pref_server_registration_file");
                registerServer(pref);
                return;
            }
        }
        // # Notify user
        new SnackbarHelper.SnackbarBuilder(getActivity())
                .setMessage("Užívateľ nepovolil prístup k úložisku.")
                .setBackgroundType(1)
                .show();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // deviceId and deviceIpAddress must be set before bindPreferences, which reads both for
        // its summaries.
        super.onCreatePreferences(savedInstanceState, rootKey);
        deviceId = AndroidUtils.getAndroidId(getActivity());
        deviceIpAddress = AndroidUtils.getLocalIpAddresses();
        bindPreferences();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Keys that break fall through to the serverApi reset at the end; keys that return keep
        // the cached client.
        switch (key) {
            case "pref_server_locality":
            case "pref_server_remote_port":
            case "pref_server_local_port":
                break;
            case "pref_server_database_name": {
                // # Update server api and summary
                ListPreference pref = (AsyncListPreference) findPreference(key);
                // The stored value must be one of the current entry values for this lookup.
                // Example: with values [a, b], entries [Main, Test] and value b, the index is 1,
                // so Test becomes both the stored name and the summary.
                int index = pref.findIndexOfValue(pref.getValue());
                CharSequence value = pref.getEntries()[index];
                String name = value.toString();
                settingsStore.setDatabaseNameUi(name);
                pref.setSummary(name);
                break;
            }
            case "pref_server_local_address":
            case "pref_server_remote_address": {
                // An address change shows a warning dialog for the affected server, local or
                // remote, and also resets the client.
                boolean remote = "pref_server_remote_address".equals(key);
                String address = settingsStore.getServerAddress(remote);
                ServerDialogs.showServerAddressWarning(getActivity(), remote, address);
                break;
            }
            case "pref_server_file_mode":
                // Above Android 9 the file mode box is locked off, so the visibility is left as it
                // is.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    return;
                }
                // # Update UI
                updateRegistrationVisibility();
                return;
            default:
                return;
        }
        // Reached only through break, so the next server call builds a client with the new
        // settings.
        serverApi = null;
    }
}
