/*
 * Read-only VAT line: id, name, price, VAT amount, total and an included flag.
 */
package app.model8;

public interface VatLine {

	long getId();

	double getTotal();

	boolean isVatIncluded();

	double getVatAmount();

	String getName();

	double getPrice();
}
