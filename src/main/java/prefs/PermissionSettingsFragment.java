package prefs;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.preference.d_2;

import activitycompat.ActivityPermissions;
import contextcompat.ContextPermissions;

/**
 * Base Preference Fragment.
 * Maintains padding of preference list.
 */
public abstract class PermissionSettingsFragment extends d_2 {

    @Override
    public void e1() {
        super.e1();
        // Clears padding on the parent of o0()'s view. It is skipped when either view is null.
        View view = o0();
        if (view != null) {
            View parent = (View) view.getParent();
            if (parent != null) {
                parent.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void g1() {
        super.g1();
    }

    /**
     * Returns true only when the permission was missing and a request was started. The caller
     * should stop and wait for the result callback with the same code.
     */
    protected boolean ensureStoragePermission(int permissionRequestCode) {
        int result = ContextPermissions.checkSelfPermission(J(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityPermissions.requestPermissions(J(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    permissionRequestCode);
            return true;
        }
        return false;
    }
}
