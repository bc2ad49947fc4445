/*
 * Drives one payment through a fixed sequence: prepareBill checks the terminal status, claims the
 * session for the paid entity and loads its bill. processPayment then saves that bill's order as a
 * balance, gets a card signature from the fiscal printer and splits the amount by method. It
 * uploads the receipt to the register, reloads the stored item, adds its total to the running
 * totals and hands it to the UploadStep. The order, receipt, reference, uploader and entity id of
 * the payment in progress live in instance fields that each processPayment call overwrites; when
 * the final upload fails they stay set, and retryUpload or forceUpload redo that tail and then
 * clear them. Each stage reports a LogStep to progressReporter.
 */
package app.payment2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.model8.CashRegisterInfo;
import app.model8.EitherHolder;
import app.model8.ExtendedReceipt;
import app.model8.Identifier;
import app.model8.LineItem;
import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.PaymentMethod;
import app.model8.PaymentMethodAmount;
import app.model8.PaymentSummary;
import app.model8.PrintableText;
import app.payment.model.TransactionKind;
import app.print.ReceiptPrinter;
import app.result.ApiResult;
import app.result.ErrorCode;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import checkout.BalanceController;
import checkout.SessionPresenter;
import checkout.SignaturePresenter;
import progress.LogStep;
import progress.StepLogger;
import app.result.core.ResultHolder;
import status.TypeLookup;
import util.ValueUtils;
import progress.ProgressListener;

abstract class BasePaymentProcessor   {
	/**
	 * Rounding for the form amount when processPayment scales it to two decimals, e.g. 7.125
	 * becomes 7.13.
	 */
	private final static RoundingMode roundingMode=RoundingMode.HALF_UP;
	
	private final TypeLookup terminal;
	final ReceiptPrinter fiscalizer;
	final SessionPresenter receiptPrinter;
	private final SignaturePresenter sessionStore;
	final BalanceController paymentStore;
	private final PaymentGateway gateway;
	private final PaymentLookup lookup;
	private final PaymentTotalsAccumulator totals;
	final PaymentBackend backend;
	private final TextFormatter journal;
	private final PaymentSplitter splitter;
	private final StepLogger progressReporter;
	
	/**
	 * State of the payment in progress, filled by processPayment and cleared by whichever of
	 * processPayment, retryUpload or forceUpload finishes the backend upload.
	 */
	private Order pendingPaymentData;
	private UploadStep uploader;
	private LineItem pendingPayment;
	/**
	 * Signature from obtainFiscalNumber, empty for non-card payments; it is handed back to the
	 * caller only when the printer allows printing.
	 */
	private String daldenorReference;
	/**
	 * Paid entity id of the pending payment, used to reset its saved balance; set back to 0 when
	 * the pending state is cleared.
	 */
	private long pendingPaymentId;
	/**
	 * Keeps registerAmount from adding one payment to the totals twice; only processPayment sets
	 * it back to false, so retries never recount.
	 */
	private boolean amountRegistered;

	BasePaymentProcessor(TypeLookup terminal, ReceiptPrinter fiscalizer, SessionPresenter receiptPrinter, 
			SignaturePresenter sessionStore, BalanceController paymentStore,PaymentGateway gateway, PaymentLookup lookup,
			PaymentTotalsAccumulator totals, PaymentBackend backend,TextFormatter journal, PaymentSplitter splitter, 
			StepLogger progressReporter) {
										
		this.terminal = terminal;
		this.fiscalizer = fiscalizer;
		this.receiptPrinter = receiptPrinter;
		this.sessionStore = sessionStore;
		this.paymentStore = paymentStore;
		this.gateway = gateway;
		this.lookup = lookup;
		this.totals = totals;
		this.backend = backend;
		this.journal = journal;
		this.splitter = splitter;
		this.progressReporter = progressReporter;	
	}
	
	/**
	 * Source of the bill when no saved balance exists; fetchBill calls it with the form's paid
	 * entity id.
	 */
	interface BillFetcher {
		ApiResult<EitherHolder> fetch(long targetId);
	}

    /**
     * Last step of a payment, sending the reloaded item and its order to the backend; stored in
     * uploader so retryUpload and forceUpload reuse the same step.
     */
    interface UploadStep {
    	ApiResult<Void> upload(LineItem item, Order payment);
    }
	
