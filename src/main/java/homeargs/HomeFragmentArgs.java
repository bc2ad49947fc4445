package homeargs;

import android.os.Bundle;

/**
 * Arguments of the cash register home screen: the activity's start arguments (args.ActivityArgs).
 */
public class HomeFragmentArgs {

    private final boolean transferAllowed;
    private final long tillId;

    private HomeFragmentArgs(boolean transferAllowed, long tillId) {
        this.transferAllowed = transferAllowed;
        this.tillId = tillId;
    }

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        return new HomeFragmentArgs(bundle.getBoolean("transferAllowed", false), bundle.getLong("tillId", 0L));
    }

    public boolean isTransferAllowed() {
        return transferAllowed;
    }

    public long getTillId() {
        return tillId;
    }
}
