/*
 * Wires a clickable view to a dialog that subclasses fill in through configureDialog. Each click
 * builds a new AlertDialog titled with the tag resource. Subclasses report the chosen value to the
 * listener together with the label's view id, so one listener can serve several fields.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public abstract class SelectionField<T> {

    private TextView label;
    private int tag;
    private OnSelectListener<T> listener;

    public SelectionField(final Context context, View button, int tag, TextView label, OnSelectListener<T> listener) {
        this.tag = tag;
        this.listener = listener;
        this.label = label;

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(context);
            }
        });
    }

    /**
     * The label's id, not the button's, is what tells the listener which field fired.
     */
    protected int getViewId() {
        return label.getId();
    }

    protected OnSelectListener<T> getListener() {
        return listener;
    }

    protected abstract void configureDialog(AlertDialog.Builder builder);

    public void setText(CharSequence value) {
        this.label.setText(value);
    }

    public void openDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(this.tag);
        configureDialog(builder);
        builder.show();
    }

    public interface OnSelectListener<T> {

        void onSelect(int viewId, T param);

    }

}
