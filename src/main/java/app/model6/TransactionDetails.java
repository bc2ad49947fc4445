/*
 * Read-only accessors for a transaction's amounts, customer contact data and due date, with
 * identity from IdentifiedItem.
 */
package app.model6;

import mc.IdentifiedItem;

public interface TransactionDetails extends IdentifiedItem {

    String getCustomerName();

    double getAmount();

    String getBranchName();

    String getCurrency();

    String getPhone();

    double getTax();

    String getEmail();

    Long getDueDate();

    String getAddress();
}
