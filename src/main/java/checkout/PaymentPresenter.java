/*
 * Forwards readiness and reset calls to a PaymentHost, and submits by reading the host's current
 * FullReceipt and passing it to a PaymentSubmitter.
 */
package checkout;

import app.model8.FullReceipt;

import app.result.ApiResult;

public class PaymentPresenter {

    private final PaymentSubmitter submitter;
    private final PaymentHost host;

    public PaymentPresenter(PaymentHost host, PaymentSubmitter submitter) {
        this.host = host;
        this.submitter = submitter;
    }

    public boolean isReady() {
        return host.isReady();
    }

    public void reset() {
        host.resetPayment();
    }

    public ApiResult<Void> submit() {
        // The receipt is read anew from the host on every submit, never cached here.
        FullReceipt payment = host.getPayment();
        return submitter.submit(payment);
    }

}
