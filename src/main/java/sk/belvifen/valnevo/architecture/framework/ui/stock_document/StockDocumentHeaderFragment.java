/*
 * Loads one stock document by the master id in its arguments and shows it as a list of cards. The
 * cards are an open action, an info card, an optional address card, an optional note card and,
 * only for the document whose id equals getLastId, finish, save and unlock actions. Requests go
 * out through viewModel2 and come back on four observed streams. The item result rebuilds the
 * cards, the count result opens the item list, and the save and delete results go through
 * onUploadResult. onItemsLoaded reads documentNumber and documentType, which only onHeaderLoaded
 * sets, so the header must have loaded first. Closing returns to the pop destination from the
 * arguments, or navigates up when none is set.
 */
package sk.belvifen.valnevo.architecture.framework.ui.stock_document;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.valnevo.screens.DetailCardAdapter;
import app.valnevo.screens.DetailFragmentBase;
import app.logging.LoggerProvider;
import app.model6.ErrorCode;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.model6.OperationResult;
import app.textinput.WatcherType;
import app.ui.SnackbarHelper;
import app.util.AndroidUtils;
import app.util.FormatUtils;
import app.viewmodel2.DocumentViewModel;
import documents.DocumentType;
import livedata.ProgressViewModel;
import trading.Order;
import trading.Portfolio;
import trading.Position;
import trading.StockMovementType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch;

public class StockDocumentHeaderFragment extends DetailFragmentBase {

    private DocumentViewModel viewModel2;
    private StockDocumentHeaderFragmentArgs args;
    /**
     * Rebuilt from scratch on every header load, so it always reflects the latest portfolio.
     */
    private List<DetailCardAdapter.CardItem> items;
    /**
     * Null until the first header arrives; onItemsLoaded calls name() on it.
     */
    private StockMovementType documentType;
    private String documentNumber;

