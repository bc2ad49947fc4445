package app.model8;

import util.ValueUtils;

/**
 * The cash amount is never read; zero check and card amounts resolve to CASH.
 */
public final class TillPaymentResolver {

	// A check amount wins over a card amount; cash is the fallback.
	public static TillPaymentMethod resolve(TillReceipt receipt) {
		if (!ValueUtils.isZero(receipt.getCheckAmount())) {
			return TillPaymentMethod.CHECK;
		}

		if (!ValueUtils.isZero(receipt.getCardAmount())) {
			return TillPaymentMethod.CARD;
		}

		return TillPaymentMethod.CASH;
	}
}
