/*
 * Runs both PaymentDownloader operations inside OperationTracer.trace, each under its own label,
 * and returns whatever the tracer returns. The private helpers call the parent methods directly,
 * so the traced work is the untraced base logic and not these overrides.
 */
package app.payment.download;

import java.util.List;

import tracing.OperationTracer;
import app.model8.Order;
import app.model8.PrintRequest;
import app.model8.ReceiptDetails;
import app.result.ApiResult;
import progress.StepLogger;
import status.TypeLookup;

public class TracedPaymentDownloader extends PaymentDownloader {

    private final OperationTracer tracer;

    public TracedPaymentDownloader(
            final RemoteSource remote,
            final LocalStore store,
            final TypeLookup cache,
            final StepLogger permissions,
            final OperationTracer tracer) {
        super(remote, store, cache, permissions);
        this.tracer = tracer;
    }

    /**
     * Returns a raw ApiResult, so the typed override return relies on an unchecked conversion.
     */
    private ApiResult stockOutDirect(long from, long to) {
        return super.downloadStockOut(from, to);
    }

    private ApiResult billPaymentsDirect(PrintRequest request) {
        return super.downloadBillPayments(request);
    }

    @Override
    public ApiResult<Order> downloadStockOut(long from, long to) {
        return this.tracer.trace("Download stock out fot bill payment", () -> stockOutDirect(from, to));
    }

    @Override
    public ApiResult<List<ReceiptDetails>> downloadBillPayments(PrintRequest request) {
        return this.tracer.trace("Download bill payments", () -> billPaymentsDirect(request));
    }

}
