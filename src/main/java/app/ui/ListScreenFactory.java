/*
 * Builds list screens. Each create method pairs a data provider with a list adapter, sets the
 * adapter's initial filter, hands it to the one tagged ListFragment in the container, and returns
 * the provider. The fragment is looked up again by its tag, so the same instance is reused across
 * screens and only its pending adapter changes. The load-more callback fetches the current adapter
 * when it fires, so it follows whichever adapter was attached last.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.lookup.AddressListProvider;
import app.lookup.CustomerListProvider;
import app.lookup.ItemListProvider;
import app.lookup.LinkedItemListProvider;
import app.lookup.ListProvider;
import app.lookup.ReceivablesList;
import app.lookup.RecordListProvider;
import app.lookup.StockListProvider;

import sk.belvifen.valnevo.view.adapter.list.CatalogListAdapter;
import sk.belvifen.valnevo.view.adapter.list.DocumentListAdapter;
import sk.belvifen.valnevo.view.adapter.list.DokladItemListAdapter;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;
import sk.belvifen.valnevo.view.adapter.list.NumberedListAdapter;
import sk.belvifen.valnevo.view.adapter.list.SingleLineListAdapter;
import sk.belvifen.valnevo.view.adapter.list.StatusListAdapter;
import sk.belvifen.valnevo.view.adapter.list.TertiaryListAdapter;
import sk.belvifen.valnevo.view.fragment.ListFragment;

public class ListScreenFactory {
    private Context context;
    private int containerId;
    private FragmentManager fragmentManager;

    public ListScreenFactory(Context context2, FragmentManager fragmentManager2, int containerId2) {
        this.context = context2;
        this.fragmentManager = fragmentManager2;
        this.containerId = containerId2;
    }

    /**
     * If the tagged list fragment already sits in the container, it is only told that the page is
     * shown again. Otherwise that fragment, or a new one when none exists, replaces the
     * container's content under the tag.
     */
    private void attachAdapter(ListAdapter adapter) {
        Fragment currentFragment = this.fragmentManager.findFragmentById(this.containerId);
        ListFragment listFrag = currentFragment();
        if (listFrag == null) {
            listFrag = ListFragment.newInstance(new ListFragment.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Looks up the adapter when called, not when the listener is created, so it
                    // serves the adapter attached most recently.
                    currentAdapter().getItems().loadMore();
                }
            });
        }
        // The adapter is set as pending before the fragment is either shown again or committed.
        listFrag.setPendingAdapter(adapter);
        if (currentFragment == listFrag) {
            listFrag.onPageShown();
        } else {
            // The tag is the one currentFragment searches for later.
            this.fragmentManager.beginTransaction().replace(this.containerId, listFrag, "UI:ListFragment").commit();
        }
    }

    /**
     * Returns null when no tagged fragment exists.
     */
    public ListAdapter currentAdapter() {
        ListFragment frag = currentFragment();
        if (frag != null) {
            return frag.getListAdapter();
        }
        return null;
    }

    public ListFragment currentFragment() {
        return (ListFragment) this.fragmentManager.findFragmentByTag("UI:ListFragment");
    }

    /**
     * After release, no create method may be called, because the fragment manager is gone.
     */
    public void release() {
        this.context = null;
        this.fragmentManager = null;
        this.containerId = 0;
    }

    /**
     * The filter is set on the adapter before attaching, so the adapter carries it from the start.
     */
    public ListProvider createSearchList(String filter, ListAdapter.ItemListener listener) {
        CustomerListProvider provider = new CustomerListProvider();
        ListAdapter adapter = new SingleLineListAdapter(provider, listener);
        adapter.filter(filter);
        attachAdapter(adapter);
        return provider;
    }

    public ListProvider createFilteredList(String filter, ListAdapter.ItemListener listener) {
        ItemListProvider provider = new ItemListProvider();
        ListAdapter adapter = new TertiaryListAdapter(provider, listener);
        adapter.filter(filter);
        attachAdapter(adapter);
        return provider;
    }

    public ListProvider createCheckableList(ListAdapter.ItemLongClickListener listener) {
        RecordListProvider provider = new RecordListProvider();
        ListAdapter adapter = new StatusListAdapter(provider, listener);
        // Initial filters differ between the create methods. This one and createPagedList pass
        // null, while createSectionList and createChildList pass an empty string.
        adapter.filter(null);
        attachAdapter(adapter);
        return provider;
    }

    public ListProvider createSectionList(ListAdapter.ItemListener listener) {
        StockListProvider provider = new StockListProvider();
        ListAdapter adapter = new DocumentListAdapter(provider, listener);
        adapter.filter("");
        attachAdapter(adapter);
        return provider;
    }

    public ListProvider createDetailList(long masterId, String filter, ListAdapter.ItemListener listener) {
        AddressListProvider provider = new AddressListProvider(masterId);
        ListAdapter adapter = new CatalogListAdapter(provider, listener);
        adapter.filter(filter);
        attachAdapter(adapter);
        return provider;
    }

    public ListProvider createChildList(long masterId, ListAdapter.ItemListener listener) {
        // Wraps a fresh ItemListProvider together with the master id. It uses applyFilter with
        // false instead of filter.
        LinkedItemListProvider provider = new LinkedItemListProvider(masterId, new ItemListProvider());
        ListAdapter adapter = new NumberedListAdapter(provider, listener);
        adapter.applyFilter("", false);
        attachAdapter(adapter);
        return provider;
    }

    public ListProvider createPagedList(long masterId, int type, boolean filterDate, ListAdapter.ItemListener listener) {
        ReceivablesList provider = new ReceivablesList(masterId, type, filterDate);
        // This is the only adapter that receives the context.
        ListAdapter adapter = new DokladItemListAdapter(this.context, provider, listener);
        adapter.filter(null);
        attachAdapter(adapter);
        return provider;
    }
}
