/*
 * An immutable value object for sign-in options with nine fields, compared by value. Because the
 * package-private constructor assigns fixed values, every instance carries the same field values.
 * As a result, any two instances are equal under equals, share one hashCode, and match
 * DEFAULT_OPTIONS, which the static initializer builds once.
 */
package app.auth.options;

import androidx.annotation.RecentlyNonNull;

import app.api.ApiDefinition;
import app.parcel.ObjectUtils;

public final class SignInOptions implements ApiDefinition.Options {
    @RecentlyNonNull
    public static final SignInOptions DEFAULT_OPTIONS;
    /**
     * The nullable reference fields below are compared with ObjectUtils.isEqual. The boolean
     * fields are compared with ==.
     */
    private final boolean forceCodeForRefresh;
    private final boolean allowOffline;
    private final String accountName;
    private final boolean idTokenRequested;
    private final boolean forceConsent;
    private final String clientId;
    private final String serverClientId;
    private final Long expiry;
    private final Long issuedAt;

    @Override
    public final boolean equals(Object obj) {
        // An identity check that skips the field-by-field comparison.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SignInOptions)) {
            return false;
        } else {
            SignInOptions other = (SignInOptions) obj;
            return this.forceCodeForRefresh == other.forceCodeForRefresh && this.allowOffline == other.allowOffline && ObjectUtils.isEqual(this.accountName, other.accountName) && this.idTokenRequested == other.idTokenRequested && this.forceConsent == other.forceConsent && ObjectUtils.isEqual(this.clientId, other.clientId) && ObjectUtils.isEqual(this.serverClientId, other.serverClientId) && ObjectUtils.isEqual(this.expiry, other.expiry) && ObjectUtils.isEqual(this.issuedAt, other.issuedAt);
        }
    }

    @Override
    public final int hashCode() {
        // This must hash the same fields that equals compares, so that equal objects get equal
        // hashes. The booleans are autoboxed into the array.
        return ObjectUtils.hashOf(new Object[]{this.forceCodeForRefresh, this.allowOffline, this.accountName, this.idTokenRequested, this.forceConsent, this.clientId, this.serverClientId, this.expiry, this.issuedAt});
    }

    /**
     * The tag parameter only gives this constructor its own signature. Nothing reads it.
     */
    SignInOptions(boolean forceCodeForRefresh, boolean allowOffline, String accountName, boolean idTokenRequested, String clientId, String serverClientId, boolean forceConsent, Long expiry, Long issuedAt, SignInOptionsTag tag) {
        // the arguments are ignored; every option keeps its default value
        this.forceCodeForRefresh = false;
        this.allowOffline = false;
        this.accountName = null;
        this.idTokenRequested = false;
        this.forceConsent = false;
        this.clientId = null;
        this.serverClientId = null;
        this.expiry = null;
        this.issuedAt = null;
    }

    static {
        // Runs once when the class loads, after the field declarations, so DEFAULT_OPTIONS is set
        // before any code can read it.
        DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    }
}
