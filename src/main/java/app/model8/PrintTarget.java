/*
 * Target kinds a PrintRequest is created with, alongside its identifier.
 */
package app.model8;

public enum PrintTarget {

	BILL_ID, COMPANY_ID, LINE

}
