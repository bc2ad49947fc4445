package app.telnonex;

import model.CashEntry;
import app.model.Receipt;
import app.model.Reference2;
import app.model.SaleRequest;
import node.ObjectChild;
import node.ParentNode;
import node.StringChild;

/**
 * Raw calls to the Daldenor terminal. Results come as nodes whose parent carries an error message.
 * Failures throw DaldenorException, whose code DaldenorService maps to an ErrorCode.
 */
public interface DaldenorClient {

    boolean isAvailable();

    ParentNode getState() throws DaldenorException;

    StringChild submitRequest(Reference2 request) throws DaldenorException;

    ObjectChild getLastReceipt() throws DaldenorException;

    boolean hasPendingTransaction() throws DaldenorException;

    void submitCashEntry(CashEntry cashEntry) throws DaldenorException;

    ObjectChild queryReceipt(String reference) throws DaldenorException;

    ObjectChild submitReceipt(SaleRequest saleRequest) throws DaldenorException;

    ObjectChild submitTransaction(Receipt receipt) throws DaldenorException;
}
