/*
 * Holds one public integer constant named ID for other classes.
 */
package app.ui.shapes;

public final class ResIdId {
    public static final int ID = 2131361817;
}
