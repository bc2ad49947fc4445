/*
 * Shows an AlertDialog asking for the paid amount of an order and reports the result to a
 * PaymentCallback. show works out the limit for the chosen method, prefills the field, builds the
 * dialog with null button listeners and registers a DialogShowListener. Once the dialog is shown,
 * that listener calls handleShow, which installs the real cancel and confirm handlers. Confirm
 * parses the entered amount and either shows an error for an amount over the limit or passes a new
 * PaymentFormFields to the callback and dismisses. The keyboard's editor action clicks the confirm
 * button, so it goes through the same check.
 */
package app.valnevo.screens;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

import viewmodel.ViewModelFactory;
import app.daldenor.Services;
import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.PaymentMethod;
import app.prefs.AcsSettings;
import app.ui2.EditorActionBinder;
import app.ui2.WindowStyler;
import app.util.FormatUtils;
import app.viewmodel4.AmountViewModel;

import sk.belvifen.valnevo.R;

import util.ValueUtils;

public class PaymentDialogController {

    private final AcsSettings settings;

    public PaymentDialogController(AcsSettings settings) {
        this.settings = settings;
    }

    /**
     * Static bridge from DialogShowListener to the private bindDialogButtons.
     */
    public static void handleShow(PaymentDialogController controller, AlertDialog dialog, PaymentCallback callback, EditText amountField, double max, ViewGroup container, TextInputLayout inputLayout, PaymentFormFields entity, PaymentMethod payment, Order order, DialogInterface dialogInterface) {
        controller.bindDialogButtons(dialog, callback, amountField, max, container, inputLayout, entity, payment, order, dialogInterface);
    }

    private double surchargedAmount(PaymentMethod paymentMethod, double amount) {
        int surcharge;
        // Only CARD and CHECK have limits, each read from its own setting; CHECK uses
        // getCashMaxIssue. Example: CARD with setting 10 and amount 200 gives 200 × 1.10 = 220.0.
        // Any other method, CASH included, returns Double.MAX_VALUE, which no entry can exceed.
        switch (paymentMethod) {
            case CARD:
                surcharge = settings.getBankCardMaxIssue();
                break;
            case CHECK:
                surcharge = settings.getCashMaxIssue();
                break;
            default:
                // no upper limit for other payment methods
                return Double.MAX_VALUE;
        }
        // surcharge is a percentage, result rounded to 2 decimals
        return FormatUtils.roundTo(amount * ((double) surcharge / 100. + 1.), 2);
    }


    private PaymentFormFields withPaymentMethod(PaymentFormFields paymentCloseRequest, PaymentMethod paymentMethod, double paidAmount) {
        // Keeps the existing message and appends a line naming the chosen method. Entity id and
        // category are copied into the new fields, together with the entered amount and method.
        StringBuilder resultMsg = new StringBuilder(paymentCloseRequest.getPendingPaymentErrorMessage());
        resultMsg.append("Platidlo: ").append(paymentMethod.toString()).append("\n");
        return new PaymentFormFields(
                paymentCloseRequest.getPaidEntityId(),
                paidAmount,
                paymentMethod,
                paymentCloseRequest.getPaymentCategory(),
                resultMsg.toString());
    }

    /**
     * returns text for payment method to be displayed to user
     */
    private int paymentLabelRes(PaymentMethod paymentMethod) {
        switch (paymentMethod) {
            case CASH:
                return R.string.detail_label_close_payment_cash;
            case CHECK:
                return R.string.detail_label_close_payment_sek;
            case CARD:
                return R.string.detail_label_close_payment_card;
        }
        // 0 for any method not listed.
        return 0;
    }

    private static void onCancelClicked(PaymentCallback callback, DialogInterface dialog1, View view) {
        callback.onPaymentCancelled();
        dialog1.dismiss();
    }

    private void onConfirmClicked(EditText amountField, double max, ViewGroup container, TextInputLayout inputLayout, PaymentFormFields paymentCloseRequest, PaymentMethod paymentMethod, PaymentCallback callback, Order order, DialogInterface dialog1, View view) {
        // The text is parsed with parseDoubleSafe and compared strictly: with max 220, an entry of
        // 220 confirms, while 220.01 sets the error and keeps the dialog open.
        double paid = ValueUtils.parseDoubleSafe(amountField.getText().toString());
        if (paid > max) {
            inputLayout.setError(container.
                    getContext().getString(
                    R.string.detail_label_close_payment_sum_max_error,
                    max));
        } else {
            // The request is rebuilt with the paid amount and method before the callback sees it.
            callback.onPaymentConfirmed(order, withPaymentMethod(paymentCloseRequest, paymentMethod, paid));
            dialog1.dismiss();
        }
    }

