package invoice;

import android.view.View;

import app.model8.InvoiceFormFields;
import app.model8.PaymentReceipt;
import app.payment.form.PaymentFormModel;
import binding.Action;
import livedata.BindableViewModel;

/**
 * The invoice payment form: amount and variable symbol typed by the user, the payment method chosen
 * when printing. Checks run when a field loses focus and again before printing.
 */
public class InvoiceViewModel extends BindableViewModel {

    private final PaymentFormModel form;
    private final View.OnFocusChangeListener focusListener = this::onFocusChanged;

    InvoiceViewModel(PaymentFormModel form) {
        this.form = form;
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        if (view.getId() == sk.belvifen.valnevo.R.id.invoice_amount) {
            notifyChangeIf(form.applyAmount(), Action.firstId);
        } else if (view.getId() == sk.belvifen.valnevo.R.id.invoice_variable_symbol) {
            notifyChangeIf(form.applyFee(), Action.secondId);
        }
    }

    public void setReceipt(PaymentReceipt receipt) {
        form.loadFromPayment(receipt);
        notifyChange(Action._all);
    }

    public void initialize(String payment, String variableSymbol) {
        form.createDraft(payment, variableSymbol);
        notifyChange(Action._all);
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public String getAmountText() {
        return form.getAmountText();
    }

    public void setAmountText(String amount) {
        notifyChangeIf(form.setAmountText(amount), Action.primaryValue);
    }

    public Integer getAmountError() {
        return form.getAmount();
    }

    public String getVariableSymbol() {
        return form.getFeeText();
    }

    public void setVariableSymbol(String variableSymbol) {
        notifyChangeIf(form.setFeeText(variableSymbol), Action.secondaryValue);
    }

    public Integer getVariableSymbolError() {
        return form.getFee();
    }

    public void setCashPayment(boolean selected) {
        if (selected) {
            form.selectCash();
        }
    }

    public void setCardPayment(boolean selected) {
        if (selected) {
            form.selectCard();
        }
    }

    public void setOtherPayment(boolean selected) {
        if (selected) {
            form.selectCheck();
        }
    }

    /**
     * The fields when they pass the checks; otherwise null, and the checks' errors are shown.
     */
    public InvoiceFormFields getInvoiceFields() {
        InvoiceFormFields fields = form.getDraft();
        if (fields == null) {
            notifyChangeIf(form.applyAmount(), Action.firstId);
            notifyChangeIf(form.applyFee(), Action.secondId);
        }
        return fields;
    }
}
