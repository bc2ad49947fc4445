/*
 * Downloads payment data from a RemoteSource and reports each outcome as an ApiResult instead of
 * throwing. Both public calls first log a DOWNLOAD step. downloadStockOut needs a successful
 * transaction-type lookup before it asks for stock-out data. downloadBillPayments picks a remote
 * query by the request's target and saves a successful result to the LocalStore.
 */
package app.payment.download;

import progress.LogStep;

import java.util.List;

import app.model8.Order;
import app.model8.PrintFormat;
import app.model8.PrintRequest;
import app.model8.PrintTarget;
import app.model8.ReceiptDetails;
import app.payment.model.TransactionKind;

import app.result.ApiResult;
import app.result.ErrorCode;

import progress.StepLogger;
import status.TypeLookup;

public class PaymentDownloader {
    private final RemoteSource remote;
    private final LocalStore store;
    private final TypeLookup cache;
    private final StepLogger permissions;

    public PaymentDownloader(
            final RemoteSource remote,
            final LocalStore store,
            final TypeLookup cache,
            final StepLogger permissions) {
        this.remote = remote;
        this.store = store;
        this.cache = cache;
        this.permissions = permissions;
    }

    private ApiResult<List<ReceiptDetails>> fetchByFilter(PrintRequest request) {
        // Each target reads a different request field: BILL_ID uses the identifier, COMPANY_ID
        // uses the format's numeric id as a string, and LINE uses the reference. Any other target
        // falls through to the failure below.
        switch (request.getTarget()) {
            case BILL_ID:
                return this.remote.fetchByBill(request.getIdentifier());
            case COMPANY_ID:
                PrintFormat format = request.getFormat();
                // A COMPANY_ID request without a format fails here instead of reaching the remote
                // call.
                if (format == null) {
                    return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR, "Company should not be null");
                }
                return this.remote.fetchByCompanyId(Long.toString(format.getId()));
            case LINE:
                return this.remote.fetchByLine(request.getReference());
        }
        return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR, "Invalid filter form input");
    }

    public ApiResult<Order> downloadStockOut(final long from, final long to) {
        this.permissions.log(LogStep.DOWNLOAD);

        // The lookup gates the download: on failure it is passed on as this method's result type
        // before any remote call is made.
        ApiResult<String> transactionType = this.cache.lookup(TransactionKind.PAYMENT_POINT_OF_SALE);
        if (transactionType.isFailure()) {
            return transactionType.toFailure();
        }

        ApiResult<Order> result = this.remote.fetchStockOut(from, to);
        if (result.isFailure()) {
            return result.toFailure();
        }

        return ApiResult.success(result.getValue());
    }

    public ApiResult<List<ReceiptDetails>> downloadBillPayments(final PrintRequest request) {
        this.permissions.log(LogStep.DOWNLOAD);

        ApiResult<List<ReceiptDetails>> result = fetchByFilter(request);
        // Failures return before savePayments, so the store is written only on success.
        if (result.isFailure()) {
            return result.toFailure();
        }

        // The company id is only stored when payments were filtered by company
        final String company = request.getTarget() == PrintTarget.COMPANY_ID
                ? request.getIdentifier() : null;
        this.store.savePayments(result.getValue(), company);
        return ApiResult.success(result.getValue());
    }
}
