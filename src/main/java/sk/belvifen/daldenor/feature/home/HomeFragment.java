/*
 * Runs the home screen, where menu items, section buttons and pending results are routed by view
 * id through three sparse maps built in onCreate. idToOperation supplies the kind passed to
 * homeModel.fetchItemDefault, idToCodeMap supplies a navigation destination, and idToAction
 * supplies a callback. The view models come from an activity-scoped provider, and their status
 * streams are forwarded into the shared progress events until onDestroy. Result streams are
 * observed per view in onViewCreated and pass through handleResult, which logs each result and
 * answers a failure with an error dialog whose buttons clear the cache or fetch again.
 * navController is only set in onActivityCreated, so navigation must not happen earlier.
 */
package sk.belvifen.daldenor.feature.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Locale;

import callback.Callback;

import databinding.FragmentHomeBinding;

import app.daldenor.Services;


import billing.receipt.TextFormatter;

import homeargs.HomeFragmentArgs;

import livedata.BaseTaskViewModel;
import livedata.ProgressEvent;
import livedata.ProgressViewModel;

import androidx.navigation.ui.NavigationUI;

import app.payment.model.TransactionKind;

import app.resources.ErrorCodes;
import sk.belvifen.valnevo.R;
import app.resources.ViewIds;

import app.result.ApiResult;

import formargs.TransferFormFragmentArgs;

import app.ui2.ErrorDialogs;
import app.ui2.WindowStyler;

import viewmodel.ViewModelFactory;

import app.viewmodel4.ItemLoadViewModel;
import app.viewmodel4.ProductViewModel;
import app.viewmodel4.StatusViewModel;
import app.viewmodel4.StringLoadViewModel;
import app.viewmodel4.TransferViewModel;

public class HomeFragment extends Fragment {

    private HomeFragmentArgs args;
    private NavController navController;

    /**
     * Holds a callback only for the ids registered in onCreate; the withdrawal, deposit, invoice
     * and location ids have none.
     */
    private SparseArray<Callback<Void, Void>> idToAction;
    /**
     * Maps an option id to a navigation destination; ids that are not mapped read back as 0.
     */
    private SparseIntArray idToCodeMap;
    private SparseArray<TransactionKind> idToOperation;

    private TextFormatter statusFormatter;
    private ErrorDialogs dialogs;

    // view models
    private TransferViewModel resolutionModel;
    private StatusViewModel syncModel;

    // liveData
    private LiveData<ApiResult<String>> transferData;
    private LiveData<ApiResult<String>> balanceData;
    private LiveData<ApiResult<String>> infoData;
    private LiveData<ApiResult<Integer>> pendingAction;
    private LiveData<ApiResult<String>> pendingData;
    private LiveData<ApiResult<String>> statusData;
    private MutableLiveData<ProgressEvent> connectionState;

    private ItemLoadViewModel homeModel;
    /**
     * Holds the last option passed to selectOption, and 0 until one is chosen.
     */
    private int currentId = 0;

    private Observer<ProgressEvent> progressObserver;
    private StringLoadViewModel progressStringModel;
    private BaseTaskViewModel progressProductModel;

    /**
     * Read only in onCreateView, so the terminal rows keep the visibility they had when the view
     * was built.
     */
    private int getSyncVisibility() {
        return syncModel.isReady() ? View.VISIBLE : View.GONE;
    }

    /**
     * An id of 0 repeats the last selection. For example, after the withdrawal option,
     * selectOption(0) fetches withdrawal with WITHDRAWAL again. Ids with no entry, or with a null
     * entry such as refresh, pass a null operation.
     */
    private void selectOption(int id) {
        if (id == 0) {
            id = currentId;
        }
        currentId = id;

        TransactionKind operation = idToOperation.get(currentId);
        homeModel.fetchItemDefault(currentId, operation);
    }

    private boolean hasAction(int id) {
        return idToAction.indexOfKey(id) >= 0;
    }

    /**
     * This helper and the others shaped (…, Void) return null only to fit Callback<Void, Void>.
     */
    private static Void startAutoReconciliation(StringLoadViewModel stringModel, Void v) {
        stringModel.refreshResult();
        return null;
    }

