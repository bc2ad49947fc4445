package dao;

import app.model9.FlaggedRecord;
import app.model9.RankedRecord;
import app.model9.ScoredRecord;
import app.model9.Session;
import persistence.EntityDao;

/**
 * Room DAO of the receipts table. Payment receipts, till receipts and receipt lines share the
 * table and its ids; each kind fills its own columns.
 */
public abstract class ReceiptDao implements EntityDao<Session> {
    /** The newest row with all its columns, or null. */
    public abstract Session getFullReceipt();

    public abstract long insertPaymentReceipt(ScoredRecord receipt);

    public abstract ScoredRecord getPaymentReceipt(long id);

    /** Deletes the row with the given id once it is uploaded; returns the rows deleted. */
    public abstract int countPayments(long id);

    public abstract long insertTillReceipt(FlaggedRecord receipt);

    public abstract RankedRecord getLineItem(long id);

    public abstract FlaggedRecord getTillReceipt(long id);

    public abstract int countReceipts();

    public abstract long insertLineItem(RankedRecord item);
}
