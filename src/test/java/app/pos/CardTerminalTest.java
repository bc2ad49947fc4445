package app.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import app.model8.CountedAmount;
import app.model8.ReceiptHeader;
import app.network.rest.RestClient;
import app.pos2.PosTerminalService;
import app.result.ApiResult;
import app.result.ErrorCode;
import sink.LogcatLogWriter;
import stubs.terminal.CardTerminalServer;

/** Card payment and totals through PosGateway, on the terminal stand-in, in both protocols. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardTerminalTest {
    private CardTerminalServer terminal;

    @Before
    public void start() throws Exception {
        terminal = CardTerminalServer.start(0);
    }

    @After
    public void stop() {
        terminal.stop();
    }

    private PosGateway papaya() {
        return new PosGateway(new PosTerminalService(RestClient.Factory.createFromParts("127.0.0.1", terminal.getPort(), "/api", new LogcatLogWriter(4096))));
    }

    private PosGateway nexo() {
        return new PosGateway(new app.pos3.PosClient(RestClient.Factory.createFromParts("127.0.0.1", terminal.getPort(), "", new LogcatLogWriter(4096))));
    }

    @Test
    public void payAndTotals() {
        ApiResult<ReceiptHeader> paid = papaya().pay("B7", "12.50");
        assertTrue(paid.toString(), paid.isSuccess());
        assertEquals(new BigDecimal("12.50"), paid.getValue().getBalance());
        // the slip's "Typ:", "Authenizačný kód:" and "Terminál:" lines
        assertEquals("MASTERCARD", paid.getValue().getContact());
        assertEquals("A1B2C3", paid.getValue().getSignature());
        assertEquals("T0000001", paid.getValue().getFooterLine2());
        assertEquals(new BigDecimal("12.50"), papaya().getDailyData().getValue().getAmount());

        assertTrue(nexo().pay("B8", "3.20").isSuccess());
        assertEquals(new BigDecimal("15.70"), nexo().getDailyData().getValue().getAmount());
        assertTrue(nexo().ping().getValue());
    }

    @Test
    public void nexoRequestCarriesIdAndAmountInTheirPlaces() throws Exception {
        ApiResult<ReceiptHeader> paid = nexo().pay("B7", "12.50");
        JSONObject request = new JSONObject(terminal.lastRequest).getJSONObject("SaleToPOIRequest").getJSONObject("PaymentRequest");
        assertEquals("B7", request.getJSONObject("SaleData").getJSONObject("SaleTransactionID").getString("TransactionID"));
        assertEquals(12.5, request.getJSONObject("PaymentTransaction").getJSONObject("AmountsReq").getDouble("RequestedAmount"), 0);
        assertEquals(0, new BigDecimal("12.50").compareTo(paid.getValue().getBalance()));
    }

    @Test
    public void terminalResultCodes() {
        terminal.answerNext("1", "9", "CONCURRENT_PAYMENT_ERROR", "PAYMENT_SERVICE_DOES_NOT_EXIST", "CARD_READ_TIMEOUT", "User Cancel", "NOT_ALLOWED");
        assertEquals(ErrorCode.POS_PAYMENT_CANCELLED, papaya().pay("B1", "1.00").getError());
        assertEquals(ErrorCode.POS_PAYMENT_CANCELLED, papaya().pay("B1", "1.00").getError());
        assertEquals(ErrorCode.POS_PAYMENT_BUSY, papaya().pay("B1", "1.00").getError());
        assertEquals(ErrorCode.POS_CONNECTION_ERROR, papaya().pay("B1", "1.00").getError());
        assertEquals(ErrorCode.POS_PAYMENT_CANCELLED, nexo().pay("B1", "1.00").getError());
        assertEquals(ErrorCode.POS_PAYMENT_CANCELLED, nexo().pay("B1", "1.00").getError());
        assertEquals(ErrorCode.POS_COMMUNICATION_ERROR, nexo().pay("B1", "1.00").getError());
    }

    /** As the app runs it: the status check, a payment the customer cancels on the nexo terminal, then the daily report. */
    @Test
    public void nexoCancelReadsAsOneAndTheDailyReportRunsAfterIt() {
        terminal.answerNext("User Cancel");
        ApiResult<Boolean> ready = nexo().ping();
        assertTrue(ready.toString(), ready.isSuccess() && ready.getValue());
        assertEquals(ErrorCode.POS_PAYMENT_CANCELLED, nexo().pay("B3", "4.00").getError());
        ApiResult<CountedAmount> daily = nexo().getDailyData();
        assertTrue(daily.toString(), daily.isSuccess());
        assertEquals(0, daily.getValue().getCount());
    }

    @Test
    public void busyTerminalIsAskedAgain() {
        terminal.answerNext("IN_PROGRESS");
        ApiResult<ReceiptHeader> paid = nexo().pay("B2", "5.00");
        assertTrue(paid.toString(), paid.isSuccess());
    }
}
