/*
 * Collects one search value for a single stock movement direction and turns it into a request. An
 * empty value lists the documents of that direction, a DOCUMENT_ID search looks a document up by
 * code, and a COMPANY search opens the address book list. The direction is parsed in onCreate,
 * before onCreateView and the result handlers read it. Answers arrive through LiveData observers
 * attached in onCreateView. A single id opens the header screen, a list result opens the document
 * list, and an address picked in the address book can start a request for one document. If the
 * document view model already holds a first id when the view is built, the screen jumps to the
 * locked-document screen.
 */
package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import api.ApiFactory;
import app.valnevo.screens.SearchableActivityBase;
import app.logging.LoggerProvider;
import app.model5.SearchKey;
import app.model6.ItemInfo;
import app.model6.OperationResult;
import app.model8.PrintFormat;
import app.payment.viewmodel.PaymentViewModel;
import app.textinput.WatcherType;
import app.ui.SnackbarHelper;
import app.ui.lockedstock.StockDocumentFilterBinding;
import app.viewmodel2.DocumentViewModel;
import app.viewmodel2.FieldViewModel;
import viewmodel3.ViewModelFactory;
import app.component.ComponentProvider;
import documents.DocumentType;
import form.model.FormState;
import livedata.ProgressViewModel;
import trading.StockMovementType;

import java.util.EnumSet;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch;

public class FilterStockDocumentFormFragment extends SearchableActivityBase {


    /**
     * Kept as a field because onSubmit and selectAllText reach searchInput after onCreateView has
     * returned.
     */
    @SuppressWarnings({"FieldCanBeLocal"})
    private StockDocumentFilterBinding binding;
    private FilterStockDocumentFormFragmentArgs args;
    /**
     * Parsed with StockMovementType.valueOf in onCreate, so the argument string must match a
     * constant name exactly, or an IllegalArgumentException is thrown before any view exists.
     */
    private StockMovementType documentType;
    /**
     * Comes from the second, activity-scoped provider built in onCreateView; its detail LiveData
     * delivers the address chosen in the address book flow.
     */
    private PaymentViewModel addressBookViewModel;
    private DocumentViewModel stockDocumentViewModel;
    private FieldViewModel filterViewModel;

    /**
     * Observer for completion events from the filter view model; the Void value is ignored and the
     * whole input is selected, so the next typed value replaces the old one.
     */
    private void selectAllText(Void voidValue) {
        binding.searchInput.selectAll();
    }

    /**
     * Only code 2 is handled; any other code leaves the screen unchanged.
     */
    private void onNavigationResult(Integer resultCode) {
        switch (resultCode) {
            case 2:
                host.getResult("NAVIGATION_RESULT_KEY_CODE");
                DocumentType documentType = (DocumentType) host.getResult("NAVIGATION_RESULT_KEY_TYPE");
                Long documentId = (Long) host.getResult("NAVIGATION_RESULT_KEY_ITEM_ID");
                // A result is used only when it came from the address book list and carries an id;
                // its detail is then requested, and the answer lands in onAddressSelected.
                if (documentType == DocumentType.Adresar && documentId != null) {
                    addressBookViewModel.requestDetail(documentId);
                }
                break;
        }
    }

    private void onAddressSelected(ItemInfo selectedAddress) {
        if (selectedAddress == null) {
            return;
        }

        // The picked address's id, code and subtitle become the new filter shown in the form.
        PrintFormat printFormat = new PrintFormat(selectedAddress.getItemId(), selectedAddress.getCode(), selectedAddress.getSubtitle());
        filterViewModel.setFilter(printFormat);

        // When the filter view model reports itself disabled, the address only updates the form
        // and no document request is sent.
        if (filterViewModel.isEnabled()) {
            stockDocumentViewModel.requestItem(printFormat.getId(), documentType);
        }

    }

