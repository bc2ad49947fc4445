/*
 * Carries a map of named Bundles alongside a view's parent saved state so they survive a parcel
 * round trip. writeToParcel writes the parent state first. It then appends the entry count, all
 * keys as one string array and all values as one typed Bundle array. The private parcel
 * constructor reads those pieces back in the same order and rebuilds the map, so the two methods
 * must change together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Callers fill this before saving. Keys and values are written by index, so entry i's key and
     * value stay paired across the parcel.
     */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Called from {@link #CREATOR}.
     */
    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);

        int size = in.readInt();

        // Both arrays are presized to the stored count so they match the lengths that were
        // written. With a count of zero the map comes back empty.
        String[] keys = new String[size];
        in.readStringArray(keys);

        Bundle[] values = new Bundle[size];
        in.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }

    /**
     * Used when instantiating a save state.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        final int size = states.size();
        dest.writeInt(size);

        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    /**
     * Being a ClassLoaderCreator lets the platform pass its class loader on to the parent state.
     * The one-argument form passes null instead.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
