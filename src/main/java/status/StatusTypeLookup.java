package status;

import app.payment.model.TransactionKind;
import app.pos.PosGateway;
import app.result.ApiResult;
import app.telnonex.DaldenorApi;
import billing.receipt.TextFormatter;
import errors.ErrorTextProvider;
import payment.methods.PaymentMethodsAdapter;
import tracing.OperationTracer;

/** TypeLookup whose checks are traced. */
public class StatusTypeLookup extends TypeLookup {
    private final OperationTracer tracer;

    public StatusTypeLookup(net.mirazo.DaldenorApi backOffice, DaldenorApi device, StatusInfoSource info,
                            PaymentMethodsAdapter strings, TextFormatter formatter, PosGateway pos,
                            ErrorTextProvider messages, OperationTracer tracer) {
        super(backOffice, device, info, strings, formatter, pos, messages);
        this.tracer = tracer;
    }

    @Override
    public ApiResult<String> lookup(TransactionKind kind) {
        return tracer.trace("Status - lookup: " + kind, () -> super.lookup(kind));
    }

    @Override
    public ApiResult<String> fetchStatus() {
        return tracer.trace("Status - fetch: ", super::fetchStatus);
    }
}
