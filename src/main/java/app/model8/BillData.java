/*
 * Read-only view of a bill's number, copy count, cashier and document code.
 */
package app.model8;

public interface BillData {

	int getNumber();

	int getCopies();

	String getCashier();

	String getDocumentCode();
}
