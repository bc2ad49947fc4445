/*
 * Lists bill payment receipts in a RecyclerView and hands each tapped row to BillPaymentHandler.
 * Items come from app.viewmodel3.PaymentViewModel: an empty first load pops back, and a single
 * first item is opened right away. When the handler reports a payment, the row is removed and the
 * price and method are put into the host results. A true dismiss status sends result code 967 back
 * through the host. The same code is observed here to remove the row named by the item id result.
 */
package sk.belvifen.valnevo.architecture.framework.ui.bill_payment_list;

import app.ledger.ui.DocumentAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.ScreenFragment;

import kotlin.Pair;

import databinding.FragmentBillPaymentListBinding;

import app.viewmodel4.DocumentViewModel;

import viewmodel.ViewModelFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

import app.model8.PaymentMethod;
import app.model8.ReceiptDetails;

import app.payment.PaymentViewModel;

import app.daldenor.Services;

import sk.belvifen.valnevo.R;

import order.DateFormats;

import app.viewmodel3.HistoryViewModel;

public class FilterBillPaymentListFragment extends ScreenFragment {

    private DocumentAdapter adapter;
    private app.viewmodel3.PaymentViewModel viewModel;

    private FragmentBillPaymentListBinding binding;
    private BillPaymentHandler paymentHandler;

    /**
     * Cleared only when a single-item load triggers the auto-open, so later loads just fill the
     * adapter.
     */
    private boolean autoSelectPending = true;
    /**
     * Read once when the handler is built; the handler keeps that value for every save, load and
     * fetch.
     */
    private long documentId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBillPaymentListBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        ViewModelFactory requestFactory = Services.newCache(requireContext());

        // Scoped to the activity, so these view models are shared with other screens that use the
        // same activity and factory.
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), requestFactory);
        paymentHandler = new BillPaymentHandler(
                Navigation.findNavController(requireActivity(), R.id.frame_container),
                provider.get(PaymentViewModel.class),
                provider.get(DocumentViewModel.class),
                provider.get(HistoryViewModel.class),
                Services.newResourceProvider(getResources()),
                documentId,
                requireContext(),
                inflater,
                getParentFragmentManager(),
                this,
                getViewLifecycleOwner(),
                (code, amount, type) -> onPaymentSelected(code, amount, type));

        // Starts empty; onItemsLoaded fills it after loadItems runs.
        adapter = new DocumentAdapter(paymentHandler, Collections.emptyList(), DateFormats.defaultFormat);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        viewModel = provider.get(app.viewmodel3.PaymentViewModel.class);
        viewModel.getItems().observe(getViewLifecycleOwner(), items -> onItemsLoaded(items));
        viewModel.getResultStatus().observe(getViewLifecycleOwner(), dismiss -> onDismissRequested(dismiss));
        host.<Integer>getResultLiveData("NAVIGATION_RESULT_KEY_CODE")
                .observe(getViewLifecycleOwner(), integer -> onResultItemSelected(integer));

        // Called after all observers are registered, so the first list reaches onItemsLoaded.
        viewModel.loadItems();
        return binding.getRoot();
    }


    private void onPaymentSelected(String code, BigDecimal price, PaymentMethod payment_method) {
        // Removes the reported row and stores the price rounded half up to two places, so 12.345
        // becomes 12.35, together with the method.
        viewModel.requestStatus(code);
        adapter.removeByCode(code);
        host.putResult("NAVIGATION_RESULT_KEY_PRICE", price.setScale(2, RoundingMode.HALF_UP).doubleValue());
        host.putResult("NAVIGATION_RESULT_KEY_PAYMENT_METHOD", payment_method);
    }


    private void onItemsLoaded(List<ReceiptDetails> objects) {
        if (objects == null) return;

        // An empty first load leaves the screen. There is no return, so the empty list still goes
        // on to the adapter.
        if (objects.size() == 0 && autoSelectPending)
            host.popBackStack();

        // On the first load a single document is opened right away
        if (objects.size() == 1 && autoSelectPending) {
            autoSelectPending = false;
            paymentHandler.onItemSelected(objects.get(0));
        } else {
            adapter.setItems(objects);
            binding.executePendingBindings();
        }
    }


    private void onDismissRequested(Pair result) {
        // Only a first value of Boolean true acts; null or false is ignored.
        if (result.getFirst() != null && (Boolean) result.getFirst()) {
            // The code is set before sendResult (deliver and go back) so that it goes out with the
            // result. It is the same value onResultItemSelected checks.
            host.putResult("NAVIGATION_RESULT_KEY_CODE", 967);
            host.sendResult();
        }
    }


    private void onResultItemSelected(Integer code) {
        // Only the code set in onDismissRequested continues; the item id result names the row to
        // clear.
        if (code != 967) return;

        String itemId = (String) host.getResult("NAVIGATION_RESULT_KEY_ITEM_ID");
        if (itemId == null) return;

        viewModel.requestStatus(itemId);
        adapter.removeByCode(itemId);
        host.getResult("NAVIGATION_RESULT_KEY_CODE");
    }

}
