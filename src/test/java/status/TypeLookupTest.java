package status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import app.model3.StringPair;
import app.model4.FeatureFlag;
import app.model8.CountedAmount;
import app.model8.ReceiptHeader;
import app.model3.Holder;
import app.payment.model.TransactionKind;
import app.payment.model.ValidationStatus;
import app.pos.PosClient;
import app.pos.PosException;
import app.pos.PosGateway;
import app.result.ApiResult;
import app.result.ErrorCode;
import app.telnonex.DaldenorApi;
import billing.receipt.TextFormatter;
import posrequests.ConnectionRequest;

/** The status check before each operation: back-office status against the kind, device state, terminal for card kinds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TypeLookupTest {
    private int pings;

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? value : null);
    }

    private TypeLookup lookup(ValidationStatus status, boolean terminalReady) {
        net.mirazo.DaldenorApi backOffice = answering(net.mirazo.DaldenorApi.class, "getStatus",
                ApiResult.successWithMessage(status, "stav " + status));
        DaldenorApi device = answering(DaldenorApi.class, "getState", ApiResult.success(null));
        PosGateway pos = new PosGateway(new PosClient() {
            public ReceiptHeader sendRequest(StringPair request) { return null; }
            public CountedAmount getReport(Holder reportType) { return null; }
            public FeatureFlag ping(ConnectionRequest request) throws PosException {
                pings++;
                return new FeatureFlag(terminalReady);
            }
        });
        return new TypeLookup(backOffice, device, null, null, new TextFormatter(32), pos, null);
    }

    @Test
    public void statusDecidesWhichOperationsMayRun() {
        assertTrue(lookup(ValidationStatus.OK, true).lookup(TransactionKind.PAYMENT).isSuccess());
        assertTrue(lookup(ValidationStatus.INITIAL_TRANSFER_REQUIRED, true).lookup(TransactionKind.DEPOSIT).isSuccess());
        assertEquals(ErrorCode.DATASNAP_INITIAL_DEPOSIT_REQUIRED_ERROR,
                lookup(ValidationStatus.INITIAL_TRANSFER_REQUIRED, true).lookup(TransactionKind.PAYMENT).getError());
        assertTrue(lookup(ValidationStatus.DAILY_BALANCE_REQUIRED, true).lookup(TransactionKind.WITHDRAWAL).isSuccess());
        assertEquals(ErrorCode.DATASNAP_COMMUNICATION_ERROR,
                lookup(ValidationStatus.DAILY_BALANCE_REQUIRED, true).lookup(TransactionKind.INVOICE).getError());
    }

    @Test
    public void terminalIsAskedOnlyForCardOperations() {
        assertTrue(lookup(ValidationStatus.OK, false).lookup(TransactionKind.PAYMENT).isSuccess());
        assertEquals(0, pings);
        assertEquals(ErrorCode.POS_CONNECTION_ERROR,
                lookup(ValidationStatus.OK, false).lookup(TransactionKind.PAYMENT_POINT_OF_SALE).getError());
        assertEquals(1, pings);
    }
}
