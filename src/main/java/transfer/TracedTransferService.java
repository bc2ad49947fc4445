/*
 * Runs each public transfer operation of TransferService inside OperationTracer.trace, with a
 * label that describes the call. Each override hands the tracer a callback that goes to a private
 * helper calling the base class method, so the traced call reaches the real work and does not
 * re-enter the override. Construction takes the same collaborators as TransferService, plus the
 * tracer, which is kept in the field named unwrapped.
 */
package transfer;

import workflow.ConfigProvider;
import workflow.SequenceProvider;
import progress.StepLogger;

import tracing.OperationTracer;
import app.model8.TransferForm;
import app.model8.TransferMethodAmounts;
import app.result.ApiResult;
import status.TypeLookup;

import sk.belvifen.daldenor.architecture.entity.TransferType;

public class TracedTransferService extends TransferService {
    private final OperationTracer unwrapped;

    public TracedTransferService(
            TypeLookup typeLookup,
            InvoiceLookup invoiceLookup,
            InvoiceRepository invoiceRepository,
            TransferAmounts transferAmounts,
            ConfigProvider config,
            SequenceProvider sequence,
            UploadGateway uploadGateway,
            OperationTracer tracer,
            StepLogger statusReporter
    ) {
        super(typeLookup, invoiceLookup, invoiceRepository, transferAmounts, config,
                sequence, uploadGateway, statusReporter);
        this.unwrapped = tracer;
    }

    /**
     * Calling this.forceUpload here would reach the traced override again and recurse without end;
     * super keeps the call on the base logic.
     */
    private ApiResult forceUploadUnwrapped() {
        return super.forceUpload();
    }

    private ApiResult transferFormUnwrapped(TransferForm form, TransferType type) {
        return super.transferForm(form, type);
    }

    private ApiResult transferAmountsUnwrapped(TransferMethodAmounts amounts, TransferType type) {
        return super.transferAmounts(amounts, type);
    }

    @Override
    public ApiResult<String> forceUpload() {
        return unwrapped.trace("Transfer - force upload: ", this::forceUploadUnwrapped);
    }

    @Override
    public ApiResult<String> transferForm(TransferForm form, TransferType type) {
        // The label embeds the form and type through their toString and is built before tracing
        // starts; transferAmounts builds its label the same way.
        return unwrapped.trace("Transfer - form: " + form + ", type: " + type,
                () -> transferFormUnwrapped(form, type));
    }

    @Override
    public ApiResult<String> transferAmounts(TransferMethodAmounts amounts, TransferType type) {
        return unwrapped.trace("Transfer - amounts: " + amounts + ", type: " + type,
                () -> transferAmountsUnwrapped(amounts, type));
    }
}
