/*
 * Read-only view of one bill line: identity, pricing, quantity, VAT code, unit, note and an
 * ItemType.
 */
package app.model8;

public interface BillItem {
	
	long getId();

	String getCode();

	String getLabel();

	double getTotalPrice();

	String getUnit();

	double getAmount();

	ItemType getType();

	String getNote();

	int getQuantity();

	int getVatCode();

	double getUnitPrice();

}
