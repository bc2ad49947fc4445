/*
 * Handles a tap on a receipt row in one of three ways: a document the payment view model already
 * knows gets an error dialog, an invoice opens the invoice form, and a cash document goes through
 * a payment flow. That flow loads bill details through the history view model, shows a payment
 * method dialog, and runs a PaymentDialogController. It then saves the confirmed form through the
 * document view model, whose status LiveData is observed to report the outcome through
 * PaymentCallback. The fields billDetails and paymentRequest carry state between these steps. The
 * status observer is registered before the details load starts, and the method dialog opens only
 * once details arrive.
 */
package sk.belvifen.valnevo.architecture.framework.ui.bill_payment_list;

import app.ledger.ui.DocumentAdapter;
import app.ledger.ui.ItemSelectListener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import app.valnevo.screens.PaymentDialogController;

import databinding.BillPaymentItemViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.viewmodel4.DocumentViewModel;
import app.viewmodel4.ItemLoadViewModel;

import app.model6.DocumentType;

import app.ui2.ErrorDialogs;

import viewmodel.ViewModelFactory;

import app.invoiceform.InvoiceFormArgs;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.PaymentMethod;
import app.model8.ReceiptDetails;

import app.payment.PaymentViewModel;

import paymentmethod.PaymentMethodDialog;

import app.result.ApiResult;
import app.result.ErrorCode;

import app.daldenor.Services;

import app.prefs.AcsSettings;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

import order.DateFormats;

import app.viewmodel3.HistoryViewModel;

/**
 * Implements ItemSelectListener so DocumentAdapter can hand it selected rows. Each instance keeps
 * one documentId, context and lifecycle owner for its whole lifetime.
 */
public class BillPaymentHandler implements ItemSelectListener {
    private final NavController navController;
    private final PaymentViewModel documentStore;
    private final DocumentViewModel paymentRepository;
    private final HistoryViewModel daldenorRepository;
    private final ErrorDialogs dialogs;

    private final long documentId;
    private final Context context;
    private final LayoutInflater inflater;
    private final FragmentManager fragmentManager;
    private final ViewModelStoreOwner viewModelOwner;
    private final LifecycleOwner lifecycleOwner;
    private final PaymentCallback callback;
    /**
     * Filled by onBillDetailsResult from the summary load, and null until the first successful
     * load. runPayment and the retry save in the status observer both read it.
     */
    private Order billDetails;

    /**
     * Built in onItemSelected as a cash request for the tapped bill, then replaced by the form the
     * payment controller confirms. The status observer reads its method to choose the success
     * path.
     */
    private PaymentFormFields paymentRequest;

