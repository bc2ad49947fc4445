/*
 * Shows a list in a RecyclerView whose adapter is queued through setPendingAdapter and applied by
 * setupAdapter once both the adapter and the bound view exist, wrapped by a
 * RecyclerViewSwipeManager and paired with a TouchInterceptor. Scrolling down to the last item
 * calls the OnLoadMoreListener given to newInstance. Each onPageShown applies any queued adapter,
 * may reset the adapter's items, and refreshes the add menu item. setupViews releases the
 * managers, the queued adapter and the view bindings, leaving list null so setupAdapter and
 * onPageShown return early until onCreateView runs again.
 */
package sk.belvifen.valnevo.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import app.util.DividerItemDecoration;
import documents.DocumentType;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.view.activity.DokladActivity;
import sk.belvifen.valnevo.view.activity.MainActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;
import sk.belvifen.valnevo.view.adapter.list.SingleLineListAdapter;
import sk.belvifen.valnevo.view.adapter.list.StatusListAdapter;
import sk.belvifen.valnevo.view.adapter.list.TertiaryListAdapter;
import touch.TouchInterceptor;
import ui.detail.DetailListActivity2;

public class ListFragment extends BaseFragment2 {
    private Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView list;
    private RecyclerViewSwipeManager adapterWrapper;
    private TouchInterceptor paginator;
    private RecyclerView.Adapter pendingAdapter;
    private OnLoadMoreListener loadMoreListener;
    private MenuItem addMenuItem;
    private LinearLayoutManager layoutManager;

    /**
     * Guards the load-more call in the scroll listener; it is cleared before onLoadMore and set
     * again right after, within the same callback.
     */
    private boolean loading = true;
    /**
     * Scratch values refreshed by the scroll listener on each downward scroll.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;

    /**
     * A null listener turns off loading more, because the scroll listener then returns at once.
     */
    public static ListFragment newInstance(OnLoadMoreListener loadMoreListener) {
        ListFragment fragment = new ListFragment();
        fragment.loadMoreListener = loadMoreListener;
        return fragment;
    }

    /**
     * Runs only when both a queued adapter and the bound list exist, so an adapter queued before
     * onCreateView is applied there and one queued later waits for onPageShown.
     */
    private void setupAdapter() {
        if (pendingAdapter == null || list == null)
            return;

        // Managers tied to the previous adapter are released before new ones are made.
        if (adapterWrapper != null) {
            adapterWrapper.release();
        }

        if (paginator != null) {
            paginator.release();
        }

        adapterWrapper = new RecyclerViewSwipeManager();

        paginator = new TouchInterceptor();
        paginator.setDragEnabled(true);
        paginator.setInterceptEnabled(true);
        // Set before wrapping, since RecyclerView.Adapter refuses to change stable ids once it has
        // observers.
        pendingAdapter.setHasStableIds(true);

        RecyclerView.Adapter wrappedAdapter = adapterWrapper.createWrappedAdapter(pendingAdapter);
        list.setAdapter(wrappedAdapter);

        // Clearing the queue makes later calls return early until setPendingAdapter supplies
        // another adapter.
        pendingAdapter = null;

        paginator.attach(list);
        adapterWrapper.attachRecyclerView(list);
    }

    private void updateAddMenuItem() {
        if (addMenuItem == null)
            return;

        // Visible only when the list exists and holds a StatusListAdapter, or a
        // SingleLineListAdapter while address book updates are enabled and isOlderThan reports
        // false for the given version string. Called from both onCreateOptionsMenu and onPageShown
        // because either may run first.
        boolean visible = list != null
                && (getListAdapter() instanceof StatusListAdapter
                || (getListAdapter() instanceof SingleLineListAdapter
                && MKValnevoApplication.getComponent().getAcsSettings().isAddressBookUpdateEnabled()
                && !MKValnevoApplication.getComponent().isOlderThan("003.233.006")));

        addMenuItem.setEnabled(visible);
        addMenuItem.setVisible(visible);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.add, menu);

        addMenuItem = menu.findItem(R.id.action_add);
        updateAddMenuItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        // Without this the fragment's onCreateOptionsMenu is not called and the add item never
        // exists.
        setHasOptionsMenu(true);

