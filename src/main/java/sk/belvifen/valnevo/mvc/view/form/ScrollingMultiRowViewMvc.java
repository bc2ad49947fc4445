/*
 * Places a FormGroup's root view inside the NestedScrollView of the frame_scrolling layout and
 * acts as a FormGroup itself. Each overridden method is passed on to the wrapped group, so focus,
 * lookup, modified state, clearing and enabling all act on the inner rows.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import java.util.List;

import mvc.BaseFrameView;
import formgroup.FormGroup;
import sk.belvifen.valnevo.R;
import view.ActivatableView;

public class ScrollingMultiRowViewMvc extends BaseFrameView implements FormGroup {
    private FormGroup formGroup;

    @BindView(R.id.frame_container)
    NestedScrollView scrollView;

    public ScrollingMultiRowViewMvc(LayoutInflater inflater, ViewGroup parent, FormGroup rows) {
        super(inflater.inflate(R.layout.frame_scrolling, parent, false));
        scrollView.setBackgroundResource(R.color.color_surface);
        this.formGroup = rows;
        // A NestedScrollView holds a single direct child, so the group's root view is its whole
        // content.
        this.scrollView.addView(rows.getRootView());
    }

    @Override
    public void focusFirstEditable() {
        formGroup.focusFirstEditable();
    }

    @Override
    public ActivatableView getFocusedItem() {
        return formGroup.getFocusedItem();
    }

    @Override
    public List<ActivatableView> getItems() {
        return formGroup.getItems();
    }

    @Override
    public ActivatableView getItemById(int id) {
        return formGroup.getItemById(id);
    }

    @Override
    public boolean focusPrevious() {
        return formGroup.focusPrevious();
    }

    @Override
    public boolean focusNext() {
        return formGroup.focusNext();
    }

    @Override
    public boolean isModified() {
        return formGroup.isModified();
    }

    @Override
    public void clear() {
        formGroup.clear();
    }

    @Override
    public void setEnabled(boolean enabled) {
        formGroup.setEnabled(enabled);
    }
}
