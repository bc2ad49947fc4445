/*
 * Holds the fragment's two navigation arguments in an untyped map: a non-null secondary search
 * DocumentType and a single-item-mode flag. fromBundle reads and checks both from a Bundle, and
 * toBundle writes them back. The Builder creates an instance in code, taking both values up front.
 * Both ways of building an instance always store both keys, so the getters can assume the entries
 * exist.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import documents.DocumentType;

public class ListFragmentSecondarySearchArgs {
     /**
      * Keyed by the argument names and filled only by fromBundle or the Builder constructor; it is
      * never changed after construction.
      */
     private final HashMap values = new HashMap();

     private ListFragmentSecondarySearchArgs() {
     }

     private ListFragmentSecondarySearchArgs(HashMap argumentsMap) {
          // Copies the entries, so the instance keeps its own map apart from the builder's.
          this.values.putAll(argumentsMap);
     }

     @NonNull
     public static ListFragmentSecondarySearchArgs fromBundle(@NonNull Bundle bundle) {
          ListFragmentSecondarySearchArgs __result = new ListFragmentSecondarySearchArgs();
          // Lets the Bundle find this app's classes when it unpacks the stored DocumentType.
          bundle.setClassLoader(ListFragmentSecondarySearchArgs.class.getClassLoader());
          if (bundle.containsKey("SECONDARY_SEARCH_TYPE")) {
               // Fails only if DocumentType is neither Parcelable nor Serializable; an enum
               // passes, since every Java enum is Serializable.
               if (!Parcelable.class.isAssignableFrom(DocumentType.class) && !Serializable.class.isAssignableFrom(DocumentType.class)) {
                    throw new UnsupportedOperationException(DocumentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               DocumentType secondarySearchType = (DocumentType)bundle.get("SECONDARY_SEARCH_TYPE");
               if (secondarySearchType == null) {
                    // A key that is present but holds null is rejected just like a missing key.
                    throw new IllegalArgumentException("Argument \"SECONDARY_SEARCH_TYPE\" is marked as non-null but was passed a null value.");
               }

               __result.values.put("SECONDARY_SEARCH_TYPE", secondarySearchType);
          } else {
               throw new IllegalArgumentException("Required argument \"SECONDARY_SEARCH_TYPE\" is missing and does not have an android:defaultValue");
          }
          // The flag is required too, even though getBoolean could supply false.
          if (bundle.containsKey("SINGLE_ITEM_MODE")) {
               boolean singleItemMode = bundle.getBoolean("SINGLE_ITEM_MODE");
               __result.values.put("SINGLE_ITEM_MODE", singleItemMode);
          } else {
               throw new IllegalArgumentException("Required argument \"SINGLE_ITEM_MODE\" is missing and does not have an android:defaultValue");
          }
          return __result;
     }

     @SuppressWarnings("unchecked")
     @NonNull
     public DocumentType getSecondarySearchType() {
          return (DocumentType)values.get("SECONDARY_SEARCH_TYPE");
     }

     @SuppressWarnings("unchecked")
     @NonNull
     public boolean getSingleItemMode() {
          // The unboxing would throw if the key were absent, but every construction path stores
          // it.
          return (boolean)values.get("SINGLE_ITEM_MODE");
     }

     @NonNull
     public Bundle toBundle() {
          Bundle __result = new Bundle();
          if (values.containsKey("SECONDARY_SEARCH_TYPE")) {
               DocumentType secondarySearchType = (DocumentType) values.get("SECONDARY_SEARCH_TYPE");
               // A null value also takes the Parcelable branch, where the cast of null succeeds.
               // An enum that is not Parcelable goes to putSerializable.
               if (Parcelable.class.isAssignableFrom(DocumentType.class) || secondarySearchType == null) {
                    __result.putParcelable("SECONDARY_SEARCH_TYPE", (Parcelable) Parcelable.class.cast(secondarySearchType));
               } else if (Serializable.class.isAssignableFrom(DocumentType.class)) {
                    __result.putSerializable("SECONDARY_SEARCH_TYPE", (Serializable) Serializable.class.cast(secondarySearchType));
               } else {
                    throw new UnsupportedOperationException(DocumentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }
          }
          if (values.containsKey("SINGLE_ITEM_MODE")) {
               boolean singleItemMode = (boolean) values.get("SINGLE_ITEM_MODE");
               __result.putBoolean("SINGLE_ITEM_MODE", singleItemMode);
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
          ListFragmentSecondarySearchArgs that = (ListFragmentSecondarySearchArgs) object;
          // Key presence is compared first, then the values, so two instances are equal only if
          // they hold the same entries.
          if (this.values.containsKey("SECONDARY_SEARCH_TYPE") != that.values.containsKey("SECONDARY_SEARCH_TYPE")) {
               return false;
          }
          if (getSecondarySearchType() != null ? !getSecondarySearchType().equals(that.getSecondarySearchType()) : that.getSecondarySearchType() != null) {
               return false;
          }
          if (this.values.containsKey("SINGLE_ITEM_MODE") != that.values.containsKey("SINGLE_ITEM_MODE")) {
               return false;
          }
          if (getSingleItemMode() != that.getSingleItemMode()) {
               return false;
          }
          return true;
     }

     @Override
     public int hashCode() {
          int result = 1;
          // For a type with hash h and the flag true, the result is 31 * (31 + h) + 1 = 962 + 31h.
          result = 31 * result + ((getSecondarySearchType() != null) ? getSecondarySearchType().hashCode() : 0);
          result = 31 * result + (getSingleItemMode() ? 1 : 0);
          return result;
     }

     @Override
     public String toString() {
          return "ListFragmentSecondarySearchArgs{"
                                            + "SECONDARYSEARCHTYPE=" + getSecondarySearchType()
                                            + ", SINGLEITEMMODE=" + getSingleItemMode()
                                            + "}";
     }

     public static final class Builder {
          private final HashMap values = new HashMap();

          public Builder(@NonNull DocumentType secondarySearchType, boolean singleItemMode) {
               // Enforces the non-null rule at runtime as well, because the annotation alone does
               // not stop a null.
               if (secondarySearchType == null) {
                    throw new IllegalArgumentException("Argument \"SECONDARY_SEARCH_TYPE\" is marked as non-null but was passed a null value.");
               }
               this.values.put("SECONDARY_SEARCH_TYPE", secondarySearchType);
               this.values.put("SINGLE_ITEM_MODE", singleItemMode);
          }

          @NonNull
          public ListFragmentSecondarySearchArgs build() {
               ListFragmentSecondarySearchArgs result = new ListFragmentSecondarySearchArgs(values);
               return result;
          }
     }
}
