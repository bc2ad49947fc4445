/*
 * A keypad view that shows its keys as a vertical RecyclerView grid, inside a frame view inflated
 * from the grid layout. The constructor gives the grid a three-span GridLayoutManager and calls
 * setVisible(false). setAdapter attaches a KeypadAdapter and resets the span count to that
 * adapter's column count. setColumns scales the grid's height from a dimension resource, and
 * dismiss toggles visibility based on the grid's current state.
 */
package sk.belvifen.valnevo.mvc.view.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.keypad.KeypadAdapter;
import app.keypad.KeypadView;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;

public class ItemGridKeyboardViewMvcImpl extends BaseFrameView implements KeypadView {

    @BindView(R.id.recycler_view)
    RecyclerView itemGrid;

    public ItemGridKeyboardViewMvcImpl(LayoutInflater layoutInflater, ViewGroup parent) {
        super(layoutInflater, parent, R.layout.view_grid);
        // itemGrid must already be bound when the super constructor returns, because the layout
        // manager is set on it right here.
        configureLayoutManager(layoutInflater.getContext());
    }

    /**
     * Set up the grid layout manager
     * @param context Context
     */
    private void configureLayoutManager(Context context) {
        // Three spans apply only until setAdapter runs, which replaces them with the adapter's
        // column count.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        itemGrid.setLayoutManager(layoutManager);
        setVisible(false);
    }

    @Override
    public void setColumns(int percentageHeight) {
        // The argument is a height percentage, not a column count; values outside 20 to 130 are
        // ignored and leave the height unchanged.
        if(percentageHeight < 20 || percentageHeight > 130)
            return;

        double viewHeight = itemGrid.getResources().getDimension(R.dimen.valnevo_grid_keyboard_height);
        viewHeight *= Double.valueOf(percentageHeight);
        // Example: a 300px dimension with percentageHeight 50 gives 300 * 50 / 100 = 150.
        viewHeight /= 100.0;

        // intValue truncates, so 150.9 becomes 150; changing the params field only shows once the
        // view is laid out again.
        itemGrid.getLayoutParams().height = Double.valueOf(viewHeight).intValue();
    }

    @Override
    public KeypadAdapter getAdapter() {
        // Returns null when no adapter is set; throws ClassCastException if a non-KeypadAdapter
        // was attached directly to the RecyclerView.
        return (KeypadAdapter) itemGrid.getAdapter();
    }

    @Override
    public void dismiss() {
        // This toggles rather than only hiding: a visible grid is hidden, and an invisible or gone
        // grid is passed setVisible(true).
        boolean isVisible = itemGrid.getVisibility() == View.VISIBLE;
        setVisible(!isVisible);
    }

    @Override
    public void setAdapter(KeypadAdapter adapter) {
        itemGrid.setAdapter(adapter);

        // match the grid's span count to the adapter
        RecyclerView.LayoutManager layoutManager = itemGrid.getLayoutManager();
        // Only a GridLayoutManager has spans, so any other manager keeps its own layout.
        if(layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager)layoutManager).setSpanCount(adapter.getColumns());
        }
    }

    @Override
    public void setShowByDefault(boolean show) {
        setVisible(show);
    }
}
