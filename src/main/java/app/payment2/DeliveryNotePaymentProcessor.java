/*
 * Pays a bill by chaining the base steps: prepareBill loads the bill, and verifyBill spots one
 * that already has a receipt and yields its reference. Otherwise processPayment runs the full
 * payment on the bill's order. payWithBill supplies a backend-backed BillFetcher and an uploader
 * with confirm off, and payPendingPayment reruns payWithBill with the form kept in the current
 * session.
 */
package app.payment2;

import progress.StepLogger;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import checkout.BalanceController;
import checkout.SessionPresenter;
import checkout.SignaturePresenter;
import app.model6.DocumentType;
import app.model8.EitherHolder;
import app.model8.PaymentFormFields;
import app.print.ReceiptPrinter;
import app.result.ApiResult;
import app.result.ErrorCode;
import status.TypeLookup;

public class DeliveryNotePaymentProcessor  extends BasePaymentProcessor {

	public DeliveryNotePaymentProcessor(TypeLookup terminal, ReceiptPrinter fiscalizer, SessionPresenter receiptPrinter, 
			SignaturePresenter sessionStore, BalanceController paymentStore,PaymentGateway gateway, PaymentLookup lookup,
			PaymentTotalsAccumulator totals, PaymentBackend backend,TextFormatter journal, PaymentSplitter splitter, 
			StepLogger progressReporter) {	
		
		super(terminal, fiscalizer, receiptPrinter, sessionStore, paymentStore, gateway, lookup, totals, backend,
				journal, splitter, progressReporter);										
	}
	
		
	/**
	 * Three outcomes: a failure from loading or verifying, the existing reference when the bill
	 * already has a receipt (after verifyReference looks it up), or processPayment's result; a
	 * bill with neither side set fails with INTERNAL_ERROR.
	 */
	private ApiResult<String> processBill(long billId, PaymentFormFields f, BillFetcher retriever, 
			UploadStep uploadOperator) {
		
		//Kreiranje racuna
		ApiResult<EitherHolder> billResult=prepareBill(f,retriever);		
		if (billResult.isFailure())
				return billResult.toFailure();

		EitherHolder bill=billResult.getValue();			
		ApiResult<String> alreadyPaid = verifyBill(bill);			
		if (alreadyPaid.isFailure())			
			return alreadyPaid;
		else if (alreadyPaid.hasValue()) {
			String ref=alreadyPaid.getValue();
			verifyReference(ref);
			return ApiResult.success(ref);
		}		
		
		//Nova uplatnica
		if (bill.getLeft()==null)
			return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR,"Both DeliveryNote & PaymentBillData were null");
		
		return processPayment(billId,f,uploadOperator,bill.getLeft());
	}
	
	public ApiResult<String> payWithBill(long billId, PaymentFormFields f) {					
		ConfirmableUploader uploadOperator=new ConfirmableUploader(false);
		return processBill(billId,f,new BackendBillFetcher(backend,billId, f.getPaymentCategory()),uploadOperator);
	}	
		
	/**
	 * Uses the form that ensurePaymentRecorded stored as the session, with encounterId as the bill
	 * id.
	 */
	public ApiResult<String> payPendingPayment(long encounterId) {
		PaymentFormFields f=receiptPrinter.getSession();		
		return payWithBill(encounterId,f);
	}	
	
	/**
	 * Calls backend.getBill with fetch's target id (the form's paid entity id), the bill id given
	 * at construction and the form's payment category.
	 */
	static class BackendBillFetcher implements BasePaymentProcessor.BillFetcher {
		PaymentBackend backend;
		long paymentId;
		DocumentType request;
		
		BackendBillFetcher(PaymentBackend backend, long paymentId, DocumentType request) {
			this.backend=backend;
			this.paymentId=paymentId;
			this.request=request;
		}
		
		@Override
		public ApiResult<EitherHolder>  fetch(long targetId) {					
			return backend.getBill(targetId,paymentId,request);
		}		
	}
}
