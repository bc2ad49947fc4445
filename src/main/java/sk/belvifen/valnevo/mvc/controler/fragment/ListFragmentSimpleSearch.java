/*
 * List fragment whose search box either shows matching items at once or, while a search editor
 * from the data source is loading, routes queries through that editor and reacts to its results. A
 * query of the form "quantity*text" is split so the quantity travels in the search state. A search
 * that is neither initial nor continuous and yields a single item may open that item directly
 * instead of listing it. searchManager is created in observeLoadState, and while it is null
 * searches go straight to the paged source. The add menu entry starts an input form and reloads
 * the list when the form returns with result code 1.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import kotlin.Pair;
import viewmodel3.ListDataSource;
import viewmodel3.ListDataSource.ListState;
import documents.DocumentType;
import app.model6.RemoteEntity;
import app.model6.ValueWithAmount;
import app.valnevo.search.BarcodeSearchAction;
import app.textinput.WatcherType;
import app.ui.list.SwipeListAdapter;
import util.ValueUtils;

import com.google.android.material.button.MaterialButton;

import java.util.EnumSet;
import java.util.List;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.mvc.view.list.search.SearchAction;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

public class ListFragmentSimpleSearch<T extends RemoteEntity> extends ListFragment<T> {

	/**
	 * Editor returned by dataSource.createEditor; it is null before observeLoadState runs or when
	 * the data source supplies none.
	 */
	ListDataSource<T> searchManager;

	/**
	 * Merges base arguments (type and group) with list arguments into one bundle; list keys are
	 * added last, so they win any clash.
	 */
	public static Bundle combineArguments(DocumentType type, long group, String defaultSearch,
										  EnumSet<WatcherType> searchTypes, boolean focusSearch, boolean scannerSearch,
										  boolean selectionMode, Bundle nestedScreenArgs
	) {
		Bundle baseArguments = BaseFragment.createFragmentArguments(type, group, 0);
		Bundle listArguments = ListFragment.createListArguments(defaultSearch, searchTypes, focusSearch, scannerSearch,
				selectionMode, nestedScreenArgs);

		Bundle args = new Bundle();
		args.putAll(baseArguments);
		args.putAll(listArguments);

		return args;
	}

	public static <S extends RemoteEntity> ListFragment newInstance(DocumentType type, long group, String defaultSearch,
																	EnumSet<WatcherType> searchTypes,
																	boolean focusSearch, boolean scannerSearch, boolean selectionMode
	) {
		ListFragmentSimpleSearch<S> fragment = new ListFragmentSimpleSearch<>();

		Bundle args = combineArguments(type, group, defaultSearch, searchTypes,
				focusSearch, scannerSearch, selectionMode, null);

		fragment.setArguments(args);

		return fragment;
	}

	private void handleResults(List<T> results, ListState state) {
		// A single result opens automatically only when the trigger was neither INITIAL nor
		// CONTINUOUS and the data source is sortable; otherwise the list is replaced.
		if(state.getWatcherType() != WatcherType.INITIAL && state.getWatcherType() != WatcherType.CONTINUOUS && results.size() == 1 && dataSource.isSortable()) {
			openItem(results.get(0), null, -1);
		} else {
			updateList(results);
		}
	}

	void search(final String text, WatcherType watcher) {
		Pair<Double, String> pair = parseQuantityQuery(text);
		final Double quantity;
		final String searchText;
		if(pair != null) {
			searchText = pair.getSecond();
			quantity = pair.getFirst();
		} else {
			quantity = null;
			searchText = text;
		}

		// The state carries the trigger and the parsed quantity through to whichever result
		// handler runs.
		ListState state = new ListState(watcher, 100, quantity);

		// While the editor is loading, results arrive later through onSearchResult; otherwise the
		// paged source is queried at once.
		if(searchManager == null || !searchManager.isLoading()) {
			// show results directly
			handleResults(pagedSource.search(searchText, 100), state);
		} else {
			// search via search manager
			searchManager.showResult(searchText, state);
		}
	}

	protected Pair<Double, String> parseQuantityQuery(String text) {

		if(text == null)
			return null;

		// Splits at the first '*': "3*ABC" gives the quantity parsed from "3" and the search text
		// "ABC", while "2*" gives an empty search text. Text without '*' returns null, so the
		// whole text is searched.
		final int i = text.indexOf('*');
		if(i < 0)
			return null;

		final Double qty = ValueUtils.parseDoubleSafe(text.substring(0, i));
		final String search = text.length() <= i ? "" : text.substring(i + 1);

		return new Pair<>(qty, search);
	}

	private void onSearchResult(Pair<List<ValueWithAmount<T>>, ListState> result) {

		final ListState searchState = result.getSecond();
		WatcherType watcher = searchState.getWatcherType();

		List<ValueWithAmount<T>> list = result.getFirst();

		// An empty result from a line-end or pause trigger shows a notice and stops; empty results
		// from other triggers fall through and clear the list.
		if(list.size() == 0) {
			if(watcher == WatcherType.LINE_END || watcher == WatcherType.AVERAGE_INPUT_TIME) {
				errorHelper.showNotice(this, getString(R.string.label_search_nothing));
				return;
			}
		}

		// When there is one result the editor cannot select, the message from formatResult is
		// shown instead of opening the item.
		if(watcher != WatcherType.CONTINUOUS && watcher != WatcherType.INITIAL &&
				searchManager.canSave() && searchManager.hasMore() && result.getFirst().size() == 1 &&
				!searchManager.canSelect(result.getFirst().get(0).getValue())) {
			String message = searchManager.formatResult(result);
			if(message != null) {
				errorHelper.showNotice(this, message);
			}

		}
		// exactly one item is found and the search was not started by the initial or continuous watcher
		else if(watcher != WatcherType.INITIAL && watcher != WatcherType.CONTINUOUS && list.size() == 1) {
			ValueWithAmount<T> entry = list.get(0);

			int index = ((SwipeListAdapter) adapter).indexOf(entry.getValue());

			// The success sound plays only when the editor can save, has more, and can select this
			// item.
			if(searchManager.canSave() && searchManager.hasMore() && searchManager.canSelect(result.getFirst().get(0).getValue())) {
				errorHelper.playSuccessSound(requireContext());
			}

			// open the single item with its amount
			openItem(entry.getValue(), entry.getAmount(), index);
		} else {
			// This branch is reached only for INITIAL or CONTINUOUS triggers or a result size
			// other than 1, so handleResults just replaces the list with the values, dropping
			// their amounts.
			handleResults(list.stream().map(ValueWithAmount::getValue).collect(java.util.stream.Collectors.toList()), searchState);
		}
	}

	@Override
	protected void observeLoadState() {
		super.observeLoadState();

		Bundle nestedArguments = args.getNestedScreenArgs();

		// The editor is created after super.observeLoadState; its results are observed, tied to
		// the view lifecycle, only if it is loading at this point.
		searchManager = dataSource.createEditor(viewModel, nestedArguments);

		if(searchManager != null && searchManager.isLoading()) {
			searchManager.getResults().observe(getViewLifecycleOwner(), this::onSearchResult);
		}
	}

	@Override
	protected List<SearchAction> createSearchProviders() {
		List<SearchAction> actions = super.createSearchProviders();

		// The barcode action is added only when an editor exists and can save.
		if(searchManager != null && searchManager.canSave()) {
			actions.add(new BarcodeSearchAction(this));
		}


		return actions;
	}

	@Override
	public void onTrigger(String text, WatcherType watcher) {
		switch(watcher) {
			case LINE_END:
			case AVERAGE_INPUT_TIME:
				// There is no break here: after filtering and clearing, these triggers fall
				// through and search like INITIAL and CONTINUOUS.
				applyFilter(text);
				clearSearch();
			case INITIAL:
			case CONTINUOUS:
				search(text, watcher);
				break;
		}
	}

	@Override
	protected String getSearchHint() {
		return getString(R.string.label_search);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		if(dataSource.isFeatureEnabled()) {
			inflater.inflate(R.menu.add, menu);
		}
	}

	private static final int REQ_ADD = 555;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reloads only when REQ_ADD returns result code 1, and still passes every result on to the
		// superclass.
		if(requestCode == REQ_ADD && resultCode == 1) {
			reloadList();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	boolean isSearchEnabled() {
		// isFeatureEnabled turns search on even when the superclass leaves it off.
		return super.isSearchEnabled() || dataSource.isFeatureEnabled();
	}


	private void reloadList() {
		// Re-runs the current search text so an item added through the input form shows up.
		List<T> data = pagedSource.search(getSearchText(), 100);
		adapter.replaceAll(data);
		adapter.notifyDataSetChanged();
	}

	private void updateList(List<T> data) {
		// Results that arrive while there is no adapter are dropped.
		if(adapter == null)
			return;

		adapter.replaceAll(data);
	}

	@Override
	public void onActionClick(SearchViewWithActionsMvcImpl searchView, int viewId) {
		// toggle barcode search and update its icon
		if(viewId == 7) {
			// For this view id, refreshes the editor and swaps the barcode icon: the plain icon
			// when hasMore is true, the off icon otherwise. The click still goes on to the
			// superclass.
			searchManager.refresh();
			int resId = searchManager.hasMore() ? R.drawable.ic_barcode_white_24_vec : R.drawable.ic_barcode_off_white_24_vec;
			MaterialButton view = searchView.getRootView().findViewById(viewId);
			Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), resId);
			view.setIcon(drawable);
		}

		super.onActionClick(searchView, viewId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.action_add) {
			DocumentType type = getType();
			long groupId = getGroupId();
			// Opens the input form for the current type and group, and its result returns through
			// onActivityResult under REQ_ADD.
			Intent startIntent = InputFormActivity.createIntent(getActivity(), type, groupId, 0, null);
			startActivityForResultSafely(startIntent, REQ_ADD);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
