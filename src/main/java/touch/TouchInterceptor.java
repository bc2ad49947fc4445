/*
 * Decides, through a RecyclerView item touch listener, when a vertical drag should be taken over
 * from the list. A DOWN records the start Y, each MOVE checks the distance against the touch slop,
 * and UP or CANCEL clears the state. attach must run once before events arrive. release detaches
 * and nulls the listener, which marks the object as released, so a later attach throws. Both
 * enabled and dragEnabled start false, so nothing is intercepted until setInterceptEnabled(true)
 * and setDragEnabled(true) are called.
 */
package touch;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class TouchInterceptor {

    private int startY;
    private int lastY;
    private int touchSlop;
    private boolean dragEnabled;
    private boolean enabled;
    private boolean isDragging;
    private RecyclerView recyclerView;

    /**
     * Kept in a field so that release can remove the same instance and so that a null value can
     * mark the object as released.
     */
    private RecyclerView.OnItemTouchListener listener = new RecyclerView.OnItemTouchListener() {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            return onInterceptTouch(recyclerView, event);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            onTouch(rv, e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
    };

    private void recordStartY(MotionEvent event) {
        // Adding 0.5 before the int cast rounds a positive position, so 10.4 gives 10 and 10.6
        // gives 11.
        startY = lastY = (int) (event.getY() + 0.5F);
        isDragging = false;
    }

    // Starts intercepting once the vertical move exceeds the touch slop.
    private boolean checkDrag(RecyclerView rv, MotionEvent event) {
        if (!isDragging) {
            int y = (int) (event.getY() + 0.5F);
            lastY = y;
            int dy = y - startY;
            // The distance must strictly exceed the slop, drag must be enabled and rv.isAnimating() must
            // hold. Once set, isDragging stays true until UP, CANCEL or disabling, so later moves
            // skip the check.
            if (dragEnabled && Math.abs(dy) > touchSlop && rv.isAnimating()) {
                isDragging = true;
            }
        }
        return isDragging;
    }

    private void resetState() {
        isDragging = false;
        startY = 0;
        lastY = 0;
    }

    public void attach(RecyclerView rv) {
        if (isReleased()) {
            throw new IllegalStateException("Accessing released object");
        }
        if (recyclerView != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        this.recyclerView = rv;
        rv.addOnItemTouchListener(listener);
        // The slop is read only here, so it stays 0 until attach runs, and any nonzero move would
        // then pass the distance test.
        touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
    }

    public boolean isReleased() {
        return listener == null;
    }

    boolean onInterceptTouch(RecyclerView rv, MotionEvent e) {
        if (!enabled) return false;

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordStartY(e);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true makes RecyclerView route the rest of the gesture to onTouchEvent
                // instead of its own scrolling.
                if (checkDrag(rv, e)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                resetState();
                break;
        }
        return false;
    }

    void onTouch(RecyclerView rv, MotionEvent e) {
        // Only UP and CANCEL matter after interception; they end the gesture, so the next DOWN
        // starts with fresh coordinates.
        if (!enabled) return;

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetState();
                break;
        }
    }

    public void release() {
        if (recyclerView != null && listener != null) {
            recyclerView.removeOnItemTouchListener(listener);
        }
        listener = null;
        recyclerView = null;
    }

    public void setInterceptEnabled(boolean isEnabled) {
        // Disabling clears a drag in progress, so a later enable does not resume with stale
        // coordinates or a leftover isDragging flag.
        if (enabled == isEnabled) return;
        enabled = isEnabled;
        if (!isEnabled) {
            resetState();
        }
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }
}