	/**
	 * With an empty signature the order's document code is returned alone; otherwise the code,
	 * journal.makeHeader("=") and the signature are concatenated.
	 */
	private String buildReference(String receiptNumber, Order paymentData) {
		String result = paymentData.getResult().getDocumentCode();

		//daldeNor je vratila neki broj
		if (!receiptNumber.isEmpty())
    		result +=journal.makeHeader("=")+receiptNumber;

		return result;
	}
	
	/**
	 * A balance saved by an earlier processPayment for this id takes precedence over the fetcher,
	 * and its Order is wrapped in an EitherHolder; a failed load is returned as is.
	 */
	private ApiResult<EitherHolder> fetchBill(long paymentID, BillFetcher fetcher) {
		progressReporter.log(LogStep.DOWNLOAD);
			
		if (paymentStore.hasBalance(paymentID)) {
			ApiResult<Order> result=paymentStore.loadBalance(paymentID);		
			if (result.isFailure())
				return result.toFailure();
			else
				return ApiResult.success(new EitherHolder(result.getValue()));
						
		} else //ne postoji odgovarajuci racun za plaćanje
			return fetcher.fetch(paymentID);
	}

	/**
	 * If the session already belongs to targetId nothing changes; if another session is active the
	 * call fails with NON_PROCESSED_PAYMENT_PENDING carrying that user's name; otherwise the form
	 * becomes the new session.
	 */
	private ApiResult<String> ensurePaymentRecorded(PaymentFormFields paymentPayload, long targetId) {			
		if (!receiptPrinter.isCurrentUser(targetId)) {
			if (receiptPrinter.isActive()) {		
				String name=receiptPrinter.getUserName();
				return ApiResult.failureWithMessage(ErrorCode.NON_PROCESSED_PAYMENT_PENDING,name);
			}
							
			receiptPrinter.setSession(paymentPayload);
		}				
		return ApiResult.success(null);
	}
	
	/**
	 * Card payments ask the terminal about PAYMENT_POINT_OF_SALE, all others about PAYMENT; a
	 * failure here stops prepareBill before the session is touched.
	 */
	private ApiResult<String> fetchStatus(boolean isCardPayment) {
		progressReporter.log(LogStep.STATUS);			
		
		TransactionKind type = isCardPayment ? TransactionKind.PAYMENT_POINT_OF_SALE : TransactionKind.PAYMENT;
		return terminal.lookup(type);
	}

	/**
	 * Takes the first non-zero amount in the order check, card, rounding, so an item with both
	 * check and card amounts counts as CHECK; a non-zero rounding maps to CUSTOMER_CARD and all
	 * zeros to CASH.
	 */
	private PaymentMethod getPaymentType(LineItem payment)
	{
		if (!ValueUtils.isZero(payment.getCheckAmount()))
			return PaymentMethod.CHECK;

		else if (!ValueUtils.isZero(payment.getCardAmount()))
			return PaymentMethod.CARD;

		else if (!ValueUtils.isZero(payment.getRounding()))
			return PaymentMethod.CUSTOMER_CARD;

		else
			return PaymentMethod.CASH;
	}

	/**
	 * A method absent from the split counts as zero, so the receipt always receives four amounts.
	 */
	private BigDecimal amountOf(Map<PaymentMethod, BigDecimal> payments, PaymentMethod method) {
		BigDecimal total=payments.get(method);
		return total==null ? BigDecimal.ZERO : total;
	}
	
	/**
	 * Matches the item against the register response to get an id, then loads the item under that
	 * id, so later steps work on the stored version rather than the locally built one.
	 */
	private LineItem recalculate(LineItem payment, CashRegisterInfo response) {
		long paymentId=lookup.matchId(payment, response);
		return lookup.getPayment(paymentId);
	}

	/**
	 * Non-card payments get an empty signature without contacting the printer. For cards, a
	 * signature held by sessionStore is reused, or empty if none is held; otherwise the printer is
	 * asked for one.
	 */
	private ApiResult<String> obtainFiscalNumber(boolean isCard, long paymentId, BigDecimal total) {
		String signature="";
		
		if (!isCard)
			return ApiResult.success("");
			
		//Ako je račun već izdan u ovoj sesji, ne treba raditi takvu operaciju, već koristiti onaj prvi račun
		if (sessionStore.canSign()) {
			Identifier signatureReceipt=sessionStore.getSignature();
			if (signatureReceipt != null)
				signature=signatureReceipt.getValue();					
																	
		} else {
			// Number sent to the printer: the entity id, a dash and the current time in
			// milliseconds, e.g. 42-<millis>.
			String posNumber = Long.toString(paymentId) + "-" + System.currentTimeMillis();															
			ApiResult<String> result = fiscalizer.printPayment(posNumber, total.toPlainString());
			
			if (result.isFailure())
				return result.toFailure();		
			
			// A successful print without a value leaves the signature empty and stores nothing.
			if (result.hasValue()) {
				signature=result.getValue(); 							
				Identifier au = new Identifier(signature);
	
				sessionStore.setSignature(au);
			}								
		}
	
		return ApiResult.success(signature);	
	}
	
