package app.model8;

/**
 * The print settings the back office gives for a bill or invoice payment: the document layout
 * (du), the receipt type (pokldoklad), and the header and footer texts.
 */
public class BillPrintData implements BillData {

	private final int layoutId;
	private final int receiptType;
	private final String header;
	private final String footer;

	public BillPrintData(int layoutId, int receiptType, String header, String footer) {
		this.layoutId = layoutId;
		this.receiptType = receiptType;
		this.header = header;
		this.footer = footer;
	}

	@Override
	public int getNumber() {
		return layoutId;
	}

	@Override
	public int getCopies() {
		return receiptType;
	}

	@Override
	public String getCashier() {
		return header;
	}

	@Override
	public String getDocumentCode() {
		return footer;
	}
}
