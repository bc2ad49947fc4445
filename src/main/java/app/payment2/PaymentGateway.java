/*
 * Register operations: lookup of a receipt by reference, fresh register data for forceUpload, the
 * itemised payment upload and a plain upload used to check whether a payment arrived.
 */
package app.payment2;

import java.util.List;

import app.model8.BillItem;
import app.model8.CashRegisterInfo;
import app.model8.LineItem;
import app.model8.PaymentMethodAmount;
import app.result.ApiResult;

public interface PaymentGateway {

	boolean isOnline();
	ApiResult<String> findReceipt(String name);
	ApiResult<CashRegisterInfo> prepareInvoice();
	
	ApiResult<CashRegisterInfo> uploadPaymentWithItems(LineItem payment, List<? extends BillItem> article,
			String categoryCode, String userName, List<PaymentMethodAmount> payments);
	
	ApiResult<CashRegisterInfo> uploadPayment(LineItem payment);
}
