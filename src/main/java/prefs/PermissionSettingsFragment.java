/*
 * Base for settings screens: on every resume it clears the padding of the view that holds the
 * preference list, and it gives subclasses a storage-permission check that starts a runtime
 * request when needed.
 */
package prefs;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base Preference Fragment.
 * Maintains padding of preference list.
 */
public abstract class PermissionSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onResume() {
        super.onResume();
        // Clears padding on the parent of getView()'s view. It is skipped when either view is null.
        View view = getView();
        if (view != null) {
            View parent = (View) view.getParent();
            if (parent != null) {
                parent.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is not yet granted and a request has just been
     * started with the given code, so the caller should stop and retry after the result; false
     * means the permission is already granted.
     */
    protected boolean ensureStoragePermission(int permissionRequestCode) {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    permissionRequestCode);
            return true;
        }
        return false;
    }
}
