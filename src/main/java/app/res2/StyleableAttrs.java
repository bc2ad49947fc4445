package app.res2;

/**
 * Helper class for attribute/styleable values.
 *
 */
public final class StyleableAttrs {

    public static final int styleModeFirst = 0;

    public static final int styleModeSecond = 1;

    public static final int styleModeThird = 2;

    public static final int styleFlagFirst = 0;

    public static final int styleFlagSecond = 1;

    public static final int[] attrsFirst = {
        16843173, 16843551, 2130968623
    };

    public static final int[] attrsSecond = {
        2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994
    };

    public static final int[] attrsThird = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968987, 2130968995, 2130968996, 2130968997, 2130969590
    };

    public static final int[] attrsFourth = {
        16842755, 16842960, 16842961
    };

    public static final int[] attrsFifth = {
        16842755, 16842961
    };

    public static final int[] attrsSixth = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] attrsSeventh = {
        16843173, 16844052
    };

}
