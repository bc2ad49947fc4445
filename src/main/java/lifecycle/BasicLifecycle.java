/*
 * A lifecycle with id 0 and no overridden hooks.
 */
package lifecycle;

public class BasicLifecycle extends LifecycleBase {

    public BasicLifecycle() {
        super(0);
    }

}
