/*
 * Holds one public integer constant, ID, that other code refers to.
 */
package app.res.ids;

public final class ResIdGeneral {
    public static final int ID = 2131952386;
}
