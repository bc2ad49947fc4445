/*
 * Maps a receipt to its stored id, then loads or checks stored receipts.
 */
package app.payment2;

import app.model8.CashRegisterInfo;
import app.model8.LineItem;

public interface PaymentLookup {
	long matchId(LineItem payment, CashRegisterInfo referenceData);
	LineItem getPayment(long id);
	boolean isStored(long id);	
}
