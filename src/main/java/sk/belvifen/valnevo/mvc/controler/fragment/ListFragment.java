/*
 * Generic searchable, paged list screen for one entity type. onCreateView reads the list
 * arguments, builds the entity handler for the document type and group, its search provider and a
 * swipe adapter, wires the load-state observers from the view model, and assembles the list with a
 * search bar carrying camera, history and close actions. Row taps go through openItem, which
 * returns the choice to a caller, marks the item selected or opens a keyboard form dialog whose
 * result updates the list and resets the search. Deletion works by swipe with undo or by long
 * press with confirmation, and further pages load 100 items at a time until an empty page arrives.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.valnevo.search.CameraSearchAction;
import app.valnevo.search.CloseSearchAction;
import app.valnevo.search.HistorySearchAction;
import app.ui.list.SwipeListAdapter;
import api.ApiFactory;
import app.contact.ContactException;
import app.dialog.KeyboardFormDialog;
import documents.DocumentType;
import app.forms.RowController;
import form.fragment.LifecycleFragment;
import app.entity.handler.EntityHandler;
import app.barcode.BarcodeResultProcessor;
import app.model6.OperationResult;
import app.model6.RemoteEntity;
import mvc.MvpView;
import app.valnevo.notify.ErrorHandler;
import util.ValueUtils;
import app.invoice2.OptionList;
import app.search2.SearchProvider;
import app.model5.ResultKind;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import app.valnevo.screens.FeedbackListener;
import app.valnevo.screens.VibrationHelper;
import app.textinput.TextWatcherInstaller;
import app.textinput.WatcherType;
import kotlin.Pair;
import app.ui.SnackbarHelper;
import app.util.AndroidUtils;
import app.util.LogUtils;
import app.vibration.VibrationProvider;
import viewmodel3.ItemStateSource;
import viewmodel3.SelectionSource;
import viewmodel3.ViewModelFactory;
import app.mvc.view.ListViewHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.list.ListViewMvc;
import sk.belvifen.valnevo.mvc.view.list.ListViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.list.ListWithSearchViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.list.search.SearchAction;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

public abstract class ListFragment<T extends RemoteEntity>
        extends LifecycleFragment
        implements SwipeListAdapter.RowActionListener,
        SwipeListAdapter.SwipeHandler<T>,
        ListViewMvc.LoadMoreListener,
        TextWatcherInstaller.TriggerListener,
        SearchAction.ClickListener,
        FeedbackListener {

    /**
     * Host activity callbacks; set in onAttach only when the activity implements ItemListener and
     * cleared in onDetach, so it may be null.
     */
    private ItemListener listener;
    /**
     * Parsed in onCreateView, like the fields below. adapter and dataSource are nulled in
     * onDestroyView, so they can be used only while the view exists.
     */
    ListFragmentArgs args;
    SwipeListAdapter<T> adapter;
    EntityHandler<T> dataSource;
    SearchProvider<T> pagedSource;
    ErrorHandler errorHelper;
    protected SearchViewWithActionsMvcImpl searchView;

    private ListViewHost viewMvc;
    private HistorySearchAction searchFilter;
    private ScanSettings settings;

    /**
     * Loader from the entity handler. It is null when the handler offers none, and selection then
     * goes to the handler itself.
     */
    private SelectionSource loadStatus;
    protected ViewModelProvider viewModel;
    /**
     * Once this is true, onLoadMore stops fetching. A refresh from the menu sets it back to false.
     */
    private boolean endReached = false;

    /**
     * Reverses a swipe deletion. The item goes back into the data source first and then into the
     * adapter at its old position, so a failing add leaves the list unchanged and only shows the
     * error.
     */
    private void undoRemoval(final int position, final RemoteEntity item, final View view) {
        try {
            ((EntityHandler) dataSource).add(position, item);
            ((SwipeListAdapter) adapter).insertAt(position, item);
        } catch (final ContactException x) {
            LogUtils.logError("FRG:ListFragment", "Error while undoing item removal: " + x.getMessage());
            showError(x);
        }
    }

    /**
     * Observer of the loader's items. A failure shows a snackbar with "error: message". A success
     * on a paged handler carries the group id as a Long in the result data and opens it.
     */
    private void onDownloadResult(final OperationResult result) {
        if (result == null) {
            return;
        }

        if (result.isFailure()) {
            final String message = result.getError() + ": " + result.getMessage();
            new SnackbarHelper.SnackbarBuilder(requireActivity()).setDuration(0)
                    .setBackgroundType(1).setMessageRes(R.string.list_error_download)
                    .setInfoText(message).show();

            return;
        }

        if (dataSource.isPaged()) {
            final Long groupId = (Long) result.getData();
            dataSource.open(backPressHelper, groupId);
        }
    }

    /**
     * Observer of the list model's state. The pair holds the changed entity first and, second, a
     * Boolean that decides whether the success sound plays.
     */
    private void onActionResult(final ItemStateSource resource, @Nullable final Pair resultPair) {
        if (resultPair == null) {
            return;
        }

        // The updated entity replaces its row. A negative position means it was not in the
        // adapter, so nothing is scrolled or selected.
        final int pos = adapter.replaceItem((T) resultPair.getFirst());
        if (pos >= 0) {
            viewMvc.getListView().scrollToPosition(pos);
            adapter.setSelectedPosition(pos);
        }

        // Feedback depends on the item state. DONE vibrates and may play the success sound, NOTIFY
        // vibrates and always plays the warning sound, and any other kind gives no feedback.
        final ResultKind type = resource.toItemState((T) resultPair.getFirst());
        if (type == ResultKind.DONE) {
            onFeedback(requireContext(), dataSource, VibrationProvider.VibrationType.DONE);
            if ((Boolean) resultPair.getSecond()) {
                errorHelper.playSuccessSound(requireContext());
            }
        } else if (type == ResultKind.NOTIFY) {
            onFeedback(requireContext(), dataSource, VibrationProvider.VibrationType.NOTIFY);
            errorHelper.playWarningSound(requireContext());
        }
    }

    private void onDeleteConfirmed(final RemoteEntity item, final DialogInterface dialog, final int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so only the delete button acts; the back button
        // shares this listener and does nothing.
        if (which == -1) {
            ((EntityHandler) dataSource).delete(item);
            // The row is looked up after the data-source delete. If the adapter no longer holds
            // the item, only the data source changes.
            final int position = adapter.indexOf((T) item);
            if (position >= 0) {
                adapter.removeAt(position);
            }
        }
    }

    /**
     * Runs when the form dialog returns. With a real item id, as from openItem, a null entity is
     * passed and the existing row at position is refreshed. With id 0 and position -1, as the
     * secondary search passes, the entity is inserted at the top.
     */
    private void onNavigationResult(final long itemId, RowController<OptionList> controller,
                                    final T entity, final int position, @Nullable OptionList list) {
        sendNavigationResult(itemId, controller, list);
        removeItemAt(itemId != 0 ? null : entity, position);
    }

    private void sendNavigationResult(final long itemId, final RowController<OptionList> controller,
                                      @Nullable final OptionList item) {

        // Shadows the errorHelper field with a fresh instance bound to the current context.
        final ErrorHandler errorHelper = new ErrorHandler(requireContext());
        try {
            // A non-null display text from the controller is shown as a notice. A ContactException
            // raised anywhere in this block shows a fixed saving-error text instead.
            final CharSequence name = controller.getDisplayText(itemId, item);
            if (name != null) {
                errorHelper.showNotice(this, name);
            }

            // Result code 3 is only stored for a waiting caller; no sendResult happens here.
            if (backPressHelper.hasResultTarget()) {
                backPressHelper.putResult("NAVIGATION_RESULT_KEY_CODE", 3);
            }
        } catch (final ContactException x) {
            errorHelper.showErrorText(requireActivity(), x, "Chyba pri ukladan\u00ed polo\u017eky");
        }
    }

    private void confirmDelete(final T cell) {
        // One listener serves both buttons, and onDeleteConfirmed tells them apart by the button
        // value.
        DialogInterface.OnClickListener listener = (d, n) -> onDeleteConfirmed(cell, d, n);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_confirm_title_deletion_item)
                .setMessage(getString(
                        R.string.dialog_confirm_message_deletion_item,
                        dataSource.getTitle(cell)))
                .setPositiveButton(R.string.action_delete, listener)
                .setNegativeButton(R.string.action_back, listener)
                .show();
    }

    /**
     * Stores the trigger set as enum names in EnumSet iteration order, which is the enum's
     * declaration order. createSearchView turns them back with valueOf.
     */
    static Bundle createListArguments(final String defaultSearch, final EnumSet<WatcherType> searchTriggers,
                                      final boolean focusSearch, final boolean scannerSearch, final boolean selectionMode, Bundle nestedScreenArgs) {

        final ArrayList<String> types = new ArrayList<>(searchTriggers.size());
        for (final WatcherType type : searchTriggers) {
            types.add(type.name());
        }
        String[] searchTypes = types.toArray(new String[searchTriggers.size()]);
        return new ListFragmentArgs.ListFragmentArgsBuilder()
                .setDefaultSearch(defaultSearch)
                .setSearchTypes(searchTypes)
                .setFocusSearch(focusSearch)
                .setScannerSearch(scannerSearch)
                .setSelectionMode(selectionMode)
                .setNestedScreenArgs(nestedScreenArgs).build().toBundle();
    }

    protected abstract String getSearchHint();

    /**
     * A non-zero code on the exception is used directly as the string resource id. Otherwise error
     * code -10012 maps to the invalid-value message, and any other case gets the generic save
     * error.
     */
    private int getErrorMessageRes(final ContactException e) {
        if (e.getCode() != 0) {
            return e.getCode();
        } else if (e.getErrorCode() == -10012) {
            return R.string.form_error_invalid_value;
        }
        return R.string.form_error_save;
    }

    @Override
    public void onItemClick(final long viewId, final int position) {
        // A tap opens the item with no amount, and the position is kept so a later form result can
        // refresh that row.
        final T item = adapter.getItem(position);
        openItem(item, null, position);
    }

    @Override
    public void onActionClick(SearchViewWithActionsMvcImpl view, int viewId) {
        // Only action id 5 starts the scanner, and its result returns through onActivityResult
        // under request code 698.
        if (viewId == 5) {
            final Intent intent = new ScanLauncher().createScanIntent(this.settings, requireContext());
            startActivityForResultSafely(intent, 698);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 698) {
            // A non-null decoded barcode becomes the search text. Other request codes go to the
            // superclass.
            final String result = new BarcodeResultProcessor().process(requireActivity(), resultCode, data, settings);
            if (result != null) {
                searchView.setSearchText(result);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A negative position inserts the item at the top, reports the new count and selects row 0. A
     * non-negative position only refreshes, scrolls to and selects that row.
     */
    void removeItemAt(@Nullable final T item, final int position) {
        if (position < 0) {
            adapter.insertAt(0, item);

            final int size = adapter.getItemCount();
            if (listener != null) {
                listener.onCountChanged(size);
            }

            viewMvc.getListView().scrollToPosition(0);
            adapter.setSelectedPosition(0);
        } else {
            adapter.notifyItemChanged(position);
            viewMvc.getListView().scrollToPosition(position);
            adapter.setSelectedPosition(position);
        }

        // In both branches the search is cleared and refocused so the next entry can start at
        // once.
        searchView.clearSearchText();
        searchView.requestSearchFocus();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final FragmentActivity activity = getActivity();
        if (activity instanceof ItemListener) {
            this.listener = (ItemListener) activity;
        }
    }

    /**
     * Choices are tried in order. In selection mode the id goes to a waiting caller with code 2,
     * or else to the host listener. Otherwise a selectable handler marks the item selected, and
     * failing that a handler with details opens the form dialog. Selection mode with neither a
     * result target nor a listener falls through to the later branches.
     */
    public void openItem(final T item, @Nullable final Double amount, final int position) {
        final long itemId = item.getId();

        //In selection mode the picked item is handed back to the caller
        if (args.isSelectionMode()) {
            if (backPressHelper.hasResultTarget()) {
                backPressHelper.putResult("NAVIGATION_RESULT_KEY_TYPE", getType());
                backPressHelper.putResult("NAVIGATION_RESULT_KEY_ITEM_ID", itemId);
                backPressHelper.putResult("NAVIGATION_RESULT_KEY_CODE", 2);
                backPressHelper.sendResult();
                return;
            }

            if (listener != null) {
                listener.onItemOpened(getType(), itemId);
                return;
            }
        }

        if (dataSource.isSelectable()) {
            // A loader, when present, takes the selection; otherwise the handler is told directly
            // with the context.
            if (loadStatus != null) {
                loadStatus.select(itemId);
            } else {
                dataSource.onItemSelected(requireContext(), itemId);
            }

            return;
        }

        if (dataSource.hasDetails()) {
            showItemDialog(itemId, item, amount, position);
        }
    }

    @Override
    public void onItemSwiped(final int position, final T item) {
        // The item leaves the data source at once. The snackbar's undo action re-adds it at the
        // same position through undoRemoval.
        dataSource.delete(item);
        new SnackbarHelper.SnackbarBuilder(requireActivity())
                .setDuration(0)
                .setBackgroundType(0)
                .setMessage(getString(R.string.detail_label_undo_warning, dataSource.getTitle(item)))
                .setActionRes(R.string.detail_label_undo_action, v -> undoRemoval(position, item, v)).show();
    }

    /**
     * Must run after dataSource and viewModel are set. Both observers follow the view lifecycle,
     * and either model may be null when the handler offers none.
     */
    protected void observeLoadState() {
        loadStatus = dataSource.createLoader(viewModel);
        if (loadStatus != null) {
            loadStatus.getItems().observe(getViewLifecycleOwner(), this::onDownloadResult);
        }

        final ItemStateSource<?> listModel = dataSource.createListModel(viewModel);
        if (listModel == null) {
            return;
        }

        listModel.getState().observe(getViewLifecycleOwner(), r -> onActionResult(listModel, r));
    }

    void showItemDialog(final long itemId, final T entity,
                        @Nullable final Double amount, int position) {

        // Falls back to an empty Bundle when the arguments carry no nested screen bundle.
        Bundle detailArgs = args.getNestedScreenArgs();
        if (detailArgs == null) {
            detailArgs = new Bundle();
        }

        // A null amount or an amount of 1 means no multiplier and removes the key. For example,
        // 2.5 is stored as KEY_COUNT_MULTIPLIER, while 1.0 gives amount - 1 = 0 and removes it.
        if (amount == null || ValueUtils.isZero(amount - 1)) {
            detailArgs.remove("KEY_COUNT_MULTIPLIER");
        } else {
            detailArgs.putDouble("KEY_COUNT_MULTIPLIER", amount);
        }

        final RowController<OptionList> detail = dataSource.createDetails(requireContext(), entity, detailArgs);
        // If the handler gives no detail controller for this entity, no dialog is shown.
        if (detail == null) {
            return;
        }

        // The dialog callback passes the form's OptionList into onNavigationResult together with
        // the original id, entity and row position.
        KeyboardFormDialog.newKeyboardInstance(detail, s -> onNavigationResult(itemId, detail, entity, position, s))
                .show(requireActivity().getSupportFragmentManager(), KeyboardFormDialog.class.getSimpleName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.list_merge, menu);
    }

    void showError(final ContactException x) {
        // Any snackbar already showing is dismissed before the error snackbar appears.
        SnackbarHelper.dismiss();

        final int resId = getErrorMessageRes(x);
        new SnackbarHelper.SnackbarBuilder(requireActivity())
                .setBackgroundType(1)
                .setDuration(0)
                .setMessageRes(resId)
                .show();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Unlike in BaseFragment.onCreate, arguments are mandatory here, and KEY_TYPE must be
        // among them.
        if (getArguments() == null) {
            throw new IllegalStateException("ListFragmentSecondarySearch requires arguments");
        }

        requireArguments("KEY_TYPE");
        this.args = ListFragmentArgs.fromBundle(getArguments());
        this.errorHelper = new ErrorHandler(requireContext());

        // The view model provider is scoped to the activity and built from a factory for the
        // active session name, so fragments in the same activity get the same models.
        final String session = MKValnevoApplication.getComponent().getActiveName();
        ViewModelFactory factory = ApiFactory.create(requireContext(), session);
        viewModel = new ViewModelProvider(requireActivity(), factory);

        final String defaultSearch = this.args.getDefaultSearch();
        // getType and getGroupId read navArgs, which BaseFragment.onCreate filled from these same
        // arguments.
        this.dataSource = EntityHandler.Factory.create(getType(), getGroupId());
        this.pagedSource = dataSource.createDataProvider(requireContext());

        // The adapter starts empty. Swipe handling is installed only for filterable handlers,
        // which matches getSwipeMode.
        adapter = new SwipeListAdapter<>(Collections.emptyList(), dataSource.createAdapter(args.getNestedScreenArgs()));
        adapter.setHasStableIds(pagedSource.hasStableIds());

        adapter.setRowListener(this);
        if (dataSource.isFilterable()) {
            adapter.setSwipeHandler(this);
        }

        // Placed after dataSource and viewModel are assigned, because observeLoadState needs both.
        observeLoadState();
        ListViewMvc list = new ListViewMvcImpl(inflater, container);
        list.setListener(this);
        list.bindAdapter(adapter);

        // createSearchView assigns searchView, which the focus request below and several other
        // methods rely on.
        List<SearchAction> searchActions = createSearchProviders();
        MvpView search = createSearchView(inflater, container, defaultSearch, searchActions);
        this.viewMvc = new ListWithSearchViewMvcImpl(inflater, container, list, search);
        setHasOptionsMenu(isSearchEnabled());

        if (args.isFocusSearch()) {
            searchView.requestSearchFocus();
        }
        // Scanner settings are read last; they are used only by the camera action and by scan
        // results.
        this.settings = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
        return viewMvc.getRootView();
    }

    protected MvpView createSearchView(final LayoutInflater inflater, final ViewGroup container,
                                       final String defaultSearch,
                                       final List<SearchAction> searchProviders) {
        this.searchView = new SearchViewWithActionsMvcImpl(inflater, container, defaultSearch, getSearchHint(), searchProviders);
        // LINE_END is always a trigger. Names stored by createListArguments are added back with
        // valueOf, which throws on an unknown name.
        EnumSet<WatcherType> searchTriggers = EnumSet.of(WatcherType.LINE_END);

        String[] rawTypes = args.getSearchTypes();
        if (rawTypes != null) {
            for (String raw : rawTypes) {
                searchTriggers.add(WatcherType.valueOf(raw));
            }
        }

        boolean enabled = searchTriggers != null;
        searchView.setSearchVisible(enabled);
        if (enabled) {
            new TextWatcherInstaller(searchView, ListFragment.this)
                    .install(searchTriggers);
        }

        return searchView;
    }

    String getSearchText() {
        return searchView.getSearchInput();
    }

    /**
     * Actions come in this order: camera (only when scanner search is on), history, close. The
     * history action is kept in searchFilter so applyFilter can record queries.
     */
    protected List<SearchAction> createSearchProviders() {
        final boolean cameraSearch = args.isScannerSearch();

        final List<SearchAction> providers = new ArrayList<>();
        if (cameraSearch) {
            providers.add(new CameraSearchAction(this));
        }

        this.searchFilter = new HistorySearchAction();
        providers.add(searchFilter);
        providers.add(new CloseSearchAction());

        return providers;
    }

    @Override
    public void onDestroyView() {
        // Views and the handler are dropped with the view. Methods that use them must not run
        // until onCreateView builds them again.
        this.viewMvc = null;
        this.adapter = null;
        this.dataSource = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Refresh works only for refreshable providers. It clears endReached and replaces all rows
        // with the first 100 results of an empty query; any other case goes to the superclass.
        if (item.getItemId() == R.id.action_compress) {
            if (pagedSource instanceof SearchProvider.Refreshable) {
                ((SearchProvider.Refreshable) pagedSource).refresh();
                endReached = false;
                final List<T> items = pagedSource.search("", 100);
                adapter.replaceAll(items);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default search runs once the view exists. It is tagged INITIAL, which
        // ListFragmentSecondarySearch.search treats as a plain search.
        onTrigger(args.getDefaultSearch(), WatcherType.INITIAL);
    }

    @Override
    public boolean onItemLongClick(final long viewId, final int position) {
        // A long press deletes only when the handler allows multi-select and the item is editable.
        // Returning true consumes the press, and false lets it pass on.
        if (dataSource.allowsMultiSelect()) {
            final RemoteEntity item = adapter.getItem(position);
            if (((EntityHandler) dataSource).isEditable(item)) {
                confirmDelete((T) item);
                return true;
            }
        }

        return false;
    }

    public interface ItemListener {
        void onItemOpened(final DocumentType type, final long itemId);

        void onCountChanged(int newCount);
    }

    @Override
    public void onFeedback(Context context, Object sender, VibrationProvider.VibrationType event) {
        VibrationHelper.vibrate(this, context, sender, event);
    }

    @Override
    public SwipeListAdapter.SwipeHandler.SwipeMode getSwipeMode(int position) {
        // Non-filterable handlers never swipe. Editable items get Swipe, and other items get
        // DontSwipeRubberBand.
        if (!dataSource.isFilterable()) {
            return SwipeListAdapter.SwipeHandler.SwipeMode.DontSwipe;
        }

        RemoteEntity item = adapter.getItem(position);
        if (!((EntityHandler) dataSource).isEditable(item)) {
            return SwipeListAdapter.SwipeHandler.SwipeMode.DontSwipeRubberBand;
        }

        return SwipeListAdapter.SwipeHandler.SwipeMode.Swipe;
    }

    void applyFilter(final String text) {
        // searchFilter is set in createSearchProviders; if an override skips it, this method does
        // nothing.
        if (searchFilter != null) {
            searchFilter.addToHistory(text);
        }
    }

    void clearSearch() {
        searchView.clearSearchText();
        AndroidUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void onLoadMore(int nextPage) {
        // Each fetch asks for 100 items. A page with fewer items does not stop loading; only an
        // empty page sets endReached, and then no fetches run until a menu refresh clears it.
        if (endReached) {
            return;
        }

        List<T> nextItems = pagedSource.fetch(nextPage, 100);
        if (nextItems.isEmpty()) {
            endReached = true;
        } else {
            adapter.insertAll(nextPage, nextItems);
        }
    }

    /**
     * Always true here, so the options menu with the refresh item is enabled unless a subclass
     * overrides this.
     */
    boolean isSearchEnabled() {
        return true;
    }
}
