/*
 * Same four constants as PaymentMethod but a distinct type, returned by TillReceipt.
 */
package app.model8;

public enum TillPaymentMethod {

	CASH, CHECK, CARD, CUSTOMER_CARD

}
