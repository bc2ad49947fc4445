package records;

/**
 * The ledger's receipt records (payment receipts, till receipts and their lines) as one store.
 */
public interface ReceiptRecords {
}
