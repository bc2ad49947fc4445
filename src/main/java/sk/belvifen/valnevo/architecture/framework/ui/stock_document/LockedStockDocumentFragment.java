/*
 * Shows a document the view model reports as still held (its first id) and offers two buttons:
 * continue into that document's header, or unlock it. The view model instance is scoped to this
 * fragment, so it is separate from the activity-scoped one used by the filter screen. Results on
 * the save LiveData go to onUploadResult, which leaves the screen on success. When no document id
 * is held, the screen navigates up as soon as its view is built.
 */
package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import api.ApiFactory;
import app.logging.LoggerProvider;
import app.model6.ErrorCode;
import app.model6.OperationResult;
import app.ui.SnackbarHelper;
import app.ui.lockedstock.FormLockedStockDocumentBinding;
import app.viewmodel2.DocumentViewModel;
import viewmodel3.ViewModelFactory;
import base.ScreenFragment;
import livedata.ProgressViewModel;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class LockedStockDocumentFragment extends ScreenFragment implements View.OnClickListener {

    private DocumentViewModel viewModel;
    /**
     * Read once in onCreateView from getFirstId; null means there is nothing to show.
     */
    private Long documentId;

    /**
     * Snackbar action after a failed upload: syncs the view model, then leaves the screen.
     */
    private void onUnlockClick(View viewRef) {
        viewModel.sync();
        host.getNavController().popBackStack();
    }

    private void onUploadResult(OperationResult<?> result) {
        if (result == null) {
            return;
        }

        // For an already-processed document the screen is popped first, and the error snackbar is
        // still shown on top of the previous screen.
        if (result.isFailure()) {
            if (result.getError() == ErrorCode.DATASNAP_ALREADY_PROCESSED_DOCUMENT) {
                host.getNavController().popBackStack();
            }
            String errorMessage = result.getError() + ": " + result.getMessage();

            new SnackbarHelper.SnackbarBuilder(requireActivity())
                    .setDuration(0)
                    .setBackgroundType(1)
                    .setMessageRes(R.string.list_error_upload)
                    .setInfoText(getString(R.string.list_error_upload_info, errorMessage))
                    .setActionRes(R.string.obj_label_odomknut, this::onUnlockClick)
                    .show();
        } else {
            // Success needs no message; the screen simply closes.
            host.getNavController().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FormLockedStockDocumentBinding binding = FormLockedStockDocumentBinding.inflate(inflater, container, false);

        String profileName = MKValnevoApplication.getComponent().getActiveName();
        Context context = requireContext();

        ViewModelFactory factory = ApiFactory.createFactory(context, profileName);
        ViewModelProvider provider = new ViewModelProvider(this, factory);

        viewModel = provider.get(DocumentViewModel.class);
        // Taken from this fragment-scoped instance right after creation, so whatever getFirstId
        // reports at that moment decides the whole screen.
        documentId = viewModel.getFirstId();

        viewModel.getSaveLiveData().observe(getViewLifecycleOwner(), this::onUploadResult);

        livedata.ViewModelFactory metricsFactory = LoggerProvider.createMetrics(context);
        ViewModelProvider metricsProvider = new ViewModelProvider(requireActivity(), metricsFactory);
        ProgressViewModel metricsViewModel = metricsProvider.get(ProgressViewModel.class);
        viewModel.getStatus().observe(getViewLifecycleOwner(), metricsViewModel.getProgressEvents()::setValue);

        binding.btnContinue.setOnClickListener(this);
        binding.btnUnlock.setOnClickListener(this);

        // The check runs after the listeners are wired, and the root is still returned so the
        // fragment has a view while navigation runs.
        if (documentId == null) {
            host.navigateUp();
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View viewRef) {
        // One listener serves both buttons and dispatches on the view id; any other id is a wiring
        // error and raises an AssertionError.
        int viewId = viewRef.getId();

        if (viewId == R.id.btn_continue) {

            // The pop destination is the types screen, so closing the header skips back past the
            // filter screen.
            StockDocumentHeaderFragmentArgs args = new StockDocumentHeaderFragmentArgs.Builder()
                    .setKeyMasterId(documentId)
                    .setKeyNavigationPopDestination(R.id.stockDocumentTypesFragment)
                    .build();

            host.getNavController().navigate(R.id.action_lockedStockDocumentFragment_to_stockDocumentHeaderFragment, args.toBundle());
        } else if (viewId == R.id.btn_unlock) {
            // Unlock sends a detail request for the held document id.
            viewModel.requestDetail(documentId);
        } else {
            throw new AssertionError("Unknown view.getId() value passed to this click listener instance");
        }
    }
}
