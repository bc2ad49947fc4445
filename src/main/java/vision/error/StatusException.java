/*
 * Exception carrying an integer error code alongside its message and cause; the constructor fails
 * through Preconditions.checkNotEmpty when the message is empty.
 */
package vision.error;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class StatusException extends Exception {
    private final int errorCode;

    public StatusException(@NonNull String message, int errorCode, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }
}
