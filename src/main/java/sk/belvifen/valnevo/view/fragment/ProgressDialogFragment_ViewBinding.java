/*
 * Binds the two progress bars and two labels of ProgressDialogFragment from a root view, throwing
 * if any id is missing or has the wrong type, and nulls them again on unbind.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import sk.belvifen.valnevo.R;

public class ProgressDialogFragment_ViewBinding implements Unbinder {
	private ProgressDialogFragment target;

	public ProgressDialogFragment_ViewBinding(ProgressDialogFragment target, View source) {
		this.target = target;

		// Each bar is cast to SmoothProgressBar, so the layout must use that widget for spb_down
		// and spb_up rather than a platform ProgressBar.
		target.spbCurrent = Utils.findRequiredViewAsType(source, R.id.spb_down, "field 'spbCurrent'", SmoothProgressBar.class);
		target.spbTotal = Utils.findRequiredViewAsType(source, R.id.spb_up, "field 'spbTotal'", SmoothProgressBar.class);
		target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_label_up, "field 'txtTotal'", TextView.class);
		target.txtCurrent = Utils.findRequiredViewAsType(source, R.id.txt_label_down, "field 'txtCurrent'", TextView.class);
	}

	@Override
	public void unbind() {
		ProgressDialogFragment target = this.target;
		// A null target means unbind already ran, so a repeated call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.spbCurrent = null;
		target.spbTotal = null;
		target.txtTotal = null;
		target.txtCurrent = null;
	}
}
