/*
 * Backend calls used by the payment flow: getBill feeds BackendBillFetcher and uploadPaymentData
 * carries out ConfirmableUploader's final upload with its confirm flag.
 */
package app.payment2;

import java.util.List;

import app.model6.DocumentType;
import app.model8.EitherHolder;
import app.model8.LineItem;
import app.model8.Order;
import app.model8.VatLine;
import app.model8.VatSetting;
import app.result.ApiResult;

public interface PaymentBackend {
	ApiResult<EitherHolder> getBill(long paymentId, long paidEntityId, DocumentType request);
	ApiResult<EitherHolder> createBill(long registeredUserId, long paidEntityId, long moneyTransferId, 
			String note, DocumentType request, VatSetting billSetting, String terminalId, List<VatLine> items);
	
	ApiResult<Void> uploadPaymentData(LineItem payment, Order paymentData, boolean confirmScreen);
	ApiResult<Void> discardPayment(long originalDocument);
}
