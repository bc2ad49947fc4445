/*
 * Converts a transfer category to and from its string code, delegating both directions to the
 * category's own code methods.
 */
package app.payment.codes;

import app.model8.TransferCategory;

public class PaymentTypeCodec {

    public static String encode(TransferCategory paymentType) {
        return paymentType.getCode();
    }

    public static TransferCategory decode(String label) {
        return TransferCategory.fromCode(label);
    }
}
