/*
 * A bottom-sheet dialog that edits a list of input rows, either with an on-screen numeric keypad
 * or with scanned codes matched against a set of ScanCode entries. newInstance stores the rows,
 * start row, scan codes, handler and result callback in fields. c creates the listeners, and
 * setupDialog then inflates the layout, adds a view per row, binds views and attaches those
 * listeners, so c must run first. Keypad keys edit a text buffer in KeypadListener, which reports
 * each change through KeypadActions to the row at currentRow. Confirm, OK and matching scans ask
 * ResultCallback.buildResult for an error string: null leads to k0, anything else shows an error
 * panel.
 */
package sk.belvifen.valnevo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Set;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.model.ScanCode;
import sk.belvifen.valnevo.utils.NumberUtils;
import sk.belvifen.valnevo.utils.ScannerTextWatcher;
import sk.belvifen.valnevo.view.rows.InputRow;
import sk.belvifen.valnevo.view.rows.EditableRow;

public class MultipleRowInputDialog extends BottomSheetDialogFragment {

    /**
     * Callbacks from the keypad back to the dialog; the implementation built in c applies each
     * action to the row at currentRow.
     */
    private interface KeypadActions {
        void moveToNext();

        void moveToPrevious();

        void onValueChanged(String value);

        void onConfirm();

        void onScanModeRequested();
    }

    /**
     * Keeps the typed text in its own buffer and, after each edit, sends the whole buffer rather
     * than just the new key to onValueChanged. The dialog clears the buffer with setText("") when
     * the active row changes or a result is rejected, so the next value is typed from scratch.
     */
    private static class KeypadListener implements View.OnClickListener, View.OnLongClickListener {
        private KeypadActions listener;
        private StringBuilder buffer;

        public KeypadListener(KeypadActions listener) {
            this.listener = listener;

            this.buffer = new StringBuilder();
        }

        /**
         * Once released, both fields are null, so this listener must receive no more clicks or
         * setText calls; the dialog calls it only from its own release.
         */
        public void release() {
            this.listener = null;
            this.buffer = null;
        }

        /**
         * Replaces the buffer without notifying the listener; callers that need the row updated
         * report the value themselves, as onLongClick does.
         */
        public void setText(String text) {
            buffer.delete(0, buffer.length());
            buffer.append(text);
        }