    private void bindDialogButtons(AlertDialog dialog, PaymentCallback callback, EditText amountField, double max, ViewGroup container, TextInputLayout inputLayout, PaymentFormFields paymentCloseRequest, PaymentMethod paymentMethod, Order order, DialogInterface dialog1) {

        // Setting click listeners on the button views themselves replaces AlertDialog's built-in
        // handler, which would dismiss on every click. dialog and dialog1 refer to the same
        // dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(view -> onCancelClicked(callback, dialog1, view));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> onConfirmClicked(amountField, max, container, inputLayout, paymentCloseRequest, paymentMethod, callback, order, dialog1, view));
    }

    private static void clickConfirm(AlertDialog dialog) {
        // performClick runs the confirm handler installed at show time, including the limit check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Presents payment view to user and passes confirmation to the callback
     *
     * @param inflater            layout inflater used to create dialogs
     * @param lifecycleOwner      owner for view model lifecycle
     * @param paymentMethod       selected payment method
     * @param order               being paid by user
     * @param paymentCloseRequest to be build and passes to a callback
     * @param callback            to be notified about success / failure
     */
    public void show(LayoutInflater inflater,
                     ViewModelStoreOwner lifecycleOwner,
                     PaymentMethod paymentMethod,
                     Order order, PaymentFormFields paymentCloseRequest,
                     PaymentCallback callback) {

        // Inflated without a parent; the dialog's setView attaches it later.
        ViewGroup container = (ViewGroup) inflater
                .inflate(R.layout.view_layout_framed_text_input_layout_light, null, false);

        final String inputLayoutHint = container.getContext()
                .getString(R.string.detail_label_close_payment_sum_max_hint);

        final BigDecimal totalPrice = order.getTotal();

        // Starts as the order total and is replaced by the converted amount for cash when
        // conversion succeeds.
        double maxValue = totalPrice.doubleValue();

        final ViewModelFactory factory = Services.newCache(inflater.getContext());
        final AmountViewModel amountViewModel = new ViewModelProvider(lifecycleOwner, factory)
                .get(AmountViewModel.class);

        BigDecimal hintAmount;
        if (PaymentMethod.CASH == paymentMethod) {
            // for cash, use the converted amount when available
            BigDecimal amount = amountViewModel.convertAmount(totalPrice);
            // A null conversion falls back to the order total for both hint and limit.
            if (amount != null) {
                hintAmount = amount;
                maxValue = amount.doubleValue();
            } else {
                hintAmount = totalPrice;
            }
        } else {
            // for non cash payments use the total amount
            hintAmount = totalPrice;
        }

        // apply surcharge
        final double maxAllowed = surchargedAmount(paymentMethod, maxValue);

        // prefill the amount except for check payments
        final String defaultHint;
        // Check payments start empty; others are prefilled with toPlainString, which avoids
        // exponent notation.
        if (paymentMethod.equals(PaymentMethod.CHECK)) {
            defaultHint = null;
        } else {
            defaultHint = hintAmount.toPlainString();
        }

        int textResId = paymentLabelRes(paymentMethod);

        // The title shows maxValue before the surcharge, while validation below uses maxAllowed.
        final String textValueHint = container.getContext().getString(
                textResId, maxValue);

        TextInputLayout textInputLayout = container.findViewById(
                R.id.txt_input_layout);

        textInputLayout.setHint(inputLayoutHint);

        EditText editText = textInputLayout.getEditText();
        // Without an EditText in the layout, nothing is shown and the callback is never called.
        if (editText == null) {
            return;
        }

        editText.setSelectAllOnFocus(true);
        // Accepts digits and a decimal point but no sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (defaultHint != null) {
            editText.setText(defaultHint);
            // Selecting the prefilled amount makes the first keystroke replace it.
            editText.selectAll();
        }

        // button listeners are set in onShow so that an invalid amount keeps the dialog open
        final AlertDialog dialog = new AlertDialog.Builder(inflater.getContext())
                .setTitle(textValueHint)
                .setView(container)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // make the dialog window focusable so the soft keyboard can be shown
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // The listener receives maxAllowed, the surcharged limit, as the value checked on confirm.
        dialog.setOnShowListener(
                new DialogShowListener(
                        this,
                        dialog,
                        callback,
                        editText,
                        maxAllowed,
                        container,
                        textInputLayout,
                        paymentCloseRequest,
                        paymentMethod,
                        order));

        EditorActionBinder.EditorCallback editorCallback = () -> clickConfirm(dialog);
        // Binds the field's editor action to clickConfirm, so submitting from the keyboard runs
        // the same validation.
        new EditorActionBinder(new WindowStyler(), 4).bind(inflater.getContext(), editText, editorCallback);

        // show triggers onShow, which installs the button handlers; focus is requested once the
        // dialog window exists.
        dialog.show();
        editText.requestFocus();
    }

    /**
     * Callback notified about the result of the payment dialog
     */
    public interface PaymentCallback {
        /**
         * Receives the order and the rebuilt form fields carrying the paid amount and method.
         */
        void onPaymentConfirmed(Order order, PaymentFormFields paymentFormFields);

        /**
         * Called from the cancel button before the dialog is dismissed.
         */
        void onPaymentCancelled();
    }

}
