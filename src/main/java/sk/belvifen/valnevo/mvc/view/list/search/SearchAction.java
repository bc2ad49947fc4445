/*
 * Describes one button offered beside a search field: its id and icon, whether it appears in the
 * group shown while the field is empty, in the group shown while it has text, or in both, its
 * click handlers, and a hook that receives the field itself.
 */
package sk.belvifen.valnevo.mvc.view.list.search;

import android.widget.EditText;

public interface SearchAction {


    public interface ClickListener {

        public void onActionClick(SearchViewWithActionsMvcImpl searchView, int actionId);
    }

    public interface LongClickListener {
        public boolean onActionLongClick(SearchViewWithActionsMvcImpl searchView, int actionId);
    }

    public int getActionId();

    public int getIconRes();

    public boolean isPrimaryVisible();

    public boolean isSecondaryVisible();

    public ClickListener getClickListener();

    public LongClickListener getLongClickListener();

    /**
     * Called once per action with the search field, after that action's buttons have been added.
     */
    public void attachToSearchField(EditText editText);

}
