/*
 * Wraps the two public payment entry points in OperationTracer.trace calls labelled with the form
 * and id, leaving the payment flow inherited from DeliveryNotePaymentProcessor unchanged. The
 * private helpers call the superclass versions directly, so the traced lambdas reach the real work
 * instead of re-entering these overrides.
 */
package app.payment2;

import progress.StepLogger;
import tracing.OperationTracer;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import checkout.BalanceController;
import checkout.SessionPresenter;
import checkout.SignaturePresenter;
import app.model8.PaymentFormFields;
import app.print.ReceiptPrinter;
import app.result.ApiResult;
import status.TypeLookup;

public class LoggingPaymentProcessor	extends DeliveryNotePaymentProcessor {
	
	/**
	 * Used only to trace the two overridden entry points.
	 */
	private final OperationTracer logger;
	
	public LoggingPaymentProcessor(TypeLookup terminal, ReceiptPrinter fiscalizer,SessionPresenter receiptPrinter, 
			SignaturePresenter sessionStore, BalanceController paymentStore,PaymentGateway gateway, PaymentLookup lookup, 
			PaymentTotalsAccumulator totals,PaymentBackend paymentBackend,TextFormatter journal, PaymentSplitter splitter, 
			OperationTracer logger,StepLogger progressReporter) {
		
		super(terminal, fiscalizer, receiptPrinter, sessionStore, paymentStore, gateway, lookup, totals, 
				paymentBackend, journal, splitter, progressReporter);

		this.logger = logger;
	}
	
	private ApiResult payWithBillDirect(long billId, PaymentFormFields f) {
		return super.payWithBill(billId, f);
	}
	
	private ApiResult payPendingDirect(long encounterId) {
		return super.payPendingPayment(encounterId);
	}
		
	@Override
	public ApiResult<String> payWithBill(long billId, PaymentFormFields f) {
		// The label puts the form's text and "user: " together with no separator between them.
		return logger.trace("Payment - form: "+f+"user: "+billId, () -> payWithBillDirect(billId,f));
	}
	
	@Override
	public ApiResult<String> payPendingPayment(long encounterId) {
		return logger.trace("Pending payment - user: "+encounterId, () -> payPendingDirect(encounterId));
	}
}