        @Override
        public void onClick(View v) {
            // Each digit key appends and reports the full buffer; pressing 1, 2, point, 5 reports
            // "1", "12", "12." and "12.5".
            switch (v.getId()) {
                case R.id.btn_1:
                    buffer.append("1");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_2:
                    buffer.append("2");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_3:
                    buffer.append("3");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_4:
                    buffer.append("4");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_5:
                    buffer.append("5");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_6:
                    buffer.append("6");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_7:
                    buffer.append("7");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_8:
                    buffer.append("8");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_9:
                    buffer.append("9");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_0:
                    buffer.append("0");
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_point:
                    // On an empty value the point key starts a negative number
                    if (buffer.length() == 0) {
                        buffer.append("-");
                    } else if (!buffer.toString().contains(".")) {
                        buffer.append(".");
                    }

                    listener.onValueChanged(buffer.toString());
                    break;
                // Navigation, OK and scan-mode keys leave the buffer alone; moveToNext and
                // moveToPrevious clear it themselves after switching rows.
                case R.id.btn_down:
                    listener.moveToNext();
                    break;
                case R.id.btn_delete:
                    // Delete on an empty buffer changes nothing but still reports the empty value.
                    if (buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    listener.onValueChanged(buffer.toString());
                    break;
                case R.id.btn_nok:
                    listener.onScanModeRequested();
                    break;
                case R.id.btn_up:
                    listener.moveToPrevious();
                    break;
                case R.id.btn_ok:
                    listener.onConfirm();
                    break;
                // Any other view id reports the current buffer unchanged.
                default:
                    listener.onValueChanged(buffer.toString());
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {

            // A long press on delete clears the whole value, and one on point toggles a leading
            // minus, so "12.5" becomes "-12.5" and back; any other view returns false with the
            // buffer untouched.
            int id = v.getId();
            if (id != R.id.btn_point) {
                if (id == R.id.btn_delete) {
                    setText("");
                } else {
                    return false;
                }
            } else if (buffer.length() > 0 && buffer.charAt(0) == '-') {
                buffer.replace(0, 1, "");
            } else {
                buffer.insert(0, '-');
            }

            listener.onValueChanged(buffer.toString());
            return true;
        }
    }

    /**
     * Arguments go straight into fields, not a Bundle; currentRow must be a valid index into rows,
     * and a null scanCodes turns scanning off.
     */
    public static MultipleRowInputDialog newInstance(List<InputRow> rows,
                                                     boolean startWithButtons,
                                                     int currentRow,
                                                     Set<ScanCode> scanCodes,
                                                     Handler handler,
                                                     ResultCallback resultListener) {
        MultipleRowInputDialog dialog = new MultipleRowInputDialog();
        dialog.resultListener = resultListener;
        dialog.rows = rows;
        dialog.startWithButtons = startWithButtons;
        dialog.currentRow = currentRow;
        dialog.scanCodes = scanCodes;
        dialog.handler = handler;
        return dialog;
    }

    /**
     * Created in c and cleared in release.
     */
    private KeypadListener keypadListener;
    private View.OnClickListener actionClickListener;
    private KeypadActions keypadActions;
    private ScannerTextWatcher scannerWatcher;
    private BottomSheetBehavior bottomSheet;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    /**
     * Set only by newInstance; cleared in release except startWithButtons, currentRow and
     * scanCodes.
     */
    private ResultCallback resultListener;
    private List<InputRow> rows;
    private boolean startWithButtons;
    /**
     * Index of the active row; moveToNext and moveToPrevious move it only to rows that are
     * EditableRow.
     */
    private int currentRow;
    private Set<ScanCode> scanCodes;
    private Handler handler;

    /**
     * True after the edit button shows the keypad, false after scan mode; with the add-on-scan
     * preference it decides whether a scan adds quantity or builds a result.
     */
    private boolean editMode = false;
    /**
     * True while the error panel is up; onScan ignores codes until the error button resets it.
     */
    private boolean errorShown;
    /**
     * Keypad and button visibilities saved when an error hides them; zero in both means nothing is
     * saved yet.
     */
    private int savedKeyboardVisibility;
    private int savedBottomBtnsVisibility;
    private Unbinder unbinder;

    /**
     * Filled by ButterKnife in setupDialog and set back to null when release unbinds.
     */
    @BindView(R.id.btn_1)
    Button b1;
    @BindView(R.id.btn_2)
    Button b2;
    @BindView(R.id.btn_3)
    Button b3;
    @BindView(R.id.btn_4)
    Button b4;
    @BindView(R.id.btn_5)
    Button b5;
    @BindView(R.id.btn_6)
    Button b6;
    @BindView(R.id.btn_7)
    Button b7;
    @BindView(R.id.btn_8)
    Button b8;
    @BindView(R.id.btn_9)
    Button b9;
    @BindView(R.id.btn_0)
    Button b0;
    @BindView(R.id.btn_delete)
    ImageButton bdel;
    @BindView(R.id.btn_point)
    Button bpoint;
    @BindView(R.id.btn_up)
    ImageButton bUp;
    @BindView(R.id.btn_down)
    ImageButton bDown;
    @BindView(R.id.btn_ok)
    ImageButton bOk;
    @BindView(R.id.btn_nok)
    ImageButton bNok;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.txt_scanner)
    EditText txtScanner;
    @BindView(R.id.kb_numeric)
    View keyboard;
    @BindView(R.id.bottom_btns)
    View bottomBtns;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.txt_error)
    TextView txtError;
    @BindView(R.id.btn_error)
    TextView btnError;

    /**
     * Calls super first, then release, so no rows, callbacks or view bindings remain afterwards.
     */
    @Override
    public void T() {
        super.T();
        release();
    }

    /**
     * A null result accepts the rows and calls k0; any message is shown in the error panel and the
     * keypad buffer is cleared so the next digits start a new value.
     */
    private void handleResult(String error) {
        if (error != null) {
            showErrorMessage(error);
            keypadListener.setText("");
        } else {
            k0();
        }
    }