        // Binding has to come first; it fills list, which every following line uses.
        unbinder = ButterKnife.bind(this, rootView);

        layoutManager = new LinearLayoutManager(getActivity());
        list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        list.setHasFixedSize(true);
        list.setLayoutManager(layoutManager);

        SimpleItemAnimator listItemAnimator = new SwipeDismissItemAnimator();
        listItemAnimator.setSupportsChangeAnimations(false);
        list.setItemAnimator(listItemAnimator);

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (loadMoreListener == null) return;
                //check for scroll down
                if (dy > 0) {
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.getChildCount();

                    // Example: first visible position 10, 8 children shown and 18 items in all
                    // gives 10 + 8 >= 18, so more items are requested and the wrapped adapter is
                    // refreshed.
                    if (loading && (pastVisibleItems + visibleItemCount >= totalItemCount)) {
                        //Do pagination.. i.e. fetch new data
                        loading = false;
                        loadMoreListener.onLoadMore();
                        list.getAdapter().notifyDataSetChanged();
                        loading = true;
                    }
                }
            }
        });

        // Applies an adapter that was queued before the view existed.
        setupAdapter();

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() != R.id.action_add) {
                return super.onOptionsItemSelected(item);
            }

            // A StatusListAdapter opens DokladActivity with id -1L and then resets its items; a
            // SingleLineListAdapter opens the input form for DocumentType.Adresar with both ids
            // 0L.
            if (getListAdapter() instanceof StatusListAdapter) {
                DokladActivity.startForDokladId(getActivity(), -1L);

                getListAdapter().getItems().reset();
            }

            if (getListAdapter() instanceof SingleLineListAdapter) {
                InputFormActivity.start(getActivity(), DocumentType.Adresar, 0L, 0L);
            }

            return true;
        } catch (Throwable e) {
            MKValnevoApplication.logError(e);
            return false;
        }
    }

    @Override
    public void onPageShown() {
        if (list == null)
            return;

        setupAdapter();

        ListAdapter adapter = getListAdapter();
        if (adapter != null) {
            if (adapter instanceof StatusListAdapter
                    || adapter instanceof TertiaryListAdapter
                    || adapter instanceof SingleLineListAdapter) {
                // Items are reset only when no search is active: the host is not a
                // DetailListActivity2 or has no search input, and is not a MainActivity or has
                // empty search text; otherwise the current items are left as they are.
                if ((!(getActivity() instanceof DetailListActivity2) || ((DetailListActivity2) getActivity()).getSearchInput() == null)
                        && (!(getActivity() instanceof MainActivity) || TextUtils.isEmpty(((MainActivity) getActivity()).getSearchText()))) {
                    adapter.getItems().reset();
                }
            }

            // The refresh runs for every adapter type, whether items were reset or not.
            adapter.notifyDataSetChanged();
        }

        updateAddMenuItem();
    }

    @Override
    protected void setupViews() {
        if (adapterWrapper != null) {
            adapterWrapper.release();
            adapterWrapper = null;
        }

        if (paginator != null) {
            paginator.release();
            paginator = null;
        }

        if (list != null) {
            list.setItemAnimator(null);
            list.setAdapter(null);
            list = null;
        }

        WrapperAdapterUtils.releaseAll(pendingAdapter);
        pendingAdapter = null;

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Requires a bound list; it expects the adapter set by setupAdapter, a wrapper, and returns
     * the ListAdapter inside it, or null when no adapter is set.
     */
    public ListAdapter getListAdapter() {
        RecyclerView.Adapter adapter = list.getAdapter();

        if (adapter == null)
            return null;

        return (ListAdapter) ((SimpleWrapperAdapter) adapter).getWrappedAdapter();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    /**
     * A queued adapter that was never applied is released before being replaced, so queued
     * adapters must be ListAdapters and only the latest one is applied.
     */
    public void setPendingAdapter(RecyclerView.Adapter pendingAdapter) {
        if (this.pendingAdapter != null) {
            ((ListAdapter) this.pendingAdapter).release();
        }

        this.pendingAdapter = pendingAdapter;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