    /**
     * Three outcomes. Failure shows a download-error snackbar with "error: message". A result that
     * is neither failure nor success shows a not-found snackbar. Success opens the header screen
     * for the returned id.
     */
    private void onDocumentLoaded(OperationResult<Long> result) {
        if (result == null) {
            return;
        }

        if (result.isFailure()) {
            String errorMessage = result.getError() + ": " + result.getMessage();

            new SnackbarHelper.SnackbarBuilder(requireActivity())
                    .setDuration(0)
                    .setBackgroundType(1)
                    .setMessageRes(R.string.list_error_download)
                    .setInfoText(errorMessage)
                    .show();

        } else if (!result.isSuccess()) {
            new SnackbarHelper.SnackbarBuilder(requireActivity())
                    .setDuration(0)
                    .setBackgroundType(2)
                    .setMessageRes(R.string.form_error_not_found)
                    .show();
        } else {
            Long keyMasterId = result.getData();

            // The pop destination is this filter screen, so closing the header returns here rather
            // than further back.
            Bundle arguments = new StockDocumentHeaderFragmentArgs.Builder()
                    .setKeyMasterId(keyMasterId)
                    .setKeyNavigationPopDestination(R.id.stock_document_filter_form_fragment)
                    .build().toBundle();

            host.getNavController().navigate(R.id.action_stock_document_filter_form_fragment_to_stock_document_header_fragment, arguments);
        }
    }

    /**
     * Any result that is not a failure opens the list, even one that is not marked as success;
     * null is ignored.
     */
    private void onDocumentListLoaded(OperationResult<?> result) {
        if (result == null) {
            return;
        }

        if (result.isFailure()) {
            String errorMessage = result.getError() + ": " + result.getMessage();

            new SnackbarHelper.SnackbarBuilder(requireActivity())
                    .setDuration(0)
                    .setBackgroundType(1)
                    .setMessageRes(R.string.list_error_download)
                    .setInfoText(errorMessage)
                    .show();

        } else {
            EnumSet<WatcherType> permissions = stockDocumentViewModel.getPermissions();
            Bundle arguments = ListFragmentSimpleSearch.combineArguments(DocumentType.StockDocuments, 0L, null, permissions, true, true, false, null);

            // Only STOCK_IN and STOCK_OUT get their own title here; any other direction keeps the
            // current title.
            switch (documentType) {

                case STOCK_IN:
                    setSectionTitle("Príjemky");
                    break;

                case STOCK_OUT:
                    setSectionTitle("Výdajky");
                    break;
            }

            host.getNavController().navigate(R.id.action_stock_document_filter_form_fragment_to_stock_document_list_fragment, arguments);
        }
    }

    private void onSearchClick(@SuppressWarnings("unused") View view) {
        onSubmit();
    }

    /**
     * The typed text is passed as the list's initial search; the chosen entry comes back as a
     * navigation result handled by onNavigationResult.
     */
    private void openAddressBook(String text) {
        Bundle args = ListFragmentSimpleSearch.combineArguments(
                DocumentType.Adresar,
                0L,
                text,
                EnumSet.of(WatcherType.LINE_END, WatcherType.CONTINUOUS, WatcherType.AVERAGE_INPUT_TIME),
                true,
                true,
                true,
                null
        );
        host.getNavController().navigate(R.id.action_stock_document_filter_form_fragment_to_address_book_list_fragment, args);
    }

