package args;

import android.os.Bundle;

/**
 * Start arguments of DaldenorTestActivity, handed on to the start destination of its graph (read
 * there as HomeFragmentArgs): whether cash transfers are recorded, and the till record the transfer
 * form starts from.
 */
public class ActivityArgs {

    static final String TRANSFER_ALLOWED = "transferAllowed";
    static final String TILL_ID = "tillId";

    private final Bundle arguments;

    private ActivityArgs(Bundle arguments) {
        this.arguments = arguments;
    }

    public static ActivityArgs fromBundle(Bundle bundle) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(TRANSFER_ALLOWED, bundle.getBoolean(TRANSFER_ALLOWED, false));
        arguments.putLong(TILL_ID, bundle.getLong(TILL_ID, 0L));
        return new ActivityArgs(arguments);
    }

    public Bundle toBundle() {
        return new Bundle(arguments);
    }

    public static class Builder {
        private final Bundle arguments = new Bundle();

        public Builder setTransferTracking(boolean transferTracking) {
            arguments.putBoolean(TRANSFER_ALLOWED, transferTracking);
            return this;
        }

        public Builder setTransferPrefix(int transferPrefix) {
            arguments.putLong(TILL_ID, transferPrefix);
            return this;
        }

        public ActivityArgs build() {
            return fromBundle(arguments);
        }
    }
}
