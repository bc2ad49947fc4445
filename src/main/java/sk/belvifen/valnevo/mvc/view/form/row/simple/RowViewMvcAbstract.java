/*
 * Base row view that stores the row id given at construction and returns it from getIndex. It also
 * builds a margin array whose sizes subclasses choose by overriding the two dimension hooks.
 * Either constructor can be used, one inflating a layout and one wrapping an existing view; both
 * record the same id.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;

import view.ActivatableView;

public abstract class RowViewMvcAbstract extends BaseFrameView implements ActivatableView {
    private final int rowId;

    RowViewMvcAbstract(LayoutInflater inflater, ViewGroup parent, @LayoutRes int rowLayout, int id) {
        super(inflater, parent, rowLayout);
        rowId = id;
    }

    public RowViewMvcAbstract(View view, int id) {
        super(view);
        rowId = id;
    }

    @Override
    public int getIndex() {
        return rowId;
    }

    @Override
    public int[] getThemeAttributes(Resources resources) {
        // Dimension values are floats in pixels, and Math.round turns each into the nearest int,
        // so 12.6 becomes 13.
        int sideMargin = Math.round(resources.getDimension(getHorizontalMarginRes()));
        int verticalMargin = Math.round(resources.getDimension(getVerticalMarginRes()));
        // The order is horizontal, vertical, horizontal, vertical, so both sides share one margin
        // and top and bottom share the other.
        return new int[]{ sideMargin, verticalMargin, sideMargin, verticalMargin };
    }

    /**
     * Defaults are a big horizontal and a tiny vertical margin; a subclass may override either
     * hook on its own.
     */
    @DimenRes
    int getHorizontalMarginRes() {
        return R.dimen.margin_big;
    }

    @DimenRes
    int getVerticalMarginRes() {
        return R.dimen.margin_tiny;
    }
}
