/*
 * Shows a bottom sheet that the user cannot cancel, with up to two labelled progress bars (upper
 * and lower) and an optional cancel button. newInstance stores the labels and the listener.
 * setupDialog then inflates the layout, binds the views with ButterKnife, starts both bars
 * indeterminate, pins the sheet expanded and wires the cancel button. Callers drive the bars
 * through the show and add progress methods, which use the bound views and so work only between
 * setupDialog and releaseBindings. hideSheet clears keepShown and dismisses, and the show listener
 * closes a sheet whose hide was requested before it appeared.
 */
package sk.belvifen.valnevo.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import sk.belvifen.valnevo.R;

@SuppressWarnings("WeakerAccess")
public class LoadingDialog
		extends BottomSheetDialogFragment
		//----------------------------------------------------------------------------------------------------------------------
{

	/**
	 * Handle returned by ButterKnife.bind in setupDialog. releaseBindings unbinds it once and then
	 * nulls it, so a second release does not unbind again.
	 */
	private Unbinder unbinder;

	@BindView(R.id.spb_up)
	SmoothProgressBar spbUp;

	@BindView(R.id.spb_down)
	SmoothProgressBar spbDown;

	@BindView(R.id.txt_label_up)
	TextView txtUp;

	@BindView(R.id.txt_label_down)
	TextView txtDown;

	@BindView(R.id.btn_cancel)
	Button btnCancel;

	/**
	 * These are kept so releaseBindings can drop them. behavior stays null until attachBottomSheet
	 * finds a BottomSheetBehavior, and hideSheet does nothing while it is null.
	 */
	private BottomSheetBehavior.BottomSheetCallback behaviorCallback;
	private BottomSheetBehavior behavior;

	/**
	 * Set at the end of setupDialog and never cleared in this class.
	 */
	private boolean shown;
	/**
	 * True from newInstance until hideSheet runs. The show listener checks it, so a hide requested
	 * before the sheet appeared still takes effect.
	 */
	private boolean keepShown;
	private CancelListener cancelListener;

	private String upText;
	private String downText;

	/**
	 * A null up or down label hides that label in setupDialog, and a null listener hides the
	 * cancel button.
	 */
	public static LoadingDialog newInstance(String up, String down, CancelListener cancelListener)
	//------------------------------------------------------------------------------------------------------------------
	{
		LoadingDialog dialog = new LoadingDialog();
		dialog.upText = up;
		dialog.downText = down;
		dialog.cancelListener = cancelListener;
		dialog.keepShown = true;

		return dialog;
	}

	/**
	 * The sheet's behavior sits on the layout params of the content view's parent, which is a
	 * CoordinatorLayout child, so this must run after setContentView. With any other kind of
	 * params it returns without pinning the sheet.
	 */
	private void attachBottomSheet(LinearLayout contentView)
	//------------------------------------------------------------------------------------------------------------------
	{
		ViewGroup.LayoutParams params = ((View) contentView.getParent()).getLayoutParams();
		if (!(params instanceof CoordinatorLayout.LayoutParams)) {return;}

		CoordinatorLayout.Behavior behavior =
				((CoordinatorLayout.LayoutParams) params).getBehavior();

		if (behavior != null && behavior instanceof BottomSheetBehavior) {
			// Dragging the sheet snaps it back to the expanded state
			behaviorCallback = new BottomSheetBehavior.BottomSheetCallback()
			{
				@Override
				public void onStateChanged(@NonNull View bottomSheet, int newState)
				//------------------------------------------------------------------------------------------------------------------
				{
					if (newState == BottomSheetBehavior.STATE_DRAGGING) {
						LoadingDialog.this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
					}
				}

				@Override
				public void onSlide(@NonNull View bottomSheet, float slideOffset)
				//------------------------------------------------------------------------------------------------------------------
				{

				}
			};

			// The sheet is forced expanded and made not hideable, so the user cannot swipe it
			// away; only hideSheet closes it.
			this.behavior = (BottomSheetBehavior) behavior;
			this.behavior.addBottomSheetCallback(behaviorCallback);
			((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
			((BottomSheetBehavior) behavior).setHideable(false);
		}
	}

	private void setupCancelButton()
	//------------------------------------------------------------------------------------------------------------------
	{
		// Without a listener the button is removed, which leaves the user no control that closes
		// the sheet.
		if (this.cancelListener == null) {
			btnCancel.setVisibility(View.GONE);
		} else {
			btnCancel.setVisibility(View.VISIBLE);
			btnCancel.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				//--------------------------------------------------------------------------------------------------------------
				{
					// The listener runs before hideSheet, so it is called while the dialog is
					// still open.
					cancelListener.onCancel();
					hideSheet();
				}
			});
		}
	}

	protected void updateProgress(SmoothProgressBar progressBar, int progress, int max)
	//------------------------------------------------------------------------------------------------------------------
	{
		if (progressBar.getVisibility() != View.VISIBLE) {
			progressBar.setVisibility(View.VISIBLE);
		}

		// Both values zero means the length is unknown. For example, (0, 0) makes the bar
		// indeterminate, while (0, 10) shows a determinate bar at 0 of 10. The max is set before
		// the progress, so a move such as 5/10 to 15/20 is not clamped to the old maximum.
		if (progress == 0 && max == 0) {
			progressBar.setIndeterminate(true);
		} else {
			progressBar.setIndeterminate(false);
			progressBar.setMax(max);
			progressBar.setProgress(progress);
		}
	}

	/**
	 * Clears the view references and callbacks. The progress methods need the bound views, so no
	 * progress call may follow this one.
	 */
	public void releaseBindings()
	//------------------------------------------------------------------------------------------------------------------
	{
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
		behaviorCallback = null;
		behavior = null;
		cancelListener = null;
		upText = null;
		downText = null;
	}

	public void showUpProgress(String text, int progress, int max)
	//------------------------------------------------------------------------------------------------------------------
	{
		// Makes the label visible even if setupDialog hid it because the initial label was null.
		txtUp.setText(text);
		txtUp.setVisibility(View.VISIBLE);
		updateProgress(spbUp, progress, max);
	}

	public void showDownProgress(String text, int progress, int max)
	//------------------------------------------------------------------------------------------------------------------
	{
		txtDown.setText(text);
		txtDown.setVisibility(View.VISIBLE);
		updateProgress(spbDown, progress, max);
	}

	@Override
	public void setupDialog(Dialog dialog, int style)
	//------------------------------------------------------------------------------------------------------------------
	{
		super.setupDialog(dialog, style);

		FragmentActivity activity = getActivity();
		LayoutInflater inflater = activity.getLayoutInflater();

		// Inflated without a parent, because the dialog becomes its container through
		// setContentView below.
		LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.dialog_progress, null, false);

		// Binding must come before the label and bar code below, which all use the injected
		// fields.
		unbinder = ButterKnife.bind(this, contentView);

		if (upText != null) {
			txtUp.setText(upText);
			txtUp.setVisibility(View.VISIBLE);
		} else {
			txtUp.setVisibility(View.GONE);
		}

		// The upper bar always starts indeterminate and animating; a later update with a nonzero
		// value switches it to determinate.
		spbUp.setIndeterminate(true);
		spbUp.progressiveStart();

		// The lower label and bar are shown only when a lower label was given at creation. Later
		// down-progress calls make the bar visible through updateProgress.
		if (downText != null) {
			txtDown.setText(downText);
			txtDown.setVisibility(View.VISIBLE);
			spbDown.setVisibility(View.VISIBLE);
			spbDown.setIndeterminate(true);
			spbDown.progressiveStart();
		} else {
			txtDown.setVisibility(View.GONE);
			spbDown.setVisibility(View.GONE);
			spbDown.setIndeterminate(true);
			spbDown.progressiveStart();
		}

		dialog.setContentView(contentView);
		// Neither the back action nor a touch outside cancels, so the sheet closes only through
		// hideSheet or a dismiss call.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialog)
			//----------------------------------------------------------------------------------------------------------
			{
				// Honours a hide that was requested before the sheet became visible.
				if (!keepShown) {
					hideSheet();
				}
			}
		});

		// Runs after setContentView so the content view already has its sheet parent.
		attachBottomSheet(contentView);
		setupCancelButton();

		shown = true;
	}

	public void hideSheet()
	//------------------------------------------------------------------------------------------------------------------
	{
		// Cleared first, so a show listener that fires later also closes the sheet.
		keepShown = false;

		// Dismisses only when attachBottomSheet has found the behavior and the sheet is not in the
		// hidden state.
		if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
			behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			dismiss();
		}

	}

	private void addProgress(SmoothProgressBar progressBar, int delta)
	//------------------------------------------------------------------------------------------------------------------
	{
		// Adds to the bar's current value and keeps its maximum. For example, 3 of 10 plus a delta
		// of 2 gives 5 of 10.
		updateProgress(progressBar, progressBar.getProgress() + delta, progressBar.getMax());
	}

	public void addUpProgress(String text, int delta)
	//------------------------------------------------------------------------------------------------------------------
	{
		txtUp.setText(text);
		txtUp.setVisibility(View.VISIBLE);

		addProgress(spbUp, delta);
	}

	public void addDownProgress(String text, int delta)
	//------------------------------------------------------------------------------------------------------------------
	{
		txtDown.setText(text);
		txtDown.setVisibility(View.VISIBLE);
		addProgress(spbDown, delta);
	}

	/**
	 * Reports whether setupDialog has run, not whether the sheet is currently visible.
	 */
	public boolean isShown()
	//------------------------------------------------------------------------------------------------------------------
	{
		return shown;
	}

	public interface CancelListener
	//----------------------------------------------------------------------------------------------------------------------
	{
		void onCancel();
	}


}
