/*
 * Declares the three POS operations (sending a request, fetching a report and pinging), each of
 * which signals failure by throwing PosException.
 */
package app.pos;

import posrequests.ConnectionRequest;
import app.model3.Holder;
import app.model3.StringPair;
import app.model4.FeatureFlag;
import app.model8.CountedAmount;
import app.model8.ReceiptHeader;

public interface PosClient {
    ReceiptHeader sendRequest(StringPair request) throws PosException;
    CountedAmount getReport(Holder reportType) throws PosException;
    FeatureFlag ping(ConnectionRequest request) throws PosException;
}