    /**
     * Order matters: views are bound before rows and listeners use them, and the layout is set as
     * dialog content before attachBottomSheet reads its parent's layout params.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        ensureRows();
        if (rows == null) {
            return;
        }

        LayoutInflater inflater = i().getLayoutInflater();
        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.dialog_three_btn, null, false);
        unbinder = ButterKnife.bind(this, rootLayout);

        // Each row view goes in at index 0, above those added before, so rows show in reverse list
        // order above the keypad; rows A, B, C appear top to bottom as C, B, A.
        for (InputRow row : rows) {
            View inputRow = row.createView(i(), inflater, rootLayout);
            rootLayout.addView(inputRow, 0);
        }

        rows.get(currentRow).setActive(p(), true);

        dialog.setContentView(rootLayout);

        attachBottomSheet(rootLayout);

        bindClickListeners();

        bindScannerFocus(rootLayout);

        // startWithButtons picks whether confirm, cancel and edit show first; the keypad starts
        // hidden either way.
        if (startWithButtons) {
            showBottomButtons();
        } else {
            hideBottomButtons();
        }

        hideKeyboard();
        hideErrorMessage();

        // Keeps the system soft keyboard hidden so input comes from the on-screen keypad or the
        // scanner field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Reacts to a null rows list, such as after release, by calling k0.
     */
    private void ensureRows() {
        if (rows == null) {
            k0();
        }
    }

