/*
 * Single type joining IdentifiedItem and four receipt views, adding no members.
 */
package app.model8;

import mc.IdentifiedItem;

public interface FullReceipt extends IdentifiedItem, ReceiptInfo, LineItem, PaymentReceipt, TillReceipt {

}
