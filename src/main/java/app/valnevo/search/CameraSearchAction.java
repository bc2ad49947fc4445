/*
 * Search action with a camera icon and id 5 that is visible as primary and forwards clicks to the
 * listener.
 */
package app.valnevo.search;

import sk.belvifen.valnevo.R;

public class CameraSearchAction extends BaseSearchAction {

	public CameraSearchAction(ClickListener listener) {
		super(5, R.drawable.ic_camera_gray_24_vec, true, false, listener);
	}

}
