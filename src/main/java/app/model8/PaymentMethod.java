/*
 * Payment kinds shared by receipts, form holders and PaymentSummary.
 */
package app.model8;

public enum PaymentMethod {

	CASH, CHECK, CARD, CUSTOMER_CARD

}
