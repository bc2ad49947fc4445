/*
 * Running totals per payment method, fed by registerAmount.
 */
package app.payment2;

public interface PaymentTotalsAccumulator {
	void addCash2(double amount);
	void addCheck2(double amount);
	void addCard2(double amount);
	void addCustomerCard(double amount); 
}
