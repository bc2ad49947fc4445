/*
 * Holds list fragment options in a string-keyed map and converts them to and from a Bundle:
 * default search text, search types, three flags and a nested argument bundle. fromBundle fills
 * every key, using null for absent text, arrays and nested bundles and true for absent flags,
 * while ListFragmentArgsBuilder sets only the keys whose setters are called. toBundle writes every
 * key back and applies the same defaults to keys missing from the map. A builder-made instance and
 * one read back from its bundle therefore give the same getter results. The getters, equals and
 * hashCode all read through the map.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ListFragmentArgs {
    /**
     * Entries are String, String[], Boolean or Bundle depending on the key, and null is stored for
     * absent optional entries so containsKey still reports the key.
     */
    private final HashMap values = new HashMap();

    private ListFragmentArgs() {
    }

    private ListFragmentArgs(HashMap argumentsMap) {
        values.putAll(argumentsMap);
    }

    @NonNull
    public static ListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ListFragmentArgs result = new ListFragmentArgs();
        // The class loader is set before reading so the nested Bundle value can be unmarshalled.
        bundle.setClassLoader(ListFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("KEY_DEFAULT_SEARCH")) {
            String defaultSearch = bundle.getString("KEY_DEFAULT_SEARCH");
            result.values.put("KEY_DEFAULT_SEARCH", defaultSearch);
        } else {
            // Absent text is stored as null rather than left out, so equals sees the key as
            // present.
            result.values.put("KEY_DEFAULT_SEARCH", null);
        }
        if(bundle.containsKey("SEARCH_TYPES")) {
            String[] searchTypes = bundle.getStringArray("SEARCH_TYPES");
            result.values.put("SEARCH_TYPES", searchTypes);
        } else {
            result.values.put("SEARCH_TYPES", null);
        }
        if(bundle.containsKey("FOCUS_SEARCH")) {
            boolean focusSearch = bundle.getBoolean("FOCUS_SEARCH");
            result.values.put("FOCUS_SEARCH", Boolean.valueOf(focusSearch));
        } else {
            // Absent flags default to true; for example, an empty bundle makes isFocusSearch(),
            // isScannerSearch() and isSelectionMode() all return true.
            result.values.put("FOCUS_SEARCH", Boolean.valueOf(true));
        }
        if(bundle.containsKey("SCANNER_SEARCH")) {
            boolean scannerSearch = bundle.getBoolean("SCANNER_SEARCH");
            result.values.put("SCANNER_SEARCH", Boolean.valueOf(scannerSearch));
        } else {
            result.values.put("SCANNER_SEARCH", Boolean.valueOf(true));
        }
        if(bundle.containsKey("KEY_SELECTION_MODE")) {
            boolean selectionMode = bundle.getBoolean("KEY_SELECTION_MODE");
            result.values.put("KEY_SELECTION_MODE", Boolean.valueOf(selectionMode));
        } else {
            result.values.put("KEY_SELECTION_MODE", Boolean.valueOf(true));
        }
        if(bundle.containsKey("KEY_NESTED_SCREEN_ARGS")) {
            if(!Parcelable.class.isAssignableFrom(Bundle.class) && !Serializable.class.isAssignableFrom(Bundle.class)) {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The nested bundle may be null and is stored as it is.
            Bundle nestedScreenArgs = (Bundle) bundle.get("KEY_NESTED_SCREEN_ARGS");
            result.values.put("KEY_NESTED_SCREEN_ARGS", nestedScreenArgs);
        } else {
            result.values.put("KEY_NESTED_SCREEN_ARGS", null);
        }
        return result;
    }

    public String getDefaultSearch() {
        return (String) values.get("KEY_DEFAULT_SEARCH");
    }

    public Bundle getNestedScreenArgs() {
        return (Bundle) values.get("KEY_NESTED_SCREEN_ARGS");
    }

    public String[] getSearchTypes() {
        return (String[]) values.get("SEARCH_TYPES");
    }

    public boolean isFocusSearch() {
        // Compares against FALSE instead of unboxing, so a missing or null entry reads as true,
        // the same default fromBundle applies.
        return !Boolean.FALSE.equals(values.get("FOCUS_SEARCH"));
    }

    public boolean isScannerSearch() {
        return !Boolean.FALSE.equals(values.get("SCANNER_SEARCH"));
    }

    public boolean isSelectionMode() {
        return !Boolean.FALSE.equals(values.get("KEY_SELECTION_MODE"));
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if(values.containsKey("KEY_DEFAULT_SEARCH")) {
            bundle.putString("KEY_DEFAULT_SEARCH", (String) values.get("KEY_DEFAULT_SEARCH"));
        } else {
            // Absent keys are still written, as null or true, so the produced bundle always holds
            // all six keys and fromBundle never needs its own defaults for them.
            bundle.putString("KEY_DEFAULT_SEARCH", null);
        }
        if(values.containsKey("SEARCH_TYPES")) {
            bundle.putStringArray("SEARCH_TYPES", (String[]) values.get("SEARCH_TYPES"));
        } else {
            bundle.putStringArray("SEARCH_TYPES", null);
        }
        if(values.containsKey("FOCUS_SEARCH")) {
            bundle.putBoolean("FOCUS_SEARCH", ((Boolean) values.get("FOCUS_SEARCH")).booleanValue());
        } else {
            bundle.putBoolean("FOCUS_SEARCH", true);
        }
        if(values.containsKey("SCANNER_SEARCH")) {
            bundle.putBoolean("SCANNER_SEARCH", ((Boolean) values.get("SCANNER_SEARCH")).booleanValue());
        } else {
            bundle.putBoolean("SCANNER_SEARCH", true);
        }
        if(values.containsKey("KEY_SELECTION_MODE")) {
            bundle.putBoolean("KEY_SELECTION_MODE", ((Boolean) values.get("KEY_SELECTION_MODE")).booleanValue());
        } else {
            bundle.putBoolean("KEY_SELECTION_MODE", true);
        }
        if(values.containsKey("KEY_NESTED_SCREEN_ARGS")) {
            Bundle nestedScreenArgs = (Bundle) values.get("KEY_NESTED_SCREEN_ARGS");
            // Bundle is Parcelable, so this branch is taken and the value is written with
            // putParcelable, null included.
            if(Parcelable.class.isAssignableFrom(Bundle.class) || nestedScreenArgs == null) {
                bundle.putParcelable("KEY_NESTED_SCREEN_ARGS", (Parcelable) Parcelable.class.cast(nestedScreenArgs));
            } else if(Serializable.class.isAssignableFrom(Bundle.class)) {
                bundle.putSerializable("KEY_NESTED_SCREEN_ARGS", (Serializable) Serializable.class.cast(nestedScreenArgs));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Missing nested arguments are written as a null serializable; reading it back gives
            // null, matching fromBundle's default.
            bundle.putSerializable("KEY_NESTED_SCREEN_ARGS", null);
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null || getClass() != object.getClass()) {
            return false;
        }
        ListFragmentArgs that = (ListFragmentArgs) object;
        // Each field is checked in two steps, first whether both maps hold its key and then
        // whether the values match.
        if(values.containsKey("KEY_DEFAULT_SEARCH") != that.values.containsKey("KEY_DEFAULT_SEARCH")) {
            return false;
        }
        if(getDefaultSearch() != null ? !getDefaultSearch().equals(that.getDefaultSearch()) :
                that.getDefaultSearch() != null) {
            return false;
        }
        if(values.containsKey("SEARCH_TYPES") != that.values.containsKey("SEARCH_TYPES")) {
            return false;
        }
        if(getSearchTypes() != null ? !getSearchTypes().equals(that.getSearchTypes()) : that.getSearchTypes() != null) {
            return false;
        }
        if(values.containsKey("FOCUS_SEARCH") != that.values.containsKey("FOCUS_SEARCH")) {
            return false;
        }
        // Flags compare through their getters, so a missing entry and a stored true count as the
        // same value here, though the key-presence check above still tells them apart.
        if(isFocusSearch() != that.isFocusSearch()) {
            return false;
        }
        if(values.containsKey("SCANNER_SEARCH") != that.values.containsKey("SCANNER_SEARCH")) {
            return false;
        }
        if(isScannerSearch() != that.isScannerSearch()) {
            return false;
        }
        if(values.containsKey("KEY_SELECTION_MODE") != that.values.containsKey("KEY_SELECTION_MODE")) {
            return false;
        }
        if(isSelectionMode() != that.isSelectionMode()) {
            return false;
        }
        if(values.containsKey("KEY_NESTED_SCREEN_ARGS") != that.values.containsKey("KEY_NESTED_SCREEN_ARGS")) {
            return false;
        }
        if(getNestedScreenArgs() != null ? !getNestedScreenArgs().equals(that.getNestedScreenArgs()) :
                that.getNestedScreenArgs() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDefaultSearch() != null ? getDefaultSearch().hashCode() : 0);
        // Arrays.hashCode hashes the element contents and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(getSearchTypes());
        // Each flag adds 1 or 0; an instance read from an empty bundle goes 31, 961, 29792,
        // 923553, 28630144 and ends at 887534464.
        result = 31 * result + (isFocusSearch() ? 1 : 0);
        result = 31 * result + (isScannerSearch() ? 1 : 0);
        result = 31 * result + (isSelectionMode() ? 1 : 0);
        result = 31 * result + (getNestedScreenArgs() != null ? getNestedScreenArgs().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ListFragmentArgs{" +
                "KEYDEFAULTSEARCH=" + getDefaultSearch() +
                ", SEARCHTYPES=" + getSearchTypes() +
                ", FOCUSSEARCH=" + isFocusSearch() +
                ", SCANNERSEARCH=" + isScannerSearch() +
                ", KEYSELECTIONMODE=" + isSelectionMode() +
                ", KEYNESTEDSCREENARGS=" + getNestedScreenArgs() +
                '}';
    }

    /**
     * The builder starts empty and build copies only the keys that were set; getters fall back to
     * null or true for the rest.
     */
    public static final class ListFragmentArgsBuilder {
        private final HashMap values = new HashMap();

        @NonNull
        public ListFragmentArgs build() {
            ListFragmentArgs result = new ListFragmentArgs(values);
            return result;
        }

        @NonNull
        public ListFragmentArgsBuilder setDefaultSearch(@SuppressLint("SupportAnnotationUsage") @Nullable String defaultSearch) {
            values.put("KEY_DEFAULT_SEARCH", defaultSearch);
            return this;
        }

        @NonNull
        public ListFragmentArgsBuilder setFocusSearch(boolean focusSearch) {
            values.put("FOCUS_SEARCH", Boolean.valueOf(focusSearch));
            return this;
        }

        @NonNull
        public ListFragmentArgsBuilder setNestedScreenArgs(@Nullable Bundle nestedScreenArgs) {
            values.put("KEY_NESTED_SCREEN_ARGS", nestedScreenArgs);
            return this;
        }

        @NonNull
        public ListFragmentArgsBuilder setSelectionMode(boolean selectionMode) {
            values.put("KEY_SELECTION_MODE", Boolean.valueOf(selectionMode));
            return this;
        }

        @NonNull
        public ListFragmentArgsBuilder setScannerSearch(boolean scannerSearch) {
            values.put("SCANNER_SEARCH", Boolean.valueOf(scannerSearch));
            return this;
        }

        @NonNull
        public ListFragmentArgsBuilder setSearchTypes(@Nullable String[] searchTypes) {
            values.put("SEARCH_TYPES", searchTypes);
            return this;
        }
    }
}
