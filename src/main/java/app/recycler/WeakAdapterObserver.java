/*
 * Relays RecyclerView adapter change events to a WeakObserverListener, adding the observed adapter
 * and a fixed payload given at construction. Listener and adapter are both held through weak
 * references, so registering this observer on an adapter does not by itself keep the listener
 * reachable. Each callback reads both references first and drops the event when either has been
 * collected. Range moves reach the listener as a full change.
 */
package app.recycler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Observer that holds its listener and the observed adapter weakly
 * and forwards the adapter's change events to the listener.
 *
 * @see WrappingAdapter
 */
public class WeakAdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Holds the listener, not an adapter, despite its name; ownerRef below holds the observed
     * adapter.
     */
    private final WeakReference<WeakObserverListener> adapterRef;
    private final WeakReference<RecyclerView.Adapter> ownerRef;
    /**
     * Passed unchanged as the payload argument of every forwarded event; may be null.
     */
    private final Object payload;

    public WeakAdapterObserver(@NonNull WeakObserverListener ownerAdapter, @NonNull RecyclerView.Adapter wrapped,
                               @Nullable Object payload) {
        this.adapterRef = new WeakReference<>(ownerAdapter);
        this.ownerRef = new WeakReference<>(wrapped);
        this.payload = payload;
    }

    @Override
    public void onChanged() {
        WeakObserverListener owner = adapterRef.get();
        RecyclerView.Adapter adapter = ownerRef.get();
        // If either referent has been collected, the event is dropped silently and nothing is
        // unregistered.
        if (owner != null && adapter != null) {
            owner.onWrappedChanged(adapter, payload);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        WeakObserverListener owner = adapterRef.get();
        RecyclerView.Adapter adapter = ownerRef.get();
        if (owner != null && adapter != null) {
            owner.onWrappedRangeChanged(adapter, payload, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        WeakObserverListener owner = adapterRef.get();
        RecyclerView.Adapter adapter = ownerRef.get();
        if (owner != null && adapter != null) {
            // The parameter shadows the field: this.payload is the observer's fixed payload, while
            // payload is the change payload RecyclerView supplied for this range.
            owner.onWrappedChangedWithPayload(adapter, this.payload, positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        WeakObserverListener owner = adapterRef.get();
        RecyclerView.Adapter adapter = ownerRef.get();
        if (owner != null && adapter != null) {
            owner.onWrappedInserted(adapter, payload, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        WeakObserverListener owner = adapterRef.get();
        RecyclerView.Adapter adapter = ownerRef.get();
        if (owner != null && adapter != null) {
            owner.onWrappedRemoved(adapter, payload, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // The listener has no move callback, so a move is reported as a full change.
        WeakObserverListener owner = adapterRef.get();
        RecyclerView.Adapter adapter = ownerRef.get();
        if (owner != null && adapter != null) {
            owner.onWrappedChanged(adapter, payload);
        }
    }

    /**
     * Receives the forwarded events; every method gets the observed adapter and the observer's
     * fixed payload, plus the range where the event has one.
     */
    public interface WeakObserverListener {
        void onWrappedInserted(@NonNull RecyclerView.Adapter wrapped, Object payload, int positionStart, int itemCount);

        void onWrappedRemoved(@NonNull RecyclerView.Adapter wrapped, Object payload, int positionStart, int itemCount);

        void onWrappedChanged(@NonNull RecyclerView.Adapter wrapped, Object payload);

        void onWrappedChangedWithPayload(@NonNull RecyclerView.Adapter wrapped, Object wrapperPayload, int positionStart,
                                         int itemCount, Object payload);

        void onWrappedRangeChanged(@NonNull RecyclerView.Adapter wrapped, Object payload, int positionStart, int itemCount);
    }
}
