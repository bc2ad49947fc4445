/*
 * Runs the bill-return header form. The user picks a contact and, optionally, a branch through
 * address-book navigation. Submitting turns a stored bill into a document sent through
 * DocumentViewModel, looks up the returned header, offers a payment-method dialog, processes the
 * payment and finally saves the bill and posts navigation results. loadBill fills the shared
 * fields bill, paymentResultData and printResultData, which processPayment and finishReturn read
 * later, so it must run before them. Every failure goes through showErrorDialogGeneric, whose
 * retry and revert callbacks loop back into loadBill, processPayment or revertPayment.
 */
package sk.belvifen.valnevo.architecture.framework.ui.bill_return;

import app.payment.viewmodel.PaymentViewModel;
import api.ApiFactory;
import app.args.BillReturnHeaderFragmentArgs;
import app.viewmodel4.DocumentViewModel;
import app.viewmodel4.ItemLoadViewModel;
import callback.Callback;
import app.ui.lockedstock.FormBillReturnHeaderBinding;
import app.component.ComponentProvider;
import paymentmethod.PaymentMethodDialog;
import documents.DocumentType;
import app.daldenor.Services;
import viewmodel3.ViewModelFactory;
import app.dialog.KeyboardFormDialog;
import livedata.ProgressEvent;
import livedata.ProgressViewModel;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import order.DateFormats;
import order.OrderItem;
import app.model8.EitherHolder;
import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.PaymentMethod;
import app.model8.VatLine;
import app.model8.VatLineData;
import app.model8.VatSetting;
import app.prefs.AcsSettings;
import app.contact.repo.DocumentStore;
import app.result.ApiResult;
import app.result.ErrorCode;
import app.valnevo.screens.PaymentDialogController;
import app.valnevo.screens.SearchableActivityBase;
import app.search.SearchFocusController;
import app.textinput.WatcherType;
import app.ui.SnackbarHelper;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch;

/**
 * Fills in the SearchableActivityBase hooks (editor action, cancel, submit, search-text selection)
 * that the base search view calls.
 */
public class BillReturnHeaderFragment extends SearchableActivityBase {

    /**
     * Assigned in onCreateView; setButtonsEnabled reads its layouts and inputs after a return
     * finishes.
     */
    private FormBillReturnHeaderBinding binding;
    /**
     * Fragment-scoped, so it survives re-creation; holds the customer id, the selected item and
     * branch, the master id, the title and the amount this screen reads.
     */
    private SearchFocusController returnBillViewModel;
    /**
     * Fragment-scoped; its status feeds the shared progress events, and its string data becomes
     * printResultData in loadBill.
     */
    private ItemLoadViewModel paymentViewModel;
    /**
     * Fragment-scoped; creates, looks up, saves and removes documents and reports status into the
     * shared progress events.
     */
    private DocumentViewModel returnViewModel;
    /**
     * Null until loadBill runs; processPayment and finishReturn dereference it, so they depend on
     * loadBill having run first.
     */
    private order.Order bill;
    /**
     * Activity-scoped, so detail and branch-list requests made here or after returning from the
     * address book reach the same instance.
     */
    private PaymentViewModel branchViewModel;

    /**
     * Set in loadBill; processPayment registers one observer on both this and printResultData.
     */
    LiveData<ApiResult<String>> paymentResultData;
    LiveData<ApiResult<String>> printResultData;

    @Override
    protected void onEditorAction(int id) {
        // Picks the lookup type and input field from the view id; unknown ids leave the method
        // without navigating.
        DocumentType documentType;
        TextView input;
        // Stays 0 for a contact search; only the branch search needs a parent id.
        Long masterId = 0L;
        if (id == R.id.txt_search) {
            documentType = DocumentType.Adresar;
            input = binding.searchInput;
        } else if (id == R.id.txt_branch_name) {
            // A branch lookup needs the controller's master id; when it is null nothing is opened.
            masterId = returnBillViewModel.getMasterId();
            if (masterId == null)
                return;
            documentType = DocumentType.Branch;
            input = binding.companyInput;
        } else {
            return;
        }

        // The typed text becomes the initial filter of the address-book list.
        openAddressBook(input.getText().toString(), documentType, masterId);
    }

