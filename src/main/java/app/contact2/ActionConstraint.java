/*
 * A composite constraint that also carries what a UI action needs: a click listener, an icon
 * resource and a color resource. The forced flag makes it report invalid no matter what its items
 * hold.
 */
package app.contact2;

import android.view.View;

import java.util.List;

import sk.belvifen.valnevo.R;

public class ActionConstraint extends CompositeConstraint {
    private boolean forced;
    private View.OnClickListener listener;
    private int icon;
    private int color = R.color.color_secondary;

    public ActionConstraint(int kind, List<Flag> items, boolean forced, int icon, View.OnClickListener listener) {
        super(kind, items);
        this.forced = forced;
        this.icon = icon;
        this.listener = listener;
    }

    /**
     * This variant has no items. Forced is always true, so it always reports invalid, the icon
     * stays 0 and the given color replaces the default.
     */
    public ActionConstraint(int kind, int color, View.OnClickListener listener) {
        super(kind, null);
        this.forced = true;
        this.listener = listener;
        this.color = color;
    }

    public ActionConstraint(int kind, List<Flag> items, boolean forced, View.OnClickListener listener) {
        this(kind, items, forced, R.drawable.ic_list_accent_24_vec, listener);
    }

    @Override
    public boolean isInvalid() {
        return forced || super.isInvalid();
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
