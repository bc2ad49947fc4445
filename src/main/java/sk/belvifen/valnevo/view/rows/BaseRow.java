/*
 * Abstract list row that inflates its layout once, keeps the inflated view, and rebinds data every
 * time createView is called. Subclasses give the layout through getLayoutRes, fill their views in
 * onBind, and use applyTextStyle for shared color, size, gravity and weight. Enabled state and the
 * click listener reach the root view and its direct children only when the row is interactive.
 */
package sk.belvifen.valnevo.view.rows;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import row.RowItem;
import app.util.AndroidUtils;

import sk.belvifen.valnevo.R;

/**
 * Base row
 */
public abstract class BaseRow implements RowItem {

    private Unbinder unbinder;
    private View rootView;

    /**
     * setEnabled2 only has an effect while interactive is true.
     */
    private boolean interactive = false;
    private boolean enabled = true;

    private int textSizeOverride = 0; // 0 = R.dimen.text_medium

    private View.OnClickListener clickListener;

    private int textColor(final Context context, final boolean primary) {
        return AndroidUtils.resolveColorAttribute(context, (primary) ? android.R.attr.textColorPrimary : android.R.attr.textColorSecondary);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        // The root view is cached: later calls return the same view without inflating or binding
        // again, and since a View has one parent the row can sit in only one container at a time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            unbinder = ButterKnife.bind(this, rootView);

            // update state
            this.setEnabled2(enabled);
        }

        // bind on each creation
        onBind(context);

        return rootView;
    }


    /**
     * Set enable
     */
    public void setEnabled2(boolean enabled) {

        // Non-interactive rows ignore the call; interactive rows need createView to have run
        // first, as rootView is used directly.
        if (!interactive) {
            return;
        }

        // update state
        rootView.setEnabled(enabled);

        // Only direct children are updated; views nested deeper keep their own enabled state.
        if (rootView instanceof ViewGroup) { // also update children
            final ViewGroup group = (ViewGroup) rootView;

            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setEnabled(enabled);
            }
        }

        // set or remove listener
        rootView.setOnClickListener(enabled ? clickListener : null);
    }

    abstract int getLayoutRes();

    protected abstract void onBind(Context context);

    /**
     * A gravity of -1 leaves the view's gravity as it is. A nonzero weight is set as the
     * LinearLayout weight, while zero clears the weight and switches width to wrap content; a key
     * with weight 1 beside a value with weight 3 splits the extra space 1:3.
     */
    void applyTextStyle(Context context, TextView textView, boolean bold, int gravity, float weight) {

        // apply color
        textView.setTextColor(textColor(context, bold));
        // Bold text gets the primary text color and regular text the secondary one; the size is
        // read in pixels from textSizeOverride when it is set.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeOverride == 0 ? R.dimen.text_medium : textSizeOverride));

        if (gravity != -1) {
            textView.setGravity(gravity);
        }

        final ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();

        // Params of other layout types are left untouched, so weight only matters inside a
        // LinearLayout.
        if (layoutParams instanceof LinearLayout.LayoutParams) { // wrap content is default
            final LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) layoutParams;

            if (weight != 0) {
                llParams.weight = weight;

            } else {
                llParams.weight = 0;
                llParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
    }
}
