/*
 * Shows day balance figures from an activity-scoped LookupViewModel and lets the user confirm and
 * submit a balance report. onCreateView copies the lookup status into the shared progress events.
 * It binds a fragment-scoped CashDayViewModel to the layout and fills it from each LookupResult
 * the types LiveData delivers. onSubmit reads the report from the form and asks for confirmation,
 * and only on yes calls lookupCodeAsync. A successful submit navigates up, and a failure shows an
 * error dialog.
 */
package sk.belvifen.daldenor.architecture.framework.ui.balance_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import livedata.ProgressEvent;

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
        // Bindings and observers use the view lifecycle, so they stop when the view is destroyed
        // even if the fragment remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        dialogHelper = Services.newResourceProvider(getResources());
        bindSubmitField(binding.submitField);

        ViewModelFactory factory = Services.newCache(requireContext());
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);

        MutableLiveData<ProgressEvent> progressEvents = provider.get(ProgressViewModel.class).getProgressEvents();
        balanceDetailViewModel = provider.get(LookupViewModel.class);
        // Each status value is set on the activity's ProgressViewModel events, so the activity's
        // LoadingObserver reflects this lookup.
        balanceDetailViewModel.getStatus().observe(getViewLifecycleOwner(), progressEvents::setValue);

        CashDayViewModelFactory tempFactory = Services.newAdapter(null);
        // Fragment-scoped holder of the formatted balance strings shown and edited in the form.
        balanceViewModel = new ViewModelProvider(this, tempFactory)
                .get(CashDayViewModel.class);
        binding.setViewModel(balanceViewModel);

        // observe API results
        balanceDetailViewModel.getTypes().observe(
                getViewLifecycleOwner(), this::onBalanceLoaded);

        return binding.getRoot();
    }

    private void onBalanceLoaded(ApiResult<LookupResult> result) {
        // A null value leaves the form untouched.
        if(result == null) {
            return;
        }
        // A failure shows an error dialog with no navigation controller and no button handlers,
        // leaving the fields as they were.
        if(result.isFailure()) {
            // display error dialog
            dialogHelper.showResultErrorWithoutController(requireContext(), getParentFragmentManager(), result,
                    null, null, null, null,
                    null, null);
        } else {
            LookupResult balance = result.getData();
            showBalanceValues(balance);
        }
    }


    private void onSubmitResult(ApiResult<?> result) {
        // On success the form closes; on failure it stays open behind the error dialog so the user
        // can submit again.
        if(result == null) {
            return;
        }
        if(result.isFailure()) {
            // display error dialog
            dialogHelper.showResultError(requireContext(), getParentFragmentManager(), null, result,
                    null, null, null, null,
                    null, null);
        } else {
            navigateUp();
        }
    }

    private void showBalanceValues(LookupResult item) {
        // The pattern gives at least one integer digit, exactly two decimals and a leading minus
        // for negatives, and US symbols force a dot separator on any device locale: 1234.5 becomes
        // "1234.50", 0.004 becomes "0.00", -0.456 becomes "-0.46".
        DecimalFormat twoPlaces = new DecimalFormat("#0.00;-#0.00", new DecimalFormatSymbols(Locale.US));

        // Four loaded figures fill current-day cash, card and check plus next-day card; note that
        // the withdrawal total goes into the next-day card field.
        balanceViewModel.setCurrentDayCash(twoPlaces.format(item.getCashBalance()));
        balanceViewModel.setCurrentDayCard(twoPlaces.format(item.getCardBalance()));
        balanceViewModel.setCurrentDayCheck(twoPlaces.format(item.getDepositTotal()));
        balanceViewModel.setNextDayCard(twoPlaces.format(item.getWithdrawalTotal()));

        // The remaining next-day fields always start at 0.00.
        balanceViewModel.setNextDayCash(twoPlaces.format(0.0d));
        balanceViewModel.setNextDayCheck(twoPlaces.format(0.0d));
    }

    @Override
    protected void onSubmit() {
        BalanceFormFields parameters = balanceViewModel.getReport();
        // Without a report there is nothing to submit, so no confirmation is shown.
        if(parameters == null) {
            return;
        }

        // The request is sent only from the positive button; the negative button just dismisses.
        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(ErrorCodes.balanceConfirmTitle)
                .setMessage(ErrorCodes.balanceConfirmMessage)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> submitRequest(parameters))
                .show();
    }

    private void submitRequest(BalanceFormFields parameters) {
        // make API call to submit the balance
        balanceDetailViewModel.lookupCodeAsync(parameters)
                .observe(BalanceFormFragment.this, this::onSubmitResult);
    }

}
