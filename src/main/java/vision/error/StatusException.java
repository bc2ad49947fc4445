package vision.error;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

public class StatusException extends Exception {
    private final int errorCode;

    public StatusException(@RecentlyNonNull String message, int errorCode, Throwable cause) {
        // A null or empty message is rejected here, before the exception is built.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }
}
