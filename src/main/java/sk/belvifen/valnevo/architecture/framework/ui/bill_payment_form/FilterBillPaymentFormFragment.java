/*
 * Filter form screen for bill payments: the user picks or types an identifier, and onSubmit routes
 * the selected request to one of several activity-scoped view models according to its target type.
 * Results come back through LiveData observers registered in onCreateView and end in showPayments.
 * showPayments renders the first match into an inline row or shows a snackbar. Navigation results
 * from the address book and payment screens feed values back into the filter view model. Before
 * the first load, syncIfNeeded may download tables, at most once per 8 hours per process, tracked
 * by a static timestamp that every instance shares.
 */
package sk.belvifen.valnevo.architecture.framework.ui.bill_payment_form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.ledger.ui.DocumentAdapter;
import app.args.BillReturnHeaderFragmentArgs;
import app.bill.BillController;
import app.viewmodel3.HistoryViewModel;
import app.ui.lockedstock.FormFilterBillPaymentBinding;
import app.model6.ItemInfo;
import app.sync4.MultiDatabaseManager;
import app.sync4.TableSyncManager;
import app.ui2.ErrorDialogs;
import documents.DocumentType;
import service.BaseServiceException;
import order.DateFormats;
import api.ApiFactory;
import app.viewmodel4.DocumentViewModel;
import app.viewmodel4.ItemLoadViewModel;
import app.ui.SnackbarHelper;
import app.model8.PaymentMethod;
import app.model8.PrintFormat;
import app.model8.PrintRequest;
import app.model8.ReceiptDetails;
import app.payment.PaymentViewModel;
import app.prefs.AcsSettings;
import presenter.FilterPresenter;
import livedata.ProgressEvent;
import livedata.ProgressViewModel;
import app.component.ComponentProvider;
import app.result.ApiResult;
import app.valnevo.screens.SearchableActivityBase;
import app.daldenor.Services;
import app.textinput.WatcherType;
import app.payment.model.TransactionKind;
import kotlin.Pair;
import viewmodel.ViewModelFactory;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.architecture.framework.ui.bill_payment_list.BillPaymentHandler;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch;
import sk.belvifen.valnevo.view.activity.MainActivity;

public class FilterBillPaymentFormFragment extends SearchableActivityBase implements FilterPresenter {
    /**
     * Fixed when the class loads. When true, applyPayment acts on a result, by a click or a list
     * selection, instead of rendering it inline.
     */
    private static final boolean debugMode = BillController.forceVisible;
    /**
     * Static, so every instance in the process shares the sync throttle. A value of 0 means no
     * successful sync has happened yet.
     */
    private static long lastUpdateTime;

    private FormFilterBillPaymentBinding binding;
    private BillPaymentHandler listController;

    private ItemLoadViewModel navigationViewModel;
    private PaymentViewModel paymentViewModel;
    private app.payment.viewmodel.PaymentViewModel partnerViewModel;
    private app.viewmodel3.PaymentViewModel summaryViewModel;
    private DocumentViewModel syncViewModel;
    private ErrorDialogs dialogHelper;
    private HistoryViewModel lineViewModel;

    /**
     * Static entry point the sync listener uses to start the payment load on the given instance.
     */
    static void onSyncFinished(FilterBillPaymentFormFragment instance) {
        instance.loadBillPayments();
    }

