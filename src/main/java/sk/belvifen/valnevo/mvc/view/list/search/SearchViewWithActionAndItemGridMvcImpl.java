/*
 * Places a keypad view and a search view into one LinearLayout taken from a generic layout, keypad
 * first. The keypad gets weight 1 and so takes any leftover space, while the search view gets
 * weight 0 and keeps its wrapped size. Both are then reported as child views, so code that walks
 * the child views reaches them too.
 */
package sk.belvifen.valnevo.mvc.view.list.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.Collection;

import app.keypad.KeypadView;

import documents.LayoutUtils;

import mvc.BaseFrameView;
import mvc.MvpView;

import textinput.SearchViewMvc;

import sk.belvifen.valnevo.R;

public class SearchViewWithActionAndItemGridMvcImpl extends BaseFrameView {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private final KeypadView contentView;
    private final SearchViewMvc actionsView;

    public SearchViewWithActionAndItemGridMvcImpl(LayoutInflater inflater, ViewGroup container, KeypadView contentView, SearchViewMvc actionsView) {
        super(inflater, container, R.layout.view_linear_layout);
        this.contentView = contentView;
        this.actionsView = actionsView;

        // The order of these two calls is the on-screen order: keypad first, search view after it.
        llContainer.addView(contentView.getRootView(), createLayoutParams(1.0f));
        llContainer.addView(actionsView.getRootView(), createLayoutParams(0.0f));

    }

    /**
     * Width fills the parent and height wraps the content; only the weight differs between the two
     * children.
     */
    private LinearLayout.LayoutParams createLayoutParams(float weight) {
        return LayoutUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }

    @Override
    public Collection<MvpView> getChildViews() {
        // Adds to the collection returned by the base class, so that collection must allow
        // additions.
        Collection<MvpView> views = super.getChildViews();
        views.add(contentView);
        views.add(actionsView);

        return views;
    }
}
