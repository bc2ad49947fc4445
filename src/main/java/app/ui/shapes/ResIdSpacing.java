/*
 * Holds two public integer constants, ID_1 and ID_2, for code.
 */
package app.ui.shapes;

public final class ResIdSpacing {
    public static final int ID_1 = 2131165589;
    public static final int ID_2 = 2131165590;
}
