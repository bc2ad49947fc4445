/*
 * A form row with a Spinner whose entries come from a SpinnerItemsModel and whose baseline
 * position is selectedIndex. isModified compares the spinner's current position with that
 * baseline. bindItems rebuilds the adapter only when the model changes, and returns to the
 * baseline whenever the model or the baseline changed. Selections are passed to an optional
 * listener, while the callback for the position clear restores is swallowed through
 * pendingRestorePosition.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.List;

import sk.belvifen.valnevo.R;

public class SpinnerRowMvcImpl extends RowViewMvcAbstract implements SpinnerRowViewMvc, AdapterView.OnItemSelectedListener {

    @BindView(R.id.spinner)
    Spinner mSpinner;

    private SpinnerItemsModel items;
    private int selectedIndex;
    /**
     * The position whose next onItemSelected call is skipped; INVALID_POSITION when nothing is
     * pending.
     */
    private int pendingRestorePosition = AdapterView.INVALID_POSITION;

    @Nullable
    private SpinnerRowViewMvc.OnItemSelectedListener selectionListener;

    public SpinnerRowMvcImpl(LayoutInflater inflater, @Nullable ViewGroup parent, int rowIndex) {
        super(inflater, parent, R.layout.view_row_spinner, rowIndex);

        //  setup controlls
        mSpinner.setOnItemSelectedListener(this);
    }

    private ArrayAdapter<String> createAdapter() {
        // Needs items to be set; it is only called from bindItems right after they are assigned.
        final Context context = getRootView().getContext();
        List<String> titleList = items.getItemTitles(context);
        return new ArrayAdapter<String>(context, R.layout.row_spinner_medium, titleList);
    }

    @Override
    @DimenRes
    int getHorizontalMarginRes() {
        return R.dimen.margin_big;
    }

    @Override
    @DimenRes
    int getVerticalMarginRes() {
        return R.dimen.margin_small;
    }

    @Override
    public void setSelectionListener(SpinnerRowViewMvc.OnItemSelectedListener listener) {
        selectionListener = listener;
    }

    @Override
    public boolean isModified() {
        return mSpinner.getSelectedItemPosition() != selectedIndex;
    }

    /**
     * The selection callback for the restored position is ignored, so returning to the baseline is
     * not reported as a user selection.
     */
    @Override
    public void clear() {
        // Set before setSelection, so a selection callback for this position that arrives after
        // the listener is back still gets skipped.
        pendingRestorePosition = selectedIndex;
        mSpinner.setOnItemSelectedListener(null);
        mSpinner.setSelection(selectedIndex, false);
        mSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void bindItems(SpinnerItemsModel items, int selectedIndex) {

        boolean needsClear = false;
        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            needsClear = true;
        }

        // equals decides on a rebuild. For example, the same model with the baseline going from 2
        // to 3 only calls clear, while a new model rebuilds the adapter and still goes back to the
        // baseline.
        if (this.items == null || !this.items.equals(items)) {
            this.items = items;

            mSpinner.setAdapter(createAdapter());
            needsClear = true;
        }

        if (needsClear) {
            clear();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // After clear restores position 1, the callback for 1 is dropped. If the user picks 3
        // first, the pending mark is dropped anyway and 3 is reported.
        if (position == pendingRestorePosition) {
            pendingRestorePosition = AdapterView.INVALID_POSITION;
            return;
        }
        pendingRestorePosition = AdapterView.INVALID_POSITION;

        if (selectionListener != null) {
            // Sends the model's getSelectedIndex value together with the new position and the item
            // at that position.
            selectionListener.onItemSelected(
                    items.getSelectedIndex(),
                    position,
                    items.getItem(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mSpinner.setEnabled(isEnabled);
    }
}
