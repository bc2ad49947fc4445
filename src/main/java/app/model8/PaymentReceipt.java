/*
 * Receipt view adding customer code, copy count, cash amount, note and payment method.
 */
package app.model8;

public interface PaymentReceipt extends ReceiptInfo {

	String getCustomerCode();

	int getCopies();

	double getCashAmount();

	String getNote();

	PaymentMethod getPaymentMethod();
	
}
