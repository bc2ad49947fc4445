/*
 * Holds cash, card and check amounts. The total is summed once in the constructor, so getTotal
 * never recomputes it. For 100.5, 20 and 0 it returns 120.5.
 */
package app.model8;

public class AmountSums {

	private final double cash;
	private final double card;
	private final double check;
	private final double total;


	public AmountSums(double cash, double card, double check) {
		this.cash = cash;
		this.card = card;
		this.check = check;
		this.total = cash + card + check;
	}

	public double getTotal() {
		return total;
	}

	public double getCard() {
		return card;
	}

	public double getCash() {
		return cash;
	}

	public double getCheck() {
		return check;
	}
}
