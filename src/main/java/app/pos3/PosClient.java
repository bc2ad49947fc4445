/*
 * Implements the POS client over a REST client by sending terminal Payment, Reconciliation and
 * Diagnosis messages. Each call wraps its message in an anonymous PosRequest that builds its own
 * response type. Every request goes through execute, which retries a busy terminal. sendRequest
 * turns transport errors into PosException codes. Payments and reports then send a follow-up
 * diagnosis whose failure is ignored. Payments and reports are turned into a ReceiptHeader or a
 * CountedAmount, and a diagnosis into a FeatureFlag with the terminal's ready state.
 */
package app.pos3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import service.ApiException;
import app.model3.Holder;
import posrequests.ConnectionRequest;
import app.model3.StringPair;
import app.model4.FeatureFlag;
import app.model8.CountedAmount;
import app.model8.ReceiptHeader;
import app.model8.SaleEntry;
import app.model8.SaleKind;
import app.network.rest.RestClient;
import app.network.rest.RestRequest;
import app.pos.PosException;
import app.poi.response.PoiReconciliation;
import app.poi.response.PoiStatusResponse;
import app.terminal.messages.DiagnosisRequest;
import app.terminal.messages.PaymentRequest;
import app.terminal.messages.ReconciliationRequest;
import app.terminal.response.CardTransactionInfo;
import app.terminal.response.PaymentResponse;
import app.terminal.response.PaymentSummary;
import app.terminal.response.PaymentTotal;
import app.terminal.response.ReconciliationType;

public class PosClient implements app.pos.PosClient {

    private final RestClient client;

    public PosClient(final RestClient client) {
        this.client = client;
    }

    /**
     * Card details come from the proprietary tags and the masked PAN from the instrument data.
     * Amount and currency come from the response amounts. Any of these parts being absent makes
     * the chained getters throw.
     */
    private ReceiptHeader toTransactionResult(final PaymentResponse data) {
        final CardTransactionInfo tags = data.getProprietaryTags();

        return new ReceiptHeader(
                tags.getReceiptDate(),
                data.getInstrumentData().getCardData().getMaskedPan(),
                tags.getCardPresentationMethod(),
                tags.getAid(),
                tags.getBrand(),
                data.getAmounts().getAmount(),
                data.getAmounts().getCurrency(),
                tags.getAuthorizationCode(),
                tags.getSequenceNumber(),
                tags.getTerminalId()
        );
    }

    /**
     * Starts the retry count at zero. All three terminal messages go through here.
     */
    private <T> T execute(final PosRequest<T> request) throws PosException {
        return executeWithRetry(request, 0);
    }

