/*
 * Receipt view adding till payment method, refund flag, reference, and transfer category, kind and
 * amount.
 */
package app.model8;

public interface TillReceipt extends ReceiptInfo {

	TillPaymentMethod getTillPaymentMethod();

	TransferCategory getTransferCategory();

	boolean isRefund();

	String getReference();

	RecordType getTransferKind();

	double getTransferAmount();

}
