/*
 * Stacks a list view and a search view inside one LinearLayout container, giving the list the
 * leftover space and the search view only its wrapped height. Both children come in through the
 * constructor, and both are added to the child views returned by getChildViews.
 */
package sk.belvifen.valnevo.mvc.view.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.mvc.view.ListViewHost;

import java.util.Collection;

import documents.LayoutUtils;

import mvc.BaseFrameView;
import mvc.MvpView;

import sk.belvifen.valnevo.R;

public class ListWithSearchViewMvcImpl
        extends BaseFrameView
        implements ListViewHost {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private final ListViewMvc listViewMvc;
    private final MvpView searchViewMvc;

    public ListWithSearchViewMvcImpl(LayoutInflater inflater, ViewGroup parent, ListViewMvc listViewMvc, MvpView searchViewMvc) {
        super(inflater, parent, R.layout.view_linear_layout);
        this.listViewMvc = listViewMvc;
        this.searchViewMvc = searchViewMvc;

        // Weight 1 lets the list absorb the container's free space, while weight 0 keeps the
        // search view at its content size. The list is added first, so it comes before the search
        // view.
        llContainer.addView(listViewMvc.getRootView(), createLayoutParams(1.0f));
        llContainer.addView(searchViewMvc.getRootView(), createLayoutParams(0.0f));
    }

    private LinearLayout.LayoutParams createLayoutParams(float weight) {
        return LayoutUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }

    @Override
    public ListViewMvc getListView() {
        return listViewMvc;
    }

    @Override
    public Collection<MvpView> getChildViews() {
        Collection<MvpView> collection = super.getChildViews();
        collection.add(listViewMvc);
        collection.add(searchViewMvc);

        return collection;
    }
}
