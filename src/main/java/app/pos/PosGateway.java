/*
 * Adapts a PosClient to the payment, report and connection-check interfaces by turning each client
 * call into an ApiResult instead of an exception. Each public method builds the request object the
 * client expects, calls the client once and wraps the answer in a success result. A PosException
 * from any call is caught and handed to errorResult. That method puts the code and message into
 * the failure text and picks an ErrorCode through mapErrorCode. The only state is the client
 * passed to the constructor.
 */
package app.pos;

import posrequests.ConnectionRequest;
import app.model3.Holder;
import app.model3.StringPair;
import app.model4.FeatureFlag;
import app.model8.CountedAmount;
import app.model8.ReceiptHeader;
import app.model8.ReportType;
import app.print.PaymentGateway;
import app.print.ReportSource;
import app.result.ApiResult;
import app.result.ErrorCode;

import connection.ConnectionChecker;

public class PosGateway implements PaymentGateway, ReportSource, ConnectionChecker {
    private final PosClient client;

    public PosGateway(PosClient client) {
        this.client = client;
    }

    @Override
    public ApiResult<Boolean> ping() {
        try {
            return checkConnection();
        } catch (PosException e) {
            return errorResult(e);
        }
    }

    @Override
    public ApiResult<ReceiptHeader> pay(String customer, String customerAddress) {
        try {
            return executeRequest(customer, customerAddress);
        } catch (PosException e) {
            return errorResult(e);
        }
    }

    @Override
    public ApiResult<CountedAmount> getDailyData() {
        // Both report methods share fetchReportSafe and differ only in the ReportType wrapped into
        // the Holder.
        return fetchReportSafe(ReportType.DAILY);
    }

    @Override
    public ApiResult<CountedAmount> getInfoData() {
        return fetchReportSafe(ReportType.DAILY_OVERVIEW);
    }

    private ApiResult<ReceiptHeader> executeRequest(String supply, String stock) throws PosException {
        StringPair request = new StringPair(supply, stock);
        ReceiptHeader receipt = client.sendRequest(request);
        return ApiResult.success(receipt);
    }

    private ApiResult<CountedAmount> fetchReportSafe(ReportType type) {
        try {
            return fetchReport(type);
        } catch (PosException e) {
            return errorResult(e);
        }
    }

    private ApiResult<CountedAmount> fetchReport(ReportType type) throws PosException {
        Holder holder = new Holder(type);
        CountedAmount report = client.getReport(holder);
        return ApiResult.success(report);
    }

    private ApiResult<Boolean> checkConnection() throws PosException {
        ConnectionRequest request = new ConnectionRequest();
        FeatureFlag response = client.ping(request);
        // The success value is the flag's enabled value, so a call that goes through can still
        // yield false.
        return ApiResult.success(response.getEnabled());
    }

    private <T> ApiResult<T> errorResult(PosException exception) {
        // Code -70006 with message "x" gives "POS call failed: (-70006) - x".
        String message = "POS call failed: (" + exception.getCode() + ") - " + exception.getMessage();
        return ApiResult.failureWithMessage(mapErrorCode(exception.getCode()), message);
    }

    private ErrorCode mapErrorCode(int code) {
        // -70004 and -70005 share NETWORK_CALL_ERROR. Codes with no case, such as the -10007
        // thrown by UnsupportedPosClient, fall to INTERNAL_ERROR.
        return switch (code) {
            case -70003 -> ErrorCode.POS_COMMUNICATION_ERROR;
            case -70004, -70005 -> ErrorCode.NETWORK_CALL_ERROR;
            case -70006 -> ErrorCode.POS_CONNECTION_ERROR;
            case -70007 -> ErrorCode.POS_PAYMENT_BUSY;
            case -70008 -> ErrorCode.POS_PAYMENT_CANCELLED;
            case -70009 -> ErrorCode.POS_COMMUNICATION_INTERRUPTED;
            case -70010 -> ErrorCode.POS_CONNECTION_TIMEOUT;
            default -> ErrorCode.INTERNAL_ERROR;
        };
    }
}
