/*
 * Base receipt view: ids, status, date, names, line count, and double totals for tax, discount,
 * rounding, card and check.
 */
package app.model8;

import java.util.Date;
import mc.IdentifiedItem;

public interface ReceiptInfo extends IdentifiedItem {

	int getLineCount();

	double getDiscount();

	String getCashier();

	double getCardAmount();

	double getTotal();

	long getDocumentId();
	double getTax();
	String getCustomerName();

	double getRounding();

	double getCheckAmount();

	String getCompanyName();

	int getStatus();

	Date getDate();
}
