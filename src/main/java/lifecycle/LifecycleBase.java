/*
 * Holds a fixed id and exposes final start and stop methods; stop always runs onPause before
 * onStop, and every hook does nothing unless overridden.
 */
package lifecycle;

public abstract class LifecycleBase {

    private final int id;

    protected LifecycleBase(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    protected void onStart() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    public final void start() {
        onStart();
    }

    public final void stop() {
        onPause();
        onStop();
    }
}
