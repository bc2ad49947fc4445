package app.model8;

import util.ValueUtils;

/**
 * The cash amount is never read; zero check and card amounts resolve to CASH.
 */
public final class PaymentMethodResolver {

	// A check amount wins over a card amount; cash is the fallback.
	public static PaymentMethod resolve(PaymentReceipt receipt) {
		if (!ValueUtils.isZero(receipt.getCheckAmount())) {
			return PaymentMethod.CHECK;
		}

		if (!ValueUtils.isZero(receipt.getCardAmount())) {
			return PaymentMethod.CARD;
		}

		return PaymentMethod.CASH;
	}
}
