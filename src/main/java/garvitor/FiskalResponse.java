/*
 * Holds one device reply: its first status byte plus either an error text or the raw reply bytes.
 * The bytes are copied on the way in and again on the way out, so callers cannot change what the
 * response holds.
 */
package garvitor;

import java.util.Arrays;

public class FiskalResponse {
    private final byte code;
    private final String error;
    private final byte[] data;

    FiskalResponse(byte code, String error) {
        this(code, error, null);
    }

    private FiskalResponse(byte code, String error, byte[] data) {
        this.code = code;
        this.error = error;
        this.data = (data == null ? null : Arrays.copyOf(data, data.length));
    }

    /**
     * Used for successful replies; error replies go through the two-argument constructor and leave
     * data null, so getData returns null for them.
     */
    FiskalResponse(byte code, byte[] data) {
        this(code, null, data);
    }

    public byte[] getData() {
        return (data == null ? null : Arrays.copyOf(data, data.length));
    }

    public String getError() {
        return error;
    }

    public byte getCode() {
        return code;
    }
}
