/*
 * Builds receipt details by copying twelve values read from an existing ReceiptDetails into the
 * ReceiptDetailsData constructor, in the order listed.
 */
package invoice;

import app.model8.ReceiptDetails;
import app.model8.ReceiptDetailsData;

public class InvoiceSnapshot extends ReceiptDetailsData {

	public InvoiceSnapshot(ReceiptDetails details) {
		super(
			details.getDocumentNumber(),
			details.getBillId(),
			details.getPaidDate(),
			details.getIssueCardId(),
			details.getCustomerName(),
			details.getCustomerTaxId(),
			details.getRegisterName(),
			details.getPaymentCategory(),
			details.getPaymentAmount(),
			details.getChangeAmount(),
			details.getAuthCode(),
			details.getFooter()
		);
	}

}
