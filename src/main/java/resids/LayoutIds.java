/*
 * Holds one int constant, layout, for code that refers to it by name.
 */
package resids;

public final class LayoutIds {
    public static final int layout = 2130968904;
}
