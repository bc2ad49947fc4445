/*
 * Holds the four form arguments in a HashMap and converts them to and from an Android Bundle.
 * fromBundle puts every key, using 0 for a missing doklad_id and null for missing strings. The
 * Builder sets only the three string keys, so a built instance has no doklad_id entry. equals
 * compares key presence as well as values, so a built instance and a bundle-read one with the same
 * values can differ. toBundle always writes all four keys.
 */
package app.invoiceform;

import android.os.Bundle;

import java.util.HashMap;

public class InvoiceFormArgs {
    /**
     * A key can be present with a null value, and equals tells that apart from an absent key.
     */
    private final HashMap values;

    private InvoiceFormArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the Builder's map, so Builder setters called later do not change an instance already
     * built.
     */
    private InvoiceFormArgs(HashMap argumentsMap) {
        this.values = new HashMap();
        this.values.putAll(argumentsMap);
    }

    public static InvoiceFormArgs fromBundle(Bundle bundle) {
        InvoiceFormArgs __result = new InvoiceFormArgs();
        // Set before any read so that unparcelling uses this class's loader.
        bundle.setClassLoader(InvoiceFormArgs.class.getClassLoader());
        if (bundle.containsKey("doklad_id")) {
            long dokladId = bundle.getLong("doklad_id");
            __result.values.put("doklad_id", Long.valueOf(dokladId));
        } else {
            // A missing id is stored as 0, not null, so a bundle-read instance always has the key
            // present.
            __result.values.put("doklad_id", 0L);
        }
        if (bundle.containsKey("doklad")) {
            String doklad = bundle.getString("doklad");
            __result.values.put("doklad", doklad);
        } else {
            // A missing string is still put, with a null value, so its key counts as present in
            // equals.
            __result.values.put("doklad", null);
        }
        if (bundle.containsKey("payment_amount")) {
            String paymentAmount = bundle.getString("payment_amount");
            __result.values.put("payment_amount", paymentAmount);
        } else {
            __result.values.put("payment_amount", null);
        }
        if (bundle.containsKey("variable_symbol")) {
            String variableSymbol = bundle.getString("variable_symbol");
            __result.values.put("variable_symbol", variableSymbol);
        } else {
            __result.values.put("variable_symbol", null);
        }
        return __result;
    }

    public String getDoklad() {
        return (String) this.values.get("doklad");
    }

    /**
     * Unboxes the stored Long, or returns 0 when doklad_id is not in the map. fromBundle always
     * puts it; the Builder has no setter for it.
     */
    public long getDokladId() {
        Object dokladId = this.values.get("doklad_id");
        return dokladId != null ? ((Long) dokladId).longValue() : 0L;
    }

    public String getPaymentAmount() {
        return (String) this.values.get("payment_amount");
    }

    public String getVariableSymbol() {
        return (String) this.values.get("variable_symbol");
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InvoiceFormArgs that = (InvoiceFormArgs) object;
        // Presence is compared before values. For example, fromBundle of an empty Bundle holds
        // doklad_id 0 while a Builder result has no such key, so they are unequal even though both
        // getDokladId() calls return 0.
        if (this.values.containsKey("doklad_id") != that.values.containsKey("doklad_id") || getDokladId() != that.getDokladId() || this.values.containsKey("doklad") != that.values.containsKey("doklad")) {
            return false;
        }
        if (getDoklad() != null) {
            if (!getDoklad().equals(that.getDoklad())) {
                return false;
            }
        } else if (that.getDoklad() != null) {
            return false;
        }
        if (this.values.containsKey("payment_amount") != that.values.containsKey("payment_amount")) {
            return false;
        }
        if (getPaymentAmount() != null) {
            if (!getPaymentAmount().equals(that.getPaymentAmount())) {
                return false;
            }
        } else if (that.getPaymentAmount() != null) {
            return false;
        }
        if (this.values.containsKey("variable_symbol") != that.values.containsKey("variable_symbol")) {
            return false;
        }
        if (getVariableSymbol() != null) {
            return getVariableSymbol().equals(that.getVariableSymbol());
        }
        if (that.getVariableSymbol() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves, then mixes in the
        // three strings with multiplier 31, a null string counting as 0. Key presence is ignored,
        // so instances that differ only in presence share a hash. Example: id 1 gives 31 + 1 = 32
        // before the strings.
        int result = (31 * 1) + ((int) (getDokladId() ^ (getDokladId() >>> 32)));
        return (31 * ((31 * ((31 * result) + (getDoklad() != null ? getDoklad().hashCode() : 0))) + (getPaymentAmount() != null ? getPaymentAmount().hashCode() : 0))) + (getVariableSymbol() != null ? getVariableSymbol().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "InvoiceFormFragmentArgs{dokladId=" + getDokladId() + ", doklad=" + getDoklad() + ", paymentAmount=" + getPaymentAmount() + ", variableSymbol=" + getVariableSymbol() + "}";
    }

    /**
     * Writes every key: an absent doklad_id becomes 0 and absent strings become null. Reading the
     * result back with fromBundle therefore yields every key present, which is not equal to a
     * Builder-made original.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("doklad_id")) {
            __result.putLong("doklad_id", ((Long) this.values.get("doklad_id")).longValue());
        } else {
            __result.putLong("doklad_id", 0L);
        }
        if (this.values.containsKey("doklad")) {
            __result.putString("doklad", (String) this.values.get("doklad"));
        } else {
            __result.putString("doklad", null);
        }
        if (this.values.containsKey("payment_amount")) {
            __result.putString("payment_amount", (String) this.values.get("payment_amount"));
        } else {
            __result.putString("payment_amount", null);
        }
        if (this.values.containsKey("variable_symbol")) {
            __result.putString("variable_symbol", (String) this.values.get("variable_symbol"));
        } else {
            __result.putString("variable_symbol", null);
        }
        return __result;
    }

    /**
     * A setter that is never called leaves its key absent rather than null, which matters to
     * equals; each setter returns this for chaining.
     */
    public static final class Builder {
        private final HashMap values;

        public Builder() {
            this.values = new HashMap();
        }

        /**
         * Each build copies the current map, so one Builder can produce several independent
         * instances.
         */
        public InvoiceFormArgs build() {
            return new InvoiceFormArgs(this.values);
        }

        public Builder setDoklad(String doklad) {
            this.values.put("doklad", doklad);
            return this;
        }

        public Builder setPaymentAmount(String paymentAmount) {
            this.values.put("payment_amount", paymentAmount);
            return this;
        }

        public Builder setVariableSymbol(String variableSymbol) {
            this.values.put("variable_symbol", variableSymbol);
            return this;
        }
    }
}
