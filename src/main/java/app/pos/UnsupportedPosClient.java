/*
 * PosClient whose every operation throws the same PosException, with code -10007 and a null cause.
 * Through PosGateway each call therefore ends as a failure mapped to INTERNAL_ERROR, since that
 * code has no case of its own.
 */
package app.pos;

import posrequests.ConnectionRequest;
import app.model3.Holder;
import app.model3.StringPair;
import app.model4.FeatureFlag;
import app.model8.CountedAmount;
import app.model8.ReceiptHeader;

public class UnsupportedPosClient implements PosClient {
    @Override
    public ReceiptHeader sendRequest(StringPair request) throws PosException {
        throw new PosException(-10007, "Unknown POS type", null);
    }

    @Override
    public CountedAmount getReport(Holder reportType) throws PosException {
        throw new PosException(-10007, "Unknown POS type", null);
    }

    @Override
    public FeatureFlag ping(ConnectionRequest request) throws PosException {
        throw new PosException(-10007, "Unknown POS type", null);
    }
}
