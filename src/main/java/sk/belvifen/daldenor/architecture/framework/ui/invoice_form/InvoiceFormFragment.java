/*
 * Edits the payment for the document named in the fragment arguments, prints it and returns the
 * amount and method as a navigation result. The fragment-scoped InvoiceViewModel is created only
 * when the activity-scoped PaymentViewModel emits a receipt or null. Submitting opens a
 * payment-method dialog. Each choice stores the invoice fields in paymentInfo and starts printing
 * with searchByRef. A successful print either offers a copy or sends the result and navigates up.
 * Failures open an error dialog whose callbacks retry or resolve through the print view model.
 */
package sk.belvifen.daldenor.architecture.framework.ui.invoice_form;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import livedata.ProgressEvent;
import livedata.ProgressViewModel;

import app.daldenor.Services;
import app.ui2.BaseEditFragment;
import app.ui2.ErrorDialogs;
import app.viewmodel4.ItemLoadViewModel;
import app.viewmodel4.ProductViewModel;

import databinding.InvoiceFormBinding;

import app.invoiceform.InvoiceFormArgs;

import invoice.InvoiceViewModel;
import invoice.InvoiceViewModelFactory;
import invoice.PaymentViewModel;
import invoice.PaymentViewModelFactory;

import app.model8.InvoiceFormFields;
import app.model8.PaymentReceipt;

import app.result.ApiResult;

import paymentmethod.PaymentMethodDialog;

import viewmodel.ViewModelFactory;

public class InvoiceFormFragment extends BaseEditFragment {

    /**
     * Parsed once in onCreate; later read for the document id, amount, variable symbol and
     * getDoklad.
     */
    private InvoiceFormArgs invoiceArgs;
    private ErrorDialogs dialogHelper;
    /**
     * Null until the receipt LiveData first emits, so submits before that are ignored.
     */
    private InvoiceViewModel invoiceViewModel;
    private ProductViewModel printViewModel;

