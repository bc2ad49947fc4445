/*
 * Holds two int resource identifiers, assigned once in the static initializer.
 */
package app.resources;

public final class ResourceIdsPrimary {
    public static final int firstResId;
    public static final int secondResId;
    static {
        firstResId = 2131558408;
        secondResId = 2131558410;
    }
}
