/*
 * Read-only description of a cash register: number, id, code and naming texts.
 */
package app.model8;

public interface CashRegisterInfo {

	Integer getNumber();

	String getId();

	String getCode();

	String getDescription();

	String getName();

	String getTitle();
}