    private static Void startManualReconciliation(StringLoadViewModel stringModel, Void v) {
        stringModel.loadLatest();
        return null;
    }

    private void onDailyReconciliation(ApiResult<String> apiResult) {
        handleResult("POS_DAILY_RECONCILIATION", apiResult);
    }

    /**
     * Each call observes the LiveData that refreshStatus returns, tied to the view lifecycle, and
     * reports its results under their own tag.
     */
    private Void observeDailyReconciliation(Void v) {
        syncModel.refreshStatus()
                .observe(getViewLifecycleOwner(), this::onDailyReconciliation);
        return null;
    }

    private void onInfoReconciliation(ApiResult<String> apiResult) {
        handleResult("POS_INFO_RECONCILIATION", apiResult);
    }

    private Void observeInfoReconciliation(Void v) {
        syncModel.reconnect()
                .observe(getViewLifecycleOwner(), this::onInfoReconciliation);
        return null;
    }

    private Void selectPaymentOption(Void v) {
        selectOption(ViewIds.payment);
        return null;
    }

    private static void onReconcileConfirmed(StringLoadViewModel stringModel, DialogInterface dialog, int id) {
        stringModel.reload();
    }

    /**
     * When transfers are not allowed, a confirmation dialog is shown instead: yes reloads the
     * string model and no just closes it. Otherwise the transfer form opens with only the till id
     * set in its arguments.
     */
    private Void openTransferOrConfirm(StringLoadViewModel stringModel, Void v) {
        if (!args.isTransferAllowed()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(requireActivity())
                    .setTitle(ErrorCodes.balance_confirm_title)
                    .setMessage(ErrorCodes.balance_confirm_message)
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dlg, id) -> onReconcileConfirmed(stringModel, dlg, id));
            dialog.show();
        } else {
            Bundle transferArgs = new TransferFormFragmentArgs.Builder()
                    .setTillId(args.getTillId())
                    .build()
                    .toBundle();
            navController.navigate(ViewIds.transfer_destination, transferArgs);
        }
        return null;
    }

    /**
     * The raw text is passed on as typed, empty text included.
     */
    private static void onTextEntered(EditText textEdit, StringLoadViewModel stringModel, DialogInterface dialog, int id) {
        String text = textEdit.getText().toString();
        stringModel.searchByName(text);
    }

    private Void showTextInputDialog(StringLoadViewModel stringModel, WindowStyler styler, Void v) {
        View inputView = View.inflate(requireContext(), R.layout.dialog_input, null);
        EditText textEdit = inputView.findViewById(ViewIds.input);

        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(ErrorCodes.text_input_title)
                .setView(inputView)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dlg, id) -> onTextEntered(textEdit, stringModel, dlg, id))
                .create();
        styler.style(dialog);
        dialog.show();
        return null;
    }

    private static void onNumberEntered(EditText number, StringLoadViewModel stringModel, DialogInterface dialog, int id) {
        String text = number.getText().toString();
        // A field that is empty or not a whole number within int range searches nothing.
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        stringModel.searchById(value);
    }

    /**
     * The field is prefilled with the current count, so a count of 12 shows "12". selectAll lets
     * typing replace the count instead of appending to it.
     */
    private Void showNumberInputDialog(StringLoadViewModel stringModel, WindowStyler styler, Void v) {
        View inputView = View.inflate(requireContext(), R.layout.dialog_input, null);
        EditText intEdit = inputView.findViewById(ViewIds.input);

        int staged = stringModel.getCount();
        String current = String.format(Locale.getDefault(), "%d", staged);
        intEdit.setText(current);

        intEdit.selectAll();

        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(ErrorCodes.number_input_title)
                .setView(inputView)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dlg, id) -> onNumberEntered(intEdit, stringModel, dlg, id))
                .create();
        styler.style(dialog);
        dialog.show();
        return null;
    }

    private Void refreshHome(Void v) {
        homeModel.reload();
        return null;
    }

    private static Void syncPending(StringLoadViewModel stringModel, Void v) {
        stringModel.loadAll();
        return null;
    }

    private void onTransferResult(ApiResult<String> apiResult) {
        handleResult("TRANSFER", apiResult);
    }

    private void onBalanceResult(ApiResult<String> apiResult) {
        handleResult("BALANCE", apiResult);
    }

    private void onPendingDataResult(ApiResult<String> apiResult) {
        handleResult("PENDING DATA", apiResult);
    }

    /**
     * Success results are both logged and shown as printable text.
     */
    private void onInfoResult(ApiResult<String> apiResult) {
        handleResult("INFO", apiResult);
        if (apiResult != null && apiResult.isSuccess()) {
            final String message = apiResult.getData();
            dialogs.showPrintResult(message, getParentFragmentManager());
        }
    }

    private void onStatusResult(ApiResult<String> apiResult) {
        handleResult("STATUS", apiResult);
        if (apiResult != null && apiResult.isSuccess()) {
            // A success without data is shown as an empty wrapped text rather than skipped.
            final String rawText = apiResult.hasData() ? apiResult.getData() : "";
            final String text = statusFormatter.wrapText(rawText);
            dialogs.showPrintResult(text, getParentFragmentManager());
        }
    }

    /**
     * The integer is treated as an option id. The payment id stops here, and any other id
     * navigates if idToCodeMap has a destination and then runs its action if one exists. The
     * withdrawal id, for example, only navigates.
     */
    private void onPendingCountChanged(ApiResult<Integer> apiResult) {
        handleResult("PENDING DATA", apiResult);
        if (apiResult != null && apiResult.isSuccess()) {
            int code = apiResult.getData();
            if (code == ViewIds.payment) {
                return;
            }
            navigateToDestination(code);
            runAction(code);
        }
    }

    private void onRetryDialogClick(DialogInterface dialog, int id) {
        handleConfirmChoice(id);
    }

    /**
     * Only a dialog raised for a "TRANSFER" result starts observing the resolution; every other
     * tag is ignored.
     */
    private Void onDialogResult(String tag, Void v) {
        if ("TRANSFER".equals(tag)) {
            observeResolution();
        }
        return null;
    }

    /**
     * A failure is reported through handleResult, but startTransfer is still called for any
     * non-null result.
     */
    private void onResolutionResult(ApiResult<?> apiResult) {
        if (apiResult == null) {
            return;
        }
        if (apiResult.isFailure()) {
            handleResult("Error Resolution", apiResult);
        }
        resolutionModel.startTransfer();
    }

    /**
     * These three ids run their action directly without changing currentId. Every other section id
     * goes through selectOption.
     */
    private void onSectionClick(View view) {
        int id = view.getId();
        if (id != ViewIds.auto_reconciliation && id != ViewIds.refresh && id != ViewIds.last_document) {
            selectOption(id);
        } else {
            runAction(id);
        }
    }

    private void onMenuClick(View view) {
        selectOption(view.getId());
    }

    private void navigateToDestination(int operationId) {
        // SparseIntArray.get gives 0 for a missing key, which is why 0 means no destination.
        int destination = idToCodeMap.get(operationId);
        if (destination == 0) {
            return;
        }
        navController.navigate(destination);
    }

    /**
     * Ids without a registered callback do nothing. The callback takes no input, so null is
     * passed.
     */
    private void runAction(int operationId) {
        Callback<Void, Void> action = idToAction.get(operationId);
        if (action == null) {
            return;
        }
        action.apply(null);
    }

    /**
     * Negative clears the cached home data, positive fetches a record using the timeout from
     * Services.factory, and any other button does nothing.
     */
    private void handleConfirmChoice(int id) {
        switch (id) {
            case DialogInterface.BUTTON_NEGATIVE:
                homeModel.clearCache();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                long sequence = Services.factory.getTimeout();
                homeModel.fetchRecord(sequence);
        }
    }

    /**
     * A null result is ignored, any other result is logged, and only failures go on to the dialog.
     * The tag is carried into the dialog's result callback so that onDialogResult can tell which
     * stream failed.
     */
    private <T> void handleResult(String tag, ApiResult<T> apiResult) {
        if (apiResult == null) {
            return;
        }

        Log.i("DALDENOR", tag + " -> " + apiResult.toString());
        if (!apiResult.isFailure()) {
            return;
        }

        dialogs.showResultError(requireContext(), getParentFragmentManager(), navController, apiResult,
                this::onRetryDialogClick, null, v -> onDialogResult(tag, v),
                null, null, null
        );
    }

    private void observeResolution() {
        // removeObservers drops every observer this view owner added earlier, so repeated calls
        // keep a single onResolutionResult observer.
        resolutionModel.getTransferResults().removeObservers(getViewLifecycleOwner());
        resolutionModel.getTransferResults()
                .observe(getViewLifecycleOwner(), this::onResolutionResult);
        resolutionModel.cancelTransfer();
    }

    @Override
    public void onActivityCreated(Bundle saved) {
        super.onActivityCreated(saved);
        // Set here and not in onCreate. Everything that navigates relies on it, and all of that
        // runs from view callbacks or from observers bound to the view.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new AssertionError("No arguments passed to fragment");
        }
        args = HomeFragmentArgs.fromBundle(arguments);

        statusFormatter = Services.newClock();
        dialogs = Services.newResourceProvider(getResources());

        ViewModelFactory factory = Services.newCache(requireContext());
        // Activity scope, with the same factory that TransferFormFragment uses, means both
        // fragments share one TransferViewModel and ProgressViewModel within an activity. The
        // transfers that the form starts therefore report here through getStatus4.
        ViewModelProvider handler = new ViewModelProvider(requireActivity(), factory);

        // viewModels
        resolutionModel = handler.get(TransferViewModel.class);
        BaseTaskViewModel productModel = handler.get(ProductViewModel.class);

        // model bind
        transferData = resolutionModel.getStatus4();
        StringLoadViewModel stringModel = handler.get(StringLoadViewModel.class);
        balanceData = stringModel.getStatus2();
        infoData = stringModel.getStringData();
        homeModel = handler.get(ItemLoadViewModel.class);
        statusData = homeModel.getLoadState();
        pendingAction = homeModel.getIntegerData();
        pendingData = homeModel.getStringData();
        ProgressViewModel progressModel = handler.get(ProgressViewModel.class);
        connectionState = progressModel.getProgressEvents();
        syncModel = handler.get(StatusViewModel.class);

        // progress bind
        progressObserver = connectionState::setValue;
        progressStringModel = stringModel;
        progressProductModel = productModel;
        stringModel.getStatus().observe(requireActivity(), progressObserver);
        homeModel.getStatus().observe(requireActivity(), progressObserver);
        resolutionModel.getStatus().observe(requireActivity(), progressObserver);
        productModel.getStatus().observe(requireActivity(), progressObserver);
        syncModel.getStatus().observe(requireActivity(), progressObserver);

        // Only these four options have a destination screen.
        int initialCapacity = 4;
        idToCodeMap = new SparseIntArray(initialCapacity);
        idToCodeMap.put(ViewIds.withdrawal, ViewIds.withdrawal_destination);
        idToCodeMap.put(ViewIds.deposit, ViewIds.deposit_destination);
        idToCodeMap.put(ViewIds.invoice, ViewIds.invoice_destination);
        idToCodeMap.put(ViewIds.location, ViewIds.location_destination);

        // The map gets 14 entries and grows past its initial size. Several ids share a kind, such
        // as the text, number and manual options with BALANCE_NO_ERROR, and auto_reconciliation
        // and refresh map to null.
        idToOperation = new SparseArray<>(11);
        idToOperation.put(ViewIds.withdrawal, TransactionKind.WITHDRAWAL);
        idToOperation.put(ViewIds.deposit, TransactionKind.DEPOSIT);
        idToOperation.put(ViewIds.invoice, TransactionKind.INVOICE);
        idToOperation.put(ViewIds.location, TransactionKind.LOCATION);
        idToOperation.put(ViewIds.auto_reconciliation, null);
        idToOperation.put(ViewIds.manual_reconciliation, TransactionKind.BALANCE_NO_ERROR);
        idToOperation.put(ViewIds.balance, TransactionKind.BALANCE);
        idToOperation.put(ViewIds.text_input, TransactionKind.BALANCE_NO_ERROR);
        idToOperation.put(ViewIds.number_input, TransactionKind.BALANCE_NO_ERROR);
        idToOperation.put(ViewIds.refresh, null);
        idToOperation.put(ViewIds.last_document, TransactionKind.LAST_DOCUMENT);
        idToOperation.put(ViewIds.pos_daily_reconciliation, TransactionKind.POINT_OF_SALE);
        idToOperation.put(ViewIds.pos_info_reconciliation, TransactionKind.POINT_OF_SALE);
        idToOperation.put(ViewIds.payment, TransactionKind.PAYMENT);

        idToAction = new SparseArray<>();
        idToAction.put(ViewIds.auto_reconciliation, v -> startAutoReconciliation(stringModel, v));
        idToAction.put(ViewIds.manual_reconciliation, v -> startManualReconciliation(stringModel, v));
        idToAction.put(ViewIds.balance, v -> openTransferOrConfirm(stringModel, v));

        // One styler is shared by the text and number dialogs.
        WindowStyler styler = new WindowStyler();
        idToAction.put(ViewIds.text_input, v -> showTextInputDialog(stringModel, styler, v));
        idToAction.put(ViewIds.number_input, v -> showNumberInputDialog(stringModel, styler, v));
        idToAction.put(ViewIds.refresh, v -> refreshHome(v));
        idToAction.put(ViewIds.last_document, v -> syncPending(stringModel, v));
        idToAction.put(ViewIds.pos_daily_reconciliation, v -> observeDailyReconciliation(v));
        idToAction.put(ViewIds.pos_info_reconciliation, v -> observeInfoReconciliation(v));
        idToAction.put(ViewIds.payment, v -> selectPaymentOption(v));
    }

    @Override
    public void onDestroy() {
        // Each call mirrors a registration from onCreate; the string and product models are
        // reached through the fields saved for this purpose.
        progressStringModel.getStatus().removeObserver(progressObserver);
        homeModel.getStatus().removeObserver(progressObserver);
        resolutionModel.getStatus().removeObserver(progressObserver);
        progressProductModel.getStatus().removeObserver(progressObserver);
        syncModel.getStatus().removeObserver(progressObserver);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_primary, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle saved) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, parent, false);
        binding.setOnMenuClick(this::onMenuClick);
        binding.setOnSectionClick(this::onSectionClick);

        binding.terminalHeader.setVisibility(getSyncVisibility());
        binding.terminalDivider.setVisibility(getSyncVisibility());
        binding.terminalDailyButton.setVisibility(getSyncVisibility());
        binding.terminalInfoButton.setVisibility(getSyncVisibility());
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Ids with a registered action are run and consumed here. Any other item is offered to
        // NavigationUI as a destination, then to the default handling.
        if (hasAction(itemId)) {
            runAction(itemId);
        } else {
            boolean handled = NavigationUI.onNavDestinationSelected(item, navController)
                    || super.onOptionsItemSelected(item);
            return handled;
        }
        return true;
    }

    @Override
    public void onViewCreated(View v, Bundle saved) {
        super.onViewCreated(v, saved);

        // processing bind
        transferData.observe(getViewLifecycleOwner(), this::onTransferResult);
        balanceData.observe(getViewLifecycleOwner(), this::onBalanceResult);
        pendingData.observe(getViewLifecycleOwner(), this::onPendingDataResult);
        infoData.observe(getViewLifecycleOwner(), this::onInfoResult);
        statusData.observe(getViewLifecycleOwner(), this::onStatusResult);
        // Forwards an option id from the home model's integer stream to navigation and actions
        // through onPendingCountChanged.
        pendingAction.observe(getViewLifecycleOwner(), this::onPendingCountChanged);
    }
}
