/*
 * Search action with a barcode icon and id 7 that is visible as primary and forwards clicks to the
 * given listener.
 */
package app.valnevo.search;

import sk.belvifen.valnevo.R;

public class BarcodeSearchAction extends BaseSearchAction {

	public BarcodeSearchAction(final ClickListener listener) {
		super(7, R.drawable.ic_barcode_white_24_vec, true, false, listener);
	}

}
