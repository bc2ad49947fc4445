/*
 * Key-value row: KeyedRow fills the key, then this class sets the first value's text and style. It
 * inflates the key-value layout and offers chained setters for the value's gravity, bold style and
 * weight, which apply at the next onBind.
 */
package sk.belvifen.valnevo.view.rows;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import sk.belvifen.valnevo.R;

/**
 * Simple key - value row
 */
public class TextRow extends KeyedRow {

    @BindView(R.id.txt_value)
    TextView txtValue1;

    private int valueGravity = Gravity.END;
    private boolean valueBold = true;
    private float valueWeight = 3f;

    String value;

    public TextRow(String key, String value1) {
        super(key);
        this.value = value1;
    }

    @Override
    int getLayoutRes() {
        return R.layout.row_key_value;
    }

    @Override
    protected void onBind(Context context) {
        super.onBind(context);

        // bind text1
        txtValue1.setText(value);
        txtValue1.setGravity(valueGravity);
        applyTextStyle(context, txtValue1, valueBold, valueGravity, valueWeight);
    }

    public TextRow setValueGravity(int valueGravity) {
        this.valueGravity = valueGravity;
        return this;
    }

    public TextRow setValueBold(boolean valueBold) {
        this.valueBold = valueBold;
        return this;
    }

    public TextRow setValueWeight(float valueWeight) {
        this.valueWeight = valueWeight;
        return this;
    }
}
