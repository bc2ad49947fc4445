/*
 * Defines the cash-register side of invoicing: preparing an invoice, submitting a receipt plainly
 * or with cashier, document code and payment split, and reporting whether the gateway is online.
 */
package fiscal;

import java.util.List;

import app.model8.CashRegisterInfo;
import app.model8.PaymentMethodAmount;
import app.model8.PaymentReceipt;
import app.result.ApiResult;

public interface InvoiceGateway {
    ApiResult<CashRegisterInfo> prepareInvoice();

    ApiResult<CashRegisterInfo> submitInvoice(PaymentReceipt paymentReceipt);

    ApiResult<CashRegisterInfo> submitInvoiceDetailed(PaymentReceipt paymentReceipt, String cashier, String documentCode, List<PaymentMethodAmount> list);

    boolean isOnline();
}