    /**
     * Set when a payment method is chosen, read and cleared by sendNavigationResult; it carries
     * one submission from the payment choice to the navigation result.
     */
    private InvoiceFormFields paymentInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras == null) {
            // Missing arguments fail at creation rather than at a later field access.
            throw new AssertionError("No arguments passed to fragment");
        }
        invoiceArgs = InvoiceFormArgs.fromBundle(extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        InvoiceFormBinding binding = InvoiceFormBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        dialogHelper = Services.newResourceProvider(getResources());
        bindSubmitField(binding.submitField);

        // --------------------------------------------------------------------

        ViewModelFactory factory = Services.newCache(requireContext());
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);

        printViewModel = provider.get(ProductViewModel.class);

        // Every print status also updates the activity's shared progress events and so its loading
        // indicator.
        Observer<ProgressEvent> progressObserver = provider.get(ProgressViewModel.class).getProgressEvents()::setValue;
        printViewModel.getStatus().observe(getViewLifecycleOwner(), progressObserver);

        PaymentViewModelFactory paymentFactory = Services.newStorage(requireContext());
        PaymentViewModel tempViewModel = new ViewModelProvider(requireActivity(), paymentFactory)
                .get(PaymentViewModel.class);
        // setupViewModel runs on every emission: it reuses the same fragment-scoped view model but
        // reseeds it and refocuses the first field each time.
        tempViewModel.getReceipt(invoiceArgs.getDokladId()).observe(
                getViewLifecycleOwner(), (PaymentReceipt paymentReceipt) -> setupViewModel(binding, paymentReceipt));

        // register print result callback
        printViewModel.getStatus5().observe(getViewLifecycleOwner(), this::onPrintResult);

        return binding.getRoot();
    }

    private void setupViewModel(InvoiceFormBinding binding, PaymentReceipt paymentReceipt) {
        InvoiceViewModelFactory tempFactory = Services.newSettings();
        invoiceViewModel = new ViewModelProvider(this, tempFactory)
                .get(InvoiceViewModel.class);
        // pass arguments to view model
        if (paymentReceipt != null) {
            // A stored receipt wins; with none, the form starts from the argument amount and
            // variable symbol.
            invoiceViewModel.setReceipt(paymentReceipt);
        } else {
            invoiceViewModel.initialize(invoiceArgs.getPaymentAmount(), invoiceArgs.getVariableSymbol());
        }
        binding.setViewModel(invoiceViewModel);

        // focus first input field
        focusView(binding.focusField);
    }

    private void onPrintResult(ApiResult<String> result) {
        // Logs the result and shows the error dialog on failure; the branches below act only on
        // success, so a failure neither closes the form nor sends a result.
        showResult("INVOICE", result);

        if (result != null) {
            if (result.isSuccess()) {
                // The positive button also dismisses the dialog, so after a copy is requested the
                // dismiss listener still sends the result and closes the form.
                if (result.hasData()) {
                    Dialog dialog = new AlertDialog.Builder(requireContext())
                            .setTitle("Doklad vytlačený")
                            .setNegativeButton("Zavrieť", null)
                            .setPositiveButton("Vytlačiť kópiu", (DialogInterface dialogInterface, int i) -> onPrintCopyClick(result, dialogInterface, i))
                            .create();
                    dialog.setOnDismissListener(this::onPrintDialogDismissed);
                    dialog.show();
                } else {
                    // The navigation result is sent before the form closes.
                    sendNavigationResult();
                    navigateUp();
                }
            }
        }
    }

    private void onPrintDialogDismissed(DialogInterface dialogInterface) {
        // Runs on any dismissal, whichever button closed the dialog.
        sendNavigationResult();
        navigateUp();
    }

    private void onPrintCopyClick(ApiResult<String> result, DialogInterface dialogInterface, int id) {
        // The success data is the receipt id; searchProduct receives it for the copy.
        String receiptId = result.getData();
        printViewModel.searchProduct(receiptId);
    }

    /**
     * These three callbacks are handed to showResultError as retry-style actions; each returns
     * null because its result type is Void.
     */
    private Void onClearRequest(Void result) {
        printViewModel.loadProducts();
        return null;
    }

    private Void onSaveRequest(Void result) {
        printViewModel.loadCategories();
        return null;
    }

    private Void onReloadRequest(Void result) {
        // Re-subscribes to product data before reloading, so the retry result reaches
        // onResolutionResult.
        observeState();
        return null;
    }

    private void onDismissClick(DialogInterface dialog, int id) {
        // Used as a dialog button handler; it reruns submit, which reopens the payment-method
        // dialog.
        onSubmit();
    }

    private void onResolutionClick(DialogInterface dialog, int id) {
        handleResolutionChoice(id);
    }

    private void onResolutionResult(ApiResult<?> result) {
        if (result == null) {
            return;
        }

        // Failure logs and shows the error dialog again; loadProducts is called after both failure
        // and success.
        if (result.isFailure()) {
            // display error dialog
            showResult("Error Resolution", result);
        }

        printViewModel.loadProducts();
    }

    private void handleResolutionChoice(int id) {
        ViewModelFactory factory = Services.newCache(requireContext());
        ItemLoadViewModel itemViewModel = new ViewModelProvider(requireActivity(), factory)
                .get(ItemLoadViewModel.class);
        // Negative clears the item cache, positive fetches record 0L; any other button id does
        // nothing.
        switch (id) {
            case DialogInterface.BUTTON_NEGATIVE:
                itemViewModel.clearCache();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                itemViewModel.fetchRecord(0L);
                break;
        }
    }

    @Override
    protected void onSubmit() {
        // Nothing can be submitted until setupViewModel has created the view model.
        if (invoiceViewModel == null) {
            return;
        }
        showPaymentDialog();
    }

    private void loadPaymentInfo() {
        InvoiceFormFields invoiceFields = invoiceViewModel.getInvoiceFields();
        // Without fields paymentInfo keeps its previous value and no print starts.
        if (invoiceFields == null) {
            return;
        }
        // Stored before printing because sendNavigationResult, run after the print result, reads
        // payment and method from it.
        paymentInfo = invoiceFields;

        printViewModel.searchByRef(invoiceFields);
    }

    private <T> void showResult(String parameter, ApiResult<T> result) {

        if (result == null) {
            return;
        }
        Log.i("DALDENOR", parameter + " -> " + result);

        if (result.isFailure()) {
            // display error dialog
            dialogHelper.showResultError(requireContext(), getParentFragmentManager(), null, result,
                    this::onResolutionClick, this::onDismissClick,
                    this::onReloadRequest, this::onClearRequest,
                    this::onSaveRequest, null);
        }
    }

    private void sendNavigationResult() {

        if (!host.hasResultTarget()) {
            // host comes from BaseEditFragment; without a result target nothing is put and
            // paymentInfo stays set.
            return;
        }

        // send value back as navigation result
        host.putResult("NAVIGATION_RESULT_KEY_ITEM_ID", invoiceArgs.getDoklad());
        host.putResult("NAVIGATION_RESULT_KEY_CODE", 967);

        // The payment string is parsed as a double, e.g. "12.50" gives 12.5; text that is not a
        // number throws NumberFormatException.
        host.putResult("NAVIGATION_RESULT_KEY_PRICE", Double.parseDouble(paymentInfo.getPayment()));
        host.putResult("NAVIGATION_RESULT_KEY_PAYMENT_METHOD", paymentInfo.getPaymentMethod());

        // Cleared so the next result needs a new payment choice.
        paymentInfo = null;
    }

    private void showPaymentDialog() {
        PaymentMethodDialog.newInstance(null,
                null,
                new PaymentMethodDialog.PaymentMethodListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onCashSelected() {
                        // The method flag is set before loadPaymentInfo reads the fields; onCancel
                        // leaves everything unchanged.
                        invoiceViewModel.setCashPayment(true);
                        loadPaymentInfo();
                    }

                    @Override
                    public void onCardSelected() {
                        invoiceViewModel.setCardPayment(true);
                        loadPaymentInfo();
                    }

                    @Override
                    public void onCheckSelected() {
                        invoiceViewModel.setOtherPayment(true);
                        loadPaymentInfo();
                    }
                })
                .show(getParentFragmentManager(), PaymentMethodDialog.class.getSimpleName());
    }

    private void observeState() {
        // observe API results
        printViewModel.getProductData().removeObservers(getViewLifecycleOwner());
        printViewModel.getProductData().observe(
                getViewLifecycleOwner(), this::onResolutionResult);
        // reload result data
        printViewModel.reloadProducts();
    }

}
