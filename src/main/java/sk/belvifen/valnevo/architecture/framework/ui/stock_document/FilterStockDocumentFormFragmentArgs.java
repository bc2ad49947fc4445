/*
 * Carries one required string argument, stored under the key "STOCK_DOCUMENT_TYPE", between
 * navigation destinations. Values enter either through fromBundle, which reads and checks an
 * incoming Bundle, or through Builder, which takes the value directly. Both store it in the same
 * raw map, which getStockDocumentType and toBundle then read. equals, hashCode and toString all
 * work from that single entry, so two instances with the same type string compare equal.
 */
package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class FilterStockDocumentFormFragmentArgs {

    /**
     * Keyed by the same string used in the Bundle. Both ways of making an instance reject a
     * missing or null type, so every instance holds this key with a non-null String.
     */
    private final HashMap arguments = new HashMap();

    private FilterStockDocumentFormFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later puts on the builder's map do not change an instance that
     * has already been built.
     */
    private FilterStockDocumentFormFragmentArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FilterStockDocumentFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FilterStockDocumentFormFragmentArgs __result = new FilterStockDocumentFormFragmentArgs();
        // The class loader is set before any read, so the Bundle uses this app's classes when it
        // unparcels its contents.
        bundle.setClassLoader(FilterStockDocumentFormFragmentArgs.class.getClassLoader());
        // A missing key and a key with a null value both throw IllegalArgumentException. There is
        // no default, so a caller must always supply the type.
        if (bundle.containsKey("STOCK_DOCUMENT_TYPE")) {
            String stockDocumentType;
            stockDocumentType = bundle.getString("STOCK_DOCUMENT_TYPE");
            if (stockDocumentType == null) {
                throw new IllegalArgumentException("Argument \"STOCK_DOCUMENT_TYPE\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("STOCK_DOCUMENT_TYPE", stockDocumentType);
        } else {
            throw new IllegalArgumentException("Required argument \"STOCK_DOCUMENT_TYPE\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getStockDocumentType() {
        return (String) arguments.get("STOCK_DOCUMENT_TYPE");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is always present, so the result always carries the string, and
        // fromBundle(toBundle()) yields an equal instance.
        if (arguments.containsKey("STOCK_DOCUMENT_TYPE")) {
            String stockDocumentType = (String) arguments.get("STOCK_DOCUMENT_TYPE");
            __result.putString("STOCK_DOCUMENT_TYPE", stockDocumentType);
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
        FilterStockDocumentFormFragmentArgs that = (FilterStockDocumentFormFragmentArgs) object;
        // Both sides always hold a non-null string, so in practice this reduces to string
        // equality.
        if (arguments.containsKey("STOCK_DOCUMENT_TYPE") != that.arguments.containsKey("STOCK_DOCUMENT_TYPE")) {
            return false;
        }
        if (getStockDocumentType() != null ? !getStockDocumentType().equals(that.getStockDocumentType()) : that.getStockDocumentType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a type whose String.hashCode is h gives 31 + h.
        result = 31 * result + (getStockDocumentType() != null ? getStockDocumentType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FilterStockDocumentFormFragmentArgs{"
                + "STOCKDOCUMENTTYPE=" + getStockDocumentType()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String stockDocumentType) {
            if (stockDocumentType == null) {
                throw new IllegalArgumentException("Argument \"STOCK_DOCUMENT_TYPE\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("STOCK_DOCUMENT_TYPE", stockDocumentType);
        }

        @NonNull
        public FilterStockDocumentFormFragmentArgs build() {
            FilterStockDocumentFormFragmentArgs result = new FilterStockDocumentFormFragmentArgs(arguments);
            return result;
        }

    }
}
