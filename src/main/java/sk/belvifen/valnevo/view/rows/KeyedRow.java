/*
 * Row with one key text view, inflating the no-key-value layout; onBind writes the key and styles
 * it. Subclasses call super.onBind first, so the key is filled before their own columns.
 */
package sk.belvifen.valnevo.view.rows;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import sk.belvifen.valnevo.R;

/**
 * Row with text key field
 */
public class KeyedRow extends EmptyRow {

    @BindView(R.id.txt_key)
    TextView txtKey;

    /**
     * Default key style: start-aligned, not bold (secondary text color), layout weight 1.
     */
    private int gravity = Gravity.START;
    private boolean bold = false;
    private float weight = 1f;

    private String key;

    public KeyedRow(String key) {
        this.key = key;
    }

    @Override
    int getLayoutRes() {
        return R.layout.row_no_key_value;
    }

    @Override
    protected void onBind(Context context) {
        super.onBind(context);

        txtKey.setText(key);
        applyTextStyle(context, txtKey, bold, gravity, weight);
    }

    public KeyedRow setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public KeyedRow setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public KeyedRow setWeight(float weight) {
        this.weight = weight;
        return this;
    }
}
