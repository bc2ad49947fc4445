/*
 * One-method contract returning the TransactionDetails for a given numeric id.
 */
package app.dao;

import app.model6.TransactionDetails;

public interface ProductDetailLookup {
    TransactionDetails findDetail(long id);
}
