/*
 * Holds one int resource identifier, assigned in the static initializer.
 */
package app.resources;

public final class ResourceIdsSecondary {
    public static final int thirdResId;
    static {
        thirdResId = 2131689478;
    }
}
