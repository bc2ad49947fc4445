/*
 * Holds the arguments of one navigation destination in a map keyed by the Bundle key names, so the
 * same keys serve both reading and writing. fromBundle reads a Bundle: it rejects one that lacks
 * DOKLAD_TYPE and fills defaults for the other keys. The nested Builder creates an instance from
 * code, and toBundle writes the map back out for the next destination. equals, hashCode and
 * toString read the values through the getters.
 */
package app.args;

import android.os.Bundle;

import java.util.HashMap;

public class BillReturnHeaderFragmentArgs {
    /**
     * Shared by fromBundle, the Builder copy and toBundle. Each key holds a boxed Long or a
     * String.
     */
    private final HashMap values;

    private BillReturnHeaderFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the builder's map into a new one, so later builder calls do not change this instance.
     */
    private BillReturnHeaderFragmentArgs(HashMap values2) {
        this.values = new HashMap();
        this.values.putAll(values2);
    }

    public static BillReturnHeaderFragmentArgs fromBundle(Bundle bundle) {
        BillReturnHeaderFragmentArgs billReturnHeaderFragmentArgs = new BillReturnHeaderFragmentArgs();
        // Sets the class loader before any read, so the bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(BillReturnHeaderFragmentArgs.class.getClassLoader());
        // DOKLAD_TYPE has no default, so a bundle without it ends in the exception below. A key
        // that is present with a null value still passes.
        if (bundle.containsKey("DOKLAD_TYPE")) {
            billReturnHeaderFragmentArgs.values.put("DOKLAD_TYPE", bundle.getString("DOKLAD_TYPE"));
            if (bundle.containsKey("DOKLAD_ID")) {
                billReturnHeaderFragmentArgs.values.put("DOKLAD_ID", Long.valueOf(bundle.getLong("DOKLAD_ID")));
            } else {
                // A missing id defaults to -1, the same value toBundle writes when the key is
                // absent.
                billReturnHeaderFragmentArgs.values.put("DOKLAD_ID", Long.valueOf(-1L));
            }
            if (bundle.containsKey("COMPANY_ID")) {
                billReturnHeaderFragmentArgs.values.put("COMPANY_ID", Long.valueOf(bundle.getLong("COMPANY_ID")));
            } else {
                billReturnHeaderFragmentArgs.values.put("COMPANY_ID", Long.valueOf(-1L));
            }
            if (bundle.containsKey("BRANCH_CODE")) {
                billReturnHeaderFragmentArgs.values.put("BRANCH_CODE", bundle.getString("BRANCH_CODE"));
            } else {
                // The branch code defaults to the string "-1L", the same default toBundle writes.
                billReturnHeaderFragmentArgs.values.put("BRANCH_CODE", "-1L");
            }
            return billReturnHeaderFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"DOKLAD_TYPE\" is missing and does not have an android:defaultValue");
    }

    public String getDokladType() {
        return (String) this.values.get("DOKLAD_TYPE");
    }

    public long getDokladId() {
        // Unboxes the stored Long. fromBundle always stores one, with -1 as the default.
        return ((Long) this.values.get("DOKLAD_ID")).longValue();
    }

    public long getCompanyId() {
        return ((Long) this.values.get("COMPANY_ID")).longValue();
    }

    public String getBranchCode() {
        return (String) this.values.get("BRANCH_CODE");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Unlike the other keys, DOKLAD_TYPE is left out of the bundle when it is absent, and
        // fromBundle would then throw on the result.
        if (this.values.containsKey("DOKLAD_TYPE")) {
            __result.putString("DOKLAD_TYPE", (String) this.values.get("DOKLAD_TYPE"));
        }
        if (this.values.containsKey("DOKLAD_ID")) {
            __result.putLong("DOKLAD_ID", ((Long) this.values.get("DOKLAD_ID")).longValue());
        } else {
            __result.putLong("DOKLAD_ID", -1);
        }
        if (this.values.containsKey("COMPANY_ID")) {
            __result.putLong("COMPANY_ID", ((Long) this.values.get("COMPANY_ID")).longValue());
        } else {
            __result.putLong("COMPANY_ID", -1);
        }
        if (this.values.containsKey("BRANCH_CODE")) {
            __result.putString("BRANCH_CODE", (String) this.values.get("BRANCH_CODE"));
        } else {
            __result.putString("BRANCH_CODE", "-1L");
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
        BillReturnHeaderFragmentArgs that = (BillReturnHeaderFragmentArgs) object;
        // Two instances are equal only when each key is present in both or in neither and the
        // values match. A null string matches only another null.
        if (this.values.containsKey("DOKLAD_TYPE") != that.values.containsKey("DOKLAD_TYPE")) {
            return false;
        }
        if (getDokladType() != null) {
            if (!getDokladType().equals(that.getDokladType())) {
                return false;
            }
        } else if (that.getDokladType() != null) {
            return false;
        }
        // Ids are compared as primitives after their presence checks, and the chain stops at the
        // first mismatch.
        if (this.values.containsKey("DOKLAD_ID") != that.values.containsKey("DOKLAD_ID") || getDokladId() != that.getDokladId() || this.values.containsKey("COMPANY_ID") != that.values.containsKey("COMPANY_ID") || getCompanyId() != that.getCompanyId() || this.values.containsKey("BRANCH_CODE") != that.values.containsKey("BRANCH_CODE")) {
            return false;
        }
        if (getBranchCode() != null) {
            if (!getBranchCode().equals(that.getBranchCode())) {
                return false;
            }
        } else if (that.getBranchCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four values with multiplier 31, and each long is folded by XOR of its high
        // and low halves. Example: a null type, ids of 0 and a null branch give 31*31*31*31 =
        // 923521. An id of -1 folds to 0.
        return (((((((getDokladType() != null ? getDokladType().hashCode() : 0) + 31) * 31) + ((int) (getDokladId() ^ (getDokladId() >>> 32)))) * 31) + ((int) (getCompanyId() ^ (getCompanyId() >>> 32)))) * 31) + (getBranchCode() != null ? getBranchCode().hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels drop the underscores of the map keys.
        return "BillReturnHeaderFragmentArgs{DOKLADTYPE=" + getDokladType() + ", DOKLADID=" + getDokladId() + ", COMPANYID=" + getCompanyId() + ", BRANCHCODE=" + getBranchCode() + "}";
    }

    /**
     * Builds instances from code. The constructor takes the one required value, and each setter
     * overwrites its entry and returns the builder for chaining.
     */
    public static final class Builder {

        private final HashMap values = new HashMap();

        public Builder(String dokladtype) {
            this.values.put("DOKLAD_TYPE", dokladtype);
        }

        /**
         * Each build copies the current map, so one builder can produce several independent
         * instances.
         */
        public BillReturnHeaderFragmentArgs build() {
            return new BillReturnHeaderFragmentArgs(this.values);
        }

        public Builder setDokladId(long dokladid) {
            this.values.put("DOKLAD_ID", Long.valueOf(dokladid));
            return this;
        }

        public Builder setCompanyId(long companyid) {
            this.values.put("COMPANY_ID", Long.valueOf(companyid));
            return this;
        }

        public Builder setBranchCode(String branchcode) {
            this.values.put("BRANCH_CODE", branchcode);
            return this;
        }
    }
}
