/*
 * List fragment whose search box adds entries: a line-end or typing-pause trigger filters by the
 * query, then parses it as a code into an item and inserts that item at the top of both the data
 * source and the list. newInstance packs base and list arguments into one bundle with no default
 * search and no nested arguments. The initial trigger fills the list from a search of the paged
 * source.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.os.Bundle;

import app.contact.ContactException;
import documents.DocumentType;
import app.entity.handler.EntityHandler;
import app.util.LogUtils;
import app.model6.RemoteEntity;
import app.search2.SearchProvider;
import app.textinput.WatcherType;
import app.ui.list.SwipeListAdapter;

import java.util.EnumSet;
import java.util.List;

import sk.belvifen.valnevo.R;

public class ListFragmentAdd<T extends RemoteEntity> extends ListFragment<T> {

	public static <S extends RemoteEntity> ListFragment newInstance(DocumentType type, long documentId,
																	EnumSet<WatcherType> watchers,
																	boolean isFocusSearch, boolean isScanner, boolean isSelectionMode) {

		Bundle baseFragmentArguments = BaseFragment.createFragmentArguments(type, documentId, 0);
		Bundle listFragmentArguments = ListFragment.createListArguments(null, watchers, isFocusSearch, isScanner,
				isSelectionMode, null);

		Bundle arguments = new Bundle();
		// Both argument sets share one bundle; if a key appears in both, the list value is kept
		// because it is added last.
		arguments.putAll(baseFragmentArguments);
		arguments.putAll(listFragmentArguments);

		ListFragmentAdd<S> fragment = new ListFragmentAdd<>();
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onTrigger(String query, WatcherType watcher) {
		switch(watcher) {
			case INITIAL:
				List<T> data = pagedSource.search(query, 100);
				adapter.replaceAll(data);
				break;
			case LINE_END:
			case AVERAGE_INPUT_TIME:

				clearSearch();
				applyFilter(query);

				// Only a parsing provider can turn the query into an item; with any other provider
				// the trigger stops after filtering.
				if(!(pagedSource instanceof SearchProvider.ParsingProvider))
					return;

				SearchProvider.ParsingProvider<T> parsingProvider =
						(SearchProvider.ParsingProvider<T>) pagedSource;

				// The parsed item is placed at index 0 in both the data source and the adapter, so
				// the two stay in step; a parse failure is logged and shown to the user instead.
				try {
					T item = parsingProvider.parseCode(query);

					((EntityHandler<T>) dataSource).add(0, item);

					((SwipeListAdapter) adapter).insertAt(0, item);
				} catch(ContactException e) {
					LogUtils.logError("FRG:ListFragment", "Error while undoing item removal: " + e.getMessage());
					showError(e);
				}

				break;
		}
	}

	@Override
	protected String getSearchHint() {
		return getString(R.string.label_add);
	}
}
