/*
 * Lays out views side by side in a horizontal LinearLayout, giving each a weight and spacing taken
 * from its own theme attributes. createLayoutParams receives each child's index, the child count
 * and its weight; it quarters spacing where two children meet and chooses width from the weight.
 * The row's own index is stored separately and returned by getIndex.
 */
package app.form.edit;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import documents.LayoutUtils;
import formgroup.AbstractFormGroup;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvcImpl;
import view.ActivatableView;

public class WeightedLinearRow extends AbstractFormGroup implements ActivatableView {
    private int position;

    public WeightedLinearRow(LayoutInflater inflater, ViewGroup parent, int index,
                             float[] weights, List<ActivatableView> views) {
        super(inflater, parent, views, weights, false);

        this.position = index;
        // The base's root view must be a LinearLayout or this cast throws ClassCastException; the
        // row fills the parent's width and is only as tall as its content.
        LayoutUtils.setupLinearLayout((LinearLayout) getRootView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    public WeightedLinearRow(LayoutInflater inflater, ViewGroup parent, int index,
                             float[] weights, ActivatableView... views) {
        this(inflater, parent, index, weights, Arrays.asList(views));
    }

    /**
     * Both labels are built with index 0, the row itself also gets index 0, and the caller's
     * weights are used as given.
     */
    public static WeightedLinearRow createLabeledPair(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      String primaryText,
                                                      String secondaryText,
                                                      float[] weights) {
        TextRowViewMvcImpl primary = new TextRowViewMvcImpl(inflater,
                parent, 0, primaryText,
                TextRowViewMvc.TextAlignment.LEFT,
                TextRowViewMvc.TextSize.MEDIUM,
                TextRowViewMvc.TextColor.SECONDARY
        );
        TextRowViewMvcImpl secondary = new TextRowViewMvcImpl(inflater,
                parent, 0, secondaryText,
                TextRowViewMvc.TextAlignment.RIGHT,
                TextRowViewMvc.TextSize.MEDIUM,
                TextRowViewMvc.TextColor.PRIMARY
        );

        return new WeightedLinearRow(inflater, parent, 0, weights, primary, secondary);
    }

    private boolean isFirst(int index) {
        return index == 0;
    }

    private boolean isLast(int index, int size) {
        return index == (size - 1);
    }

    @Override
    protected LinearLayout.LayoutParams createLayoutParams(ActivatableView view,
                                                           int index,
                                                           int size,
                                                           float weight,
                                                           Resources resources) {
        // Entries 0 and 2 are changed in the returned array itself. Example with 16 in both for
        // three children: the first keeps 16 and 4, the middle gets 4 and 4, the last 4 and 16; a
        // single child keeps both.
        int[] params = view.getThemeAttributes(resources);
        // Edges shared with a neighbouring view keep only a quarter of their spacing
        if (!isFirst(index)) {
            params[0] = params[0] / 4;
        }
        if (!isLast(index, size)) {
            params[2] = params[2] / 4;
        }

        // A positive weight uses width 0 so the weight alone sets the share of width; weight 0
        // falls back to content width.
        int width = weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        return LayoutUtils.createLayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT, weight, params);
    }

    @Override
    public int getIndex() {
        return position;
    }

    /**
     * Four zeros, so a WeightedLinearRow nested in another one adds no spacing of its own.
     */
    @Override
    public int[] getThemeAttributes(Resources resources) {
        return new int[4];
    }
}
