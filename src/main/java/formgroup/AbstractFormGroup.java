/*
 * Builds a form section by inflating a layout and adding each given row view to it, with layout
 * params chosen by the subclass. It keeps a flat list of leaf rows, where a nested FormGroup
 * contributes its own rows rather than itself. That list is added to the base view's child views
 * and drives clearing, enabling, destroying and the modified check. Focus moves between rows
 * through each view's next-focus ids, falling back to the first or last text row when nothing in
 * the group has focus.
 */
package formgroup;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;

import view.ActivatableView;

abstract public class AbstractFormGroup extends BaseFrameView implements FormGroup {

    private final ViewGroup container;
    private final List<ActivatableView> items;

    public AbstractFormGroup(
            LayoutInflater inflater,
            ViewGroup container,
            List<? extends ActivatableView> views,
            float[] weights,
            boolean focusFirstEditable) {

        this(
                (ViewGroup) inflater.inflate(R.layout.view_linear_layout, container, false),
                views,
                weights,
                focusFirstEditable);
    }

    /**
     * items must exist before addRows, because each addRow registers into it. createLayoutParams
     * is called here, during the superclass constructor, so a subclass's own fields are not yet
     * set when it runs.
     */
    private AbstractFormGroup(ViewGroup container,
                              List<? extends ActivatableView> views,
                              float[] weights,
                              boolean autoFocus) {
        super(container);

        this.container = container;
        this.items = new ArrayList<>(views.size());

        addRows(views, weights);
        registerItems();

        if (autoFocus) {
            focusFirst();
        }
    }

    private void registerItems() {
        super.getChildViews().addAll(items);
    }

    private View getFocusedView() {
        final ActivatableView item = getFocusedItem();
        return item == null ? null : item.getRootView().findFocus();
    }

    /**
     * Only EditTextRowMvc rows can take focus this way; returns false when the group has none.
     */
    private boolean focusFirst() {
        final List<ActivatableView> items = getItems();
        for (final ActivatableView item : items) {
            if (item instanceof EditTextRowMvc) {
                item.getRootView().requestFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the rows backwards from the end to find the last text row.
     */
    private boolean focusLast() {
        final List<ActivatableView> items = getItems();
        final ListIterator<ActivatableView> iterator = items.listIterator(items.size());
        while (iterator.hasPrevious()) {
            final ActivatableView item = iterator.previous();
            if (item instanceof EditTextRowMvc) {
                item.getRootView().requestFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * The weight is set on the params after the subclass builds them, so it overrides whatever
     * weight createLayoutParams chose.
     */
    private void addRow(ActivatableView view, int position, int count, float weight, Resources resources) {
        final LinearLayout.LayoutParams params = createLayoutParams(view, position, count, weight, resources);
        params.weight = weight;
        addViewToContainer(view, params);
        registerItem(view);
    }

    private void addRows(List<? extends ActivatableView> items, float[] weights) {
        final Context context = container.getContext();
        final Resources resources = context.getResources();

        float weight;
        ActivatableView view;
        final int count = items.size();
        for (int i = 0; i < count; ++i) {
            view = items.get(i);
            // A null weights array gives every row weight 0; a non-null one needs an entry for
            // each view.
            weight = weights == null ? 0 : weights[i];

            addRow(view, i, count, weight, resources);
        }
    }

    private boolean requestFocusById(int resId) {
        final View focusedView = getRootView().findViewById(resId);
        if (focusedView == null) {
            return false;
        }
        focusedView.requestFocus();
        return true;
    }

    /**
     * Tries the preferred neighbour id first, then the fallback; if neither resolves to a view in
     * this group, focus is cleared from the current view and false is returned.
     */
    private boolean focusNeighbour(View currentFocus, int prevId, int nextId) {
        boolean viewFound = requestFocusById(prevId);
        if (!viewFound) {
            viewFound = requestFocusById(nextId);
        }

        if (!viewFound) {
            currentFocus.clearFocus();
        }
        return viewFound;
    }

    /**
     * Flattening means the nested group object itself never appears in items, so loops over items
     * reach its rows directly.
     */
    private void registerItem(ActivatableView view) {
        if (view instanceof FormGroup) {
            this.items.addAll(((FormGroup) view).getItems());
        } else {
            this.items.add(view);
        }
    }

    private void addViewToContainer(ActivatableView view, ViewGroup.LayoutParams params) {
        container.addView(view.getRootView(), params);
    }

    protected abstract LinearLayout.LayoutParams createLayoutParams(ActivatableView view, int position, int count, float weight, Resources resources);

    /**
     * Focuses the first text row that reports an error and leaves focus unchanged when none does.
     */
    @Override
    public void focusFirstEditable() {
        final List<ActivatableView> items = getItems();
        for (final ActivatableView item : items) {
            if (item instanceof EditTextRowMvc &&
                    ((EditTextRowMvc) item).hasError()) {
                item.getRootView().requestFocus();
                return;
            }
        }
    }

    /**
     * Matches the focused view's id against each row's getIndex; returns null when nothing is
     * focused or no row matches.
     */
    @Override
    public ActivatableView getFocusedItem() {
        View focused = getRootView().findFocus();
        if (focused == null) {
            return null;
        }

        final int id = focused.getId();
        final List<ActivatableView> items = getItems();

        for (final ActivatableView item : items) {
            if (item.getIndex() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        for (final ActivatableView item : items) {
            item.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public boolean isModified() {
        for (final ActivatableView item : items) {
            if (item.isModified()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callers get a read-only view of the live list, not a copy.
     */
    @Override
    public List<ActivatableView> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public void clear() {
        for (final ActivatableView item : items) {
            item.clear();
        }
    }

    @Override
    public ActivatableView getItemById(int index) {
        for (final ActivatableView item : items) {
            if (item.getIndex() == index) {
                return item;
            }
        }
        return null;
    }

    /**
     * With nothing focused in the group, focus goes to the last text row; otherwise the up
     * neighbour is tried, then the left one.
     */
    @Override
    public boolean focusPrevious() {
        final View focusedView = getFocusedView();
        if (focusedView == null) {
            return focusLast();
        }

        return focusNeighbour(
                focusedView,
                focusedView.getNextFocusUpId(),
                focusedView.getNextFocusLeftId());
    }

    /**
     * Mirror of focusPrevious: the first text row when nothing is focused, else the down
     * neighbour, then the right one.
     */
    @Override
    public boolean focusNext() {
        final View focusedView = getFocusedView();
        if (focusedView == null) {
            return focusFirst();
        }

        return focusNeighbour(
                focusedView,
                focusedView.getNextFocusDownId(),
                focusedView.getNextFocusRightId());
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (final ActivatableView item : items) {
            item.setEnabled(enabled);
        }
    }
}
