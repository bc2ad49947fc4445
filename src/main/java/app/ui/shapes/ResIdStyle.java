/*
 * Holds a single public integer constant, ID, that callers read.
 */
package app.ui.shapes;

public final class ResIdStyle {
    public static final int ID = 2131886991;
}
