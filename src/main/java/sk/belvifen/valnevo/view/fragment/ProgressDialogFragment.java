/*
 * Declares the bound views of a two-bar progress dialog, a current and a total bar, each with its
 * own label.
 */
package sk.belvifen.valnevo.view.fragment;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import sk.belvifen.valnevo.R;

/**
 * Dialóg, ktorý zobrazuje priebeh aktuálnej a celkovej úlohy.
 */
public class ProgressDialogFragment extends DialogFragment {
	/**
	 * Current pairs with the down ids and total with the up ids, for both bars and labels.
	 */
	@BindView(R.id.spb_down)
	SmoothProgressBar spbCurrent;
	@BindView(R.id.spb_up)
	SmoothProgressBar spbTotal;

	@BindView(R.id.txt_label_up)
	TextView txtTotal;
	@BindView(R.id.txt_label_down)
	TextView txtCurrent;
}
