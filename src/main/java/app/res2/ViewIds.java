package app.res2;

/**
 * Helper class for view IDs.
 *
 */
public final class ViewIds {

    public static final int viewIdFirst = 2131296639;

    public static final int viewIdSecond = 2131297093;

}