	/**
	 * The date check runs first. The whole total then goes into the single bucket chosen by
	 * getPaymentType, once per payment, so a retried upload does not count it again.
	 */
	private void registerAmount(LineItem payment) {
		if (amountRegistered)
			return;
		ValueUtils.checkPaymentDate(payment.getDate());
		amountRegistered=true;

		PaymentMethod type = getPaymentType(payment); 
		// The whole total goes into one bucket; the per-method amounts on the item only decide
		// which bucket.
		double total = payment.getTotal();

		switch (type) {
		case CASH:
			totals.addCash2(total);
			break;
		case CHECK:
			totals.addCheck2(total);
			break;
		case CARD:
			totals.addCard2(total);
			break;
		case CUSTOMER_CARD:
			totals.addCustomerCard(total);
			break;
		default:
			break;
		}	
	}

	/**
	 * Recovery after a failed backend upload: fresh register data from prepareInvoice are fetched
	 * first and the pending receipt is matched again, then processPayment's closing steps are
	 * repeated. Without a pending payment it fails with INTERNAL_ERROR.
	 */
	public ApiResult<String> forceUpload() {
		//Ponovna provjera i osvježavanje baze sa podatcima o plaćanju
		if (pendingPayment!=null && pendingPaymentData!=null) {
			ApiResult<CashRegisterInfo> result = gateway.prepareInvoice();
			
			if (result.isFailure())
				return result.toFailure();
			
			// Closes the session, drops the signature and resets the saved balance of the pending
			// entity, as processPayment does once the register has the payment.
			receiptPrinter.close();
			sessionStore.clearSignature();
			paymentStore.resetBalance(pendingPaymentId);

			CashRegisterInfo freshData=result.getData();		
			LineItem latest=recalculate(pendingPayment,freshData);
					
			registerAmount(latest);
			progressReporter.log(LogStep.UPLOAD);
					
			ApiResult<Void> restoreResult = uploader.upload(latest,pendingPaymentData);
			
			if (restoreResult.isFailure())
				return restoreResult.toFailure();						
			
			lookup.isStored(latest.getId());
			
			ApiResult<String> paymentAck;
			// The signature is returned as the result value only while printing is allowed;
			// otherwise the success carries no value.
			if (pendingPayment!=null && fiscalizer.isPrintingAllowed())  
				paymentAck = ApiResult.successWithMessage(daldenorReference, null);
			 else 
				paymentAck = ApiResult.successWithMessage(null, null);
			
			// Clearing the pending fields makes any further retry fail with INTERNAL_ERROR.
			pendingPayment=null;
			daldenorReference=null;
			pendingPaymentData=null;
			uploader=null;
			pendingPaymentId=0;
			
			return paymentAck;			
			
		} else
			return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR,"Last payment data to force upload not found.");
	}
		
	/**
	 * Checks run as terminal status, session claim, bill loading; the first failure is returned
	 * and the later steps are skipped.
	 */
	ApiResult<EitherHolder> prepareBill(PaymentFormFields f, BillFetcher retriever) {
		long targetId = f.getPaidEntityId();
		boolean isCard = f.getPaymentMethod() == PaymentMethod.CARD;
					
		ApiResult<String> sysRes=fetchStatus(isCard);
		if (sysRes.isFailure())
				return sysRes.toFailure();
					
		ApiResult<String> recordResult = ensurePaymentRecorded(f,targetId);
		if (recordResult.isFailure()) 
			return recordResult.toFailure();
			
		ApiResult<EitherHolder> billResult = fetchBill(targetId, retriever);
		if (billResult.isFailure())
			return billResult.toFailure();
		
		return billResult;
	}

	/**
	 * Repeats only the backend upload, using the pending receipt as built, without contacting the
	 * register or matching the receipt again as forceUpload does.
	 */
	public ApiResult<String> retryUpload() {
		if (pendingPayment!=null && pendingPaymentData!=null) {
			receiptPrinter.close();
			sessionStore.clearSignature();
			paymentStore.resetBalance(pendingPaymentId);
					
			registerAmount(pendingPayment);			
			ApiResult<Void> result = uploader.upload(pendingPayment, pendingPaymentData);
			
			if (result.isFailure())
				return result.toFailure();
	
			lookup.isStored(pendingPayment.getId());
			
			ApiResult<String> paymentAck;
			if (pendingPayment!=null && fiscalizer.isPrintingAllowed())  
				paymentAck = ApiResult.successWithMessage(daldenorReference, null);
			 else 
				paymentAck = ApiResult.successWithMessage(null, null);
			
			pendingPayment=null;
			daldenorReference=null;
			pendingPaymentData=null;
			uploader=null;
			pendingPaymentId=0;
			return paymentAck; 
			
		} else
			return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR,"Last payment data to force upload not found.");
	}	
	
	/**
	 * Only the gateway's message is kept; the looked-up value is dropped from the success.
	 */
	public ApiResult<String> verifyReference(String ref) {
		ApiResult<String> idResult=gateway.findReceipt(ref);	
		
		if (idResult.isFailure())
			return idResult.toFailure();
		else
			return ApiResult.successWithMessage(null, idResult.getMessage());
	}	
	
	public ApiResult<String> fetchDocument(String reference) {
		return fiscalizer.printIfEnabled(reference);
	}
		
	/**
	 * A bill whose right side holds text is taken as already receipted: the session is closed and
	 * that text is looked up as a receipt reference and returned as the value. A bill without it
	 * gives an empty success, which processBill reads as not yet paid.
	 */
	public ApiResult<String> verifyBill(EitherHolder bill) {
		if (bill.getRight()==null)
			return ApiResult.success(null);
			
		PrintableText fiscalReceiptStub = bill.getRight();
						
		receiptPrinter.close();
		String reference=fiscalReceiptStub.getText();

		ApiResult<String> idResult=gateway.findReceipt(reference);	
		
		if (idResult.isFailure())
			return idResult.toFailure();
		else
			return ApiResult.successWithMessage(reference, idResult.getMessage());
	}
	
	/**
	 * Pending state survives only if this returns early after pendingPayment is built, i.e. on a
	 * register or backend upload failure. Every path that reaches the end clears it.
	 */
	ApiResult<String> processPayment(long payerId, PaymentFormFields input, 
			UploadStep uploadOperation, Order data) {
		
		// Clears what an earlier payment left, including amountRegistered, so this payment's
		// amount can be counted once.
		pendingPayment=null;
		daldenorReference=null;
		amountRegistered=false;
		pendingPaymentData=data;
		uploader=uploadOperation;
		pendingPaymentId=input.getPaidEntityId();
		
		boolean isCard=input.getPaymentMethod() == PaymentMethod.CARD;
		// Saving the order first means a later prepareBill for the same entity loads it through
		// fetchBill instead of the fetcher until the balance is reset.
		ApiResult<Void> saveResult = paymentStore.saveBalance(pendingPaymentId, pendingPaymentData);
		
		if (saveResult.isFailure())
			return saveResult.toFailure();
		
		progressReporter.log(LogStep.POS);			
		// The fee is the form amount at two decimals; the splitter divides it over the methods
		// against the order total.
		BigDecimal fee = new BigDecimal(input.getPayment()).setScale(2, roundingMode);
		ApiResult<String> daldeNorResult=obtainFiscalNumber(isCard,pendingPaymentId,fee);
	
		if (daldeNorResult.isFailure())
			return daldeNorResult.toFailure();
		
		daldenorReference = daldeNorResult.getValue();
			
		progressReporter.log(LogStep.DALDENOR);		
		BigDecimal total=data.getTotal();
		// The split decides the four method amounts and its own total, which goes into the receipt
		// next to the order total.
		PaymentSummary detailedTotal=splitter.split(input.getPaymentMethod(), fee, total);
		Map<PaymentMethod, BigDecimal> paymentMap=detailedTotal.getAmountByMethod();
		
		BigDecimal cash=amountOf(paymentMap, PaymentMethod.CASH);
		BigDecimal check=amountOf(paymentMap, PaymentMethod.CHECK);
		BigDecimal card=amountOf(paymentMap, PaymentMethod.CARD);
		BigDecimal customerCard=amountOf(paymentMap, PaymentMethod.CUSTOMER_CARD);
		
		// The locally built receipt carries the split amounts and the signature; recalculate later
		// supplies the stored version.
		pendingPayment=new ExtendedReceipt(payerId, 0, new Date(),
				data.getResult().getNumber(), data.getResult().getCopies(), "", "", "",
				total.doubleValue(),detailedTotal.getTotal().doubleValue(),
				cash.doubleValue(),check.doubleValue(),card.doubleValue(),customerCard.doubleValue(),
				pendingPaymentId, 0, daldenorReference);
				
		String reference=buildReference(daldenorReference,data);
		
		List<PaymentMethodAmount> daldeNorTotals = detailedTotal.getPayments();
		// Sends the receipt, the order items, the cashier, the combined reference and the
		// per-method totals in one register upload.
		ApiResult<CashRegisterInfo> fresh = gateway.uploadPaymentWithItems(pendingPayment, data.getItems(), 
				data.getResult().getCashier(), reference, daldeNorTotals);

		CashRegisterInfo freshData;
		// On a connection error while online, asks the register whether the payment arrived
		// anyway. If that query fails, the result is DALDENOR_UPLOAD_UNCONFIRMED. Any other error
		// returns the original failure.
		if (!fresh.isFailure())
			freshData =fresh.getValue();
		else {
			//Kod greške u komunikaciji provjeriti da li je uplata ipak zabilježena
			if (gateway.isOnline() && fresh.getError().isConnectionError()) {				
				ResultHolder<CashRegisterInfo> good=gateway.uploadPayment(pendingPayment);
				if (good.isFailure())
					return ApiResult.failure(ErrorCode.DALDENOR_UPLOAD_UNCONFIRMED);
				
				freshData=good.getData();				
				// A successful query without data is treated as the payment not having arrived, so
				// the first failure is returned.
				if (freshData==null)
					return fresh.toFailure();
								
			} else
				return fresh.toFailure();
		}		

		// Reached only once the register has the payment; session, signature and saved balance are
		// cleared before the backend upload, so a backend failure leaves them cleared while the
		// pending fields stay for a retry.
		receiptPrinter.close();
		sessionStore.clearSignature();
		paymentStore.resetBalance(pendingPaymentId);
		
		LineItem latest=recalculate(pendingPayment,freshData);
		
		// Counted before the backend upload, so a retry after a failed upload does not add the
		// amount again.
		registerAmount(latest);		
		progressReporter.log(LogStep.UPLOAD);
		ApiResult<Void> restoreResult = uploader.upload(latest,pendingPaymentData);			
		// A backend upload failure is returned and pending state is kept for retryUpload or forceUpload.
		if (restoreResult.isFailure())
			return restoreResult.toFailure();
		lookup.isStored(latest.getId());
					
		ApiResult<String> paymentAck;
		// The signature reaches the caller only for a card payment with printing allowed; every
		// other case returns a null value.
		if (!isCard || !fiscalizer.isPrintingAllowed())  
			daldenorReference=null;

		paymentAck = ApiResult.successWithMessage(daldenorReference, null);
		
		pendingPayment=null;
		daldenorReference=null;
		pendingPaymentData=null;
		uploader=null;
		pendingPaymentId=0;
		
		return paymentAck;
	}


	public void finishSession() {
		receiptPrinter.close();
	}

	
	/**
	 * Writes the listener field of the shared StepLogger, so every LogStep reported afterwards
	 * goes to it.
	 */
	public void setProgressListener(ProgressListener listener) {
		progressReporter.listener = listener;
	}
	
	/**
	 * Queries the register for the pending receipt without any backend upload; a failed query
	 * gives DALDENOR_UPLOAD_UNCONFIRMED, a reply without data DALDENOR_COMMUNICATION_ERROR, and
	 * only the register data are returned.
	 */
	public ApiResult<CashRegisterInfo> retrieveUploadedPayment() {
		ResultHolder<CashRegisterInfo> fresh = gateway.uploadPayment(pendingPayment);
		
		if (fresh.isFailure())
			return ApiResult.failure(ErrorCode.DALDENOR_UPLOAD_UNCONFIRMED);

		CashRegisterInfo freshData=fresh.getData();
		if (freshData!=null)
		{
			recalculate(pendingPayment,freshData);
			return ApiResult.success(freshData);
						
		} else
			return ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, "Last payment processing failed");
	}
	
	/**
	 * UploadStep that forwards to backend.uploadPaymentData with a confirm flag fixed at
	 * construction; as an inner class it reaches the outer backend field.
	 */
	class ConfirmableUploader implements UploadStep {
		private boolean confirm;
		
		ConfirmableUploader(boolean confirm) {
			this.confirm=confirm;
		}
		
		@Override
		public ApiResult<Void> upload(LineItem item, Order payment) {
			return backend.uploadPaymentData(item, payment, confirm);
		}	
	}
}
