/*
 * Holds one int constant, resource, for code that refers to it by name.
 */
package resids;

public final class ResourceIds {
    public static final int resource = 2131165290;
}
