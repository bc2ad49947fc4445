package sk.belvifen.daldenor.architecture.framework.ui.balance_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r_2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import g3.b_2;

import app.daldenor.Services;
import app.resources.ErrorCodes;
import app.ui2.BaseEditFragment;
import app.ui2.ErrorDialogs;
import app.viewmodel4.LookupViewModel;

import databinding.BalanceFormBinding;

import app.model8.BalanceFormFields;
import app.model8.LookupResult;

import report.CashDayViewModel;
import report.CashDayViewModelFactory;

import viewmodel.ViewModelFactory;

import livedata.ProgressViewModel;

import app.result.ApiResult;

/**
 * Shows current cash and card balances and submits a deposit or withdrawal after confirmation.
 */
public class BalanceFormFragment extends BaseEditFragment {

    private ErrorDialogs dialogHelper;
    private LookupViewModel balanceDetailViewModel;

    private CashDayViewModel balanceViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        BalanceFormBinding binding = BalanceFormBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        dialogHelper = Services.newResourceProvider(getResources());
        bindSubmitField(binding.submitField);

        ViewModelFactory factory = Services.newCache(requireContext());
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);

        // Activity-scoped, so status changes reach the ErrorObserver registered by the hosting
        // activity.
        r_2 progressEvents = provider.get(ProgressViewModel.class).getProgressEvents();
        balanceDetailViewModel = provider.get(LookupViewModel.class);
        balanceDetailViewModel.getStatus().observe(requireActivity(), progressEvents::n);

        CashDayViewModelFactory tempFactory = Services.newStorage(null);
        balanceViewModel = new ViewModelProvider(this, tempFactory)
                .get(CashDayViewModel.class);
        binding.setViewModel(balanceViewModel);

        // observe API results
        balanceDetailViewModel.getBalance().observe(
                getViewLifecycleOwner(), this::onBalanceLoaded);

        return binding.getRoot();
    }

    private void onBalanceLoaded(ApiResult<LookupResult> result) {
        // Null values are ignored; only a non-null result either shows an error or fills the form.
        if(result == null) {
            return;
        }
        if(result.hasError()) {
            // display error dialog
            dialogHelper.showLoadError(requireContext(), getParentFragmentManager(), result,
                    null, null, null, null,
                    null, null);
        } else {
            LookupResult balance = result.getData();
            showBalanceValues(balance);
        }
    }


    private void onSubmitResult(ApiResult<?> result) {
        if(result == null) {
            return;
        }
        if(result.hasError()) {
            // display error dialog
            dialogHelper.showError(requireContext(), getParentFragmentManager(), null, result,
                    null, null, null, null,
                    null, null);
        } else {
            // The form only closes on a successful submit; on error it stays open for correction.
            closeForm();
        }
    }

    private void showBalanceValues(LookupResult item) {
        // Locale.US fixes '.' as decimal separator regardless of device locale, no grouping:
        // 1234.5 becomes "1234.50", -3 becomes "-3.00".
        DecimalFormat twoPlaces = new DecimalFormat("#0.00;-#0.00", new DecimalFormatSymbols(Locale.US));

        balanceViewModel.setCashBalance(twoPlaces.format(item.getCashBalance()));
        balanceViewModel.setCardBalance(twoPlaces.format(item.getCardBalance()));
        balanceViewModel.setDepositTotal(twoPlaces.format(item.getDepositTotal()));
        balanceViewModel.setWithdrawalTotal(twoPlaces.format(item.getWithdrawalTotal()));

        // Entry fields are reset to "0.00" every time balances load.
        balanceViewModel.setDepositAmount(twoPlaces.format(0.0d));
        balanceViewModel.setWithdrawalAmount(twoPlaces.format(0.0d));
    }

    @Override
    protected void onSubmit() {
        BalanceFormFields parameters = balanceViewModel.getBalanceFields();
        // Nothing happens when the fields cannot be built.
        if(parameters == null) {
            return;
        }

        // submitRequest runs only from the listener passed with the yes label; the no label has no
        // listener.
        new b_2(requireActivity())
                .t(ErrorCodes.balanceConfirmTitle)
                .g(ErrorCodes.balanceConfirmMessage)
                .j(android.R.string.no, null)
                .o(android.R.string.yes, (dialog, which) -> submitRequest(parameters))
                .w();
    }

    private void submitRequest(BalanceFormFields parameters) {
        // make API call to submit the balance
        balanceDetailViewModel.submit(parameters)
                .observe(BalanceFormFragment.this, this::onSubmitResult);
    }

}
