/*
 * Checks that a Bundle holds every given key, throwing IllegalStateException for the first missing
 * one; a null key array passes.
 */
package app.barcode;

import android.os.Bundle;

public class BundleValidator {
    public void requireKeys(Bundle bundle, String... strArr) {
        if (strArr == null) {
            return;
        }
        for (String str : strArr) {
            if (!bundle.containsKey(str)) {
                throw new IllegalStateException("Bundle does not contain value for: " + str);
            }
        }
    }
}
