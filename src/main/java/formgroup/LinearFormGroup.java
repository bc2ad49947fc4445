/*
 * A form group that stacks its rows at full width and content height, with no weights and no
 * initial focus. The root layout is set up after the superclass has already added the rows;
 * createLayoutParams uses only its arguments, so it works during superclass construction.
 */
package formgroup;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import documents.LayoutUtils;

import view.ActivatableView;

public class LinearFormGroup extends AbstractFormGroup {

    public LinearFormGroup(LayoutInflater inflater, ViewGroup container, List<? extends ActivatableView> views) {
        super(inflater, container, views, null, false);

        LayoutUtils.setupLinearLayout((LinearLayout) getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    @Override
    protected LinearLayout.LayoutParams createLayoutParams(ActivatableView view, int position, int count, float weight, Resources resources) {
        return LayoutUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, view.getThemeAttributes(resources));
    }
}
