package strings;

import android.content.res.Resources;

/**
 * Reads the app's texts in the device language.
 */
public class LocaleSource {

    private final Resources resources;

    public LocaleSource(Resources resources) {
        this.resources = resources;
    }

    public String getString(int id) {
        return resources.getString(id);
    }
}
