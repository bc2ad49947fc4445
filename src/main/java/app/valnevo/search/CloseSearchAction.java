/*
 * Search action with a close icon and id 3, shown only as secondary, whose click clears the search
 * text, so callers pass no listener.
 */
package app.valnevo.search;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

public class CloseSearchAction extends BaseSearchAction {

	public CloseSearchAction() {
		super(3, R.drawable.ic_close_white_24_vec, false, true, CloseSearchAction::closeSearch);
	}

	private static void closeSearch(final SearchViewWithActionsMvcImpl searchView, final int actionId) {
		searchView.clearSearchText();
	}

}
