/*
 * Extends the search box with two rows of action buttons added under its root. One row shows while
 * the field is empty and the other while it has text. setupActions creates one button per action
 * per row it asks for, gives the button the action's id and routes clicks and long clicks back
 * here. onClick and onLongClick find the action again by matching that id, so each action id must
 * be unique. A text watcher and clearSearchText keep the row visibility in step with the text.
 */
package sk.belvifen.valnevo.mvc.view.list.search;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import sk.belvifen.valnevo.R;

import app.textinput.SimpleTextWatcher;
import app.util.AndroidUtils;

public class SearchViewWithActionsMvcImpl extends SearchViewMvcImpl implements View.OnClickListener, View.OnLongClickListener {

    private final ViewGroup secondaryGroup;
    private final ViewGroup primaryGroup;

    private List<SearchAction> actions;

    /**
     * Inflates the search layout, then appends the two rows to its root, so the rows follow
     * whatever the layout already holds.
     */
    public SearchViewWithActionsMvcImpl(LayoutInflater inflater, ViewGroup container, String searchText, String searchHint, List<SearchAction> actions) {
        super(inflater, container, R.layout.view_list_search_with_actions, searchText, searchHint);
        this.actions = actions;
        ViewGroup rootView = (ViewGroup) getRootView();

        // The rows get the ids 1 and 2; the primary row is added first, so it sits before the
        // secondary row.
        primaryGroup = createActionGroup(inflater, rootView, 1);
        secondaryGroup = createActionGroup(inflater, rootView, 2);

        setupActions(inflater, actions);
    }

    /**
     * Uses the given container both as the existing view and as the parent the two rows are
     * appended to; no hint or text is set.
     */
    public SearchViewWithActionsMvcImpl(LayoutInflater inflater, ViewGroup container, List<SearchAction> actions) {
        super(container);
        this.actions = actions;
        primaryGroup = createActionGroup(inflater, container, 1);
        secondaryGroup = createActionGroup(inflater, container, 2);

        setupActions(inflater, actions);

    }

    // Primary actions are shown while the search text is empty, secondary ones otherwise.
    private void updateGroupVisibility() {
        if (getSearchLength() > 0) {
            primaryGroup.setVisibility(View.GONE);
            secondaryGroup.setVisibility(View.VISIBLE);
        } else {
            primaryGroup.setVisibility(View.VISIBLE);
            secondaryGroup.setVisibility(View.GONE);
        }
    }

    private void addActionButton(LayoutInflater inflater, ViewGroup group, int iconRes, int actionId) {
        MaterialButton btn = (MaterialButton) inflater.inflate(R.layout.view_list_search_action_btn, group, false);
        btn.setIcon(AppCompatResources.getDrawable(inflater.getContext(), iconRes));
        // The icon's label becomes the button text as well as its icon.
        btn.setText(AndroidUtils.getIconLabel(inflater.getContext(), iconRes));
        // The button id is the action id; the click handlers below use it to find the action. An
        // action shown in both rows gets two buttons with the same id, and both lead to that
        // action.
        btn.setId(actionId);
        btn.setOnClickListener(this);
        btn.setOnLongClickListener(this);
        group.addView(btn);
    }

    private ViewGroup createActionGroup(LayoutInflater inflater, ViewGroup rootView, int id) {
        ViewGroup group = (ViewGroup) inflater.inflate(R.layout.view_list_search_action_group, rootView, false);
        group.setId(id);
        rootView.addView(group);
        return group;
    }

    private void setupActions(LayoutInflater inflater, List<SearchAction> actions) {
        // Visibility is set once before any typing and then again after every text change, e.g.
        // typing "a" gives length 1, so the secondary row appears.
        updateGroupVisibility();
        addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateGroupVisibility();
            }
        });

        for (SearchAction action : actions) {
            if (action.isPrimaryVisible()) {
                addActionButton(inflater, primaryGroup, action.getIconRes(), action.getActionId());
            }

            if (action.isSecondaryVisible()) {
                addActionButton(inflater, secondaryGroup, action.getIconRes(), action.getActionId());
            }
            action.attachToSearchField(txtSearch);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the first action whose id matches is handled; the break stops the search even when
        // that action has no click listener.
        for (SearchAction action : actions) {
            if (action.getActionId() != v.getId()) {
                continue;
            }
            if (action.getClickListener() != null) {
                action.getClickListener().onActionClick(this, action.getActionId());
            }
            break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        for (SearchAction action : actions) {
            // Skips matching actions without a long-click listener, so a later action with the
            // same id and a listener still gets the press.
            if (action.getActionId() != v.getId() || action.getLongClickListener() == null) {
                continue;
            }
            // The listener's result tells Android whether the long press was consumed.
            return action.getLongClickListener().onActionLongClick(this, action.getActionId());
        }
        // With no matching listener the long press is reported as not consumed.
        return false;
    }

    @Override
    public void clearSearchText() {
        super.clearSearchText();
        updateGroupVisibility();
    }
}
