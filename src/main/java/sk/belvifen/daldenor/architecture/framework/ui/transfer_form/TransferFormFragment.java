/*
 * Shows a form that records a withdrawal from or a deposit to a till. onCreate reads the till id
 * and transfer type from the arguments and sets the title. onCreateView gets activity-scoped view
 * models and subscribes to the till's balance, and every balance emission runs initTransferData,
 * which binds the form view model. For deposits, initTransferData also observes the list model
 * once per view, and its sums can prefill the amount. onSubmit hands the form document to the
 * shared transfer model, then leaves the screen.
 */
package sk.belvifen.daldenor.architecture.framework.ui.transfer_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import databinding.FragmentTransferFormBinding;

import app.daldenor.Services;

import formargs.TransferFormFragmentArgs;

import livedata.ProgressEvent;
import livedata.ProgressViewModel;

import app.model8.ListItem;
import app.model8.TillReceipt;
import app.model8.TransferForm;

import app.resources.ErrorCodes;

import app.result.ApiResult;

import sk.belvifen.daldenor.architecture.entity.TransferType;

import viewmodel2.BalanceViewModel;
import viewmodel2.BalanceViewModelFactory;
import viewmodel2.TransferViewModelFactory;

import app.ui2.BaseEditFragment;

import util.ValueUtils;

import viewmodel.ViewModelFactory;

import app.viewmodel4.ListViewModel;
import app.viewmodel4.TransferViewModel;

/**
 * Fragment for capturing a withdrawal from or deposit to the Till.
 */
public class TransferFormFragment extends BaseEditFragment {

    private TransferFormFragmentArgs transferArgs;
    private viewmodel2.TransferViewModel viewModel;
    private TransferViewModel transferHandler;
    private ListViewModel dataModel;
    /**
     * True once the list sums are being observed for the current view, so that later balance
     * emissions do not attach more observers; onCreateView resets it for each new view.
     */
    private boolean amountObserved;

    /**
     * Only WITHDRAWAL maps to the withdrawal title, and every other transfer type, DEPOSIT
     * included, falls through to the deposit title.
     */
    private int getTitleResId() {
        switch (transferArgs.getTransferType()) {
            case WITHDRAWAL:
                return ErrorCodes.withdrawal_title;
        }
        return ErrorCodes.deposit_title;
    }

    /**
     * Runs on each balance emission. ViewModelProvider.get returns the instance already stored for
     * this fragment, so the factory, and the balance inside it, is used only when no form view
     * model exists yet.
     */
    private void initTransferData(FragmentTransferFormBinding binding, TillReceipt balance) {
        TransferViewModelFactory factory = Services.newTransferView(balance, transferArgs.getTransferType());
        viewModel = new ViewModelProvider(this, factory)
                .get(viewmodel2.TransferViewModel.class);
        binding.setViewModel(viewModel);

        // Any type other than DEPOSIT just focuses the amount field, while a deposit waits for the
        // list sums before deciding.
        if (transferArgs.getTransferType() != TransferType.DEPOSIT) {
            focusView(binding.amountInput);
        } else if (!amountObserved) {
            amountObserved = true;
            observeAmount(binding);
        }
    }

    /**
     * Failed results change nothing. A nonzero primary amount wins over the secondary one; for
     * example, sums of 0 and 12.5 select option three and fill in "12.5". When both are zero, the
     * field is focused and the prefill flags are left untouched.
     */
    private void showAmount(FragmentTransferFormBinding binding, ApiResult<ListItem> apiResult) {
        if (apiResult.isFailure()) {
            return;
        }

        ListItem sums = apiResult.getData();

        if (!ValueUtils.isZero(sums.getPrimaryAmount())) {
            viewModel.onCheckedTwo(true);
            viewModel.onNameChanged(Double.toString(sums.getPrimaryAmount()));
        } else if (!ValueUtils.isZero(sums.getSecondaryAmount())) {
            viewModel.onCheckedThree(true);
            viewModel.onNameChanged(Double.toString(sums.getSecondaryAmount()));
        } else {
            focusView(binding.amountInput);
            return;
        }

        viewModel.onToggleSix(true);
        viewModel.onSecondaryValueChanged(getString(ErrorCodes.amount_prefilled));
        viewModel.onToggleSeven(false);
    }

    private void observeAmount(FragmentTransferFormBinding binding) {
        LiveData<ApiResult<ListItem>> sums = dataModel.loadList();
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
        sums.observe(getViewLifecycleOwner(), apiResult -> showAmount(binding, apiResult));
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Arguments are required, because the title, the till id and the transfer type all come
        // from them.
        Bundle args = getArguments();
        if (args == null) {
            throw new AssertionError("No arguments passed to fragment");
        }

        transferArgs = TransferFormFragmentArgs.fromBundle(args);
        setTitle(getString(getTitleResId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        FragmentTransferFormBinding binding = FragmentTransferFormBinding.inflate(inflater, parent, false);
        amountObserved = false;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindSubmitField(binding.submitInput);

        ViewModelFactory factory = Services.newCache(requireContext());
        // These view models come from a provider owned by requireActivity() rather than this fragment. The form
        // view model, by contrast, is scoped to this fragment.
        ViewModelProvider handler = new ViewModelProvider(requireActivity(), factory);
        ProgressViewModel progress = handler.get(ProgressViewModel.class);
        // Forwards each status event from the list model into the shared progress LiveData.
        Observer<ProgressEvent> progressObserver = progress.getProgressEvents()::setValue;

        transferHandler = handler.get(TransferViewModel.class);

        dataModel = handler.get(ListViewModel.class);
        dataModel.getStatus().observe(getViewLifecycleOwner(), progressObserver);

        BalanceViewModelFactory databaseFactory = Services.newDatabase(requireContext());
        BalanceViewModel viewModel = new ViewModelProvider(requireActivity(), databaseFactory)
                .get(BalanceViewModel.class);
        // initTransferData reads the type from transferArgs, so onCreate must have parsed it
        // before this observer fires.
        viewModel.getSummary(transferArgs.getTillId())
                .observe(getViewLifecycleOwner(), balance -> initTransferData(binding, balance));

        return binding.getRoot();
    }

    @Override
    protected void onSubmit() {
        // A submit that arrives before the first balance emission, or while the form has no valid
        // document, is ignored.
        if (viewModel == null) {
            return;
        }
        TransferForm form = viewModel.getDocument();
        if (form == null) {
            return;
        }

        // transferHandler is scoped to the activity, so the transfer it starts outlives this
        // fragment after navigateUp.
        transferHandler.transferAsync(form, transferArgs.getTransferType());
        navigateUp();
    }
}
