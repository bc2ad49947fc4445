/*
 * Immutable holder of one boolean, set once by the constructor.
 */
package app.model4;

public class FeatureFlag {

    private final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
