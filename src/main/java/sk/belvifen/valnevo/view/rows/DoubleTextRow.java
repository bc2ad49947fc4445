/*
 * Key-value row with a second value column, built on TextRow and inflating the key-value-value
 * layout. onBind lets TextRow fill the key and first value, then fills and styles value2; the
 * chained setters return the row so its style can be set in one expression before createView binds
 * it.
 */
package sk.belvifen.valnevo.view.rows;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import sk.belvifen.valnevo.R;

/**
 * Row with key text-left and two right values
 */
public class DoubleTextRow extends TextRow {

    @BindView(R.id.txt_value2)
    TextView txtValue2;

    /**
     * Defaults match TextRow's value column: end-aligned, bold (primary text color) and weight 3.
     */
    private int value2Gravity = Gravity.END;
    private boolean value2Bold = true;
    private float value2Weight = 3f;

    String value2;

    public DoubleTextRow(String key, String value1, String value2) {
        super(key, value1);
        this.value2 = value2;
    }

    @Override
    int getLayoutRes() {
        return R.layout.row_key_value_value;
    }

    @Override
    protected void onBind(Context context) {
        super.onBind(context);

        // bind text2
        txtValue2.setText(value2);
        txtValue2.setGravity(value2Gravity);
        applyTextStyle(context, txtValue2, value2Bold, value2Gravity, value2Weight);
    }

    public DoubleTextRow setValue2Gravity(int value2Gravity) {
        this.value2Gravity = value2Gravity;
        return this;
    }

    public DoubleTextRow setValue2Bold(boolean value2Bold) {
        this.value2Bold = value2Bold;
        return this;
    }

    public DoubleTextRow setValue2Weight(float value2Weight) {
        this.value2Weight = value2Weight;
        return this;
    }
}
