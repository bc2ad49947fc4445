/*
 * Abstract lifecycle carrying id 1 for subclasses to extend.
 */
package lifecycle;

public abstract class ExtendedLifecycle extends LifecycleBase {

    public ExtendedLifecycle() {
        super(1);
    }

}
