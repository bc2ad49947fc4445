/*
 * Contract for a list view that scrolls to a position, binds a swipe adapter and reports load-more
 * requests.
 */
package sk.belvifen.valnevo.mvc.view.list;

import mvc.MvpView;

import app.ui.list.SwipeListAdapter;

public interface ListViewMvc
        extends MvpView {

    void scrollToPosition(int position);

    void bindAdapter(SwipeListAdapter adapter);

    void setListener(LoadMoreListener listener);

    interface LoadMoreListener {
        void onLoadMore(int totalItemCount);
    }
}
