/*
 * Search action with a grid icon and id 6 that is visible as primary and forwards clicks to the
 * listener.
 */
package app.valnevo.search;

import sk.belvifen.valnevo.R;

public class GridSearchAction extends BaseSearchAction {

	public GridSearchAction(final ClickListener listener) {
		super(6, R.drawable.ic_grid_on_black_24dp, true, false, listener);
	}

}
