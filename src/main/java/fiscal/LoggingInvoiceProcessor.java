/*
 * Wraps the invoice processor so that paper refill, forced upload, copy printing and form
 * submission each run through an OperationTracer under a descriptive label. Each override hands
 * the tracer a callback that reaches the base implementation through a private helper. The label
 * for a copy includes its text, and the label for a form includes the form's string form.
 * setProgressListener and confirmLastInvoice are not overridden, so they run untraced.
 */
package fiscal;

import app.model8.InvoiceFormFields;
import app.print.ReceiptPrinter;
import app.result.ApiResult;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import tracing.OperationTracer;
import status.TypeLookup;
import workflow.ConfigProvider;
import workflow.SequenceProvider;
import progress.StepLogger;

public class LoggingInvoiceProcessor extends InvoiceProcessor {

    private final OperationTracer tracker;

    public LoggingInvoiceProcessor(
            TypeLookup transport,
            ReceiptPrinter printer,
            InvoiceGateway invoiceGateway,
            InvoiceStore invoiceStore,
            PaymentDisplay displayer,
            ConfigProvider settings,
            SequenceProvider config,
            FiscalUploader fiscalUploader,
            TextFormatter formatter,
            PaymentSplitter invoiceBuilder,
            StepLogger statusTracker,
            long cashRegisterId,
            OperationTracer tracker
    ) {
        super(transport, printer, invoiceGateway, invoiceStore, displayer, settings, config,
                fiscalUploader, formatter, invoiceBuilder, statusTracker, cashRegisterId);
        this.tracker = tracker;
    }

    /**
     * These helpers call the base methods; a method reference such as this::refillPaper would
     * dispatch back to the override and recurse without end.
     */
    private ApiResult superRefill() {
        return super.refillPaper();
    }

    private ApiResult superForceUpload() {
        return super.forceUpload();
    }

    private ApiResult superCopy(String text) {
        return super.printCopy(text);
    }

    private ApiResult superForm(InvoiceFormFields form) {
        return super.submitForm(form);
    }

    @Override
    public ApiResult<String> refillPaper() {
        return tracker.track(
                "Invoice - paper refill: ",
                this::superRefill);
    }

    @Override
    public ApiResult<String> forceUpload() {
        return tracker.track(
                "Invoice - force upload: ",
                this::superForceUpload);
    }

    @Override
    public ApiResult<String> printCopy(String text) {
        // The printed text becomes part of the trace label.
        return tracker.track(
                "PoS copy - content: " + text,
                () -> this.superCopy(text));
    }

    @Override
    public ApiResult<String> submitForm(InvoiceFormFields form) {
        // The label uses the form's toString output, so whatever fields it prints are traced.
        return tracker.track(
                "Invoice - form: " + form,
                () -> this.superForm(form));
    }
}
