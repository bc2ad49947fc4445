/*
 * Returns PaymentKey records (id, name, weight) for a list of source ids or one invoice id.
 */
package app.invoice;

import java.util.List;

import app.model6.PaymentKey;

public interface ItemReader {
    List<PaymentKey> findItemsByIds(List<Long> list);

    List<PaymentKey> findItemsByInvoiceId(long invoiceId);
}