    @Override
    protected void onCancel() {
        // Clears the controller's selection before the base class handles the cancel.
        returnBillViewModel.clearSelection();
        super.onCancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 478 is the request code openItemList uses; any other request goes straight to the base
        // class.
        if (requestCode != 478) {
            super.onActivityResult(requestCode, resultCode, data);

        } else {
            // Result code 3 from the item list refreshes the controller's actions; every other
            // result falls back to the base class.
            if (resultCode == 3) {
                returnBillViewModel.refreshActions();

            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onSubmit() {
        // Submitting does nothing until an item has been selected.
        if (returnBillViewModel.getSelectedItem() == null)
            return;

        loadBill();
    }

    @Override
    protected void applySearchText(EditText input) {
        // Moves the cursor to the end, then selects the whole text.
        input.setSelection(input.getText().length());
        input.selectAll();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The active name serves as the base URL for both view-model factories created below.
        String baseUrl = MKValnevoApplication.getComponent().getActiveName();
        BillReturnHeaderFragmentArgs args = BillReturnHeaderFragmentArgs.fromBundle(getArguments());
        ViewModelFactory appViewModelFactory = ApiFactory.createFactory(requireContext(), baseUrl);
        returnBillViewModel = new ViewModelProvider(this, appViewModelFactory)
                .get(SearchFocusController.class);
        // The id from the arguments is applied only while the controller still holds 0, so a
        // re-created view keeps any id already set.
        if (returnBillViewModel.getCustomerId() == 0) {
            returnBillViewModel.setCustomerId(args.getDokladId());
        }

        viewmodel.ViewModelFactory cacheViewModelFactory = Services.newCache(requireContext());
        // appProvider shares the activity-wide ProgressViewModel; screenProvider keeps the
        // document models local to this fragment.
        ViewModelProvider appProvider = new ViewModelProvider(requireActivity(), cacheViewModelFactory);
        ViewModelProvider screenProvider = new ViewModelProvider(this, cacheViewModelFactory);

        // The method reference forwards every status event from both document models into the
        // activity-wide progress stream.
        Observer<ProgressEvent> progressLoadStateObserver =
                appProvider.get(ProgressViewModel.class)
                    .getProgressEvents()::postValue;
        returnViewModel = screenProvider.get(DocumentViewModel.class);
        returnViewModel.getStatus()
                .observe(getViewLifecycleOwner(), progressLoadStateObserver);

        paymentViewModel = screenProvider.get(ItemLoadViewModel.class);
        paymentViewModel.getStatus()
                .observe(getViewLifecycleOwner(), progressLoadStateObserver);

        ViewModelProvider.Factory addressBookViewModelFactory =
                ComponentProvider.createViewModelFactory(
                        requireContext(),
                        baseUrl);
        // Uses the activity as owner, so the address-book screen and this form share the same
        // instance.
        branchViewModel = new ViewModelProvider(requireActivity(), addressBookViewModelFactory)
                .get(PaymentViewModel.class);

        binding = FormBillReturnHeaderBinding.inflate(inflater, container, false);
        binding.setViewModel(returnBillViewModel);
        setUpSearchView(inflater, binding.wrapperLayout, false);
        bindNextField(binding.searchInput);
        bindNextField(binding.companyInput);

        // The address-book screen writes its outcome under this key; onNavigationResult reacts to
        // it.
        host.<Integer>getResultLiveData(
                "NAVIGATION_RESULT_KEY_CODE")
                .observe(getViewLifecycleOwner(), integer -> onNavigationResult(integer));

        // A company id of -1 means none was passed; a branch list is requested only when a branch
        // code is also given.
        if (args.getCompanyId() != -1) {
            branchViewModel.requestDetail(args.getCompanyId());
            if (args.getBranchCode() != null)
                branchViewModel.requestList(args.getCompanyId(), args.getBranchCode());
        }

        // Loaded detail and branch results are pushed into the controller through null-checking
        // handlers.
        branchViewModel.getDetail()
                .observe(getViewLifecycleOwner(), info -> onAddressSelected(info));
        branchViewModel.getList()
                .observe(getViewLifecycleOwner(), reference -> onBranchSelected(reference));

        // The button opens the returned-items list; its result comes back through
        // onActivityResult.
        binding.button
                .setOnClickListener(view -> openItemList(view));

        return binding.getRoot();
    }

    private void onNavigationResult(Integer code) {
        // Only code 2 is handled; the code itself is read back before the type and item id are
        // read.
        if (code.intValue() == 2) {
            host.getResult("NAVIGATION_RESULT_KEY_CODE");

            DocumentType lastType = (DocumentType) host.getResult(
                    "NAVIGATION_RESULT_KEY_TYPE");
            Long itemId = (Long) host.getResult(
                    "NAVIGATION_RESULT_KEY_ITEM_ID");
            // A contact result reloads the detail and a branch result reloads the branch list; a
            // null item id is ignored.
            if (lastType == DocumentType.Adresar && itemId != null)
                branchViewModel.requestDetail(itemId);
            if (lastType == DocumentType.Branch && itemId != null)
                branchViewModel.requestListById(itemId);
        }
    }

    private void onAddressSelected(ItemInfo item) {
        // Null emissions are skipped, so the controller keeps its current item.
        if (item == null)
            return;
        returnBillViewModel.setItem(item);
    }

    private void onBranchSelected(ItemReference item) {
        // Null emissions are skipped, so the controller keeps its current branch.
        if (item == null)
            return;
        returnBillViewModel.setBranch(item);
    }

    private void loadBill() {
        // The bill is loaded by the customer id set in onCreateView; the two LiveData handles are
        // captured for processPayment.
        bill = DocumentStore.findById(returnBillViewModel.getCustomerId());
        paymentResultData = returnViewModel.getStatus3();
        printResultData = paymentViewModel.getStringData();

        // This value is both the sum shown in the note and the amount in the payment fields.
        double amount = bill.getDiscount();

        // Missing parts drop out together with their trailing space, e.g. customer C1, reference
        // B2 and store S gives "C1 B2 S", and only store S gives "S".
        String firmCode = bill.getCustomerName() == null ? "" : bill.getCustomerName() + " ";
        String pobocka = bill.getReference() == null ? "" : bill.getReference() + " ";
        String sklad = bill.getStoreName() != null ? bill.getStoreName() : "";
        String finalFirmCode = firmCode + pobocka + sklad;
        String battery = DateFormats.dateTimeFormat.format(bill.getCreatedDate());
        // Builds the multi-line note carried in the payment fields, with the amount followed by a
        // euro sign and the creation time formatted by DateFormats.
        String comment = "Výdajka: " + finalFirmCode + "\nPoznámka: " +
                bill.getNote2() + "\nSuma: " +
                amount + "€\nVyhotovený: " + battery + "\n";
        // Cash is only the starting method; the payment-method dialog later starts the chosen one.
        PaymentFormFields paymentFields = new PaymentFormFields(
                bill.getId(),
                amount,
                PaymentMethod.CASH,
                bill.getPaymentKind(),
                comment);


        List<VatLine> items = new ArrayList<>();

        // Copying first means the reversal leaves the bill's own item list in its order while
        // lines are sent last item first.
        List<OrderItem> orderItems = new ArrayList<>(bill.getItems());
        Collections.reverse(orderItems);
        for (OrderItem orderItem : orderItems) {
            // Every line carries the bill-level extra info next to its own PLU, price, quantity,
            // discount and enabled flag.
            VatLineData item = new VatLineData(
                    orderItem.getPlu()
                    , orderItem.getPrice()
                    , orderItem.getQuantity()
                    , orderItem.getDiscountPercent()
                    , orderItem.isEnabled()
                    , bill.getExtraInfo()
            );
            items.add(item);
        }


        // A bill without prices sends NO_PRICE; otherwise VAT_INCLUDED or NO_VAT follows
        // isVatWithVat.
        VatSetting vatWithVat = VatSetting.NO_PRICE;
        if (bill.hasPrice())
            vatWithVat = bill.isVatWithVat() ? VatSetting.VAT_INCLUDED : VatSetting.NO_VAT;


        // A null firm id is sent as branch 0; storeId is the session user id or 0.
        long storeId = getStoredId();
        long branchId = bill.getFirmId() == null ? 0 : bill.getFirmId();
        LiveData<ApiResult<EitherHolder>> loadData = returnViewModel.createDocumentAsync(
                storeId
                , branchId
                , bill.getStoreName()
                , paymentFields
                , vatWithVat
                , bill.getExtraInfo()
                , items
        );

        // An anonymous class is used so removeObserver can pass this to detach itself from
        // loadData.
        loadData.observe(getViewLifecycleOwner(), new Observer<ApiResult<EitherHolder>>() {
            @Override
            public void onChanged(ApiResult<EitherHolder> result) {
                // A failure is logged and shown with a retry that runs loadBill again; this
                // observer stays attached.
                if (result.isFailure()) {
                    Log.i("DALDENOR"
                            , "DOWNLOAD BILL result: " + result.getStatus() +
                                    " " + result.getError() +
                                    " " + result.getMessage()
                    );

                    showErrorDialogGeneric(result, v -> retryLoad(v), null);
                    return;
                }

                // The bill's state is set before the follow-up lookup, which runs for every
                // success emission.
                bill.setStateOffer();
                EitherHolder filter = result.getValue();

                // Each lookup emission goes to handleResult together with the creation result and
                // the payment fields.
                returnViewModel.lookupByFilter(filter)
                        .observe(getViewLifecycleOwner(), getNextResult -> handleResult(
                                result
                                , filter
                                , paymentFields
                                , getNextResult
                        ));
            }

            private void handleResult(
                    ApiResult<EitherHolder> result
                    , EitherHolder filter
                    , PaymentFormFields paymentFields
                    , ApiResult<?> getNextResult
            ) {
                // Four outcomes: a failed lookup shows an error with a retry; a value means the
                // document was already printed; no Left is a data error; otherwise the payment
                // methods are offered.
                if (getNextResult.isFailure()) {
                    lookupCompanyError(result, filter, getNextResult);

                } else if (getNextResult.hasValue()) {
                    new AlertDialog.Builder(requireContext())
                            .setTitle("Doklad vytlačený")
                            .setNegativeButton("Zavrieť", null)
                            .setPositiveButton("Vytlačiť kópiu", (dialog, i) -> printCopy(getNextResult, dialog, i))
                            .show();
                    // Finishing before detaching means the bill is saved and results are posted
                    // even if the dialog is dismissed.
                    finishReturn();
                    removeObserver();

                } else if (filter.getLeft() == null) {
                    // Left holds the bill header Order; without it there is nothing to pay, so
                    // only a snackbar is shown.
                    new SnackbarHelper.SnackbarBuilder(getActivity())
                            .setMessage("Chyba pri interpretácií stiahnutých dat účtu.")
                            .setBackgroundType(1)
                            .show();

                } else {
                    lookupCompanySuccess(filter, paymentFields);
                }
            }

            private void lookupCompanySuccess(
                    EitherHolder filter
                    , PaymentFormFields paymentFields
            ) {
                // The header taken from Left is the order the payment dialogs and processPayment
                // work on.
                Order billHeader = filter.getLeft();
                showPaymentMethods(billHeader, paymentFields);
            }

            private void lookupCompanyError(
                    ApiResult<EitherHolder> result
                    , EitherHolder filter
                    , ApiResult<?> getNextResult
            ) {
                // The retry runs the whole loadBill again, not just the lookup.
                showErrorDialogGeneric(
                        getNextResult
                        , v -> retryLoadOnError(v)
                        , null);
            }

            private Void retryLoadOnError(Void unused) {
                loadBill();
                return null;
            }

            private Void retryLoad(Void unused) {
                loadBill();
                return null;
            }

            // Passes the lookup's string value to removeByName when the copy button is pressed.
            private void printCopy(
                    ApiResult<?> getNextResult
                    , DialogInterface dialog, int i) {
                String code = (String) getNextResult.getValue();
                returnViewModel.removeByName(code);

            }

            // Detaches only this outer observer from loadData; the lookup observer added in
            // onChanged stays attached.
            private void removeObserver() {
                loadData.removeObserver(this);
            }
        });
    }

    /**
     * One observer serves both payment and print results, and the same handling runs for whichever
     * emits.
     */
    private void processPayment(Order orderHeader, PaymentFormFields paymentFields) {
        Observer<ApiResult<String>> observer = new Observer<ApiResult<String>>() {
            @Override
            public void onChanged(ApiResult<String> result) {
                boolean isExternal = false;
                switch (result.getStatus()) {
                    // Delivery notes and invoices count as external; the flag decides the copy
                    // handling and whether a dialog is shown.
                    case SUCCESS:
                        bill.setStateOffer();
                        isExternal =
                                (paymentFields.getPaymentCategory() == app.model6.DocumentType.DELIVERY_NOTE ||
                                        paymentFields.getPaymentCategory() == app.model6.DocumentType.INVOICE);

                        // finishReturn runs before the branch below, so every success saves the
                        // bill and posts results.
                        finishReturn();

                        // && binds tighter than ||, so a cash receipt with a value navigates up,
                        // while a card payment or an invoice with a value gets the copy dialog; no
                        // value always navigates up.
                        if (!isExternal && paymentFields.getPaymentMethod() != PaymentMethod.CARD
                                || !result.hasValue()) {
                            host.navigateUp();
                            break;
                        }

                        // Effectively final copy so the button lambda can capture it.
                        boolean external = isExternal;
                        new AlertDialog.Builder(requireContext())
                                .setTitle("Doklad vytlačený")
                                .setPositiveButton("Vytlačiť kópiu", (dialog, i) -> printCopy(result, external, dialog, i))
                                .setNegativeButton("Zavrieť", (dialogInterface, i) -> cancelPrint(dialogInterface, i))
                                .show();

                        // The early return skips the shared removal at the end of onChanged, so
                        // the observer is detached here.
                        paymentResultData.removeObserver(this);
                        printResultData.removeObserver(this);
                        return;

                    case FAILURE:
                        Log.i("DALDENOR",
                                "PAYMENT result: " + result.getStatus() +
                                        " " + result.getError() +
                                        " " + result.getMessage()
                        );

                        // If the record already reports this bill as paid, the bill is marked
                        // changed even though the call failed.
                        if (paymentViewModel.isPaid(bill.getId()))
                            bill.markChanged();

                        // A cancelled card payment reopens the method choice instead of showing an
                        // error.
                        if (result.getError() == ErrorCode.POS_PAYMENT_CANCELLED) {
                            paymentResultData.removeObserver(this);
                            printResultData.removeObserver(this);
                            showPaymentMethods(orderHeader, paymentFields);
                            return;
                        }
                        // Retry runs processPayment again; revert goes through revertPayment,
                        // which may do nothing when reverting is disabled.
                        Callback<Void, Void> recallCallback = unused -> retryProcessing(
                                orderHeader,
                                paymentFields, unused);
                        Callback<Void, Void> revertCallback = unused -> retryRevert(
                                orderHeader,
                                paymentFields, unused);
                        showErrorDialogGeneric(result, recallCallback, revertCallback);
                        break;

                    // Any other status also reaches the removal below, so the first emission of
                    // any status ends this observation.
                    default:
                        break;
                }
                paymentResultData.removeObserver(this);
                printResultData.removeObserver(this);
            }

            private void cancelPrint(DialogInterface dialogInterface, int i) {
                host.navigateUp();
            }

            // External documents are removed by name and the others by code, using the result's
            // string value.
            private void printCopy(ApiResult<String> result, boolean isExternal,
                                   DialogInterface dialog, int i) {
                String code = (String) result.getValue();
                if (isExternal)
                    returnViewModel.removeByName(code);
                else
                    returnViewModel.removeByCode(code);
            }

            private Void retryProcessing(Order orderHeader,
                                         PaymentFormFields paymentFields, Void unused) {
                processPayment(orderHeader, paymentFields);
                return null;
            }

            private Void retryRevert(Order orderHeader,
                                     PaymentFormFields paymentFields, Void unused2) {
                revertPayment(orderHeader, paymentFields);
                return null;
            }
        };
        // Earlier observers are cleared with the same owners used below, so repeated calls don't
        // stack handlers.
        paymentResultData.removeObservers(this);
        printResultData.removeObservers(getViewLifecycleOwner());
        paymentResultData.observe(this, observer);
        printResultData.observe(getViewLifecycleOwner(), observer);

        long storeId = getStoredId();
        // Saving is started only after the observer is attached, and its outcome arrives through
        // the two LiveData handles.
        returnViewModel.saveDocument(storeId, paymentFields, orderHeader);
    }

    /**
     * Called on every successful path; it re-enables the inputs, shows a snackbar, posts
     * navigation results and refreshes the options menu.
     */
    private void finishReturn() {
        bill.setStateOffer();
        DocumentStore.save(bill);
        setButtonsEnabled(true);
        showBillSentMessage();
        storeResultCode();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * A missing session user id is used as 0.
     */
    private long getStoredId() {
        return MKValnevoApplication.getSessionManager().getUserId() != null ?
                MKValnevoApplication.getSessionManager().getUserId() : 0;
    }

    private void openItemList(View view) {
        String docLabel = getString(R.string.detail_label_returned_polozky);
        Intent intent = DetailListActivity.createIntent(
                requireContext(),
                docLabel,
                DocumentType.PolozkyDokladuVratenie,
                returnBillViewModel.getCustomerId(),
                "",
                false,
                true,
                DetailListActivity.SearchMode.SECONDARY_SEARCH,
                null, null);
        // 478 is matched in onActivityResult to refresh the controller's actions.
        startActivityForResult(intent, 478);
    }

    private void onRetryDialogClick(DialogInterface dialog, int which) {
        // Positive fetches the record for the user id, negative clears the cache, and any other
        // button does nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                long id = getStoredId();
                paymentViewModel.fetchRecord(id);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                paymentViewModel.clearCache();
                break;
        }
    }

    /**
     * A null callback makes the button a no-op; dialog and which are not used.
     */
    private static void invokeCallback(Callback<Void, Void> callback,
                                       DialogInterface dialog, int which) {
        if (callback != null) {
            callback.apply(null);
        }
    }

    private Void onRetryPayment(Void unused) {
        loadRecords();
        return null;
    }

    private Void onSkipStep(Void unused) {
        returnViewModel.loadArchive();
        return null;
    }

    private Void onRevertStep(Void unused) {
        returnViewModel.refreshDocuments();
        return null;
    }

    /**
     * Only failure is handled: the error dialog has no callbacks, and the method choice is
     * reopened so the user can pick again.
     */
    private void onRevertResult(
            Order payment
            , PaymentFormFields paymentFields
            , ApiResult<?> result) {
        switch (result.getStatus()) {
            case FAILURE:
                showErrorDialogGeneric(result, null, null);
                Log.i("DALDENOR"
                        , "REVERT result: " + result.getStatus()
                                + " " + result.getError()
                                + " " + result.getMessage());

                showPaymentMethods(payment, paymentFields);
                break;
            default:
                break;
        }
    }


    private Void onRetryLoad(Void unused) {
        loadRecords();
        return null;
    }

    /**
     * Null results are ignored; a failure offers a retry through loadRecords, and a success loads
     * the archive on the model passed in.
     */
    private void onReturnLoaded(DocumentViewModel returnViewModel,
                                ApiResult<?> result) {
        if (result == null)
            return;

        if (result.isFailure()) {
            showErrorDialogGeneric(result, v -> onRetryLoad(v), null);

        } else {
            returnViewModel.loadArchive();
        }
    }

    private void openAddressBook(String text, DocumentType type, Long parentId) {
        // Combines the lookup type, parent id, typed text and the three watcher types into the
        // address-book list arguments.
        Bundle bundle = ListFragmentSimpleSearch.combineArguments(
                type,
                parentId,
                text,
                EnumSet.of(
                        WatcherType.LINE_END,
                        WatcherType.CONTINUOUS,
                        WatcherType.AVERAGE_INPUT_TIME),
                true,
                true, true, null);

        host.getNavController().navigate(
                R.id.action_bill_return_form_fragment_to_address_book_list_fragment,
                bundle);
    }


    private void showBillSentMessage() {
        if (getActivity() == null)
            return;

        new SnackbarHelper.SnackbarBuilder(getActivity())
                .setMessage("Doklad odoslaný")
                .setBackgroundType(3)
                .show();
    }

    private <T> void showErrorDialogGeneric(
            ApiResult<T> getStatusResult,
            Callback<Void, Void> recallClicked,
            Callback<Void, Void> revertClicked) {
        // Nothing to show for a successful result.
        if (getStatusResult.isSuccess())
            return;

        // The recall callback is wrapped by invokeCallback so a null one is allowed; revertClicked
        // is passed unchanged.
        Services.newResourceProvider(getResources())
                .showResultErrorWithoutController(requireContext(),
                        getParentFragmentManager(),
                        getStatusResult,
                        this::onRetryDialogClick,
                        (dialog, which) -> invokeCallback(recallClicked, dialog, which),
                        this::onRetryPayment,
                        this::onSkipStep,
                        this::onRevertStep,
                        revertClicked);
    }

    private void revertPayment(Order paymentHeader, PaymentFormFields paymentFields) {
        // When the ACS setting disables reverting, cancelling the payment leaves the document as
        // it is.
        if (!MKValnevoApplication.getComponent().getAcsSettings().isRevertEnabled())
            return;

        // Any failure of the removal brings back the payment-method dialog through onRevertResult.
        returnViewModel.removeDocument(returnBillViewModel.getCustomerId(), returnBillViewModel.getCustomerId())
                .observe(getViewLifecycleOwner(), revertResult ->
                        onRevertResult(paymentHeader, paymentFields, revertResult));
    }

    private void storeResultCode() {
        String title = returnBillViewModel.getTitle();
        // A title of "0" posts no results; otherwise code 967 and the controller's amount are put
        // under their keys.
        if ("0".equals(title))
            return;

        host.putResult(
                "NAVIGATION_RESULT_KEY_CODE"
                , 967);
        host.putResult(
                "NAVIGATION_RESULT_KEY_PRICE"
                , returnBillViewModel.getAmount());
    }

    private void setButtonsEnabled(boolean state) {
        // Toggles all three layouts and their inputs together; finishReturn calls it with true.
        binding.companyLayout.setEnabled(state);
        binding.searchLayout.setEnabled(state);
        binding.infoLayout.setEnabled(state);
        binding.searchInput.setEnabled(state);
        binding.companyInput.setEnabled(state);
        binding.infoInput.setEnabled(state);
    }

    private void showPaymentMethods(Order payment
            , PaymentFormFields paymentFields) {
        // Cancelling reverts the payment, and each method choice opens the matching payment dialog
        // with the same header and fields.
        PaymentMethodDialog dialog = PaymentMethodDialog.newInstance(null, null,
                new PaymentMethodDialog.PaymentMethodListener() {
                    @Override
                    public void onCancel() {
                        revertPayment(payment, paymentFields);
                    }

                    @Override
                    public void onCardSelected() {
                        startPaymentDialog(PaymentMethod.CARD, payment, paymentFields);

                    }

                    @Override
                    public void onCashSelected() {
                        startPaymentDialog(PaymentMethod.CASH, payment, paymentFields);
                    }

                    @Override
                    public void onCheckSelected() {
                        startPaymentDialog(PaymentMethod.CHECK, payment, paymentFields);
                    }
                });

        // The dialog is shown in the activity's fragment manager under the KeyboardFormDialog
        // class name as its tag.
        dialog.show(requireActivity().getSupportFragmentManager(), KeyboardFormDialog.class.getSimpleName());
    }

    private void startPaymentDialog(
            PaymentMethod method, Order payment
            , PaymentFormFields paymentFields) {
        AcsSettings acs = MKValnevoApplication.getComponent().getAcsSettings();
        PaymentDialogController controller = new PaymentDialogController(acs);

        // Confirming runs processPayment with the order and fields the controller returns;
        // cancelling reverts using the ones passed in here.
        controller.show(
                requireActivity().getLayoutInflater()
                , this
                , method
                , payment
                , paymentFields
                , new PaymentDialogController.PaymentCallback() {
            @Override
            public void onPaymentConfirmed(Order payment, PaymentFormFields paymentFields) {
                processPayment(payment, paymentFields);
            }

            @Override
            public void onPaymentCancelled() {
                revertPayment(payment, paymentFields);
            }
        }
        );

        // The chosen method is posted as a navigation result as soon as the dialog is shown,
        // before the payment is confirmed.
        host.putResult(
                "NAVIGATION_RESULT_KEY_PAYMENT_METHOD"
                , method);
    }

    private void loadRecords() {
        viewmodel.ViewModelFactory factory = Services.newCache(requireContext());
        // Asks this fragment's store for DocumentViewModel, which gives back the instance already
        // held in returnViewModel.
        DocumentViewModel returnViewModel = new ViewModelProvider(this, factory)
                .get(DocumentViewModel.class);
        // Old observers are removed first so repeated retries don't trigger onReturnLoaded more
        // than once per emission.
        returnViewModel.getDocuments().removeObservers(getViewLifecycleOwner());
        returnViewModel.getDocuments()
                .observe(getViewLifecycleOwner(), returns ->
                        onReturnLoaded(
                                returnViewModel,
                                returns));
        returnViewModel.reloadDocuments();
    }
}
