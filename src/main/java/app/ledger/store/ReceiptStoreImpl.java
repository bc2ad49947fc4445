/*
 * Implements ReceiptStore over ReceiptDao. The three insert methods first convert the domain
 * object with ReceiptMapper and return the id the DAO gives back. Every lookup and count returns
 * the DAO result directly, without the mapper. The same mapper is also passed to the DaoRepository
 * base for the generic FullReceipt operations, with Session as its stored type.
 */
package app.ledger.store;

import app.ledger.ReceiptStore;
import app.model8.FullReceipt;
import app.model8.LineItem;
import app.model8.PaymentReceipt;
import app.model8.TillReceipt;
import app.model9.Session;

import dao.ReceiptDao;
import mappers.ReceiptMapper;
import persistence.DaoRepository;

public class ReceiptStoreImpl extends DaoRepository<FullReceipt, Session> implements ReceiptStore {

    private ReceiptDao database;
    /**
     * Shared with the base class; here only mapPaymentReceipt, mapTillReceipt and mapLineItem are
     * used.
     */
    private ReceiptMapper itemMapper;

    public ReceiptStoreImpl(ReceiptDao database, ReceiptMapper itemMapper) {
        super(database, itemMapper);
        this.database = database;
        this.itemMapper = itemMapper;
    }

    @Override
    public FullReceipt createReceipt() {
        // Reads the receipt through database.getFullReceipt; no insert is made here.
        return database.getFullReceipt();
    }

    @Override
    public long insertItem(PaymentReceipt receipt) {
        // The mapper's output, not the PaymentReceipt itself, is what the DAO inserts.
        return database.insertPaymentReceipt(itemMapper.mapPaymentReceipt(receipt));
    }

    @Override
    public PaymentReceipt findItem(long itemId) {
        return database.getPaymentReceipt(itemId);
    }

    @Override
    public int countPayments(long itemId) {
        return database.countPayments(itemId);
    }

    @Override
    public long insertPayment(TillReceipt payment) {
        return database.insertTillReceipt(itemMapper.mapTillReceipt(payment));
    }

    @Override
    public LineItem findReceipt(long receiptId) {
        return database.getLineItem(receiptId);
    }

    @Override
    public TillReceipt findPayment(long receiptId) {
        return database.getTillReceipt(receiptId);
    }

    @Override
    public int countReceipts() {
        return database.countReceipts();
    }

    @Override
    public long insertReceiptRow(LineItem row) {
        return database.insertLineItem(itemMapper.mapLineItem(row));
    }
}
