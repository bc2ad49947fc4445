package status;

import app.payment.model.TransactionKind;
import app.payment.model.ValidationStatus;
import app.pos.PosGateway;
import app.result.ApiResult;
import app.result.ErrorCode;
import app.telnonex.DaldenorApi;
import billing.receipt.TextFormatter;
import errors.ErrorTextProvider;
import payment.methods.PaymentMethodsAdapter;

/**
 * The status check made before each operation: the back office's cash-register status, the fiscal
 * device's state and, for card operations, the card terminal. A status the kind lists among its
 * required checks is the one state in which that operation is still allowed (a deposit while the
 * initial deposit is required, a withdrawal or balance while the day's balance is required).
 */
public class TypeLookup {
    private final net.mirazo.DaldenorApi backOffice;
    private final DaldenorApi device;
    private final StatusInfoSource info;
    private final TextFormatter formatter;
    private final PosGateway pos;
    private final ErrorTextProvider messages;

    public TypeLookup(net.mirazo.DaldenorApi backOffice, DaldenorApi device, StatusInfoSource info,
                      PaymentMethodsAdapter strings, TextFormatter formatter, PosGateway pos,
                      ErrorTextProvider messages) {
        this.backOffice = backOffice;
        this.device = device;
        this.info = info;
        this.formatter = formatter;
        this.pos = pos;
        this.messages = messages;
    }

    /** Succeeds with the back office's status text when the operation of this kind may run. */
    public ApiResult<String> lookup(TransactionKind kind) {
        ApiResult<ValidationStatus> status = backOffice.getStatus();
        if (status.isFailure()) {
            return status.toFailure();
        }
        ValidationStatus value = status.getValue();
        if (value != ValidationStatus.OK && !kind.getRequiredChecks().contains(value)) {
            ErrorCode code = value == ValidationStatus.INITIAL_TRANSFER_REQUIRED
                    ? ErrorCode.DATASNAP_INITIAL_DEPOSIT_REQUIRED_ERROR
                    : ErrorCode.DATASNAP_COMMUNICATION_ERROR;
            return ApiResult.failureWithMessage(code, status.getMessage());
        }
        ApiResult<Void> state = device.getState();
        if (state.isFailure()) {
            return state.toFailure();
        }
        if (kind.isPointOfSale() && pos != null) {
            ApiResult<Boolean> ping = pos.ping();
            if (ping.isFailure()) {
                return ping.toFailure();
            }
            if (!ping.getValue()) {
                return ApiResult.failure(ErrorCode.POS_CONNECTION_ERROR);
            }
        }
        return ApiResult.success(status.getMessage());
    }

    /** The status report: device mode and address, then the result of each check. */
    public ApiResult<String> fetchStatus() {
        StringBuilder text = new StringBuilder(formatter.makeHeader(" STAV ")).append('\n');
        text.append(formatter.leftRightAlign("Režim:", info.getModeName())).append('\n');
        text.append(formatter.leftRightAlign("Adresa:", info.describeEndpoint())).append('\n');
        ApiResult<ValidationStatus> status = backOffice.getStatus();
        text.append(formatter.leftRightAlign("Server:", status.isFailure() ? messages.getMessage(status)
                : status.getValue() + (status.hasMessage() ? " " + status.getMessage() : ""))).append('\n');
        ApiResult<Void> state = device.getState();
        text.append(formatter.leftRightAlign("Zariadenie:", state.isFailure() ? messages.getMessage(state) : "OK")).append('\n');
        if (pos != null) {
            ApiResult<Boolean> ping = pos.ping();
            text.append(formatter.leftRightAlign("POS terminál:", ping.isFailure() ? messages.getMessage(ping)
                    : ping.getValue() ? "OK" : "nepripravený")).append('\n');
        }
        return ApiResult.success(text.toString());
    }
}