    private void attachBottomSheet(LinearLayout rootLayout) {
        // The behavior lives on the CoordinatorLayout params of the content's parent; when it is
        // not a BottomSheetBehavior, no callback is attached and bottomSheet stays null.
        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) rootLayout.getParent()).getLayoutParams()).d();
        if (behavior == null || !(behavior instanceof BottomSheetBehavior)) {
            return;
        }

        // Registers sheetCallback, so hiding or collapsing the sheet calls k0, then expands the
        // sheet.
        bottomSheet = (BottomSheetBehavior) behavior;
        bottomSheet.a(sheetCallback);
        expandSheet();
    }

    private void bindScannerFocus(LinearLayout rootLayout) {
        if (scanCodes != null) {
            // Text entering the hidden scanner field goes to the watcher created in c, which
            // passes codes to onScan.
            txtScanner.addTextChangedListener(scannerWatcher);
            txtScanner.requestFocus();
            rootLayout.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    // Keep the hidden scanner field focused so scanned input is not lost
                    if (txtScanner == oldFocus) {
                        txtScanner.requestFocus();
                    }
                }
            });
        }
    }

    /**
     * Called after each panel visibility change so the sheet goes back to the expanded state with
     * its new content.
     */
    private void expandSheet() {
        bottomSheet.c(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Only delete and point get long-click handling, matching the two ids that
     * KeypadListener.onLongClick acts on.
     */
    private void bindClickListeners() {
        btnCancel.setOnClickListener(actionClickListener);
        btnConfirm.setOnClickListener(actionClickListener);
        btnEdit.setOnClickListener(actionClickListener);

        b0.setOnClickListener(keypadListener);
        b1.setOnClickListener(keypadListener);
        b2.setOnClickListener(keypadListener);
        b3.setOnClickListener(keypadListener);
        b4.setOnClickListener(keypadListener);
        b5.setOnClickListener(keypadListener);
        b6.setOnClickListener(keypadListener);
        b7.setOnClickListener(keypadListener);
        b8.setOnClickListener(keypadListener);
        b9.setOnClickListener(keypadListener);

        bUp.setOnClickListener(keypadListener);
        bDown.setOnClickListener(keypadListener);

        bOk.setOnClickListener(keypadListener);
        bNok.setOnClickListener(keypadListener);

        bdel.setOnClickListener(keypadListener);
        bdel.setOnLongClickListener(keypadListener);

        bpoint.setOnClickListener(keypadListener);
        bpoint.setOnLongClickListener(keypadListener);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Hiding or collapsing the sheet calls k0; other states are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    k0();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        };

        actionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String error;
                switch (v.getId()) {
                    // The confirm button passes okPressed false, while the keypad OK key passes
                    // true.
                    case R.id.btn_confirm:
                        error = resultListener.buildResult(rows, false);
                        handleResult(error);
                        break;
                    case R.id.btn_cancel:
                        resultListener.onCancel();
                        k0();
                        break;
                    case R.id.btn_edit:
                        enterEditMode();
                        break;
                }
            }
        };

        keypadActions = new KeypadActions() {
            @Override
            public void moveToNext() {
                // Returns -1 only when no row is editable, so after this a valid row is always
                // activated.
                int newRow = findNextInputRow();
                if (newRow == -1) return;

                InputRow oldRowModel = rows.get(currentRow);
                oldRowModel.setActive(p(), false);

                InputRow newRowModel = rows.get(newRow);
                newRowModel.setActive(p(), true);

                currentRow = newRow;
                keypadListener.setText("");
            }

            @Override
            public void moveToPrevious() {
                int newRow = findPreviousInputRow();
                if (newRow == -1) {
                    return;
                }

                InputRow oldRowModel = rows.get(currentRow);
                oldRowModel.setActive(p(), false);

                InputRow newRowModel = rows.get(newRow);
                newRowModel.setActive(p(), true);

                currentRow = newRow;
                keypadListener.setText("");
            }

            @Override
            public void onValueChanged(String value) {
                // Only an EditableRow takes the value, but every row is refreshed either way.
                InputRow row = rows.get(currentRow);
                if (row instanceof EditableRow) {
                    ((EditableRow) row).setValue(value);
                }
                refreshRows();
            }

            @Override
            public void onConfirm() {
                String error = resultListener.buildResult(rows, true);
                handleResult(error);
            }

            @Override
            public void onScanModeRequested() {
                enterScanMode();
            }
        };

        keypadListener = new KeypadListener(keypadActions);

        final boolean autoAdd = MKValnevoApplication.getInstance().getPreferences().isAddQuantityOnScan();
        final int scale = MKValnevoApplication.getInstance().getSettings().getQuantityScale();

        // The scanner watcher exists only when scan codes were given; bindScannerFocus checks the
        // same condition before using it.
        if (scanCodes != null) {
            scannerWatcher = new ScannerTextWatcher(handler, new ScannerTextWatcher.ScanListener() {
                @Override
                public void onScan(String code) {
                    // While an error is shown the scan is dropped, yet the field is still cleared
                    // below.
                    if (!errorShown) {
                        if (scanCodes != null) {
                            boolean found = false;

                            // Compares the trimmed scanned text with each code exactly; the loop
                            // keeps going after a match, so each ScanCode with that code acts
                            // once.
                            for (ScanCode scanCode : scanCodes) {
                                if (scanCode.getCode().equals(code.trim())) {

                                    // In edit mode a scan adds the code's quantity to the current row
                                    if (autoAdd && editMode) {
                                        // Casts the current row to EditableRow and adds the code's
                                        // quantity: a value of 2 plus quantity 3 gives 5,
                                        // formatted with the quantity scale.
                                        EditableRow row = (EditableRow) rows.get(currentRow);
                                        double value = NumberUtils.parseDouble(row.getValue());
                                        value += scanCode.getQuantity();

                                        row.setValue(NumberUtils.format(value, scale));
                                        refreshRows();

                                        keypadListener.setText("");

                                        // Reaching the row's target, e.g. 5 against a target of 5,
                                        // plays the shorter pattern from vibrate2.
                                        if (value >= row.getTargetValue()) {
                                            vibrate2(false);
                                        }
                                    } else {
                                        // Otherwise a scan acts like confirming, with okPressed
                                        // true only while the keypad is visible.
                                        String error = resultListener.buildResult(rows, keyboard.getVisibility() == View.VISIBLE);
                                        handleResult(error);
                                    }

                                    found = true;
                                }
                            }

                            // An unknown code shows an error message built from the scanned text.
                            if (!found) {
                                showErrorMessage(getString(R.string.obj_label_error_scan, code));
                            }
                        }
                    }

                    // The watcher is detached while the field is cleared so the clearing is not
                    // seen as new scanner input.
                    txtScanner.removeTextChangedListener(scannerWatcher);
                    txtScanner.setText("");
                    txtScanner.addTextChangedListener(scannerWatcher);
                }
            });
        }
    }

    /**
     * Rows whose view has no holder are skipped.
     */
    private void refreshRows() {
        ensureRows();
        for (InputRow row : rows) {
            if (row.getHolder() != null) {
                row.getHolder().refresh();
            }
        }
    }

    /**
     * Unbinds views, releases each row, the keypad listener and the scanner watcher, then nulls
     * the callbacks, listeners, sheet and handler; the dialog handles no input after this.
     */
    private void release() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if (rows != null) {
            for (InputRow row : rows) {
                row.release();
            }
        }
        rows = null;

        if (keypadListener != null) {
            keypadListener.release();
            keypadListener = null;
        }

        if (scannerWatcher != null) {
            scannerWatcher.release();
            scannerWatcher = null;
        }

        resultListener = null;
        sheetCallback = null;
        keypadActions = null;
        actionClickListener = null;
        bottomSheet = null;
        handler = null;
    }

    /**
     * Makes all rows editable and swaps the action buttons for the keypad; with the add-on-scan
     * preference, scans then add quantity to the current row.
     */
    private void enterEditMode() {
        ensureRows();
        for (InputRow row : rows) {
            row.setEditable(true);
        }
        showKeyboard();
        hideBottomButtons();
        editMode = true;
    }

    /**
     * Reverses edit mode: rows become read-only, action buttons return and scans build a result.
     */
    private void enterScanMode() {
        ensureRows();
        for (InputRow row : rows) {
            row.setEditable(false);
        }
        showBottomButtons();
        hideKeyboard();
        editMode = false;
    }

    /**
     * Walks forward with wraparound: with 5 rows and currentRow 3 it tries 4, 0, 1, 2, then 3
     * itself, returning the first EditableRow or -1.
     */
    private int findNextInputRow() {
        int newRow;
        for (int i = 1; i <= rows.size(); i++) {
            newRow = (currentRow + i) % rows.size();
            if (rows.get(newRow) instanceof EditableRow) {
                return newRow;
            }
        }
        return -1;
    }

    /**
     * Java's % keeps the dividend's sign, so negative remainders are shifted up by the row count:
     * with 5 rows and currentRow 1, i=2 gives -1, mapped to 4.
     */
    private int findPreviousInputRow() {
        int tmpRedux;
        int tmp;
        for (int i = 1; i <= rows.size(); i++) {
            tmpRedux = (currentRow - i) % rows.size();
            tmp = tmpRedux >= 0 ? tmpRedux : tmpRedux + rows.size();
            if (rows.get(tmp) instanceof EditableRow) {
                return tmp;
            }
        }

        return -1;
    }

    private void showBottomButtons() {
        bottomBtns.setVisibility(View.VISIBLE);
        expandSheet();
    }

    private void hideBottomButtons() {
        bottomBtns.setVisibility(View.GONE);
        expandSheet();
    }

    private void showKeyboard() {
        keyboard.setVisibility(View.VISIBLE);
        expandSheet();
    }

    private void hideKeyboard() {
        keyboard.setVisibility(View.GONE);
        expandSheet();
    }

    /**
     * Vibrates the longer pattern, hides keypad and action buttons, and shows the message until
     * btnError is pressed.
     */
    private void showErrorMessage(String msg) {
        vibrate2(true);

        // Visibilities are recorded only when nothing is saved yet, marked by zero in both fields.
        if ((savedKeyboardVisibility == 0) && (savedBottomBtnsVisibility == 0)) {
            savedKeyboardVisibility = keyboard.getVisibility();
            savedBottomBtnsVisibility = bottomBtns.getVisibility();
        }

        hideKeyboard();
        hideBottomButtons();

        // The error button restores the saved visibilities, resets them to zero and clears
        // errorShown so scans are handled again.
        btnError.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keyboard.setVisibility(savedKeyboardVisibility);
                        bottomBtns.setVisibility(savedBottomBtnsVisibility);
                        savedKeyboardVisibility = 0;
                        savedBottomBtnsVisibility = 0;
                        hideErrorMessage();
                        errorShown = false;
                    }
                }
        );

        txtError.setText(msg);
        rlError.setVisibility(View.VISIBLE);

        errorShown = true;
    }

    private void hideErrorMessage() {
        rlError.setVisibility(View.GONE);
        expandSheet();
    }

    /**
     * With repeat -1 each pattern plays once: true waits 0 ms, vibrates 300, pauses 400, vibrates
     * 600; false vibrates 200, pauses 200, vibrates 200.
     */
    private void vibrate2(boolean vibrate) {
        long[] pattern = vibrate ? new long[]{0, 300, 400, 600} : new long[]{0, 200, 200, 200};
        ((Vibrator) (i().getSystemService(Context.VIBRATOR_SERVICE))).vibrate(pattern, -1);
    }

    /**
     * buildResult returns null to accept the rows or a message to show as an error. okPressed is
     * true from the keypad OK key and from scans while the keypad is visible, and false from the
     * confirm button and other scans. onCancel runs before k0 when cancel is pressed.
     */
    public interface ResultCallback {

        String buildResult(List<InputRow> rows, boolean okPressed);

        void onCancel();
    }
}
