/*
 * Carries two optional navigation arguments: a long master id and an int pop destination.
 * fromBundle stores 0 for any key the Bundle lacks, while Builder stores only the values whose
 * setters were called. The getters and toBundle both fall back to 0 for an absent key, so an
 * absent value and an explicit 0 read the same through them. equals still tells the two cases
 * apart by checking which keys are present.
 */
package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class StockDocumentHeaderFragmentArgs {

    /**
     * Holds a Long under KEY_MASTER_ID and an Integer under KEY_NAVIGATION_POP_DESTINATION. The
     * unboxing casts in the getters and toBundle depend on exactly these boxed types.
     */
    private final HashMap arguments = new HashMap();

    private StockDocumentHeaderFragmentArgs() {
    }

    private StockDocumentHeaderFragmentArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static StockDocumentHeaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StockDocumentHeaderFragmentArgs __result = new StockDocumentHeaderFragmentArgs();
        // Sets the loader before reading, so the Bundle unparcels with this app's classes.
        bundle.setClassLoader(StockDocumentHeaderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("KEY_MASTER_ID")) {
            long keyMasterId;
            // The primitive is autoboxed to Long when put, which matches the (long) cast used
            // later.
            keyMasterId = bundle.getLong("KEY_MASTER_ID");
            __result.arguments.put("KEY_MASTER_ID", keyMasterId);
        } else {
            // Every instance made by fromBundle stores both keys. The getters also return 0 for an
            // absent key.
            __result.arguments.put("KEY_MASTER_ID", 0L);
        }
        if (bundle.containsKey("KEY_NAVIGATION_POP_DESTINATION")) {
            int keyNavigationPopDestination;
            keyNavigationPopDestination = bundle.getInt("KEY_NAVIGATION_POP_DESTINATION");
            __result.arguments.put("KEY_NAVIGATION_POP_DESTINATION", keyNavigationPopDestination);
        } else {
            // This stores an Integer 0, not a Long, so the (int) cast in the getter succeeds.
            __result.arguments.put("KEY_NAVIGATION_POP_DESTINATION", 0);
        }
        return __result;
    }

    public long getKeyMasterId() {
        // Unboxing cast. If the map has no value for the key, this returns 0.
        return arguments.containsKey("KEY_MASTER_ID") ? (long) arguments.get("KEY_MASTER_ID") : 0L;
    }

    @SuppressWarnings("WeakerAccess")
    public int getKeyNavigationPopDestination() {
        return arguments.containsKey("KEY_NAVIGATION_POP_DESTINATION") ? (int) arguments.get("KEY_NAVIGATION_POP_DESTINATION") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are always written, with 0 substituted for an absent one. For example, a
        // Builder with only setKeyMasterId(5) produces a Bundle holding 5 and 0, and fromBundle on
        // that Bundle gives an instance with both keys present.
        if (arguments.containsKey("KEY_MASTER_ID")) {
            long keyMasterId = (long) arguments.get("KEY_MASTER_ID");
            __result.putLong("KEY_MASTER_ID", keyMasterId);
        } else {
            __result.putLong("KEY_MASTER_ID", 0L);
        }
        if (arguments.containsKey("KEY_NAVIGATION_POP_DESTINATION")) {
            int keyNavigationPopDestination = (int) arguments.get("KEY_NAVIGATION_POP_DESTINATION");
            __result.putInt("KEY_NAVIGATION_POP_DESTINATION", keyNavigationPopDestination);
        } else {
            __result.putInt("KEY_NAVIGATION_POP_DESTINATION", 0);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StockDocumentHeaderFragmentArgs that = (StockDocumentHeaderFragmentArgs) object;
        // Key presence is compared before the values. A Builder instance that never set the pop
        // destination is therefore unequal to a fromBundle instance that stored 0, even though
        // their getters return the same numbers.
        if (arguments.containsKey("KEY_MASTER_ID") != that.arguments.containsKey("KEY_MASTER_ID")) {
            return false;
        }
        if (getKeyMasterId() != that.getKeyMasterId()) {
            return false;
        }
        if (arguments.containsKey("KEY_NAVIGATION_POP_DESTINATION") != that.arguments.containsKey("KEY_NAVIGATION_POP_DESTINATION")) {
            return false;
        }
        if (getKeyNavigationPopDestination() != that.getKeyNavigationPopDestination()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the long into an int by XOR-ing its high and low halves. With id 5 and pop
        // destination 0: 31*1 + 5 = 36, then 31*36 + 0 = 1116.
        result = 31 * result + (int) (getKeyMasterId() ^ (getKeyMasterId() >>> 32));
        result = 31 * result + getKeyNavigationPopDestination();
        return result;
    }

    @Override
    public String toString() {
        return "StockDocumentHeaderFragmentArgs{"
                + "KEYMASTERID=" + getKeyMasterId()
                + ", KEYNAVIGATIONPOPDESTINATION=" + getKeyNavigationPopDestination()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * build() with no setters called gives an instance with an empty map, whose getters still
         * return 0.
         */
        @SuppressWarnings("unused")
        public Builder() {
        }

        @NonNull
        public StockDocumentHeaderFragmentArgs build() {
            StockDocumentHeaderFragmentArgs result = new StockDocumentHeaderFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setKeyMasterId(long keyMasterId) {
            // Autoboxed to Long, matching the (long) cast in getKeyMasterId and toBundle.
            this.arguments.put("KEY_MASTER_ID", keyMasterId);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setKeyNavigationPopDestination(int keyNavigationPopDestination) {
            this.arguments.put("KEY_NAVIGATION_POP_DESTINATION", keyNavigationPopDestination);
            return this;
        }

    }
}