    /**
     * checkedCount was computed when the cards were built. With 5 of 5 positions checked the
     * finish request goes out at once. With 3 of 5 a confirmation dialog appears first, and its
     * positive button reuses the finish card's label.
     */
    private void onFinishClick(int checkedCount, Portfolio portfolio, Order headerInfo, int message, View unused) {
        if (checkedCount == portfolio.getPositions().size()) {
            viewModel2.requestLookup(headerInfo.getNote(), true);
        } else {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.obj_label_uzavriet_confirm)
                    .setMessage(pickByType(headerInfo.getType(),
                            R.string.detail_stock_document_dialog_finish_confirm_message_in,
                            R.string.detail_stock_document_dialog_finish_confirm_message_out,
                            R.string.detail_stock_document_dialog_finish_confirm_message_default))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(message, (i, j) -> onFinishConfirm(headerInfo, i, j))
                    .show();
        }
    }

    private void onSaveClick(Order header, View view) {
        // Same lookup as finishing, sent with the second argument false.
        viewModel2.requestLookup(header.getNote(), false);
    }

    private void onLockResult(OperationResult<Void> result) {
        // Save results pass false, so an already-processed error closes the screen before its
        // dialog is shown.
        onUploadResult(result, false);
    }

    private void onUnlockResult(OperationResult<Void> result) {
        // Delete results pass true, so an already-processed error keeps the screen open until the
        // dialog's OK.
        onUploadResult(result, true);
    }


    private void onItemsLoaded(OperationResult<Long> result) {
        if (result == null) {
            return;
        }

        // Failure shows a lock-error snackbar and keeps the user on the header.
        if (result.isFailure()) {
            String errorMessage = result.getError() + ": " + result.getMessage();

            new SnackbarHelper.SnackbarBuilder(requireActivity())
                    .setDuration(0)
                    .setBackgroundType(1)
                    .setMessageRes(R.string.stock_document_header_error_lock)
                    .setInfoText(getString(R.string.stock_document_header_error_lock_info, errorMessage))
                    .show();

        } else {
            Long stockDocumentId = result.getData();

            Bundle extraData = new Bundle();
            // The direction's constant name travels in the extra bundle under
            // KEY_STOCK_DOCUMENT_TYPE, next to the returned id as master id and the view model's
            // permissions.
            extraData.putString("KEY_STOCK_DOCUMENT_TYPE", documentType.name());

            EnumSet<WatcherType> permissions = viewModel2.getPermissions();
            Bundle arguments = ListFragmentSimpleSearch.combineArguments(DocumentType.StockDocumentItems, stockDocumentId, null, permissions, true, true, false, extraData);

            setSectionTitle(getString(R.string.title_stock_documents_items, documentNumber));
            host.getNavController().navigate(R.id.action_stock_document_list_fragment_to_stock_document_items_list_fragment, arguments);
        }
    }

    private void onHeaderLoaded(Portfolio portfolio) {
        if (portfolio == null) {
            return;
        }
        // The number and direction are stored for the item-list navigation in onItemsLoaded.
        documentNumber = portfolio.getOrder().getNote();
        documentType = portfolio.getOrder().getType();
        items = buildItems(portfolio);
        setSectionTitle(portfolio.getOrder().getNote());
        showCardList(items);
    }

    private void onNavigationResult(Integer resultCode) {
        // Only code 3 is acted on; any other code is ignored.
        if (resultCode.intValue() != 3) {
            return;
        }
        host.getResult("NAVIGATION_RESULT_KEY_CODE");
    }

    private void onConfirmOk(DialogInterface dialog, int which) {
        // Syncs before closing, so the view model is refreshed by the time the earlier screen
        // shows.
        viewModel2.sync();
        closeOrReturn();
    }

    /**
     * For an already-processed document, lock and finish results close the screen before the
     * dialog is shown, and unlock results leave it open. The dialog's OK then syncs, and closes
     * the screen only if it is still open.
     * Other failures only show a snackbar, and success closes.
     */
    private void onUploadResult(OperationResult<Void> result, boolean ignoreAlreadyProcessed) {
        if (result == null) {
            return;
        }

        if (result.isFailure()) {
            if (result.getError() == ErrorCode.DATASNAP_ALREADY_PROCESSED_DOCUMENT) {
                if (!ignoreAlreadyProcessed) {
                    closeOrReturn();
                }

                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.list_error_upload)
                        .setMessage(getString(R.string.detail_stock_document_dialog_already_processed_message, result.getMessage()))
                        .setNeutralButton(R.string.ok, (d, w) -> {
                            if (ignoreAlreadyProcessed) {
                                onConfirmOk(d, w);
                            } else {
                                viewModel2.sync();
                            }
                        })
                        .show();

                // Returning here keeps an already-processed error from also showing the generic
                // snackbar below.
                return;
            }
            // Formatted as "error: message" and inserted into the upload-error info text.
            String errorMessage = result.getError() + ": " + result.getMessage();

            new SnackbarHelper.SnackbarBuilder(requireActivity())
                    .setDuration(0)
                    .setBackgroundType(1)
                    .setMessageRes(R.string.list_error_upload)
                    .setInfoText(getString(R.string.list_error_upload_info, errorMessage))
                    .show();
        } else {
            closeOrReturn();
        }
    }

    private void setSectionTitle(String title) {
        setTitle(getString(R.string.app_name_section_agenda, title, MKValnevoApplication.getComponent().getActiveDbLabel()));
    }

    /**
     * Colours are resolved once and shared by the cards. The cards are added in a fixed order:
     * open, info, address, note, then the actions.
     */
    private List<DetailCardAdapter.CardItem> buildItems(Portfolio portfolio) {
        Order header = portfolio.getOrder();
        List<DetailCardAdapter.CardItem> items = new ArrayList<>();

        int colorOnPrimary = AndroidUtils.getColor(requireContext(), R.color.color_on_primary);
        int colorPrimary = AndroidUtils.getColor(requireContext(), R.color.color_primary);

        items.add(new DetailCardAdapter.CardItem(
                null,
                R.string.obj_label_vybavovat,
                colorOnPrimary,
                0,
                colorPrimary,
                view -> onOpenClick(header, view)));

        // Counts positions whose isEqualPrice is true. With 2 of 4 matching, the checked row is
        // formatted from 2 and 4.
        int checkedCount = 0;
        for (Position item : portfolio.getPositions()) {
            if (item.isEqualPrice()) {
                checkedCount++;
            }
        }

        String checkedValue = getString(R.string.stock_document_item_label_checked_value, checkedCount, portfolio.getPositions().size());

        // In each row the third argument is true when its value is null or empty; the checked row
        // always passes false.
        items.add(new DetailCardAdapter.RowsCardItem(
                null,
                pickByType(header.getType(),
                        R.string.detail_stock_document_title_info_in,
                        R.string.detail_stock_document_title_info_out,
                        R.string.detail_stock_document_title_info_default),
                colorPrimary,
                0,
                0,
                null,
                List.of(
                        new DetailCardAdapter.DetailRow(
                                R.string.obj_label_x_doklad,
                                header.getNote(),
                                header.getNote() == null || header.getNote().isEmpty()),
                        new DetailCardAdapter.DetailRow(
                                R.string.obj_label_poznamka,
                                header.getStatus(),
                                header.getStatus() == null || header.getStatus().isEmpty()),
                        new DetailCardAdapter.DetailRow(
                                R.string.obj_label_datum_dodania,
                                FormatUtils.formatDate(header.getTimestamp()),
                                header.getTimestamp() == null),
                        new DetailCardAdapter.DetailRow(
                                pickByType(header.getType(),
                                        R.string.stock_document_item_label_checked_key_in,
                                        R.string.stock_document_item_label_checked_key_out,
                                        R.string.stock_document_item_label_checked_key_default),
                                checkedValue,
                                false)
                )
        ));

        ItemInfo address = portfolio.getInfo();
        ItemReference itemReference = portfolio.getReference();

        // The address card is added only when the portfolio has address info; the branch row is
        // added only when a reference exists as well.
        if (address != null) {
            String addressName = address.getCode();

            List<DetailCardAdapter.DetailRow> rows = new ArrayList<>(3);

            rows.add(new DetailCardAdapter.DetailRow(
                    R.string.obj_label_firma,
                    addressName,
                    addressName.isEmpty())
            );

            if (itemReference != null) {
                rows.add( new DetailCardAdapter.DetailRow(
                        R.string.obj_label_prevadzka,
                        itemReference.getDisplayName() + " - " + itemReference.getCode(),
                        false)
                );
            }

            rows.add(
                    new DetailCardAdapter.DetailRow(
                            R.string.obj_label_linka,
                            header.getCurrency(),
                            header.getCurrency() == null || header.getCurrency().isEmpty())
            );


            items.add(new DetailCardAdapter.RowsCardItem(
                    null,
                    pickByType(header.getType(),
                            R.string.detail_stock_document_title_address_in,
                            R.string.detail_stock_document_title_address_out,
                            R.string.detail_stock_document_title_address_default),
                    colorPrimary,
                    0,
                    0,
                    null,
                    rows)
            );
        }

        // A note card is added only for a non-empty symbol; its single row uses 0 as its label.
        if (header.getSymbol() != null && !header.getSymbol().isEmpty()) {
            items.add(new DetailCardAdapter.RowsCardItem(
                    null,
                    R.string.obj_label_poznamka,
                    colorPrimary,
                    0,
                    0,
                    null,
                    List.of(new DetailCardAdapter.DetailRow(0, header.getSymbol(), false))));
        }

        Long lastId = viewModel2.getLastId();

        // Finish, save and unlock actions only for the document locked on this device
        if (lastId != null && lastId.equals(portfolio.getOrder().getId())) {

            // STOCK_OUT has its own finish label; STOCK_IN and every other type share
            // obj_label_uzavriet.
            int message = pickByType(header.getType(),
                    R.string.obj_label_uzavriet,
                    R.string.detail_stock_document_title_finish,
                    R.string.obj_label_uzavriet);

            // Copied into an effectively final local so the click lambda can capture it.
            int checked = checkedCount;
            items.add(new DetailCardAdapter.CardItem(
                    null,
                    message,
                    colorOnPrimary,
                    0,
                    AndroidUtils.getColor(requireContext(), R.color.green_alpha),
                    view -> onFinishClick(checked, portfolio, header, message, view)));


            // Every type except STOCK_OUT gets a save card.
            if (header.getType() != StockMovementType.STOCK_OUT) {
                items.add(new DetailCardAdapter.CardItem(
                        null,
                        R.string.obj_label_ulozit,
                        colorOnPrimary,
                        0,
                        AndroidUtils.getColor(requireContext(), R.color.yellow_alpha),
                        view -> onSaveClick(header, view)));
            }

            items.add(new DetailCardAdapter.CardItem(
                    null,
                    R.string.obj_label_odomknut,
                    colorOnPrimary,
                    0,
                    AndroidUtils.getColor(requireContext(), R.color.red_alpha),
                    view -> onUnlockClick(header, view)));

        }
        return items;
    }

    private void closeOrReturn() {
        // Zero means no pop destination was given. Otherwise the back stack is popped down to that
        // screen, which stays visible because inclusive is false.
        if (args.getKeyNavigationPopDestination() != 0) {
            host.getNavController().popBackStack(args.getKeyNavigationPopDestination(), false);
        } else {
            host.navigateUp();
        }
    }

    /**
     * Picks one of three resources by direction. STOCK_IN returns ifIn, STOCK_OUT returns ifOut,
     * and any other constant returns ifElse.
     */
    private int pickByType(StockMovementType documentType, int ifIn, int ifOut, int ifElse) {
        switch (documentType) {

            case STOCK_IN:
                return ifIn;
            case STOCK_OUT:
                return ifOut;
            default:
                return ifElse;
        }
    }

    private void onUnlockConfirm(Order item, DialogInterface i, int j) {
        // Sends a detail request for the document id once the unlock is confirmed.
        viewModel2.requestDetail(item.getId());
    }

    private void onUnlockClick(Order item, View view) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.obj_label_odomknut_confirm)
                .setMessage(pickByType(item.getType(),
                        R.string.detail_stock_document_dialog_unlock_confirm_message_in,
                        R.string.detail_stock_document_dialog_unlock_confirm_message_out,
                        R.string.detail_stock_document_dialog_unlock_confirm_message_default))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.obj_label_odomknut, (i, j) -> onUnlockConfirm(item, i, j))
                .show();
    }

    private void onOpenClick(Order item, View view) {
        // Action of the open card: sends a count request for this document's id.
        viewModel2.requestCount(item.getId());
    }

    private void onFinishConfirm(Order item, DialogInterface i, int j) {
        // The confirmed finish sends the same request as a direct finish with every position
        // checked.
        viewModel2.requestLookup(item.getNote(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // The master id and pop destination come only from the arguments, so missing arguments
        // fail at once with an AssertionError.
        if (arguments == null) {
            throw new AssertionError("No arguments passed to fragment");
        } else {
            args = StockDocumentHeaderFragmentArgs.fromBundle(arguments);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // viewModel is the provider from DetailFragmentBase; all four observers are attached
        // before requestItemById is called.
        viewModel2 = viewModel.get(DocumentViewModel.class);
        viewModel2.getSaveLiveData().observe(getViewLifecycleOwner(), this::onLockResult);
        viewModel2.getDeleteLiveData().observe(getViewLifecycleOwner(), this::onUnlockResult);
        viewModel2.getCountLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        viewModel2.getItemLiveData().observe(getViewLifecycleOwner(), this::onHeaderLoaded);
        viewModel2.requestItemById(args.getKeyMasterId());
        host.<Integer>getResultLiveData("NAVIGATION_RESULT_KEY_CODE").observe(getViewLifecycleOwner(), this::onNavigationResult);

        livedata.ViewModelFactory metricsFactory = LoggerProvider.createMetrics(requireContext());
        ViewModelProvider metricsProvider = new ViewModelProvider(requireActivity(), metricsFactory);
        ProgressViewModel metricsViewModel = metricsProvider.get(ProgressViewModel.class);
        // Status values are copied into the activity-scoped progress view model, so progress shows
        // outside this fragment's view.
        viewModel2.getStatus().observe(getViewLifecycleOwner(), metricsViewModel.getProgressEvents()::setValue);

        return view;
    }
}
