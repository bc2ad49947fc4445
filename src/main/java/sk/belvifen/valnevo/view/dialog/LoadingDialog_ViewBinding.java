/*
 * Connects LoadingDialog's view fields to the views of an inflated layout and disconnects them
 * again, as a ButterKnife Unbinder. The constructor looks up each required view by id and assigns
 * it to the dialog's package-visible fields. unbind clears those same fields and may be called
 * only once.
 */
package sk.belvifen.valnevo.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import sk.belvifen.valnevo.R;

public class LoadingDialog_ViewBinding
		implements Unbinder
//----------------------------------------------------------------------------------------------------------------------
{
	private LoadingDialog target;

	public LoadingDialog_ViewBinding(LoadingDialog target, View source)
	//------------------------------------------------------------------------------------------------------------------
	{
		this.target = target;

		// Each lookup fails if the id is absent or the view is not of the given class; the quoted
		// field name only labels that failure.
		target.spbDown = Utils.findRequiredViewAsType(source, R.id.spb_down, "field 'spbDown'",
				SmoothProgressBar.class);
		target.spbUp = Utils.findRequiredViewAsType(source, R.id.spb_up, "field 'spbUp'",
				SmoothProgressBar.class);
		target.txtUp = Utils.findRequiredViewAsType(source, R.id.txt_label_up, "field 'txtUp'",
				TextView.class);
		target.txtDown = Utils.findRequiredViewAsType(source, R.id.txt_label_down, "field 'txtDown'",
				TextView.class);
		target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'",
				Button.class);
	}

	@Override
	public void unbind()
	//------------------------------------------------------------------------------------------------------------------
	{
		LoadingDialog target = this.target;
		// A second unbind throws, so owners should null their Unbinder after the first call, as
		// LoadingDialog.releaseBindings does.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clears the same five fields the constructor set, so a field added to one list must be
		// added to the other.
		target.spbDown = null;
		target.spbUp = null;
		target.txtUp = null;
		target.txtDown = null;
		target.btnCancel = null;
	}
}
