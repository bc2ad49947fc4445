/*
 * Holds three public integer constants, ID_1 through ID_3, for code.
 */
package app.ui.shapes;

public final class ResIdDimen {
    public static final int ID_1 = 2131034117;
    public static final int ID_2 = 2131034118;
    public static final int ID_3 = 2131034119;
}
