/*
 * A numeric keypad view that inflates the input keyboard layout and forwards presses to a single
 * KeyListener. It registers itself as both click and long-click listener on each of its sixteen
 * buttons. It maps each button id to a NumericKeyboard.Key. Events that arrive while no listener
 * is set are dropped, and long presses are then reported as not handled. reset disables and hides
 * the two arrow buttons.
 */
package sk.belvifen.valnevo.mvc.view.keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;

public class NumericKeyboardImpl extends BaseFrameView implements NumericKeyboard, View.OnClickListener, View.OnLongClickListener {

    // arrow buttons
    @BindView(R.id.btn_up)
    Button btnArrowUp;
    @BindView(R.id.btn_down)
    Button btnArrowDown;

    // other
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_nok)
    Button btnNok;

    // numeric keys
    @BindView(R.id.btn_0)
    Button btnNum0;
    @BindView(R.id.btn_1)
    Button btnNum1;
    @BindView(R.id.btn_2)
    Button btnNum2;
    @BindView(R.id.btn_3)
    Button btnNum3;
    @BindView(R.id.btn_4)
    Button btnNum4;
    @BindView(R.id.btn_5)
    Button btnNum5;
    @BindView(R.id.btn_6)
    Button btnNum6;
    @BindView(R.id.btn_7)
    Button btnNum7;
    @BindView(R.id.btn_8)
    Button btnNum8;
    @BindView(R.id.btn_9)
    Button btnNum9;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_point)
    Button btnDecimalPoint;

    // key click listener
    private KeyListener listener;

    /**
     * The buttons must be bound by the super constructor before bindClickListeners runs, or the
     * listener calls would hit null fields.
     */
    public NumericKeyboardImpl(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.input_keyboard);
        bindClickListeners();
    }

    /**
     * Set arrow buttons visibility
     * @param visible Visibility value
     */
    public void setArrowsVisible(boolean visible) {
        // GONE removes the arrows from layout, so the other keys can take their space, rather than
        // leaving a blank gap.
        int value = visible ? View.VISIBLE : View.GONE;
        btnArrowDown.setVisibility(value);
        btnArrowUp.setVisibility(value);
    }

    /**
     * Converts button id to Key enum
     * @param id Button id
     * @return Key
     */
    private Key keyForId(int id) {
        switch (id) {
            case R.id.btn_up:
                return Key.ARROW_UP;
            case R.id.btn_down:
                return Key.ARROW_DOWN;
            case R.id.btn_0:
                return Key.NUMBER_0;
            case R.id.btn_1:
                return Key.NUMBER_1;
            case R.id.btn_2:
                return Key.NUMBER_2;
            case R.id.btn_3:
                return Key.NUMBER_3;
            case R.id.btn_4:
                return Key.NUMBER_4;
            case R.id.btn_5:
                return Key.NUMBER_5;
            case R.id.btn_6:
                return Key.NUMBER_6;
            case R.id.btn_7:
                return Key.NUMBER_7;
            case R.id.btn_8:
                return Key.NUMBER_8;
            case R.id.btn_9:
                return Key.NUMBER_9;
            case R.id.btn_delete:
                return Key.DELETE;
            case R.id.btn_point:
                return Key.DECIMAL_POINT_OR_SIGN;
            case R.id.btn_ok:
                return Key.OK;
            case R.id.btn_nok:
                return Key.NOK;
        }

        // Reached only for a view id outside the sixteen buttons, for example if this listener
        // were attached to another view.
        throw new IllegalArgumentException("Unknown key id");
    }

    /**
     * Bind on click listeners for all buttons
     */
    private void bindClickListeners() {
        // Every button registered here must have a case in keyForId, since both onClick and
        // onLongClick map ids through it.
        btnNum0.setOnClickListener(this);
        btnNum0.setOnLongClickListener(this);
        btnNum1.setOnClickListener(this);
        btnNum1.setOnLongClickListener(this);
        btnNum2.setOnClickListener(this);
        btnNum2.setOnLongClickListener(this);
        btnNum3.setOnClickListener(this);
        btnNum3.setOnLongClickListener(this);
        btnNum4.setOnClickListener(this);
        btnNum4.setOnLongClickListener(this);
        btnNum5.setOnClickListener(this);
        btnNum5.setOnLongClickListener(this);
        btnNum6.setOnClickListener(this);
        btnNum6.setOnLongClickListener(this);
        btnNum7.setOnClickListener(this);
        btnNum7.setOnLongClickListener(this);
        btnNum8.setOnClickListener(this);
        btnNum8.setOnLongClickListener(this);
        btnNum9.setOnClickListener(this);
        btnNum9.setOnLongClickListener(this);
        btnDelete.setOnClickListener(this);
        btnDelete.setOnLongClickListener(this);
        btnDecimalPoint.setOnClickListener(this);
        btnDecimalPoint.setOnLongClickListener(this);
        btnArrowUp.setOnClickListener(this);
        btnArrowUp.setOnLongClickListener(this);
        btnArrowDown.setOnClickListener(this);
        btnArrowDown.setOnLongClickListener(this);
        btnOk.setOnClickListener(this);
        btnOk.setOnLongClickListener(this);
        btnNok.setOnClickListener(this);
        btnNok.setOnLongClickListener(this);
    }

    /**
     * Controls enabled state for arrow keys.
     * @param enabled Enabled state
     */
    private void setArrowsEnabled(boolean enabled) {
        // Only reset calls this, so after reset the arrows stay disabled even if
        // setArrowsVisible(true) shows them again.
        btnArrowDown.setEnabled(enabled);
        btnArrowUp.setEnabled(enabled);
    }

    /**
     * Remove click listener
     */
    @Override
    public void clearListener() {
        // Later clicks return early, and long clicks report false.
        this.listener = null;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored, so keyForId is never called.
        if(listener == null)
            return;

        Key key = keyForId(v.getId());
        listener.onKey(key);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so Android still delivers the normal
        // click when the finger lifts.
        if(listener == null)
            return false;

        Key key = keyForId(v.getId());
        // The listener's result decides consumption; returning true suppresses the click that
        // would otherwise follow the long press.
        return listener.onLongKey(key);
    }

    /**
     * Reset keyboard state
     */
    @Override
    public void reset() {
        // Leaves both arrows disabled and gone; showing them later needs setArrowsVisible(true),
        // and they stay disabled.
        setArrowsEnabled(false);
        setArrowsVisible(false);
    }

    @Override
    public void setListener(KeyListener listener) {
        // Replaces any earlier listener, since only one is held at a time.
        this.listener = listener;
    }
}