    /**
     * A request is sent again only on code -70007, which PosRequest.parse raises for an
     * IN_PROGRESS terminal. That allows at most 11 sends in all, with about 20 seconds of sleeping
     * between them. Any other PosException is rethrown unchanged.
     */
    private <T> T executeWithRetry(final PosRequest<T> request, final int retries) throws PosException {
        try {
            final String response = sendRequest(request);
            return request.parse(response);
        } catch (final PosException exception) {
            // -70007: terminal busy, retried up to 10 times
            if (exception.getCode() == -70007 && retries < 10) {
                try {
                    // The pause between attempts. If the sleep is interrupted the stack trace is
                    // printed and the retry goes ahead at once.
                    Thread.sleep(2000);
                } catch (final InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                return executeWithRetry(request, retries + 1);
            } else {
                throw exception;
            }
        }
    }

    /**
     * Only ApiException is converted here. A returned body goes straight to the request's parse
     * method.
     */
    private <T> String sendRequest(final RestRequest<T> request) throws PosException {
        try {
            return client.execute(request);
        } catch (final ApiException exception) {
            // Maps transport failures to POS codes: -10015 becomes -70009, -10016 becomes -70010 and
            // -10014 becomes -70006. Every other code becomes the generic -70003, with the
            // ApiException kept as cause.
            if (exception.getCode() == -10015) {
                throw new PosException(-70009, "Network connection interrupted: " + exception.getMessage(), exception);
            } else if (exception.getCode() == -10016) {
                throw new PosException(-70010, "Network connection timed out: " + exception.getMessage(), exception);
            } else if (exception.getCode() == -10014) {
                throw new PosException(-70006, "Network connection failed: " + exception.getMessage(), exception);
            } else {
                throw new PosException(-70003, "Network error occurred while calling REST api: " + exception.getMessage(), exception);
            }
        }
    }

    /**
     * Only DAILY and DAILY_OVERVIEW are supported. Any other config fails with -70005 before any
     * message is sent.
     */
    private ReconciliationType mapBalanceType(final Holder type) throws PosException {
        switch (type.getConfig()) {
            case DAILY:
                return ReconciliationType.ACQUIRER;
            case DAILY_OVERVIEW:
                return ReconciliationType.SALE;
            default:
                throw new PosException(-70005, "Unsupported type of daily balance type", null);
        }
    }

    private FeatureFlag toDiagnosisResult(final PoiStatusResponse response) {
        final boolean result = response.getStatus().isReady();
        return new FeatureFlag(result);
    }

    /**
     * Whole seconds since the epoch as a decimal string, truncated. For example, 12345 ms gives
     * "12". Every message built here is stamped with it.
     */
    private String currentTimestamp() {
        return Long.valueOf(System.currentTimeMillis() / 1000).toString();
    }

    /**
     * Only the first totals entry is used. An empty array gives -70004, the same code used for
     * unreadable responses.
     */
    private PaymentSummary firstTotals(final PoiReconciliation reconciliation) throws PosException {
        final PaymentSummary[] data = reconciliation.getTransactionTotals();
        if (data.length == 0) {
            throw new PosException(-70004, "TransactionTotals array is empty", null);
        }
        return data[0];
    }

    /**
     * Sends a new diagnosis after a completed payment or report. Its PosException is swallowed so
     * the result already built is still returned.
     */
    private void finishQuietly() {
        try {
            ping(new ConnectionRequest());
        } catch (final PosException ignored) {
            // a failing follow-up diagnosis is ignored
        }
    }

    /**
     * Each of the three kinds starts as an entry built from the kind alone and is replaced when
     * the terminal reports that kind. Transaction types other than DEBIT, CREDIT and REVERSE_DEBIT
     * are skipped.
     */
    private CountedAmount sumTotals(final PaymentTotal[] totals) {
        SaleEntry sales = new SaleEntry(SaleKind.SALES);
        SaleEntry cancelled = new SaleEntry(SaleKind.CANCEL);
        SaleEntry reversed = new SaleEntry(SaleKind.REVERSE);

        // If the same type appears twice, the later total replaces the earlier one; the two are
        // not added together.
        for (final PaymentTotal totalObj : totals) {
            switch (totalObj.getTransactionType()) {
                case DEBIT:
                    sales = new SaleEntry(SaleKind.SALES, totalObj.getAmount(), totalObj.getCount());
                    break;
                case CREDIT:
                    cancelled = new SaleEntry(SaleKind.CANCEL, totalObj.getAmount(), totalObj.getCount());
                    break;
                case REVERSE_DEBIT:
                    reversed = new SaleEntry(SaleKind.REVERSE, totalObj.getAmount(), totalObj.getCount());
                    break;
            }
        }

        // Net amount is sales minus reversals minus cancellations, rounded to two places half up.
        // For example, 100.00 - 5.005 - 10.00 = 84.995, which becomes 85.00.
        final BigDecimal sum = sales.getAmount()
                .subtract(reversed.getAmount())
                .subtract(cancelled.getAmount())
                .setScale(2, RoundingMode.HALF_UP);

        // The count adds all three kinds, cancellations and reversals included, even though their
        // amounts are subtracted.
        final int count = sales.getCount() + cancelled.getCount() + reversed.getCount();

        return new CountedAmount(sum, count);
    }

    private PoiStatusResponse diagnose() throws PosException {
        final DiagnosisRequest message = new DiagnosisRequest(currentTimestamp());

        // The request expects a message header of type "Diagnosis" and reads its body from the
        // "DiagnosisResponse" key.
        return execute(new PosRequest<PoiStatusResponse>(message, "Diagnosis", "DiagnosisResponse") {
            @Override
            PoiStatusResponse parseResponse(final JSONObject response) throws JSONException {
                return new PoiStatusResponse(response);
            }
        });
    }

    @Override
    public ReceiptHeader sendRequest(final StringPair data) throws PosException {
        // The two strings of the pair become the payment fields in order, stamped with the current
        // time in seconds and the current Date.
        final PaymentRequest message = new PaymentRequest(
                currentTimestamp(),
                data.getFirst(),
                data.getSecond(),
                new Date());

        final app.poi.response.PaymentResponse response = execute(new PosRequest<app.poi.response.PaymentResponse>(message, "Payment", "PaymentResponse") {
            @Override
            app.poi.response.PaymentResponse parseResponse(final JSONObject response) throws JSONException {
                return new app.poi.response.PaymentResponse(response);
            }
        });

        // Returns only for SUCCESS with a payment result present. SUCCESS without a result, and
        // every other status, falls through to the error path below.
        switch (response.getResponse().getResultStatus()) {
            case SUCCESS: {
                if (response.getPaymentResult() != null) {
                    final ReceiptHeader result = toTransactionResult(response.getPaymentResult());
                    finishQuietly();
                    return result;
                }
            }
        }

        // The terminal's additional response text decides the code: "User Cancel" becomes -70008
        // and anything else -70003 with that text as the message.
        if ("User Cancel".equals(response.getResponse().getAdditionalResponse())) {
            throw new PosException(-70008, "POS request was cancelled", null);
        } else {
            throw new PosException(-70003, response.getResponse().getAdditionalResponse(), null);
        }
    }

    @Override
    public CountedAmount getReport(final Holder type) throws PosException {
        // The type is mapped before the message is built, so an unsupported type fails without
        // contacting the terminal.
        final ReconciliationType reportType = mapBalanceType(type);
        final ReconciliationRequest message = new ReconciliationRequest(reportType, currentTimestamp());

        final PoiReconciliation response = execute(new PosRequest<PoiReconciliation>(message, "Reconciliation", "ReconciliationResponse") {
            @Override
            PoiReconciliation parseResponse(final JSONObject response) throws JSONException {
                return new PoiReconciliation(response);
            }
        });

        final PaymentSummary data = firstTotals(response);
        final CountedAmount result = sumTotals(data.getTotals());

        // The diagnosis runs only after the totals were summed, so a failure in firstTotals skips
        // it.
        finishQuietly();

        return result;
    }

    @Override
    public FeatureFlag ping(final ConnectionRequest data) throws PosException {
        // Readiness comes from a fresh diagnosis. A failed diagnosis propagates as PosException
        // after the busy retries.
        final PoiStatusResponse response = diagnose();
        return toDiagnosisResult(response);
    }
}
