/*
 * Holds a search action's id, icon, visibility flags and listeners for the SearchAction interface
 * that this package's actions extend. The id, icon and flags are fixed in the constructor. A
 * subclass may replace the click callback later, and anyone can set the long-click listener, which
 * stays null until then.
 */
package app.valnevo.search;

import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import sk.belvifen.valnevo.mvc.view.list.search.SearchAction;

public abstract class BaseSearchAction implements SearchAction {

    private final int actionId;
    private final int iconRes;
    private final boolean expanded;
    private final boolean closeOnSelect;
    private ClickListener callback;
    private LongClickListener listener;

    /**
     * The constructor is package-private, so only classes in this package can extend it. expanded
     * becomes isPrimaryVisible and closeOnSelect becomes isSecondaryVisible.
     */
    BaseSearchAction(final int actionId, @DrawableRes final int iconRes, final boolean expanded, final boolean closeOnSelect, ClickListener callback) {
        this.actionId = actionId;
        this.iconRes = iconRes;
        this.expanded = expanded;
        this.closeOnSelect = closeOnSelect;
        this.callback = callback;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean isSecondaryVisible() {
        return closeOnSelect;
    }

    @Override
    public void attachToSearchField(EditText et) {

    }

    @Nullable
    @Override
    public ClickListener getClickListener() {
        return callback;
    }

    @Override
    public boolean isPrimaryVisible() {
        return expanded;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Nullable
    @Override
    public LongClickListener getLongClickListener() {
        return listener;
    }

    /**
     * A subclass can install a callback that refers to itself here, because Java forbids using
     * this inside the super() call.
     */
    void setCallback(final ClickListener callback) {
        this.callback = callback;
    }

    public void setListener(final LongClickListener listener) {
        this.listener = listener;
    }
}
