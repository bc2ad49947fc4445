/*
 * Converts a record type to and from its string code by delegating to the type's own code mapping.
 */
package app.payment.codes;

import app.model8.RecordType;

public class PaymentStateCodec {

    public static String encode(RecordType status) {
        return status.getCode();
    }

    public static RecordType decode(String label) {
        return RecordType.fromCode(label);
    }
}