    static void setLastUpdateTime(long lastUpdateTime) {
        FilterBillPaymentFormFragment.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Copies the receipt's document number, expanded state and customer into the filter view
     * model. Partner detail is requested only for a non-null issue card id, and the reply arrives
     * in onItemSelected.
     */
    private void applyPayment(ReceiptDetails order, boolean isSelectable) {
        paymentViewModel.applyNote(order.getDocumentNumber());
        paymentViewModel.setExpanded(isSelectable);

        Long companyId = order.getIssueCardId();

        if (companyId != null) partnerViewModel.requestDetail(companyId);
        paymentViewModel.selectCustomer(companyId, order.getCustomerTaxId());

        // In debug mode, several results click the apply button, which navigates to the payment
        // list. A single result goes straight to the list handler.
        if (debugMode) {
            if (isSelectable) {
                binding.applyButton.performClick();
            } else {
                listController.onItemSelected(order);
            }
        } else {

            // Otherwise the single receipt is bound into statusView through a one-item adapter and
            // a holder built on that included view, which reuses the list row's binding.
            DocumentAdapter adapter = new DocumentAdapter(
                    listController,
                    Collections.singletonList(order),
                    DateFormats.defaultFormat);

            DocumentAdapter.DocumentViewHolder holder = new DocumentAdapter.DocumentViewHolder(binding.statusView);
            // The row needs a lifecycle owner before binding so that any LiveData it uses is
            // observed.
            binding.statusView.setLifecycleOwner(getViewLifecycleOwner());
            adapter.onBindViewHolder(holder, 0);
        }
    }


    private void loadBillPayments() {
       // Only starts the fetch. Errors come back through getIntegerData to showError, and progress
       // comes back through getStatus.
       navigationViewModel.fetchItemDefault(0, TransactionKind.PAYMENT);
    }

    private void onNavigateClick(View view) {
        navigateToPaymentList();
    }

    /**
     * Callback handed to BillPaymentHandler. The amount is updated only for a non-null total,
     * converted to double. The status request for the note answers through getResultStatus into
     * onSummaryChanged.
     */
    private void fillPaymentFields(String note, BigDecimal total, PaymentMethod method) {
        binding.dropdown.selectAll();
        if (total != null) {
            paymentViewModel.updatePaymentAmount(method, total.doubleValue());
        }

        paymentViewModel.setSearchText(note);
        summaryViewModel.requestStatus(note);
    }

    private void showError(ApiResult error) {
        // Null values and non-failure results are ignored. Dialog buttons on a failure reach
        // handleDialogChoice through onDialogButton.
        if (error == null) return;

        if (error.isFailure()) {
            dialogHelper.showResultError(requireContext(), getParentFragmentManager(), host.getNavController(), error,
                    this::onDialogButton, null, null, null, null, null);
        }
    }

    private void onResetSelection(Void done) {
        binding.dropdown.selectAll();
    }

    private void onDialogDismissed(DialogInterface dialog, int which) {
        onSubmit();
    }

    private void onBillPaymentResult(ApiResult result) {
        Log.i("DALDENOR", "BILL_PAYMENT -> " + result.toString());

        if (result.isFailure()) {

            dialogHelper.showResultError(requireContext(), getParentFragmentManager(), null, result,
                    null, this::onDialogDismissed, null, null, null, null);
        } else {
            // On success the data is treated as a list of ReceiptDetails.
            showPayments((List) result.getData());
        }
    }

    private void onAddressResult(Integer requestCode) {
        // The same result LiveData also feeds onPaymentResult, so each handler checks its own
        // code. Code 2 is handled here, and only an Adresar pick with an id loads that partner,
        // which continues in onItemSelected.
        if (requestCode != 2) return;

        host.getResult("NAVIGATION_RESULT_KEY_CODE");

        DocumentType type = (DocumentType) host.getResult("NAVIGATION_RESULT_KEY_TYPE");
        Long rowId = (Long) host.getResult("NAVIGATION_RESULT_KEY_ITEM_ID");

        if (type == DocumentType.Adresar && rowId != null) {
            partnerViewModel.requestDetail(rowId);
        }
    }

    private void onItemSelected(ItemInfo item) {
        // Null detail values are ignored. With cash enabled, a partner whose id equals the
        // customer id already held is not selected again. Otherwise it becomes the selected item
        // and is submitted at once if the filter is editable.
        if (item == null) return;

        PrintFormat selectedFormat = new PrintFormat(item.getItemId(), item.getCode(), item.getSubtitle());
        Pair<Long, String> customerMap = paymentViewModel.getCustomerMap();

        boolean guestChecked = paymentViewModel.isCashEnabled();

        if (guestChecked && customerMap != null && customerMap.getFirst() != null && selectedFormat.getId() == customerMap.getFirst()) {
            return;
        }

        paymentViewModel.setSelectedItem(selectedFormat);

        if (paymentViewModel.isEditable()) {
            onSubmit();
        }
    }

    private void onSummaryChanged(Pair<Boolean, Integer> summary) {
        // Loads items only when both parts are set and positive. For example, (true, 3) loads,
        // while (true, 0), (false, 5) or any null part does nothing.
        if (summary.getFirst() != null && summary.getFirst() && summary.getSecond() != null && summary.getSecond() > 0) {
            summaryViewModel.loadItems();
        }
    }

    private void onPaymentResult(Integer requestCode) {
        // Code 967 is handled here. The note is applied even when it is null; the amount is
        // applied only when a total came back.
        if (requestCode != 967) return;
        host.getResult("NAVIGATION_RESULT_KEY_CODE");

        String note = (String) host.getResult("NAVIGATION_RESULT_KEY_ITEM_ID");
        Double total = (Double) host.getResult("NAVIGATION_RESULT_KEY_PRICE");
        PaymentMethod selected = (PaymentMethod) host.getResult("NAVIGATION_RESULT_KEY_PAYMENT_METHOD");

        if (total != null) paymentViewModel.updatePaymentAmount(selected, total);
        paymentViewModel.setSearchText(note);
    }

    private void onDialogButton(DialogInterface dialog, int result) {
        handleDialogChoice(result);
    }

    private void openAddressBook(String query) {

        // The search list opens for the Adresar type with the typed query prefilled and these
        // input-watcher flags.
        EnumSet<WatcherType> watchFlags = EnumSet.of(WatcherType.LINE_END,
                WatcherType.CONTINUOUS, WatcherType.AVERAGE_INPUT_TIME);

        Bundle args = ListFragmentSimpleSearch.combineArguments(
                DocumentType.Adresar, 0L, query, watchFlags,
                true, true, true, null);

        host.getNavController().navigate(R.id.action_bill_payment_filter_form_fragment_to_address_book_list_fragment, args);
    }

    private void navigateToPaymentList() {
        host.getNavController().navigate(R.id.action_bill_payment_filter_form_fragment_to_bill_payment_list_fragment);
    }

    private void handleDialogChoice(int result) {
        // The negative button clears the cached items. The positive button fetches again, passing
        // the timeout value from Services.factory as the record id. Any other button does nothing.
        switch (result) {
            case DialogInterface.BUTTON_NEGATIVE:
                navigationViewModel.clearCache();
                break;

            case DialogInterface.BUTTON_POSITIVE:
                long id = Services.factory.getTimeout();
                navigationViewModel.fetchRecord(id);
                break;
        }
    }

    private void showPayments(List<ReceiptDetails> orders) {

        // Only the first receipt is applied, and isSelectable is true for two or more. For
        // example, three matches apply the first one with isSelectable true and show no footer
        // snackbar.
        if (orders.size() > 0) {
            ReceiptDetails order = orders.get(0);
            boolean isSelectable = orders.size() > 1;

            // The footer message appears only for exactly one receipt, with a discount applied and
            // a non-empty footer.
            if (orders.size() == 1 && paymentViewModel.isDiscountApplied() && !TextUtils.isEmpty(order.getFooter())) {
                SnackbarHelper.SnackbarBuilder msgBuilder = new SnackbarHelper.SnackbarBuilder(requireActivity());

                msgBuilder.setMessage(order.getFooter())
                        .setBackgroundType(0)
                        .setDuration(5000)
                        .show();
            }

            applyPayment(order, isSelectable);
        } else {
            // An empty list shows the not-found message with background type 2 instead of applying
            // anything.
            SnackbarHelper.SnackbarBuilder msgBuilder = new SnackbarHelper.SnackbarBuilder(requireActivity());

            msgBuilder.setMessageRes(R.string.form_error_not_found)
                    .setBackgroundType(2)
                    .setDuration(5000)
                    .show();
        }
    }

    private void setTitle(String title) {
        // The section title is formatted with the given title and the active database label, then
        // passed to the base class.
        MultiDatabaseManager manager = MKValnevoApplication.getComponent();
        String subTitle = getString(R.string.app_name_section_agenda, title, manager.getActiveDbLabel());
        super.setTitle(subTitle);
    }

    private void syncIfNeeded() {
        MultiDatabaseManager manager = MKValnevoApplication.getComponent();
        AcsSettings preferences = manager.getAcsSettings();

        // A sync is attempted only when both catalog and address book are enabled. Otherwise
        // payments load directly.
        if (preferences.isCatalogEnabled() && preferences.isAddressBookEnabled()) {
            // Example: a sync 3 hours ago gives a duration under 8 hours, so payments load
            // directly. A sync 9 hours ago, or no sync yet (0), starts a download.
            long duration = System.currentTimeMillis() - lastUpdateTime;

            // tables are downloaded at most once per 8 hours
            if (lastUpdateTime != 0 && duration < TimeUnit.HOURS.toMillis(8)) {
                loadBillPayments();
            } else {
                TableSyncManager tableSync = new TableSyncManager(requireContext());
                MainActivity activityView = (MainActivity) requireActivity();

                // The progress dialog's cancel action cancels the download through tableSync.
                activityView.showDialog(getString(R.string.obj_label_updating), null, tableSync::cancel);
                TableSyncManager.ResultListener listener = new TableSyncManager.ResultListener() {

                    @Override
                    public void onError(BaseServiceException err) {
                        // lastUpdateTime is left unchanged on error, so the next open tries again.
                        // Payments still load, unless the screen has left its activity meanwhile.
                        if (getActivity() == null) {
                            return;
                        }
                        MainActivity activityView = (MainActivity) requireActivity();
                        activityView.hideDialog();

                        FilterBillPaymentFormFragment.onSyncFinished(FilterBillPaymentFormFragment.this);
                    }

                    @Override
                    public void onSuccess(int updateCount) {
                        // The time is recorded before the activity check, so a sync that finishes
                        // after the screen has left still counts toward the 8-hour window.
                        FilterBillPaymentFormFragment.setLastUpdateTime(System.currentTimeMillis());
                        // A screen that has left its activity meanwhile has nothing to load.
                        if (getActivity() == null) {
                            return;
                        }

                        MainActivity activityView = (MainActivity) requireActivity();
                        activityView.hideDialog();

                        FilterBillPaymentFormFragment.onSyncFinished(FilterBillPaymentFormFragment.this);
                    }
                };

                tableSync.downloadTables(true, TableSyncManager.defaultTables(), listener);
            }
        } else {
            loadBillPayments();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Selections are handled in onOptionsItemSelected, where only action_new_bill is handled
        // locally.
        inflater.inflate(R.menu.fragment_form_bill_payment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The active database name is passed to the first two factories below.
        MultiDatabaseManager manager = MKValnevoApplication.getComponent();
        String dbName = manager.getActiveName();

        dialogHelper = Services.newResourceProvider(getResources());

        viewmodel3.ViewModelFactory factory = ApiFactory.createFactory(requireContext(), dbName);
        // These view models are scoped to the owner returned by requireActivity(), not to this fragment's view,
        // so they outlive view recreation.
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);
        paymentViewModel = provider.get(PaymentViewModel.class);
        paymentViewModel.refreshSearchState();

        ViewModelProvider.Factory adapter = ComponentProvider.createViewModelFactory(requireContext(), dbName);
        provider = new ViewModelProvider(requireActivity(), adapter);
        partnerViewModel = provider.get(app.payment.viewmodel.PaymentViewModel.class);

        // The remaining view models all come from one provider built on this cache factory.
        ViewModelFactory cache = Services.newCache(requireContext());
        provider = new ViewModelProvider(requireActivity(), cache);

        summaryViewModel = provider.get(app.viewmodel3.PaymentViewModel.class);
        lineViewModel = provider.get(HistoryViewModel.class);

        navigationViewModel = provider.get(ItemLoadViewModel.class);
        syncViewModel = provider.get(DocumentViewModel.class);

        binding = FormFilterBillPaymentBinding.inflate(inflater, container, false);
        // Observers registered against getViewLifecycleOwner() below are removed when the view is
        // destroyed, unlike the activity-scoped progress observers above.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.setFilterViewModel(paymentViewModel);
        // The apply button only navigates to the payment list; it does not submit the filter.
        binding.applyButton.setOnClickListener(this::onNavigateClick);
        binding.setPresenter(this);

        ProgressViewModel viewModel = provider.get(ProgressViewModel.class);
        // One observer forwards the progress of three view models to the shared ProgressViewModel.
        // It stays registered for as long as the owner returned by requireActivity().
        Observer<ProgressEvent> observer = viewModel.getProgressEvents()::setValue;

        lineViewModel.getStatus().observe(requireActivity(), observer);
        navigationViewModel.getStatus().observe(requireActivity(), observer);
        syncViewModel.getStatus().observe(requireActivity(), observer);

        bindSubmitField(binding.dropdown);
        focusView(binding.dropdown);
        setUpSearchView(inflater, binding.container, true);

        // Built after the view models so that it can receive them. fillPaymentFields is its
        // callback into this form.
        listController = new BillPaymentHandler(
                Navigation.findNavController(requireActivity(), R.id.frame_container),
                paymentViewModel, syncViewModel,
                lineViewModel, dialogHelper,
                0L, requireContext(),
                inflater, getParentFragmentManager(), this, getViewLifecycleOwner(),
                this::fillPaymentFields
        );

        paymentViewModel.getCompletionEvent().observe(getViewLifecycleOwner(), this::onResetSelection);
        lineViewModel.getHistory().observe(getViewLifecycleOwner(), this::onBillPaymentResult);
        // This LiveData is observed twice, here and below for onPaymentResult. Each handler
        // returns early unless the code is its own, 2 or 967.
        host.<Integer>getResultLiveData("NAVIGATION_RESULT_KEY_CODE").observe(getViewLifecycleOwner(), this::onAddressResult);

        partnerViewModel.getDetail().observe(getViewLifecycleOwner(), this::onItemSelected);
        summaryViewModel.getItems().observe(getViewLifecycleOwner(), this::showPayments);

        summaryViewModel.getResultStatus().observe(getViewLifecycleOwner(), this::onSummaryChanged);
        host.<Integer>getResultLiveData("NAVIGATION_RESULT_KEY_CODE").observe(getViewLifecycleOwner(), this::onPaymentResult);

        navigationViewModel.getIntegerData().observe(getViewLifecycleOwner(), this::showError);
        setTitle(getString(R.string.label_rozvoz));

        // Runs last, after every observer is registered, so the results of the first load reach
        // their handlers.
        syncIfNeeded();
        return binding.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();

        if (menuId == R.id.action_new_bill) {
            BillReturnHeaderFragmentArgs.Builder argsBuilder = new BillReturnHeaderFragmentArgs.Builder("E")
                    .setDokladId(0L);

            // With cash enabled and a customer id held, that id is prefilled as the company. The
            // branch code is also prefilled, but only when it is non-null.
            if (paymentViewModel.isCashEnabled()) {

                Pair<Long, String> customerMap = paymentViewModel.getCustomerMap();

                if (customerMap != null && customerMap.getFirst() != null) {
                    argsBuilder.setCompanyId(customerMap.getFirst());

                    if (customerMap.getSecond() != null) {
                        argsBuilder.setBranchCode(customerMap.getSecond());
                    }
                }
            }

            Bundle bundle = argsBuilder.build().toBundle();
            host.getNavController().navigate(R.id.action_bill_payment_filter_form_fragment_to_bill_header_fragment, bundle);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfirm() {
        // Presenter callback from the binding. The keyboard is hidden before the submit.
        hideKeyboard();
        onSubmit();
    }

    @Override
    protected void onSubmit() {
        // Without a selected order nothing happens and the dropdown keeps its text. Otherwise the
        // identifier is applied as the search filter, and the dropdown is cleared at the end
        // whichever route is taken.
        PrintRequest order = paymentViewModel.getSelectedOrder();
        if (order == null) {
            return;
        }

        String query = order.getIdentifier();
        filterSearchText(query);

        switch (order.getTarget()) {
            // Bill and line targets always query the history view model, and its result reaches
            // onBillPaymentResult.
            case BILL_ID:
            case LINE:
                lineViewModel.loadQuery(order);
                break;

            case COMPANY_ID:
                // With cash enabled, the same identifier as the current search text plus a format
                // name matching the summary title reloads the summary. The same identifier with
                // another format queries history instead. Any other company case, or cash
                // disabled, opens the address book with the query.
                if (paymentViewModel.isCashEnabled()) {
                    if (order.getIdentifier().equals(paymentViewModel.getSearchText()) &&
                            order.getFormat() != null &&
                            Objects.equals(summaryViewModel.getTitle(), order.getFormat().getName())) {

                        summaryViewModel.loadItems();
                        break;
                    } else {

                        if (order.getIdentifier().equals(paymentViewModel.getSearchText())) {
                            lineViewModel.loadQuery(order);
                            break;
                        }
                    }
                }

                openAddressBook(query);
                break;
        }
        binding.dropdown.setText("");
    }

    @Override
    protected void applySearchText(EditText editText) {
        // The edit text itself is ignored, because the submit reads the selection from the view
        // model.
        onSubmit();
    }
}
