/*
 * Package-private abstract base that stores every ReceiptInfo value from one constructor and
 * returns each unchanged from its getter. Subclasses such as ExtendedReceipt add their other
 * interfaces.
 */
package app.model8;

import java.util.Date;

abstract class ReceiptBase implements ReceiptInfo {

	private final long documentId;
	/**
	 * Exposed through getId, while documentId has its own getter. The IdentifiedItem id is
	 * therefore this parent value, not the document id.
	 */
	private final long parentId;
	/**
	 * Kept by reference. getDate returns the same mutable Date, so changing it alters this
	 * receipt.
	 */
	private final Date date;
	private final int lineCount;
	private final int status;
	private final String customerName;
	private final String cashier;
	private final String companyName;
	private final double total;
	private final double tax;
	private final double discount;
	private final double checkAmount;
	private final double cardAmount;
	private final double rounding;

	/**
	 * Fourteen positional parameters with runs of same-typed strings and doubles. Subclasses must
	 * pass them in exactly this order, because a swap compiles silently.
	 */
	ReceiptBase(long documentId, long parentId, Date date, int lineCount, int status, String customerName, String cashier,
                String companyName, double total, double tax, double discount, double checkAmount, double cardAmount, double rounding) {
		this.documentId = documentId;
		this.parentId = parentId;
		this.date = date;
		this.lineCount = lineCount;
		this.status = status;
		this.customerName = customerName;
		this.cashier = cashier;
		this.companyName = companyName;
		this.total = total;
		this.tax = tax;
		this.discount = discount;
		this.checkAmount = checkAmount;
		this.cardAmount = cardAmount;
		this.rounding = rounding;
	}

	@Override
	public int getLineCount() {
		return lineCount;
	}

	@Override
	public double getDiscount() {
		return discount;
	}

	@Override
	public String getCashier() {
		return cashier;
	}

	@Override
	public double getCardAmount() {
		return cardAmount;
	}

	@Override
	public double getTotal() {
		return total;
	}

	@Override
	public long getDocumentId() {
		return documentId;
	}

	/**
	 * Autoboxes the primitive parentId, so the result is never null.
	 */
	@Override
	public Long getId() {
		return parentId;
	}

	@Override
	public double getTax() {
		return tax;
	}

	@Override
	public String getCustomerName() {
		return customerName;
	}

	@Override
	public double getRounding() {
		return rounding;
	}

	@Override
	public double getCheckAmount() {
		return checkAmount;
	}

	@Override
	public String getCompanyName() {
		return companyName;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public Date getDate() {
		return date;
	}


}
