/*
 * ReceiptBase subclass that also serves as a LineItem, adding three values that back the LineItem
 * getters.
 */
package app.model8;

import java.util.Date;

public class ExtendedReceipt extends ReceiptBase implements LineItem {

	private final long extendedId;
	private final int lineNumber;
	private final String code;

	/**
	 * The first fourteen parameters go to ReceiptBase in its order. The last three are exposed as
	 * getCopies (lineNumber), getNote (code) and getTimestamp (extendedId).
	 */
	public ExtendedReceipt(long documentId, long parentId, Date date, int lineCount, int status, String customerName,
			String cashier, String companyName, double total, double tax, double discount, double checkAmount,
			double cardAmount, double rounding, long extendedId, int lineNumber, String code) {
		super(documentId, parentId, date, lineCount, status, customerName, cashier, companyName, total, tax, discount,
				checkAmount, cardAmount, rounding);
		this.extendedId = extendedId;
		this.lineNumber = lineNumber;
		this.code = code;
	}

	@Override
	public int getCopies() {
		return lineNumber;
	}

	@Override
	public String getNote() {
		return code;
	}

	@Override
	public long getTimestamp() {
		return extendedId;
	}

}