    public BillPaymentHandler(NavController navController,
                              PaymentViewModel documentStore,
                              DocumentViewModel paymentRepository,
                              HistoryViewModel daldenorRepository,
                              ErrorDialogs dialogs,
                              long documentId,
                              Context context,
                              LayoutInflater inflater,
                              FragmentManager fragmentManager,
                              ViewModelStoreOwner viewModelOwner,
                              LifecycleOwner lifecycleOwner,
                              PaymentCallback callback) {
        this.navController = navController;
        this.documentStore = documentStore;
        this.paymentRepository = paymentRepository;
        this.daldenorRepository = daldenorRepository;
        this.dialogs = dialogs;

        this.documentId = documentId;
        this.context = context;
        this.inflater = inflater;
        this.fragmentManager = fragmentManager;
        this.viewModelOwner = viewModelOwner;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    /**
     * Receives the document number, the unscaled change amount and the payment method after a
     * successful save.
     */
    public interface PaymentCallback {
        void onPaymentResult(String code, BigDecimal price, PaymentMethod payment_method);
    }

    @Override
    public void onItemSelected(final ReceiptDetails item) {
        // Checked first so that an already handled document number never reaches the invoice or
        // cash paths. The user sees an error dialog naming that number.
        if (documentStore.isValidCode(item.getDocumentNumber())) {
            Log.e("DALDENOR", "Already processed document: " + item.getDocumentNumber());
            showErrorDialog("Doklad " + item.getDocumentNumber() + " už bol spracovaný.");
            return;
        }

        // Invoices skip the payment dialogs: the customer is selected on the payment view model
        // and the invoice form is opened instead.
        if (item.getPaymentCategory() == DocumentType.INVOICE) {
            documentStore.selectCustomer(item.getIssueCardId(), item.getCustomerTaxId());
            openInvoiceForm(item);
            return;
        }

        // Only the CASH category reaches the payment flow; any other category falls through and
        // nothing happens.
        if (item.getPaymentCategory() == DocumentType.CASH) {
            final Long billId = item.getBillId();
            // Without a bill id neither the details load nor the request can be built, so the flow
            // stops here with an error dialog.
            if (billId == null) {
                Log.e("DALDENOR", "Null value of doklad_id in bill payment: " + item.getDocumentNumber());
                showErrorDialog("K dokladu " + item.getDocumentNumber() + " sa nepodarilo stiahnuť identifikátor.");
                return;
            }

            final String date = DateFormats.dateTimeFormat.format(item.getPaidDate());
            // Text shown by the payment dialog. The amount is the change amount rounded half up,
            // so 9.995 becomes 10.00, while the request below carries the payment amount as a
            // double.
            final String details = "Doklad: " + item.getDocumentNumber() + "\n" + "Firma: " + item.getCustomerName() + "\n" +
                    "Prevádzka: " + item.getRegisterName() + "\n" + "Suma: " + item.getChangeAmount().setScale(2, RoundingMode.HALF_UP) + "€\n" +
                    "Vyhotovený: " + date + "\n";

            // Starts as a cash request; the method the user picks later is passed to the
            // controller alongside this form.
            paymentRequest = new PaymentFormFields(
                    billId,
                    item.getPaymentAmount().doubleValue(),
                    PaymentMethod.CASH,
                    item.getPaymentCategory(),
                    details);

            final PaymentDialogController.PaymentCallback paymentCallback = new PaymentDialogController.PaymentCallback() {
                @Override
                public void onPaymentConfirmed(Order billDetails, PaymentFormFields form) {
                    // The confirmed method and amount are what the result check, the reported
                    // method and a retry read.
                    paymentRequest = form;
                    // billDetails here is the controller's parameter, which shadows the field.
                    // Saving produces a new value on the status LiveData observed below.
                    paymentRepository.saveDocument(documentId, form, billDetails);
                }

                @Override
                public void onPaymentCancelled() {

                }
            };


            final LiveData<ApiResult<String>> status = paymentRepository.getStatus3();

            // Clears observers left by an earlier selection, so each save result is handled by one
            // observer tied to the current item.
            status.removeObservers(lifecycleOwner);
            status.observe(lifecycleOwner, new Observer<ApiResult<String>>() {

                @Override
                public void onChanged(ApiResult<String> result) {
                    switch (result.getStatus()) {
                        case SUCCESS:
                            // A card payment that returns a value shows a copy dialog, and its
                            // positive button hands that value to onPrintRequested.
                            if (paymentRequest.getPaymentMethod() == PaymentMethod.CARD && result.hasValue()) {
                                new MaterialAlertDialogBuilder(context)
                                        .setTitle("Doklad vytlačený")
                                        .setNegativeButton("Zavrieť", null)
                                        .setPositiveButton("Vytlačiť kópiu", (dialog, which) -> onPrintRequested(result, dialog, which))
                                        .show();

                                callback.onPaymentResult(item.getDocumentNumber(), item.getChangeAmount(), paymentRequest.getPaymentMethod());

                                // Removed here because the return skips the removal that follows
                                // the switch.
                                status.removeObserver(this);
                                return;
                            }

                            callback.onPaymentResult(item.getDocumentNumber(), item.getChangeAmount(), paymentRequest.getPaymentMethod());
                            break;

                        case FAILURE:
                            Log.i("DALDENOR", "PAYMENT result: " + result.getStatus() + " " + result.getError() + " " + result.getMessage());
                            // A cancelled POS payment reopens the method dialog with the same
                            // callback instead of showing an error.
                            if (result.getError() == ErrorCode.POS_PAYMENT_CANCELLED) {
                                // The observer stays registered for the next payment attempt
                                showPaymentMethodDialog(item, paymentCallback);
                                return;
                            }

                            // Other failures show an error dialog whose handlers map, in order, to
                            // dialog choice, retry save, reload, archive and refresh.
                            dialogs.showResultErrorWithoutController(context,
                                    fragmentManager,
                                    result,
                                    this::onDialogChoice,
                                    this::onRetrySave,
                                    this::onReloadRequested,
                                    this::onArchiveRequested,
                                    this::onRefreshRequested,
                                    null);
                            break;
                    }
                    // Every path except the POS cancellation ends with this observer removed, so
                    // it handles one result per registration.
                    status.removeObserver(this);
                }

                private void onDialogChoice(DialogInterface dialog, int which) {
                    handleDialogChoice(which);
                }

                private void onRetrySave(DialogInterface dialog, int which) {
                    // A retry resends the current paymentRequest and billDetails fields, the
                    // form that onPaymentConfirmed received.
                    paymentRepository.saveDocument(documentId, paymentRequest, billDetails);
                }

                private Void onReloadRequested(Void data) {
                    paymentRepository.reloadDocuments();
                    return null;
                }

                private Void onArchiveRequested(Void data) {
                    paymentRepository.loadArchive();
                    return null;
                }

                private Void onRefreshRequested(Void data) {
                    paymentRepository.refreshDocuments();
                    return null;
                }

                private void onPrintRequested(ApiResult<String> result, DialogInterface dialog, int which) {
                    // The value from the successful result is the code passed for removal.
                    String code = result.getValue();
                    paymentRepository.removeByCode(code);
                }
            });
            // Started after the status observer is registered; the method dialog opens only when
            // these details arrive.
            loadBillDetails(item, billId, paymentCallback);
        }
    }

    /**
     * Replaces any earlier summary observer before requesting the range, so a retry does not add a
     * second observer for the same item.
     */
    private void loadBillDetails(final ReceiptDetails item, final Long billId, final PaymentDialogController.PaymentCallback callback) {
        daldenorRepository.getSummary().removeObservers(lifecycleOwner);
        daldenorRepository.getSummary().observe(lifecycleOwner, result -> onBillDetailsResult(item, billId, callback, result));
        daldenorRepository.loadRange(billId, documentId);
    }

    private void onBillDetailsResult(ReceiptDetails item, Long billId, PaymentDialogController.PaymentCallback callback, ApiResult<Order> result) {
        // On failure, the retry button reruns loadBillDetails with the same item and callback, and
        // the last handler refreshes the document list.
        if (result.isFailure()) {
            dialogs.showResultErrorWithoutController(context,
                    fragmentManager,
                    result,
                    (dialog, which) -> onRetryDialogCancel(dialog, which),
                    (dialog, which) -> retryLoadDetails(item, billId, callback, dialog, which),
                    null,
                    null,
                    data -> onCloseRequested(data),
                    null);
            Log.e("DALDENOR", "Failed to download bill payment details: " + result);
            return;
        }

        // Stored before the dialog opens because runPayment and the retry save read this field.
        billDetails = result.getValue();
        showPaymentMethodDialog(item, callback);
    }

    private void onRetryDialogCancel(DialogInterface dialog, int which) {
        handleDialogChoice(which);
    }

    private Void onCloseRequested(Void data) {
        paymentRepository.refreshDocuments();
        return null;
    }

    private void retryLoadDetails(ReceiptDetails item, Long billId, PaymentDialogController.PaymentCallback callback, DialogInterface dialog, int which) {
        loadBillDetails(item, billId, callback);
    }

    /**
     * Creates ItemLoadViewModel through a fresh factory but the same ViewModelStoreOwner. Repeated
     * calls therefore get the instance already stored there.
     */
    private void handleDialogChoice(final int which) {
        ViewModelFactory requestFactory = Services.newCache(context);

        ViewModelProvider provider = new ViewModelProvider(viewModelOwner, requestFactory);
        ItemLoadViewModel viewModel = provider.get(ItemLoadViewModel.class);

        // Neutral does nothing, negative clears the cache, and positive fetches the record for
        // documentId; any other button value is ignored.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                viewModel.clearCache();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                viewModel.fetchRecord(documentId);
                break;
        }
    }

