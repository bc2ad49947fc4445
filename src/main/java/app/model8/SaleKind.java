/*
 * Kinds of sale entry that a SaleEntry is created for.
 */
package app.model8;

public enum SaleKind {

	SALES, REVERSE, CANCEL

}
