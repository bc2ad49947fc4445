/*
 * Builds a vertical RecyclerView list with divider decorations, swipe-dismiss animation and swipe
 * handling, and asks a registered listener for more items when the user scrolls to the end. The
 * constructor configures the view. bindAdapter must then be called to wrap the adapter and attach
 * the touch and swipe helpers, and onDestroyView releases both helpers and detaches the adapter.
 * The listener field is read on each scroll event, so it can be set or replaced at any time, and a
 * null listener turns loading off.
 */
package sk.belvifen.valnevo.mvc.view.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;

import butterknife.BindView;

import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;

import mvc.BaseFrameView;

import androidx.appcompat.content.res.AppCompatResources;

import sk.belvifen.valnevo.R;

import app.ui.list.SwipeListAdapter;

import touch.TouchInterceptor;

import app.util.DividerItemDecoration;

public class ListViewMvcImpl
        extends BaseFrameView
        implements ListViewMvc {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TouchInterceptor touchHelper;
    /**
     * Wraps the caller's adapter so rows can be swiped; it is released and set to null in
     * onDestroyView.
     */
    private RecyclerViewSwipeManager recyclerAdapterHelper;
    private LoadMoreListener listener;

    public ListViewMvcImpl(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.view_list);
        final Context context = inflater.getContext();

        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        final SwipeDismissItemAnimator itemAnimator = new SwipeDismissItemAnimator();
        // With change animations off, a rebound item is updated in place instead of being
        // cross-faded.
        itemAnimator.setSupportsChangeAnimations(false);

        mRecyclerView.setItemAnimator(itemAnimator);

        recyclerAdapterHelper = new RecyclerViewSwipeManager();

        touchHelper = new TouchInterceptor();
        touchHelper.setDragEnabled(true);
        touchHelper.setInterceptEnabled(true);
        Drawable v;
        // The nine-patch shadow under items is added only below Lollipop, and the cast requires
        // that resource to be a nine-patch.
        if (!isLollipopOrNewer()) {
            v = AppCompatResources.getDrawable(context, R.drawable.material_shadow_z1_9);
            if (v != null) {
                mRecyclerView.addItemDecoration(new ItemShadowDecorator((NinePatchDrawable) v));
            }
        }
        v = AppCompatResources.getDrawable(context, R.drawable.list_divider);
        mRecyclerView.addItemDecoration(new SimpleListDividerDecorator(v, true));

        // Asks the listener for more items once the list is scrolled down to its end.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int visibleItemCount;
            private int firstVisibleItem;
            private int totalItemCount;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getListener() == null)
                    return;

                // Only downward scrolls are checked. Example: first visible 15, 5 children shown
                // and 20 items in the adapter gives 15 + 5 >= 20, so onLoadMore(20) runs; it runs
                // again on every further downward scroll event while that still holds.
                if (dy > 0) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.getChildCount();
                    if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
                        getListener().onLoadMore(totalItemCount);
                    }
                }
            }
        });
    }

    private LoadMoreListener getListener() {
        return this.listener;
    }

    private static boolean isLollipopOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public void scrollToPosition(int position) {
        // Does nothing when no layout manager is set; the constructor installs one, so while the
        // view is alive this scrolls.
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    @Override
    public void bindAdapter(SwipeListAdapter adapter) {
        // The swipe manager's wrapped adapter, not the caller's, goes into the view, and the
        // manager is attached only after that adapter is set.
        final RecyclerView.Adapter mvpAdapter = recyclerAdapterHelper.createWrappedAdapter(adapter);
        mRecyclerView.setAdapter(mvpAdapter);
        touchHelper.attach(mRecyclerView);
        recyclerAdapterHelper.attachRecyclerView(mRecyclerView);
    }

    @Override
    public void onDestroyView() {
        // Each helper is released before the RecyclerView drops its adapter and animator, and the
        // null checks make a repeated call skip parts already torn down.
        if (recyclerAdapterHelper != null) {
            recyclerAdapterHelper.release();
            recyclerAdapterHelper = null;
        }

        if (touchHelper != null) {
            touchHelper.release();
            touchHelper = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }
}
