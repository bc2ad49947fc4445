/*
 * A selection field that shows fixed text items as a single-choice dialog. It keeps the chosen
 * index, shows that item in the label and reports the index to the listener on each pick.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class SingleChoiceField extends SelectionField<Integer> {

    private CharSequence[] items;
    private int selectedIndex;

    public SingleChoiceField(final Context context, View button, int tag, TextView label, CharSequence[] items,
                             int defaultIndex, OnSelectListener<Integer> listener) {
        super(context, button, tag, label, listener);
        // With defaultIndex -1 the label shows items[0] while selectedIndex stays -1, so the
        // dialog opens with nothing checked; an empty array fails here.
        label.setText(items[defaultIndex == -1 ? 0 : defaultIndex]);

        this.items = items;
        this.selectedIndex = defaultIndex;
    }

    @Override
    protected void configureDialog(AlertDialog.Builder dialog) {
        dialog.setSingleChoiceItems(items, selectedIndex,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int selectedIndex) {
                        selectIndex(selectedIndex);
                        getListener().onSelect(getViewId(), selectedIndex);
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Sets the selection and label without notifying the listener; index must lie within items.
     */
    public void selectIndex(int index) {
        this.selectedIndex = index;
        setText(items[index]);
    }
}
