/*
 * Shows a bottom-sheet dialog that edits an OptionList through a form view with a numeric
 * keyboard, an optional three-button bar and a row of label buttons. The factory methods store the
 * Mode in the arguments and keep the controller and result listener in fields; setupDialog then
 * builds the form from the controller's newItem() and registers this dialog as its validator,
 * filter, change and focus listener. Key presses edit the focused row's text and report it to an
 * ItemSetter controller, while the OK, confirm, validation and filter paths all end in commitEdit,
 * which reports the value and dismisses. Optional controller abilities are found with instanceof
 * checks on RowController sub-interfaces, and focusing a row can start an activity whose result is
 * written back into that row.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.barcode.BarcodeResultProcessor;
import app.barcode.BundleValidator;
import app.valnevo.screens.FeedbackListener;
import app.valnevo.screens.VibrationHelper;
import app.form.edit.DelegatingRow;
import app.form.edit.TextEditor;
import app.form.edit.WeightedLinearRow;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.util.LogUtils;
import app.vibration.VibrationProvider;
import formgroup.FormCallbacks;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.button.TripleButtonViewMvc;
import sk.belvifen.valnevo.mvc.view.button.TripleButtonViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.FormDialogViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.FormView;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.KeyboardButtonRowViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboard;
import sk.belvifen.valnevo.mvc.view.keyboard.NumericKeyboardImpl;
import view.ActivatableView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class KeyboardFormDialog extends BottomSheetDialogFragment implements NumericKeyboard.KeyListener,
		FormView.ValueValidator<OptionList>, FormView.ValueFilter<OptionList>,
		FormView.ValueChangeListener<OptionList>, TripleButtonViewMvc.TripleButtonListener,
		FormViewWithListeners.FocusListener, FeedbackListener {

	/**
	 * Used by both getMode and checkArguments, so a missing MODE argument fails with the same text
	 * either way.
	 */
	private static final String missingArgsMessage = KeyboardFormDialog.class.getSimpleName()
			+ " was not provided with required arguments";
	/**
	 * Assigned only in createInstance and cleared in onDismiss; it is not in the arguments Bundle,
	 * so a fragment recreated by the framework has none, and createDialogView then returns null
	 * and the dialog dismisses itself.
	 */
	private RowController<OptionList> formController;
	private ResultListener resultListener;
	private BottomSheetBehavior<View> sheetBehavior;
	private FormView<OptionList> formView;
	private FormCallbacks controlsView;
	/**
	 * Non-null only when the controller implements ReportController; onActivityResult and onFocus
	 * treat null as having no external-activity support.
	 */
	private RowController.ReportController<OptionList> activityResultHandler;
	/**
	 * Non-null only for ItemSetter controllers; it receives the row text after every key press and
	 * long-press delete.
	 */
	private RowController.ItemSetter<OptionList> changeListener;

	/**
	 * Arrows are hidden when there are no active rows, and reset is called for zero or one; for
	 * example, a count of 1 shows the arrows and also resets.
	 */
	private NumericKeyboard createKeyboard(LayoutInflater inflater, int activeRowsCount) {
		final NumericKeyboardImpl keyboard = new NumericKeyboardImpl(inflater, null);
		keyboard.setListener(this);
		keyboard.setArrowsVisible(activeRowsCount != 0);
		if (activeRowsCount <= 1) {
			keyboard.reset();
		}
		return keyboard;
	}

	/**
	 * Throws when there are no arguments; the cast assumes the MODE entry was written by one of
	 * the factory methods.
	 */
	private Mode getMode() {
		if (getArguments() == null) {
			throw new IllegalStateException(missingArgsMessage);
		}
		return (Mode) getArguments().getSerializable("MODE");
	}

	/**
	 * Returns null when the model has no labels, so the form gets no label row. Each label gets an
	 * equal weight, for example 4 labels give 0.25 each, and the buttons follow the map's
	 * iteration order.
	 */
	private WeightedLinearRow createFieldRows(LayoutInflater inflater, OptionList model) {
		final Map<Integer, String> labels = model.getLabels();
		if (labels == null) {
			return null;
		}
		final float[] rowWeights = new float[labels.size()];
		Arrays.fill(rowWeights, 1f / rowWeights.length);
		List<ActivatableView> labelRows = new ArrayList<>(labels.size());
		for (Map.Entry<Integer, String> entry : labels.entrySet()) {
			labelRows.add(new KeyboardButtonRowViewMvcImpl(inflater, null, entry.getKey(), entry.getValue()));
		}
		return new WeightedLinearRow(inflater, null, 0, rowWeights, labelRows);
	}

	/**
	 * Returns null in KEYBOARD_ONLY mode, so the form is built without buttons and this dialog is
	 * not registered as their listener.
	 */
	private TripleButtonViewMvc createControlButtons(LayoutInflater inflater) {
		if (getMode() != Mode.CONTROL_BTNS) {
			return null;
		}
		final TripleButtonViewMvc buttons = new TripleButtonViewMvcImpl(inflater, null);
		buttons.registerListener(this);
		return buttons;
	}

	/**
	 * The controller and listener travel in fields, not in the Bundle; only the mode is saved as
	 * an argument.
	 */
	public static KeyboardFormDialog newKeyboardInstance(RowController<OptionList> listener, ResultListener resultListener) {
		final Bundle args = new Bundle();
		args.putSerializable("MODE", Mode.KEYBOARD_ONLY);
		return createInstance(args, listener, resultListener);
	}

	public static KeyboardFormDialog newControlButtonsInstance(RowController<OptionList> listener,
	                                                           ResultListener resultListener) {
		final Bundle args = new Bundle();
		args.putSerializable("MODE", Mode.CONTROL_BTNS);
		return createInstance(args, listener, resultListener);
	}

	/**
	 * Each call creates a new player, which releases itself once playback completes.
	 */
	private void playInvalidSound() {
		final MediaPlayer player = MediaPlayer.create(getContext(), R.raw.invalid_selection);
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}

	/**
	 * Has an effect only for ItemCopier controllers: it rebinds the form to the controller's copy.
	 * The keyboard path passes true and the control-button path passes false.
	 */
	private void applyEdit(boolean active) {
		if (formController instanceof RowController.ItemCopier) {
			final OptionList model = formView.getValue();
			final OptionList updated = ((RowController.ItemCopier<OptionList>) formController).copyItem(model, active);
			formView.bindValue(updated);
		}
	}

	/**
	 * With no active rows it calls onAttach and then onDismiss on the controls and returns without
	 * expanding the sheet; otherwise the mode picks the finish path. controlsView must already be
	 * set by the caller.
	 */
	private void setupControls(int activeRowsCount) {
		if (activeRowsCount == 0) {
			controlsView.onAttach();
			controlsView.onDismiss();
			return;
		}
		switch (getMode()) {
			case KEYBOARD_ONLY:
				finishKeyboardEdit();
				break;
			case CONTROL_BTNS:
				finishControlsEdit();
				break;
		}
	}

	/**
	 * The arguments are checked before any view is built. A null view means there is no
	 * controller, and the dialog dismisses at once.
	 */
	private void setupDialogContent(final Dialog dialog) {
		checkArguments();
		final View view = createDialogView();
		if (view == null) {
			dismiss();
			return;
		}
		dialog.setContentView(view);
		setSoftInputHidden(dialog);
		// Must run after setContentView, because BottomSheetBehavior.from needs the view's parent
		// inside the sheet container.
		configureSheet(view, ((FormDialogViewMvcImpl) formView).getMeasuredHeight());
	}

	private void configureSheet(View view, int peekHeight) {
		sheetBehavior = BottomSheetBehavior.from((View) view.getParent());
		sheetBehavior.setPeekHeight(peekHeight);
		// Skipping the collapsed state means hiding the sheet goes straight from expanded to
		// hidden.
		sheetBehavior.setSkipCollapsed(true);
	}

	/**
	 * An invalid form refocuses the first editable row and keeps the dialog open with no result.
	 * The parameter never changes whether the dialog dismisses: OK and validate pass true,
	 * onConfirm and an accepted filter pass false, and it is only stored as EDITED.
	 */
	private void commitEdit(boolean dismiss) {
		formView.clearFocus();
		if (!formView.isValid()) {
			formView.focusFirstEditable();
			return;
		}
		final OptionList selection = formView.getValue();
		// Tells the receiver whether the values were confirmed by an edit action
		selection.putBoolean("EDITED", dismiss);
		resultListener.onResult(selection);
		dismiss();
	}

	/**
	 * Re-attaches and refreshes the controls, applies the copy with active false, and then expands
	 * the sheet, even when controlsView is null.
	 */
	private void finishControlsEdit() {
		if (controlsView != null) {
			controlsView.onAttach();
			controlsView.onRefresh();
			applyEdit(false);
		}
		expandSheet();
	}

	/**
	 * The mirror of finishControlsEdit: it detaches and dismisses the controls and copies the item
	 * with active true.
	 */
	private void finishKeyboardEdit() {
		if (controlsView != null) {
			controlsView.onDetach();
			controlsView.onDismiss();
			applyEdit(true);
		}
		expandSheet();
	}

	/**
	 * Rewraps any IllegalStateException from BundleValidator so that callers see
	 * missingArgsMessage.
	 */
	private void checkArguments() {
		try {
			requireModeArgument();
		} catch (IllegalStateException ex) {
			throw new IllegalStateException(missingArgsMessage);
		}
	}

	private void requireModeArgument() {
		new BundleValidator().requireKeys(getArguments(), "MODE");
	}

	/**
	 * The order matters: the model comes from newItem, every view is built from it, the listeners
	 * are set, and controlsView is assigned before setupControls, which dereferences it.
	 */
	private View createDialogView() {
		if (formController == null) {
			return null;
		}
		final OptionList model = formController.newItem();
		final LayoutInflater inflater = LayoutInflater.from(getActivity());
		final NumericKeyboard keyboard = createKeyboard(inflater, model.getActiveCount());
		final TripleButtonViewMvc controlButtons = createControlButtons(inflater);
		final WeightedLinearRow labelRows = createFieldRows(inflater, model);
		formView = new FormDialogViewMvcImpl(inflater, null, keyboard, controlButtons, labelRows, model);
		formView.setValueValidator(this);
		formView.setValueFilter(this);
		formView.setValueChangeListener(this);
		formView.setFocusListener(this);
		controlsView = (FormCallbacks) formView;
		setupControls(model.getActiveCount());
		final View view = ((FormDialogViewMvcImpl) formView).getRootView();
		view.setFocusableInTouchMode(true);
		return view;
	}

	/**
	 * The ReportController and ItemSetter abilities are cached once here, so later calls skip the
	 * instanceof checks.
	 */
	private static KeyboardFormDialog createInstance(Bundle args, RowController<OptionList> listener,
	                                                 ResultListener resultListener) {
		final KeyboardFormDialog dialog = new KeyboardFormDialog();
		dialog.setArguments(args);
		dialog.resultListener = resultListener;
		dialog.formController = listener;
		if (listener instanceof RowController.ReportController) {
			dialog.activityResultHandler = (RowController.ReportController<OptionList>) listener;
		}
		if (listener instanceof RowController.ItemSetter) {
			dialog.changeListener = (RowController.ItemSetter<OptionList>) listener;
		}
		return dialog;
	}

	/**
	 * Hides the system soft keyboard, so input comes from the NumericKeyboard.
	 */
	private void setSoftInputHidden(final Dialog dialog) {
		final Window window = dialog.getWindow();
		if (window != null) {
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
	}

	private void expandSheet() {
		if (sheetBehavior != null) {
			sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	/**
	 * Finds the focused row's editor either directly or through a DelegatingRow delegate; it
	 * returns null for any other row, which makes key edits do nothing.
	 */
	private TextEditor getActiveEditor() {
		final ActivatableView view = getCurrentRow();
		if (view instanceof TextEditor) {
			return (TextEditor) view;
		}
		if (view instanceof DelegatingRow) {
			final EditTextRowMvc row = ((DelegatingRow) view).getDelegate();
			if (row instanceof TextEditor) {
				return (TextEditor) row;
			}
		}
		return null;
	}

	private ActivatableView getCurrentRow() {
		return formView.getFocusedItem();
	}

	/**
	 * Request codes with no ReportInfo go to the superclass. A null processed result ends quietly,
	 * as does a target row that is not an EditTextRowMvc.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityResultHandler == null) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		final RowController.ReportController.ReportInfo info = activityResultHandler.getReport(requestCode);
		if (info == null) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		final String result = new BarcodeResultProcessor().process(requireActivity(), resultCode, data, info.form);
		if (result == null) {
			return;
		}
		final ActivatableView field = formView.getItemById(info.index);
		if (!(field instanceof EditTextRowMvc)) {
			return;
		}
		final EditTextRowMvc editor = (EditTextRowMvc) field;
		// The text is trimmed before it is set, and the row is refreshed before the cursor is
		// placed.
		editor.setText(result.trim());
		editor.refresh();
		editor.setSelection(result.length());
	}

	@Override
	public OptionList apply(final OptionList item, final int row) {
		// Acts as the form's value filter by handing the value to the controller's
		// adjustSelection.
		return formController.adjustSelection(item, row);
	}

	@Override
	public CharSequence format(final OptionList item, final int row, final CharSequence text) {
		// The error text for the row's input comes from the controller.
		return formController.getInputError(item, row, text);
	}

	/**
	 * Commits and dismisses only when an ItemChecker says the item is valid; it returns false for
	 * any other controller.
	 */
	@Override
	public boolean validate(final OptionList item, final int row, final CharSequence input) {
		if (formController instanceof RowController.ItemChecker) {
			if (((RowController.ItemChecker<OptionList>) formController).isItemValid(item, row)) {
				commitEdit(true);
				return true;
			}
		}
		return false;
	}

	/**
	 * Has three outcomes for ItemFilter controllers. Filter text gives error feedback, a sound and
	 * a toast, and returns null. An accepted filtered item gives DONE feedback, is bound and
	 * committed with EDITED false, and returns null. Otherwise it gives NOTIFY feedback and
	 * returns the filtered item.
	 */
	@Override
	public OptionList onValueChanged(OptionList item, final int row, final CharSequence input) {
		if (!(formController instanceof RowController.ItemFilter)) {
			return null;
		}
		final RowController.ItemFilter<OptionList> listener = (RowController.ItemFilter) formController;
		final CharSequence message = listener.getFilterText(item, row, input);
		if (message != null) {
			onFeedback(requireContext(), formController, VibrationProvider.VibrationType.ERROR);
			playInvalidSound();
			Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
			return null;
		}
		final OptionList filtered = listener.filterItem(item, row, input);
		if (listener.accepts(filtered)) {
			onFeedback(requireContext(), formController, VibrationProvider.VibrationType.DONE);
			formView.bindValue(filtered);
			commitEdit(false);
			return null;
		}
		onFeedback(requireContext(), formController, VibrationProvider.VibrationType.NOTIFY);
		return filtered;
	}

	/**
	 * A missing target activity is only logged, so the focused row stays as it was.
	 */
	protected void startActivitySafely(Intent data, int requestCode) {
		try {
			startActivityForResult(data, requestCode);
		} catch (ActivityNotFoundException ex) {
			LogUtils.logException(ex);
		}
	}

	@Override
	public void onConfirm() {
		commitEdit(false);
	}

	/**
	 * A non-null ItemUpdater result rebinds the form and ends the method; otherwise a
	 * ReportController may supply an intent for the row, which is started with the row's request
	 * code.
	 */
	@Override
	public void onFocus(int rowIndex) {
		if (formController instanceof RowController.ItemUpdater) {
			final OptionList item = formView.getValue();
			final OptionList updated = ((RowController.ItemUpdater<OptionList>) formController).updateItem(item, rowIndex);
			if (updated != null) {
				formView.bindValue(updated);
				return;
			}
		}
		if (activityResultHandler == null) {
			return;
		}
		activityResultHandler = (RowController.ReportController<OptionList>) formController;
		final Intent intent = activityResultHandler.getReportIntent(rowIndex);
		if (intent == null) {
			return;
		}
		final int requestCode = activityResultHandler.getReportCount(rowIndex);
		// Falls back to a fixed request code when the controller supplies none
		startActivitySafely(intent, requestCode == 0 ? 78523 : requestCode);
	}

	@Override
	public void onStart() {
		super.onStart();
		expandSheet();
	}

	@Override
	public void onKey(NumericKeyboard.Key key) {
		switch (key) {
			case ARROW_UP:
				formView.focusPrevious();
				return;
			case ARROW_DOWN:
				formView.focusNext();
				return;
			case OK:
				commitEdit(true);
				return;
			case NOK:
				switch (getMode()) {
					case KEYBOARD_ONLY:
						dismiss();
						break;
					case CONTROL_BTNS:
						finishControlsEdit();
						break;
				}
				return;
		}
		final TextEditor editor = getActiveEditor();
		if (editor == null) {
			return;
		}
		switch (key) {
			case DELETE:
				editor.deleteBackward();
				break;
			case DECIMAL_POINT_OR_SIGN:
				// A sign on empty or fully selected input, otherwise a single decimal comma
				if (editor.length() == 0 || editor.isAllSelected()) {
					editor.insertChar('-');
				} else if (!editor.getText().contains(",")) {
					editor.insertChar(',');
				}
				break;
			case NUMBER_0:
				editor.insertChar('0');
				break;
			case NUMBER_1:
				editor.insertChar('1');
				break;
			case NUMBER_2:
				editor.insertChar('2');
				break;
			case NUMBER_3:
				editor.insertChar('3');
				break;
			case NUMBER_4:
				editor.insertChar('4');
				break;
			case NUMBER_5:
				editor.insertChar('5');
				break;
			case NUMBER_6:
				editor.insertChar('6');
				break;
			case NUMBER_7:
				editor.insertChar('7');
				break;
			case NUMBER_8:
				editor.insertChar('8');
				break;
			case NUMBER_9:
				editor.insertChar('9');
				break;
		}
		// Empty text is reported through setItem rather than setItemText; for example, deleting
		// both digits of "12" sends setItem after the second delete.
		if (changeListener != null && editor.getText().isEmpty()) {
			changeListener.setItem(formView.getValue(), editor.getIndex());
		} else if (changeListener != null) {
			changeListener.setItemText(formView.getValue(), editor.getIndex(), editor.getText());
		}
	}

	/**
	 * The framework calls this while it creates the dialog. If the content was dismissed for lack
	 * of a controller, formView is null and the instanceof check skips the refresh.
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);
		setupDialogContent(dialog);
		if (formView instanceof FormView.DoneCallback) {
			((FormView.DoneCallback) formView).refresh();
		}
	}

	@Override
	public void onFeedback(final Context context, final Object origin, final VibrationProvider.VibrationType type) {
		VibrationHelper.vibrate(this, context, origin, type);
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		if (formView != null) {
			((FormDialogViewMvcImpl) formView).onDestroyView();
		}
		formController = null;
		formView = null;
		resultListener = null;
		sheetBehavior = null;
		controlsView = null;
		super.onDismiss(dialog);
	}

	@Override
	public void onEdit() {
		finishKeyboardEdit();
	}

	@Override
	public boolean onLongKey(NumericKeyboard.Key key) {
		final TextEditor editor = getActiveEditor();
		if (editor == null) {
			return false;
		}
		switch (key) {
			case DELETE:
				if (changeListener != null) {
					changeListener.setItem(formView.getValue(), editor.getIndex());
				}
				editor.clear();
				break;
			case DECIMAL_POINT_OR_SIGN:
				// Toggles a leading minus sign
				final String text = editor.getText();
				if (!text.isEmpty() && text.charAt(0) == '-') {
					editor.deleteAt(0);
				} else {
					editor.insertCharAt('-', 0);
				}
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public void onCancel() {
		dismiss();
	}

	/**
	 * Receives the form value with its EDITED flag set by commitEdit.
	 */
	public interface ResultListener {

		void onResult(OptionList list);
	}

	/**
	 * Stored as a Serializable under "MODE" and read back by getMode.
	 */
	enum Mode {
		KEYBOARD_ONLY,
		CONTROL_BTNS
	}

	/**
	 * Each constant fixes what isEditable returns: EDITABLE, SCANNER_EDITABLE and
	 * MULTILINE_EDITABLE return true, and the other three return false.
	 */
	public enum EditMode {
		EDITABLE(true),
		CONSTANT(false),
		SWITCHABLE(false),
		SCANNER_EDITABLE(true),
		DISABLED(false),
		MULTILINE_EDITABLE(true);
		private final boolean editable;

		EditMode(boolean editable) {
			this.editable = editable;
		}

		public boolean isEditable() {
			return editable;
		}
	}
}
