/*
 * Shows an editable form for one record, then sends it or stores it locally. onCreateView reads
 * the type, group and item ids from the arguments and asks FormFactory for a presenter. It records
 * which optional RowController roles that presenter also implements, then builds the view and
 * registers this fragment as its focus, row-change and validation listener. Sending runs
 * validateAndSend and then sendFormData, which hands the value to the presenter's loadRow and
 * clears the form on success. Results from launched activities arrive in onActivityResult, where
 * the report role may claim them before the picker and activity codes are handled.
 */
package form.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.barcode.BarcodeResultProcessor;
import app.contact.ContactException;
import app.valnevo.notify.ErrorHandler;
import app.forms.FormFactory;
import app.forms.RowController;
import app.invoice2.InvoiceRecord;
import app.navigation.AppNavigator;
import service.BaseServiceException;
import app.sync4.TableSyncManager;
import app.ui.SnackbarHelper;
import app.util.AndroidUtils;
import app.util.LogUtils;

import documents.DocumentType;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.fragment.BaseFragment;
import sk.belvifen.valnevo.mvc.view.form.FormView;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

import view.ActivatableView;

public class FormFragment<T extends InvoiceRecord> extends BaseFragment
    implements FormView.ValueValidator<T>,
               FormViewWithListeners.RowChangeListener,
               FormViewWithListeners.FocusListener {

  private static final String SOURCE_NAME = "FRG:FormFragment";

  /**
   * Request codes for the picker opened by validate and for the plain activity case; onFocus can
   * also produce these same values.
   */
  private static final int REQUEST_CODE_PICKER = 1;
  private static final int REQUEST_CODE_ACTIVITY = 2;

  private ErrorHandler dialogHelper;

  private FormViewWithListeners<T> formView;
  private FormFactory<T> formPresenter;

  /**
   * Each of these is null unless the presenter implements the matching interface. The code either
   * checks for null first or runs only after such a check.
   */
  private RowController.SelectionController<T> choiceHandler;
  private RowController.ReportController<T> intentHandler;
  private RowController.LockableController<T> lockHandler;

  private AppNavigator formLogger;

  /**
   * Set from the activity in onAttach and cleared in onDetach; clearForm calls it, so clearing the
   * form needs an attached activity.
   */
  private StateListener hostListener;

  /**
   * Record id from the arguments, passed to both loadRow and getDisplayText so sending and local
   * saving target the same record.
   */
  private long itemId;

  public interface StateListener {

    void setEnabled(boolean enabled);
  }

  public static <U extends InvoiceRecord> FormFragment<U> newInstance(DocumentType type, long id, long group) {
    Bundle args = createFragmentArguments(type, id, group);
    // Create fragment instance
    FormFragment<U> fragment = new FormFragment<>();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Verifies the activity implements StateListener before the cast on the next line.
    checkActivityImplements(StateListener.class);
    this.hostListener = ((StateListener) getActivity());
  }

  @Override public void onDetach() {
    this.hostListener = null;
    super.onDetach();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Get data from arguments
    requireArguments("KEY_TYPE");
    setHasOptionsMenu(true);
    DocumentType type = getType();
    long groupId = getGroupId();
    this.itemId = getItemId();

    this.formLogger = new AppNavigator();
    this.formPresenter = FormFactory.Factory.create(getActivity(), type, groupId, this.itemId);

    if (this.formPresenter instanceof RowController.SelectionController) {
      this.choiceHandler = (RowController.SelectionController<T>) this.formPresenter;
    }
    if (this.formPresenter instanceof RowController.ReportController) {
      this.intentHandler = (RowController.ReportController<T>) this.formPresenter;
    }
    if (this.formPresenter instanceof RowController.LockableController) {
      this.lockHandler = (RowController.LockableController<T>) this.formPresenter;
    }

    // Create form composite view
    this.formView = this.formPresenter.createView(inflater, container, this.formPresenter.newItem());

    this.formView.setFocusListener(this);
    this.formView.setRowChangeListener(this);
    this.formView.setValueValidator(this);

    // Only editable forms get a done callback, so a non-editable form never sends from a row's
    // done action.
    if (this.formPresenter.isEditable()) {
      this.formView.setDoneCallback((row, text) -> {
        return onSendRequested(row, text);
      });
    }

    // Setup Helper
    this.dialogHelper = new ErrorHandler(getContext());

    return this.formView.getRootView();
  }

  @Override public void onDestroyView() {
    // Both references are dropped here, which is why the send callbacks check formView for null
    // before touching the form.
    this.formPresenter = null;

    this.formView.onDestroyView();
    this.formView = null;

    super.onDestroyView();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.send, menu);
    menuInflater.inflate(R.menu.check, menu);

    // Without a lock role the check item keeps its inflated state; with one, its visibility, title
    // and icon follow the current lock state.
    if (this.lockHandler != null) {
      // Update lock status
      RowController.LockableController.LockState lockState = this.lockHandler.getLockState();
      updateLockMenuItem(menu.findItem(R.id.action_check), lockState);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // This local holds the menu item id and hides the itemId field that holds the record id.
    int itemId = item.getItemId();

    if (itemId == R.id.action_check) {

      if (this.lockHandler != null) {
        // Check if we can toggle lock status and store form data
        handleLockAction(item);
      } else {
        // Save form data if possible
        saveFormData();
      }
      return true;
    } else if (itemId == R.id.action_send) {
      // navigate false makes a failed send offer a retry dialog instead of storing the data
      // locally.
      validateAndSend(false);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Send request received from a form row.
   *
   * @param rowId The row id
   * @param text The row text
   * @return always true
   */
  private boolean onSendRequested(int rowId, CharSequence text) {
    // navigate true means a failed send falls back to storing the form locally through
    // saveFormData.
    validateAndSend(true);

    return true;
  }

  private void validateAndSend(boolean navigate) {
    // Focus is cleared before the validity check; an invalid form stops here and nothing is sent.
    this.formView.clearFocus();
    if (!this.formView.isValid()) {
      return;
    }

    sendFormData(this.formView.getValue(), navigate);
  }

  @Override public void onItemSelected(int row, SpinnerRowViewMvc.SpinnerItem selectedItem) {
    // createRow may return null, in which case the form keeps its current value.
    final T item = this.formPresenter.createRow(row, selectedItem);
    if (item != null) {
      this.formView.bindValue(item);
    }
  }

  /**
   * Returns false when there is no selection role or it offers no selection for this row.
   * Otherwise it opens the detail list with the row text and returns true once the picker is
   * started.
   */
  @Override public boolean validate(final T record, int row, CharSequence text) {
    if (this.choiceHandler == null) {
      // Unable to show form selection dialog
      return false;
    }

    final RowController.SelectionController.SelectionResult selection = this.choiceHandler.getSelection(record, row);
    if (selection == null) {
      return false;
    }

    // Open app activity
    final Intent pickerIntent = this.formLogger.openDetailList(
        requireActivity(), selection.getTable(), selection.getId(), text.toString(), selection.getName());
    startActivityForResultSafely(pickerIntent, REQUEST_CODE_PICKER);
    return true;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The report role is asked about every request code first, so any code it recognizes is
    // handled here and never reaches the switch below.
    if (this.intentHandler != null) {
      final RowController.ReportController.ReportInfo reportInfo = this.intentHandler.getReport(requestCode);
      if (reportInfo != null) {
        // Handle report record response
        final BarcodeResultProcessor processor = new BarcodeResultProcessor();
        // Get data content from result intent and handle barcode result
        final String result = processor.process(requireActivity(), resultCode, data, reportInfo.form);
        // A null result from the processor ends handling without calling super.
        if (result == null) {
          return;
        }
        // Printed reports pass the scanned text to validate, which opens the picker. Otherwise the
        // text goes into the row only if that row is an EditTextRowMvc.
        if (reportInfo.printed) {
          validate(formView.getValue(), reportInfo.index, result);
        } else {
          // Handle barcode as text input
          ActivatableView row = this.formView.getItemById(reportInfo.index);
          if (row instanceof EditTextRowMvc) {
            EditTextRowMvc editRow = (EditTextRowMvc) row;
            editRow.setText(result.trim());
            editRow.refresh();
            editRow.setSelection(result.length());
          }
        }
        return;
      }
    }

    switch (requestCode) {
      case REQUEST_CODE_PICKER: {
        if (this.choiceHandler != null) {
          // Only result code 2 counts as a selection; any other code falls through to super.
          if (resultCode == 2) {
            // Value selected
            DocumentType type = data.getParcelableExtra("KEY_TYPE");
            long groupId = data.getLongExtra("KEY_ITEM_ID", 0L);

            // Pass result to selection controller
            this.choiceHandler.setSelection(type, groupId);
            T item = this.choiceHandler.newItem();
            this.formView.bindValue(item);

            // The keyboard is hidden only when binding changed the form and the fragment still has
            // a view.
            if (this.formView.isModified() && getView() != null) {
              // Hide keyboard from view
              AndroidUtils.hideKeyboardFor(requireContext(), getView().findFocus());
            }
            // We handled result code
            return;
          }
        }
        break;
      }
      case REQUEST_CODE_ACTIVITY: {
        // Refresh menu state after activity ended
        requireActivity().invalidateOptionsMenu();
        break;
      }
      default:
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public boolean handleBackPress(boolean navigate) {
    // Asks for confirmation only when the presenter allows deleting and the form has changes.
    // Returning true consumes the press, and the dialog's positive button then clears the form and
    // disables the host.
    if (formPresenter.isDeletable() && formView.isModified()) {
      // Data modified - ask before closing
      showEmptyDialog();
      return true;
    }
    return super.handleBackPress(navigate);
  }

  @Override public void onFocus(int row) {
    if (this.intentHandler == null) {
      return;
    }
    Intent reportIntent = this.intentHandler.getReportIntent(row);
    if (reportIntent == null) {
      return;
    }
    // Derives the request code from the report count: a count of 0 gives 2, the same value as
    // REQUEST_CODE_ACTIVITY, and a count of 3 gives 3. onActivityResult asks getReport about this
    // code before its switch.
    int reportCount = this.intentHandler.getReportCount(row);
    int requestCode = (reportCount == 0) ? 2 : reportCount;

    startActivityForResultSafely(reportIntent, requestCode);
  }

  // ---------------------------------------------
  // --- Form data helper methods ----------------
  // ---------------------------------------------

  @Override public CharSequence format(T record, int row, CharSequence value) {
    // The presenter alone decides the error text shown for a row value.
    return this.formPresenter.getInputError(record, row, value);
  }

  private void sendFormData(final T formItem, final boolean navigate) {
    // Progress is hidden again on each outcome that still has an activity, and also in the
    // ContactException path below.
    showProgress(getString(R.string.dialog_loading_sending), null, null);
    try {
      this.formPresenter.loadRow(this.itemId, formItem, new TableSyncManager.ResultListener() {
        @Override public void onSuccess(int modified) {
          if (getActivity() == null) {
            // Fragment is no longer attached
            return;
          }

          hideProgress();
          showSendSuccess();
          if (formView == null) {
            return;
          }

          // Remove form data
          clearForm(true);
        }

        @Override public void onError(BaseServiceException error) {
          if (getActivity() == null) {
            // Fragment is no longer attached
            return;
          }

          hideProgress();
          if (formView == null) {
            return;
          }
          if (navigate) {
            // Store the data locally instead
            saveFormData();
          } else {
            dialogHelper.showErrorWithAction(getActivity(), error, R.string.form_error_send, () -> resend(formItem));
          }
        }

        // The retry sends with navigate false, so repeated failures keep offering a retry rather
        // than falling back to a local save.
        private void resend(InvoiceRecord formItem) {
          sendFormData((T) formItem, false);
        }
      });
    } catch (ContactException ex) {
      // Hides the progress shown above before logging and reporting the error.
      hideProgress();
      LogUtils.logError(SOURCE_NAME, "Error while sending form data: " + ex.getMessage());
      dialogHelper.showError(getActivity(), ex, R.string.form_error_send);
    }
  }

  // ---------------------------------------------
  // --- Helper methods --------------------------
  // ---------------------------------------------

  /**
   * Validate form content and store form data
   */
  private void saveFormData() {
    this.formView.clearFocus();
    if (!this.formView.isValid()) {
      // There are errors - data can not be saved
      return;
    }

    try {
      T formItem = formView.getValue();

      // Update record
      this.formPresenter.getDisplayText(this.itemId, formItem);

      // Remove form data
      clearForm(true);

    } catch (ContactException ex) {
      LogUtils.logError(SOURCE_NAME, "Error while storing form data: " + ex.getMessage());
      dialogHelper.showError(getActivity(), ex, R.string.form_error_save);
    }
  }

  private void showSendSuccess() {
    // Display send success
    new SnackbarHelper.SnackbarBuilder(getActivity())
        .setBackgroundType(3)
        .setDuration(-2)
        .setMessageRes(R.string.form_send_success)
        .show();
  }

  private void clearForm(boolean enable) {
    // Clear form view
    this.formView.clear();
    // Tells the host whether editing is enabled: true after a send or save, false after the
    // discard dialog.
    this.hostListener.setEnabled(enable);
  }

  // Manage lock status

  private void handleLockAction(final MenuItem item) {
    try {
      // Try to check or toggle lock
      this.lockHandler.checkLock();

      // Update lock icon state
      RowController.LockableController.LockState lockState = this.lockHandler.getLockState();
      updateLockMenuItem(item, lockState);

    } catch (RowController.LockableController.LockException ex) {
      // The exception's code and position become the dialog's title and message.
      AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
          .setTitle(ex.code)
          .setMessage(ex.position)
          .setPositiveButton(android.R.string.ok, (dialog, which) -> onLockDialogClick(ex, item, dialog, which));

      // A cancel button is added only when the exception carries a listener.
      if (ex.listener != null) {
        builder.setNegativeButton(android.R.string.cancel, null);
      }

      builder.show();
    }
  }

  private void onLockDialogClick(RowController.LockableController.LockException ex, MenuItem item,
                                 DialogInterface dialog, int which) {
    // Without a listener, OK only dismisses the dialog; with one, the listener runs and then the
    // menu item is refreshed from the current lock state.
    if (ex.listener != null) {
      ex.listener.onEvent();

      // Update lock state on menu items
      RowController.LockableController.LockState lockState = this.lockHandler.getLockState();
      updateLockMenuItem(item, lockState);
    }
  }

  private void updateLockMenuItem(MenuItem item, RowController.LockableController.LockState lockState) {
    // DISABLED hides the item and leaves the form's enabled state untouched, LOCKED disables the
    // form, and any other state shows the lock action and enables the form.
    switch (lockState) {
      case DISABLED:
        item.setVisible(false);
        break;
      case LOCKED:
        item.setVisible(true);
        item.setTitle(R.string.action_open);
        item.setIcon(R.drawable.ic_lock_outline_white_24_vec);
        // Content disabled
        this.formView.setEnabled(false);
        break;
      default:
        item.setVisible(true);
        item.setTitle(R.string.action_lock);
        item.setIcon(R.drawable.ic_check_white_24_vec);
        // Content enabled
        this.formView.setEnabled(true);
    }
  }
  // Manage form clear (empty) state

  private void showEmptyDialog() {
    // Both buttons share one listener, which acts only on the positive button.
    DialogInterface.OnClickListener listener = (dialog, which) -> onEmptyDialogClick(dialog, which);
    new AlertDialog.Builder(requireContext())
        .setTitle(R.string.form_dialog_empty_title)
        .setMessage(R.string.form_dialog_empty_message)
        .setPositiveButton(R.string.form_dialog_empty_positive, listener)
        .setNegativeButton(R.string.form_dialog_empty_negative, listener)
        .show();
  }

  private void onEmptyDialogClick(DialogInterface dialog, int which) {
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // Disable edit state for clear
      clearForm(false);
    }
  }
}