    /**
     * Every title carries the active database label from the application component, so switching
     * databases shows up in the title.
     */
    private void setSectionTitle(String title) {
        setTitle(getString(R.string.app_name_section_agenda, title, MKValnevoApplication.getComponent().getActiveDbLabel()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are required; without them the fragment fails at once with an AssertionError
        // instead of running without a direction.
        disableMenu();

        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new AssertionError("No arguments passed to fragment");
        } else {
            args = FilterStockDocumentFormFragmentArgs.fromBundle(arguments);
            String stockDocumentType = args.getStockDocumentType();
            documentType = StockMovementType.valueOf(stockDocumentType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        String profileName = MKValnevoApplication.getComponent().getActiveName();

        // Result unused; the shared factory is created again below
        ComponentProvider.createViewModelFactory(context, profileName);

        // Both providers are scoped to the activity, so these view models keep their state across
        // visits to this screen and are shared with other fragments that ask the activity for the
        // same class.
        ViewModelFactory factory = ApiFactory.createFactory(context, profileName);
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);

        ViewModelProvider.Factory sharedFactory = ComponentProvider.createViewModelFactory(context, profileName);
        ViewModelProvider sharedProvider = new ViewModelProvider(requireActivity(), sharedFactory);

        setSectionTitle(getString(R.string.label_vybavovanie));

        filterViewModel = provider.get(FieldViewModel.class);
        // Leftover search state from an earlier visit is cleared before the direction is set,
        // because the activity-scoped model survives this fragment.
        filterViewModel.clearSearch();
        filterViewModel.setSelection(StockMovementType.valueOf(args.getStockDocumentType()));
        filterViewModel.getCompletion().observe(getViewLifecycleOwner(), this::selectAllText);

        addressBookViewModel = sharedProvider.get(PaymentViewModel.class);
        host.<Integer>getResultLiveData("NAVIGATION_RESULT_KEY_CODE").observe(getViewLifecycleOwner(), this::onNavigationResult);
        addressBookViewModel.getDetail().observe(getViewLifecycleOwner(), this::onAddressSelected);

        stockDocumentViewModel = provider.get(DocumentViewModel.class);
        stockDocumentViewModel.getIdsLiveData().observe(getViewLifecycleOwner(), this::onDocumentLoaded);
        stockDocumentViewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::onDocumentListLoaded);

        livedata.ViewModelFactory metricsFactory = LoggerProvider.createMetrics(context);
        ViewModelProvider metricsProvider = new ViewModelProvider(requireActivity(), metricsFactory);
        ProgressViewModel metricsViewModel = metricsProvider.get(ProgressViewModel.class);
        // The status observer is tied to the activity, not to the view, so the observers for that
        // owner are removed first; without this, every rebuild of the view would add one more
        // forwarder.
        stockDocumentViewModel.getStatus().removeObservers(requireActivity());
        stockDocumentViewModel.getStatus().observe(requireActivity(), metricsViewModel.getProgressEvents()::setValue);

        // Inflated after the view models exist, so the layout is bound to the filter model from
        // the start.
        binding = StockDocumentFilterBinding.inflate(inflater, container, false);
        binding.setViewModel(filterViewModel);
        binding.searchButton.setOnClickListener(this::onSearchClick);
        bindSubmitField(binding.searchInput);

        focusView(binding.searchInput);

        setUpSearchView(inflater, binding.searchLayoutWrapper, true);

        // A document is still held by the view model, so the user is sent to the locked screen;
        // the root is still returned so the fragment has a view.
        if (stockDocumentViewModel.getFirstId() != null) {
            host.getNavController().navigate(R.id.action_stock_document_filter_form_fragment_to_lockedStockDocumentFragment);
        }

        return binding.getRoot();
    }

    @Override
    protected void onSubmit() {
        // Nothing is sent while the form has no current item.
        FormState formState = filterViewModel.getCurrentItem();
        if (formState == null) {
            return;
        }

        String filterText = formState.getName();

        // An empty name means no filter: all documents of the current direction are requested.
        if (filterText.isEmpty()) {
            stockDocumentViewModel.requestItems(documentType);
        } else {
            // Search keys other than DOCUMENT_ID and COMPANY send nothing, but the input is still
            // cleared below.
            if (formState.getContact() == SearchKey.DOCUMENT_ID) {
                filterSearchText(filterText);
                stockDocumentViewModel.requestCode(filterText);
            } else if (formState.getContact() == SearchKey.COMPANY) {
                filterSearchText(filterText);
                openAddressBook(filterText);
            }
        }
        // Cleared on every non-null submit so the next scan or typed value starts from an empty
        // field.
        binding.searchInput.setText("");
    }

    @Override
    protected void applySearchText(EditText searchEdit) {
        onSubmit();
    }

}
