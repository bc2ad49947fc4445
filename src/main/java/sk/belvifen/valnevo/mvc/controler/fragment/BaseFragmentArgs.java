/*
 * Holds a fragment's document type, master id and item id in a string-keyed map and converts them
 * to and from an Android Bundle. fromBundle reads a bundle, requiring the type and defaulting each
 * missing id to 0, while BaseFragmentArgsBuilder fills the same map from code. toBundle writes the
 * map back under the same keys, so a bundle read in and written out keeps its values. The getters,
 * equals, hashCode and toString all read through the map, so every key name must match across
 * these methods.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import documents.DocumentType;

import java.io.Serializable;
import java.util.HashMap;

public class BaseFragmentArgs {
    /**
     * Raw map keyed by "KEY_TYPE", "KEY_MASTER_ID" and "KEY_ITEM_ID"; the getters cast entries
     * back to DocumentType and Long, so only those types may be stored under these keys.
     */
    private final HashMap values = new HashMap();

    private BaseFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later setter calls on that builder do not change this
     * instance's map.
     */
    private BaseFragmentArgs(HashMap argumentsMap) {
        values.putAll(argumentsMap);
    }

    @NonNull
    public static BaseFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BaseFragmentArgs result = new BaseFragmentArgs();
        // The class loader is set before any read so the bundle can unmarshal the DocumentType
        // value stored as a Parcelable or Serializable.
        bundle.setClassLoader(BaseFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("KEY_TYPE")) {
            // Fails early if DocumentType is neither Parcelable nor Serializable, the only two
            // ways toBundle can store it.
            if(!Parcelable.class.isAssignableFrom(DocumentType.class) && !Serializable.class.isAssignableFrom(DocumentType.class)) {
                throw new UnsupportedOperationException(DocumentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key holding null is rejected just like a missing key, so getType never
            // returns null for an instance made here.
            DocumentType type = (DocumentType) bundle.get("KEY_TYPE");
            if(type == null) {
                throw new IllegalArgumentException("Argument \"KEY_TYPE\" is marked as non-null but was passed a null value.");
            } else {
                result.values.put("KEY_TYPE", type);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"KEY_TYPE\" is missing and does not have an android:defaultValue");
        }
        // Missing ids default to 0; for example, a bundle holding only KEY_TYPE yields
        // getMasterId() == 0 and getItemId() == 0.
        if(bundle.containsKey("KEY_MASTER_ID")) {
            long masterId = bundle.getLong("KEY_MASTER_ID");
            result.values.put("KEY_MASTER_ID", Long.valueOf(masterId));
        } else {
            result.values.put("KEY_MASTER_ID", Long.valueOf(0L));
        }
        if(bundle.containsKey("KEY_ITEM_ID")) {
            long itemId = bundle.getLong("KEY_ITEM_ID");
            result.values.put("KEY_ITEM_ID", Long.valueOf(itemId));
        } else {
            result.values.put("KEY_ITEM_ID", Long.valueOf(0L));
        }
        return result;
    }

    public long getItemId() {
        // Unboxes the stored Long; fromBundle always puts this key, using 0 when the bundle lacks
        // it.
        return ((Long) values.get("KEY_ITEM_ID")).longValue();
    }

    public long getMasterId() {
        return ((Long) values.get("KEY_MASTER_ID")).longValue();
    }

    @NonNull
    public DocumentType getType() {
        return (DocumentType) values.get("KEY_TYPE");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if(values.containsKey("KEY_TYPE")) {
            DocumentType type = (DocumentType) values.get("KEY_TYPE");
            // Parcelable is tried first, and a null type also takes this branch, storing null
            // under the key.
            if(Parcelable.class.isAssignableFrom(DocumentType.class) || type == null) {
                bundle.putParcelable("KEY_TYPE", (Parcelable) Parcelable.class.cast(type));
            } else if(Serializable.class.isAssignableFrom(DocumentType.class)) {
                bundle.putSerializable("KEY_TYPE", (Serializable) Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(DocumentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Ids absent from the map are written as 0, matching the defaults fromBundle applies when
        // reading.
        if(values.containsKey("KEY_MASTER_ID")) {
            bundle.putLong("KEY_MASTER_ID", ((Long) values.get("KEY_MASTER_ID")).longValue());
        } else {
            bundle.putLong("KEY_MASTER_ID", 0L);
        }
        if(values.containsKey("KEY_ITEM_ID")) {
            bundle.putLong("KEY_ITEM_ID", ((Long) values.get("KEY_ITEM_ID")).longValue());
        } else {
            bundle.putLong("KEY_ITEM_ID", 0L);
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object != null && getClass() == object.getClass()) {
            BaseFragmentArgs that = (BaseFragmentArgs) object;
            // Key presence is compared before the value, so two instances with the same values are
            // unequal when only one of them holds the key.
            if(values.containsKey("KEY_TYPE") != that.values.containsKey("KEY_TYPE")) {
                return false;
            }
            // Types compare with equals, and two null types count as equal.
            if(getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if(values.containsKey("KEY_MASTER_ID") != that.values.containsKey("KEY_MASTER_ID")) {
                return false;
            }
            if(getMasterId() != that.getMasterId()) {
                return false;
            }
            if(values.containsKey("KEY_ITEM_ID") != that.values.containsKey("KEY_ITEM_ID")) {
                return false;
            }
            if(getItemId() != that.getItemId()) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        // Folds each 64-bit id into an int by XOR of its high and low halves; for example, id 1
        // gives 1, and id 2^32 also gives 1, because 1 ^ (2^32) truncates to 1.
        result = 31 * result + (int) (getMasterId() ^ getMasterId() >>> 32);
        result = 31 * result + (int) (getItemId() ^ getItemId() >>> 32);
        return result;
    }

    public String toString() {
        return "BaseFragmentArgs{" +
                "KEYTYPE=" + getType() +
                ", KEYMASTERID=" + getMasterId() +
                ", KEYITEMID=" + getItemId() +
                '}';
    }

    /**
     * Builds instances from code: the constructor requires a non-null type, and ids set through
     * the setters are optional.
     */
    public static final class BaseFragmentArgsBuilder {
        private final HashMap values = new HashMap();

        public BaseFragmentArgsBuilder(@NonNull DocumentType type) {
            if(type == null) {
                throw new IllegalArgumentException("Argument \"KEY_TYPE\" is marked as non-null but was passed a null value.");
            } else {
                values.put("KEY_TYPE", type);
            }
        }

        @NonNull
        public BaseFragmentArgs build() {
            // Each build call copies the current map, so one builder can produce several
            // instances, each reflecting the setters called so far.
            BaseFragmentArgs result = new BaseFragmentArgs(values);
            return result;
        }

        @NonNull
        public BaseFragmentArgsBuilder setItemId(long itemId) {
            values.put("KEY_ITEM_ID", Long.valueOf(itemId));
            return this;
        }

        @NonNull
        public BaseFragmentArgsBuilder setMasterId(long masterId) {
            values.put("KEY_MASTER_ID", Long.valueOf(masterId));
            return this;
        }
    }
}