    private void openInvoiceForm(final ReceiptDetails item) {
        // The amount is rounded half up to two places and written without an exponent: 1E+2
        // becomes "100.00" and 7.5 becomes "7.50".
        Bundle bundle = new InvoiceFormArgs.Builder()
                .setPaymentAmount(item.getChangeAmount()
                        .setScale(2, RoundingMode.HALF_UP)
                        .toPlainString())
                .setVariableSymbol(item.getAuthCode())
                .setDoklad(item.getDocumentNumber())
                .build()
                .toBundle();

        navController.navigate(R.id.action_bill_payment_list_fragment_to_faktura_form_fragment, bundle);
    }

    private void showErrorDialog(final String details) {
        new MaterialAlertDialogBuilder(context)
                .setTitle("Chyby spracovania")
                .setMessage(details)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void showPaymentMethodDialog(final ReceiptDetails item, final PaymentDialogController.PaymentCallback callback) {
        // Inflates a list row and binds the tapped item into it, so the method dialog shows the
        // same row the user selected.
        final BillPaymentItemViewModel binder = BillPaymentItemViewModel.inflate(inflater, null, false);
        new DocumentAdapter.DocumentViewHolder(binder).bind(item, null, DateFormats.defaultFormat);

        // Each method button starts runPayment with that method; cancel only forwards to the
        // callback.
        final PaymentMethodDialog dialog = PaymentMethodDialog.newInstance(null, binder.getRoot(), new PaymentMethodDialog.PaymentMethodListener() {

            @Override
            public void onCancel() {
                callback.onPaymentCancelled();
            }

            @Override
            public void onCardSelected() {
                runPayment(PaymentMethod.CARD, callback);
            }

            @Override
            public void onCashSelected() {
                runPayment(PaymentMethod.CASH, callback);
            }

            @Override
            public void onCheckSelected() {
                runPayment(PaymentMethod.CHECK, callback);
            }
        });

        dialog.show(fragmentManager, PaymentMethodDialog.class.getSimpleName());
    }

    /**
     * A new controller is built for each choice with the current AcsSettings. It receives
     * billDetails and paymentRequest as they stand at that moment.
     */
    private void runPayment(PaymentMethod method, PaymentDialogController.PaymentCallback callback) {
        final AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();
        final PaymentDialogController dialogController = new PaymentDialogController(settings);
        dialogController.show(inflater, viewModelOwner, method, billDetails, paymentRequest, callback);
    }
}
