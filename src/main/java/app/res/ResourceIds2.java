/*
 * Defines two kinds of static constants that work together only by name: int arrays STYLEABLE_N
 * holding ordered values, and ints STYLEABLE_N_INDEX_K, each equal to K, that name one position
 * inside the array with the same N. A reader reaches one entry as
 * STYLEABLE_N[STYLEABLE_N_INDEX_K], so an index constant has meaning only against the array whose
 * number it carries. There are no methods and no per-instance state, so no call order matters; the
 * arrays are built when the class initialises. Index constants are declared interleaved across
 * arrays and not in numeric order, so search by prefix to find every index of one array.
 */
package app.res;

/**
 * Styleable attribute arrays, each followed in naming by the indices of its entries.
 */
public final class ResourceIds2 {
    /**
     * Each INDEX constant is a compile-time constant, so the compiler copies its value into every
     * class that reads it; changing a value here has no effect on callers until they are
     * recompiled. Worked case: STYLEABLE_25[30] is 2130968774.
     */
    public static final int STYLEABLE_25_INDEX_30 = 30;

    /**
     * Worked case: STYLEABLE_36[STYLEABLE_36_INDEX_3] reads the fourth element of STYLEABLE_36,
     * 2130968679, because positions count from zero.
     */
    public static final int STYLEABLE_36_INDEX_3 = 3;

    /**
     * STYLEABLE_51_INDEX_14 selects 2130969032 from STYLEABLE_51; the index is in range because
     * that array has 21 entries, positions 0 to 20.
     */
    public static final int STYLEABLE_51_INDEX_14 = 14;

    /**
     * STYLEABLE_77 has 8 entries, so its index constants run from 0 to 7; position 4 holds
     * 2130968656.
     */
    public static final int STYLEABLE_77_INDEX_4 = 4;

    /**
     * Position 24 of STYLEABLE_87 holds 2130968927; any index above 61 or below 0 would throw
     * ArrayIndexOutOfBoundsException on that 62-entry array.
     */
    public static final int STYLEABLE_87_INDEX_24 = 24;

    public static final int STYLEABLE_25_INDEX_31 = 31;

    public static final int STYLEABLE_36_INDEX_4 = 4;

    public static final int STYLEABLE_51_INDEX_15 = 15;

    public static final int STYLEABLE_77_INDEX_5 = 5;

    public static final int STYLEABLE_87_INDEX_25 = 25;

    public static final int STYLEABLE_25_INDEX_32 = 32;

    public static final int STYLEABLE_36_INDEX_5 = 5;

    public static final int STYLEABLE_51_INDEX_16 = 16;

    /**
     * STYLEABLE_64_INDEX_0 is the first of 21 index constants for STYLEABLE_64, which together
     * name every position 0 through 20 of that array.
     */
    public static final int STYLEABLE_64_INDEX_0 = 0;

    public static final int STYLEABLE_77_INDEX_6 = 6;

    public static final int STYLEABLE_87_INDEX_26 = 26;

    public static final int STYLEABLE_25_INDEX_33 = 33;

    public static final int STYLEABLE_36_INDEX_6 = 6;

    /**
     * For STYLEABLE_51 the declared indices jump from 16 to 19; position 19 holds 2130969438, the
     * same value found at position 8 of STYLEABLE_55, which is why an index must be paired with
     * the array whose number it carries.
     */
    public static final int STYLEABLE_51_INDEX_19 = 19;

    public static final int STYLEABLE_64_INDEX_1 = 1;

    public static final int STYLEABLE_77_INDEX_7 = 7;

    public static final int STYLEABLE_87_INDEX_27 = 27;

    public static final int STYLEABLE_25_INDEX_34 = 34;

    public static final int STYLEABLE_36_INDEX_7 = 7;

    public static final int STYLEABLE_51_INDEX_20 = 20;

    public static final int STYLEABLE_64_INDEX_2 = 2;

    public static final int STYLEABLE_87_INDEX_28 = 28;

    public static final int STYLEABLE_25_INDEX_35 = 35;

    public static final int STYLEABLE_36_INDEX_8 = 8;

    public static final int STYLEABLE_64_INDEX_3 = 3;

    public static final int STYLEABLE_87_INDEX_29 = 29;

    /**
     * STYLEABLE_22 has 13 entries and the indices declared for it are 0 through 11;
     * STYLEABLE_22[0] is 16843840.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;

    public static final int STYLEABLE_25_INDEX_36 = 36;

    public static final int STYLEABLE_36_INDEX_9 = 9;

    public static final int STYLEABLE_64_INDEX_4 = 4;

    public static final int STYLEABLE_87_INDEX_30 = 30;

    public static final int STYLEABLE_22_INDEX_1 = 1;

    /**
     * The STYLEABLE_25 indices declared here are 0 to 36 and 38 to 40; position 38 holds
     * 2130969379.
     */
    public static final int STYLEABLE_25_INDEX_38 = 38;

    public static final int STYLEABLE_36_INDEX_10 = 10;

    public static final int STYLEABLE_53_INDEX_1 = 1;

    public static final int STYLEABLE_64_INDEX_5 = 5;

    public static final int STYLEABLE_87_INDEX_31 = 31;

    public static final int STYLEABLE_22_INDEX_2 = 2;

    public static final int STYLEABLE_25_INDEX_39 = 39;

    public static final int STYLEABLE_36_INDEX_11 = 11;

    public static final int STYLEABLE_53_INDEX_2 = 2;

    public static final int STYLEABLE_64_INDEX_6 = 6;

    public static final int STYLEABLE_87_INDEX_32 = 32;

    public static final int STYLEABLE_22_INDEX_3 = 3;

    public static final int STYLEABLE_25_INDEX_40 = 40;

    public static final int STYLEABLE_36_INDEX_12 = 12;

    public static final int STYLEABLE_53_INDEX_3 = 3;

    public static final int STYLEABLE_64_INDEX_7 = 7;

    public static final int STYLEABLE_87_INDEX_33 = 33;

    public static final int STYLEABLE_22_INDEX_4 = 4;

    /**
     * STYLEABLE_36[15] is also 2130969379, the value at STYLEABLE_25[38], so one value can sit at
     * different positions in different arrays and the two index constants are not interchangeable.
     */
    public static final int STYLEABLE_36_INDEX_15 = 15;

    public static final int STYLEABLE_53_INDEX_4 = 4;

    public static final int STYLEABLE_64_INDEX_8 = 8;

    public static final int STYLEABLE_87_INDEX_34 = 34;

    public static final int STYLEABLE_22_INDEX_5 = 5;

    /**
     * STYLEABLE_26 has seven entries and the constants INDEX_0 to INDEX_6 for it name each one.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;

    public static final int STYLEABLE_36_INDEX_16 = 16;

    public static final int STYLEABLE_53_INDEX_5 = 5;

    public static final int STYLEABLE_64_INDEX_9 = 9;

    public static final int STYLEABLE_87_INDEX_35 = 35;

    public static final int STYLEABLE_22_INDEX_6 = 6;

    public static final int STYLEABLE_26_INDEX_1 = 1;

    public static final int STYLEABLE_53_INDEX_6 = 6;

    public static final int STYLEABLE_64_INDEX_10 = 10;

    /**
     * STYLEABLE_85 has 16 entries; indices are declared for positions 0 to 10, 12 and 14.
     */
    public static final int STYLEABLE_85_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_36 = 36;

    public static final int STYLEABLE_22_INDEX_7 = 7;

    public static final int STYLEABLE_26_INDEX_2 = 2;

    /**
     * STYLEABLE_37 holds a single value, so 0 is the only position this constant can name.
     */
    public static final int STYLEABLE_37_INDEX_0 = 0;

    public static final int STYLEABLE_53_INDEX_7 = 7;

    public static final int STYLEABLE_64_INDEX_11 = 11;

    public static final int STYLEABLE_85_INDEX_1 = 1;

    public static final int STYLEABLE_87_INDEX_37 = 37;

    public static final int STYLEABLE_22_INDEX_8 = 8;

    public static final int STYLEABLE_26_INDEX_3 = 3;

    public static final int STYLEABLE_53_INDEX_8 = 8;

    public static final int STYLEABLE_64_INDEX_12 = 12;

    public static final int STYLEABLE_85_INDEX_2 = 2;

    public static final int STYLEABLE_87_INDEX_38 = 38;

    public static final int STYLEABLE_22_INDEX_9 = 9;

    public static final int STYLEABLE_26_INDEX_4 = 4;

    /**
     * STYLEABLE_38 has two entries, named by INDEX_0 and INDEX_1.
     */
    public static final int STYLEABLE_38_INDEX_0 = 0;

    public static final int STYLEABLE_64_INDEX_13 = 13;

    public static final int STYLEABLE_85_INDEX_3 = 3;

    public static final int STYLEABLE_87_INDEX_39 = 39;

    public static final int STYLEABLE_22_INDEX_10 = 10;

    public static final int STYLEABLE_26_INDEX_5 = 5;

    public static final int STYLEABLE_38_INDEX_1 = 1;

    /**
     * STYLEABLE_54 has ten entries and INDEX_0 to INDEX_9 name all of them.
     */
    public static final int STYLEABLE_54_INDEX_0 = 0;

    public static final int STYLEABLE_64_INDEX_14 = 14;

    public static final int STYLEABLE_85_INDEX_4 = 4;

    public static final int STYLEABLE_87_INDEX_40 = 40;

    public static final int STYLEABLE_22_INDEX_11 = 11;

    public static final int STYLEABLE_26_INDEX_6 = 6;

    public static final int STYLEABLE_54_INDEX_1 = 1;

    public static final int STYLEABLE_64_INDEX_15 = 15;

    public static final int STYLEABLE_85_INDEX_5 = 5;

    public static final int STYLEABLE_87_INDEX_41 = 41;

    public static final int STYLEABLE_54_INDEX_2 = 2;

    public static final int STYLEABLE_64_INDEX_16 = 16;

    public static final int STYLEABLE_85_INDEX_6 = 6;

    public static final int STYLEABLE_87_INDEX_42 = 42;

    public static final int STYLEABLE_27_INDEX_0 = 0;

    public static final int STYLEABLE_54_INDEX_3 = 3;

    public static final int STYLEABLE_64_INDEX_17 = 17;

    public static final int STYLEABLE_85_INDEX_7 = 7;

    public static final int STYLEABLE_87_INDEX_43 = 43;

    /**
     * Only position 3 of STYLEABLE_24 gets a constant in this class; STYLEABLE_24[3] is
     * 2130968712.
     */
    public static final int STYLEABLE_24_INDEX_3 = 3;

    public static final int STYLEABLE_27_INDEX_1 = 1;

    /**
     * STYLEABLE_41 has three entries and its three index constants name positions 0, 1 and 2.
     */
    public static final int STYLEABLE_41_INDEX_0 = 0;

    public static final int STYLEABLE_54_INDEX_4 = 4;

    public static final int STYLEABLE_64_INDEX_18 = 18;

    public static final int STYLEABLE_85_INDEX_8 = 8;

    public static final int STYLEABLE_87_INDEX_44 = 44;

    public static final int STYLEABLE_27_INDEX_2 = 2;

    public static final int STYLEABLE_41_INDEX_1 = 1;

    public static final int STYLEABLE_54_INDEX_5 = 5;

    public static final int STYLEABLE_64_INDEX_19 = 19;

    public static final int STYLEABLE_85_INDEX_9 = 9;

    public static final int STYLEABLE_87_INDEX_45 = 45;

    /**
     * Declaration order is not position order: STYLEABLE_25_INDEX_0 appears well after INDEX_30 to
     * INDEX_40, and since each value is fixed, moving these lines changes only reading order.
     */
    public static final int STYLEABLE_25_INDEX_0 = 0;

    public static final int STYLEABLE_27_INDEX_3 = 3;

    public static final int STYLEABLE_41_INDEX_2 = 2;

    public static final int STYLEABLE_54_INDEX_6 = 6;

    public static final int STYLEABLE_64_INDEX_20 = 20;

    public static final int STYLEABLE_85_INDEX_10 = 10;

    public static final int STYLEABLE_87_INDEX_46 = 46;

    public static final int STYLEABLE_25_INDEX_1 = 1;

    public static final int STYLEABLE_27_INDEX_4 = 4;

    public static final int STYLEABLE_54_INDEX_7 = 7;

    /**
     * STYLEABLE_85[12] is 2130968988, and STYLEABLE_85[14], named two constants below, is
     * 2130969492.
     */
    public static final int STYLEABLE_85_INDEX_12 = 12;

    public static final int STYLEABLE_87_INDEX_47 = 47;

    public static final int STYLEABLE_25_INDEX_2 = 2;

    public static final int STYLEABLE_27_INDEX_5 = 5;

    public static final int STYLEABLE_54_INDEX_8 = 8;

    public static final int STYLEABLE_85_INDEX_14 = 14;

    public static final int STYLEABLE_87_INDEX_48 = 48;

    public static final int STYLEABLE_25_INDEX_3 = 3;

    public static final int STYLEABLE_27_INDEX_6 = 6;

    public static final int STYLEABLE_54_INDEX_9 = 9;

    public static final int STYLEABLE_87_INDEX_49 = 49;

    public static final int STYLEABLE_25_INDEX_4 = 4;

    public static final int STYLEABLE_27_INDEX_7 = 7;

    /**
     * STYLEABLE_86 has one element, so index 0 reads its only value, 2130969524.
     */
    public static final int STYLEABLE_86_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_50 = 50;

    public static final int STYLEABLE_25_INDEX_5 = 5;

    public static final int STYLEABLE_27_INDEX_8 = 8;

    /**
     * STYLEABLE_55 has ten entries; indices are declared for positions 0 to 4, 8 and 9.
     */
    public static final int STYLEABLE_55_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_51 = 51;

    public static final int STYLEABLE_25_INDEX_6 = 6;

    public static final int STYLEABLE_27_INDEX_9 = 9;

    public static final int STYLEABLE_55_INDEX_1 = 1;

    /**
     * STYLEABLE_87_INDEX_0 is declared between INDEX_51 and INDEX_54; the indices declared for
     * STYLEABLE_87 cover positions 0 to 51 and 54 to 61.
     */
    public static final int STYLEABLE_87_INDEX_0 = 0;

    /**
     * STYLEABLE_87[54] is 2130969424.
     */
    public static final int STYLEABLE_87_INDEX_54 = 54;

    public static final int STYLEABLE_25_INDEX_7 = 7;

    public static final int STYLEABLE_27_INDEX_10 = 10;

    public static final int STYLEABLE_55_INDEX_2 = 2;

    /**
     * STYLEABLE_70 and STYLEABLE_71 each hold one value, so their INDEX_0 constants name that
     * single entry.
     */
    public static final int STYLEABLE_70_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_1 = 1;

    public static final int STYLEABLE_87_INDEX_55 = 55;

    public static final int STYLEABLE_25_INDEX_8 = 8;

    public static final int STYLEABLE_27_INDEX_11 = 11;

    /**
     * STYLEABLE_48 has four entries, named by INDEX_0 to INDEX_3.
     */
    public static final int STYLEABLE_48_INDEX_0 = 0;

    public static final int STYLEABLE_55_INDEX_3 = 3;

    public static final int STYLEABLE_87_INDEX_2 = 2;

    public static final int STYLEABLE_87_INDEX_56 = 56;

    public static final int STYLEABLE_25_INDEX_9 = 9;

    public static final int STYLEABLE_27_INDEX_12 = 12;

    public static final int STYLEABLE_48_INDEX_1 = 1;

    public static final int STYLEABLE_55_INDEX_4 = 4;

    public static final int STYLEABLE_71_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_3 = 3;

    public static final int STYLEABLE_87_INDEX_57 = 57;

    public static final int STYLEABLE_25_INDEX_10 = 10;

    public static final int STYLEABLE_27_INDEX_13 = 13;

    public static final int STYLEABLE_48_INDEX_2 = 2;

    /**
     * Position 8 of STYLEABLE_55 holds 2130969438, also found at STYLEABLE_51[19]; reading
     * STYLEABLE_51 with STYLEABLE_55_INDEX_8 would instead give 2130968835.
     */
    public static final int STYLEABLE_55_INDEX_8 = 8;

    public static final int STYLEABLE_87_INDEX_4 = 4;

    public static final int STYLEABLE_87_INDEX_58 = 58;

    public static final int STYLEABLE_25_INDEX_11 = 11;

    public static final int STYLEABLE_27_INDEX_14 = 14;

    public static final int STYLEABLE_48_INDEX_3 = 3;

    public static final int STYLEABLE_55_INDEX_9 = 9;

    public static final int STYLEABLE_87_INDEX_5 = 5;

    public static final int STYLEABLE_87_INDEX_59 = 59;

    public static final int STYLEABLE_25_INDEX_12 = 12;

    public static final int STYLEABLE_27_INDEX_15 = 15;

    /**
     * STYLEABLE_73 has ten entries and INDEX_0 to INDEX_9 name each of them.
     */
    public static final int STYLEABLE_73_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_6 = 6;

    public static final int STYLEABLE_87_INDEX_60 = 60;

    public static final int STYLEABLE_25_INDEX_13 = 13;

    public static final int STYLEABLE_27_INDEX_16 = 16;

    /**
     * STYLEABLE_56 and STYLEABLE_57 hold the same two values in the same order, and each array has
     * its own INDEX_0 and INDEX_1 constants.
     */
    public static final int STYLEABLE_56_INDEX_0 = 0;

    public static final int STYLEABLE_73_INDEX_1 = 1;

    public static final int STYLEABLE_87_INDEX_7 = 7;

    public static final int STYLEABLE_87_INDEX_61 = 61;

    public static final int STYLEABLE_25_INDEX_14 = 14;

    /**
     * STYLEABLE_50 holds one value, 16843296, read through this index.
     */
    public static final int STYLEABLE_50_INDEX_0 = 0;

    public static final int STYLEABLE_56_INDEX_1 = 1;

    public static final int STYLEABLE_73_INDEX_2 = 2;

    public static final int STYLEABLE_87_INDEX_8 = 8;

    /**
     * STYLEABLE_11 has eight entries and INDEX_0 to INDEX_7 name each position.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;

    public static final int STYLEABLE_25_INDEX_15 = 15;

    /**
     * STYLEABLE_28 has two entries, named by INDEX_0 and INDEX_1.
     */
    public static final int STYLEABLE_28_INDEX_0 = 0;

    public static final int STYLEABLE_73_INDEX_3 = 3;

    public static final int STYLEABLE_87_INDEX_9 = 9;

    /**
     * STYLEABLE_88 has three entries, named by INDEX_0 to INDEX_2.
     */
    public static final int STYLEABLE_88_INDEX_0 = 0;

    public static final int STYLEABLE_11_INDEX_1 = 1;

    public static final int STYLEABLE_25_INDEX_16 = 16;

    public static final int STYLEABLE_28_INDEX_1 = 1;

    public static final int STYLEABLE_51_INDEX_0 = 0;

    public static final int STYLEABLE_57_INDEX_0 = 0;

    public static final int STYLEABLE_73_INDEX_4 = 4;

    public static final int STYLEABLE_87_INDEX_10 = 10;

    public static final int STYLEABLE_88_INDEX_1 = 1;

    public static final int STYLEABLE_11_INDEX_2 = 2;

    public static final int STYLEABLE_25_INDEX_17 = 17;

    public static final int STYLEABLE_51_INDEX_1 = 1;

    public static final int STYLEABLE_57_INDEX_1 = 1;

    public static final int STYLEABLE_73_INDEX_5 = 5;

    public static final int STYLEABLE_87_INDEX_11 = 11;

    public static final int STYLEABLE_88_INDEX_2 = 2;

    public static final int STYLEABLE_11_INDEX_3 = 3;

    public static final int STYLEABLE_25_INDEX_18 = 18;

    public static final int STYLEABLE_51_INDEX_2 = 2;

    public static final int STYLEABLE_73_INDEX_6 = 6;

    public static final int STYLEABLE_87_INDEX_12 = 12;

    public static final int STYLEABLE_11_INDEX_4 = 4;

    public static final int STYLEABLE_25_INDEX_19 = 19;

    public static final int STYLEABLE_51_INDEX_3 = 3;

    /**
     * STYLEABLE_58 holds 2130969367 and 2130969371; the same pair sits at positions 36 and 37 of
     * STYLEABLE_25.
     */
    public static final int STYLEABLE_58_INDEX_0 = 0;

    public static final int STYLEABLE_73_INDEX_7 = 7;

    public static final int STYLEABLE_87_INDEX_13 = 13;

    public static final int STYLEABLE_11_INDEX_5 = 5;

    public static final int STYLEABLE_25_INDEX_20 = 20;

    public static final int STYLEABLE_51_INDEX_4 = 4;

    public static final int STYLEABLE_58_INDEX_1 = 1;

    public static final int STYLEABLE_73_INDEX_8 = 8;

    public static final int STYLEABLE_87_INDEX_14 = 14;

    public static final int STYLEABLE_11_INDEX_6 = 6;

    public static final int STYLEABLE_25_INDEX_21 = 21;

    public static final int STYLEABLE_51_INDEX_5 = 5;

    public static final int STYLEABLE_73_INDEX_9 = 9;

    public static final int STYLEABLE_87_INDEX_15 = 15;

    public static final int STYLEABLE_11_INDEX_7 = 7;

    public static final int STYLEABLE_25_INDEX_22 = 22;

    public static final int STYLEABLE_51_INDEX_6 = 6;

    /**
     * STYLEABLE_59[1] is 2130969159; in STYLEABLE_60 that value sits at position 2 because one
     * extra value comes first there.
     */
    public static final int STYLEABLE_59_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_16 = 16;

    public static final int STYLEABLE_25_INDEX_23 = 23;

    public static final int STYLEABLE_51_INDEX_7 = 7;

    public static final int STYLEABLE_59_INDEX_1 = 1;

    public static final int STYLEABLE_87_INDEX_17 = 17;

    public static final int STYLEABLE_25_INDEX_24 = 24;

    /**
     * STYLEABLE_35 has two entries, named by INDEX_0 and INDEX_1.
     */
    public static final int STYLEABLE_35_INDEX_0 = 0;

    public static final int STYLEABLE_51_INDEX_8 = 8;

    public static final int STYLEABLE_87_INDEX_18 = 18;

    /**
     * STYLEABLE_13 has two entries, named by INDEX_0 and INDEX_1.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;

    public static final int STYLEABLE_25_INDEX_25 = 25;

    public static final int STYLEABLE_35_INDEX_1 = 1;

    public static final int STYLEABLE_51_INDEX_9 = 9;

    /**
     * STYLEABLE_60 has three entries, named by INDEX_0 to INDEX_2.
     */
    public static final int STYLEABLE_60_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_19 = 19;

    public static final int STYLEABLE_13_INDEX_1 = 1;

    public static final int STYLEABLE_25_INDEX_26 = 26;

    public static final int STYLEABLE_51_INDEX_10 = 10;

    public static final int STYLEABLE_60_INDEX_1 = 1;

    /**
     * STYLEABLE_77[0] is 16843039.
     */
    public static final int STYLEABLE_77_INDEX_0 = 0;

    public static final int STYLEABLE_87_INDEX_20 = 20;

    public static final int STYLEABLE_25_INDEX_27 = 27;

    public static final int STYLEABLE_36_INDEX_0 = 0;

    public static final int STYLEABLE_51_INDEX_11 = 11;

    public static final int STYLEABLE_60_INDEX_2 = 2;

    public static final int STYLEABLE_77_INDEX_1 = 1;

    public static final int STYLEABLE_87_INDEX_21 = 21;

    public static final int STYLEABLE_25_INDEX_28 = 28;

    public static final int STYLEABLE_36_INDEX_1 = 1;

    public static final int STYLEABLE_51_INDEX_12 = 12;

    public static final int STYLEABLE_77_INDEX_2 = 2;

    public static final int STYLEABLE_87_INDEX_22 = 22;

    public static final int STYLEABLE_25_INDEX_29 = 29;

    public static final int STYLEABLE_36_INDEX_2 = 2;

    public static final int STYLEABLE_51_INDEX_13 = 13;

    public static final int STYLEABLE_77_INDEX_3 = 3;

    /**
     * STYLEABLE_87[23] is 2130968926, one below the value at INDEX_24, because positions 20 to 25
     * of that array hold consecutive values.
     */
    public static final int STYLEABLE_87_INDEX_23 = 23;

    /**
     * Each array with two or more entries lists its values in strictly ascending order, and every
     * INDEX constant depends on positions; inserting or removing a value shifts each later
     * position, so the matching index constants have to shift with it.
     */
    public static final int[] STYLEABLE_1 = {2130968647, 2130968654, 2130968655, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968856, 2130968885, 2130968886, 2130968918, 2130969009, 2130969015, 2130969021, 2130969022, 2130969025, 2130969044, 2130969059, 2130969177, 2130969244, 2130969297, 2130969317, 2130969318, 2130969442, 2130969445, 2130969553, 2130969563};

    /**
     * STYLEABLE_2 has one value, so its only valid index is 0.
     */
    public static final int[] STYLEABLE_2 = {16842931};

    public static final int[] STYLEABLE_3 = {16843071};

    /**
     * STYLEABLE_4 has length 0: a loop over it runs zero times and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = new int[0];

    public static final int[] STYLEABLE_5 = {2130968647, 2130968654, 2130968775, 2130969009, 2130969445, 2130969563};

    public static final int[] STYLEABLE_6 = {2130968943, 2130969045};

    public static final int[] STYLEABLE_7 = {16842994, 2130968704, 2130968705, 2130969166, 2130969167, 2130969240, 2130969383, 2130969385};

    /**
     * STYLEABLE_8 and STYLEABLE_79 hold the same six values in the same order but are separate
     * array objects, so == between them is false while Arrays.equals is true.
     */
    public static final int[] STYLEABLE_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] STYLEABLE_9 = {16842960, 16843161};

    public static final int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};

    public static final int[] STYLEABLE_11 = {16842964, 16843919, 16844096, 2130968918, 2130968944, 2130969156, 2130969157, 2130969436};

    public static final int[] STYLEABLE_12 = {2130969430, 2130969431, 2130969433, 2130969434};

    public static final int[] STYLEABLE_13 = {2130969152, 2130969153};

    public static final int[] STYLEABLE_14 = {16843033, 2130969420, 2130969551, 2130969552};

    public static final int[] STYLEABLE_15 = {16843074, 2130969548, 2130969549, 2130969550};

    public static final int[] STYLEABLE_16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] STYLEABLE_17 = {16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968894, 2130968895, 2130968896, 2130968897, 2130968899, 2130968900, 2130968901, 2130968902, 2130968966, 2130968988, 2130968996, 2130969081, 2130969159, 2130969492, 2130969526};

    public static final int[] STYLEABLE_18 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968613, 2130968615, 2130968616, 2130968617, 2130968618, 2130968640, 2130968680, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968707, 2130968708, 2130968731, 2130968738, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968795, 2130968796, 2130968804, 2130968828, 2130968876, 2130968881, 2130968882, 2130968887, 2130968889, 2130968905, 2130968906, 2130968909, 2130968910, 2130968912, 2130969021, 2130969039, 2130969162, 2130969163, 2130969164, 2130969165, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969269, 2130969270, 2130969271, 2130969296, 2130969298, 2130969331, 2130969333, 2130969334, 2130969335, 2130969358, 2130969361, 2130969363, 2130969364, 2130969412, 2130969413, 2130969457, 2130969503, 2130969505, 2130969506, 2130969507, 2130969509, 2130969510, 2130969511, 2130969512, 2130969520, 2130969521, 2130969565, 2130969566, 2130969567, 2130969568, 2130969599, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623};

    public static final int[] STYLEABLE_19 = {2130968648, 2130968658, 2130968660, 2130969023, 2130969202, 2130969249, 2130969598};

    public static final int[] STYLEABLE_20 = {2130968656, 2130968918, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130969016, 2130969263, 2130969265, 2130969266};

    public static final int[] STYLEABLE_21 = {2130968656, 2130968918, 2130969051, 2130969054, 2130969056, 2130969057, 2130969060, 2130969072, 2130969073, 2130969074, 2130969080, 2130969209};

    public static final int[] STYLEABLE_22 = {16843840, 2130968656, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130968674, 2130968675, 2130969002, 2130969367, 2130969371};

    public static final int[] STYLEABLE_23 = {2130968622};

    public static final int[] STYLEABLE_24 = {16843071, 16843072, 2130968711, 2130968712, 2130968713, 2130968715, 2130968716, 2130968717, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825};

    /**
     * STYLEABLE_25 holds 41 values, so valid positions run 0 to 40 and INDEX_40 names the last
     * one, 2130969531.
     */
    public static final int[] STYLEABLE_25 = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968734, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968754, 2130968755, 2130968756, 2130968758, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968931, 2130969014, 2130969026, 2130969031, 2130969346, 2130969367, 2130969371, 2130969379, 2130969522, 2130969531};

    public static final int[] STYLEABLE_26 = {2130968733, 2130968750, 2130968751, 2130968752, 2130969365, 2130969386, 2130969388};

    /**
     * STYLEABLE_27 holds 17 values and INDEX_0 to INDEX_16 name every position.
     */
    public static final int[] STYLEABLE_27 = {2130968778, 2130968779, 2130968826, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130969205, 2130969353, 2130969355, 2130969437, 2130969553, 2130969554, 2130969564};

    public static final int[] STYLEABLE_28 = {2130969090, 2130969091};

    public static final int[] STYLEABLE_29 = {16843173, 16843551, 2130968623};

    public static final int[] STYLEABLE_30 = {16843015, 2130968702, 2130968709, 2130968710};

    public static final int[] STYLEABLE_31 = {2130969077, 2130969435};

    public static final int[] STYLEABLE_32 = {16842931, 2130969087, 2130969088, 2130969089, 2130969138, 2130969148, 2130969149};

    public static final int[] STYLEABLE_33 = {2130968636, 2130968637, 2130968661, 2130968780, 2130968898, 2130969001, 2130969411, 2130969538};

    public static final int[] STYLEABLE_34 = {2130968918, 2130968952, 2130969014, 2130969379, 2130969384};

    public static final int[] STYLEABLE_35 = {2130968665, 2130968666};

    /**
     * STYLEABLE_36 holds 17 values; position 12 holds 2130969346, which is at position 35 of
     * STYLEABLE_25.
     */
    public static final int[] STYLEABLE_36 = {16842766, 2130968656, 2130968657, 2130968679, 2130968918, 2130968931, 2130968959, 2130968960, 2130969014, 2130969024, 2130969204, 2130969313, 2130969346, 2130969367, 2130969371, 2130969379, 2130969594};

    public static final int[] STYLEABLE_37 = {2130968665};

    public static final int[] STYLEABLE_38 = {2130969068, 2130969160};

    public static final int[] STYLEABLE_39 = {2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994};

    public static final int[] STYLEABLE_40 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968987, 2130968995, 2130968996, 2130968997, 2130969590};

    public static final int[] STYLEABLE_41 = {16843017, 16843264, 2130968998};

    public static final int[] STYLEABLE_42 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] STYLEABLE_43 = {16843173, 16844052};

    public static final int[] STYLEABLE_44 = {2130969263, 2130969265, 2130969266};

    public static final int[] STYLEABLE_45 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968886, 2130968888, 2130969208, 2130969378};

    public static final int[] STYLEABLE_46 = {16842931, 16842996, 16842997, 16843137};

    public static final int[] STYLEABLE_47 = {16843436, 16843437};

    public static final int[] STYLEABLE_48 = {2130968649, 2130968650, 2130968651, 2130968652};

    public static final int[] STYLEABLE_49 = {2130969179, 2130969180, 2130969181, 2130969182, 2130969183};

    public static final int[] STYLEABLE_50 = {16843296};

    /**
     * STYLEABLE_51 holds 21 values, positions 0 to 20.
     */
    public static final int[] STYLEABLE_51 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968835, 2130968918, 2130969025, 2130969027, 2130969028, 2130969029, 2130969032, 2130969033, 2130969346, 2130969367, 2130969371, 2130969438, 2130969439};

    public static final int[] STYLEABLE_52 = {2130968732, 2130969365, 2130969388};

    /**
     * STYLEABLE_53 holds nine values; the indices declared for it run from 1 to 8, so
     * STYLEABLE_53_INDEX_1 reads 2130968862.
     */
    public static final int[] STYLEABLE_53 = {16843277, 2130968862, 2130968863, 2130968864, 2130968865, 2130969332, 2130969624, 2130969625, 2130969626};

    public static final int[] STYLEABLE_54 = {16843191, 16843192, 16843193, 16843194, 2130969052, 2130969061, 2130969062, 2130969069, 2130969070, 2130969074};

    /**
     * STYLEABLE_55 holds ten values, positions 0 to 9.
     */
    public static final int[] STYLEABLE_55 = {16843237, 2130968714, 2130968734, 2130968736, 2130969346, 2130969367, 2130969371, 2130969432, 2130969438, 2130969439};

    public static final int[] STYLEABLE_56 = {2130968709, 2130969595};

    public static final int[] STYLEABLE_57 = {2130968709, 2130969595};

    public static final int[] STYLEABLE_58 = {2130969367, 2130969371};

    public static final int[] STYLEABLE_59 = {16844159, 2130969159};

    /**
     * STYLEABLE_60 repeats the two values of STYLEABLE_59 after a leading 16842804, so each shared
     * value sits one position later here.
     */
    public static final int[] STYLEABLE_60 = {16842804, 16844159, 2130969159};

    public static final int[] STYLEABLE_61 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] STYLEABLE_62 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968610, 2130968612, 2130968627, 2130968814, 2130969032, 2130969033, 2130969250, 2130969377, 2130969570};

    public static final int[] STYLEABLE_63 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969312, 2130969440};

    /**
     * STYLEABLE_64 holds 21 values; with INDEX_0 through INDEX_20 declared, every position has a
     * name.
     */
    public static final int[] STYLEABLE_64 = {16842964, 16842973, 16843039, 2130968918, 2130969008, 2130969051, 2130969053, 2130969055, 2130969056, 2130969057, 2130969058, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969071, 2130969074, 2130969209};

    public static final int[] STYLEABLE_65 = {16843126, 16843465, 2130969260};

    public static final int[] STYLEABLE_66 = {2130969429};

    public static final int[] STYLEABLE_67 = {2130969597};

    public static final int[] STYLEABLE_68 = {2130969262, 2130969268};

    public static final int[] STYLEABLE_69 = {16842948, 16842987, 16842993, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130969086, 2130969345, 2130969394, 2130969421};

    public static final int[] STYLEABLE_70 = {2130969047};

    public static final int[] STYLEABLE_71 = {2130968672};

    public static final int[] STYLEABLE_72 = {16842970, 16843039, 16843296, 16843364, 2130968768, 2130968805, 2130968868, 2130969003, 2130969034, 2130969083, 2130969322, 2130969323, 2130969356, 2130969357, 2130969441, 2130969449, 2130969605};

    public static final int[] STYLEABLE_73 = {2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840};

    public static final int[] STYLEABLE_74 = {2130969367, 2130969371, 2130969438, 2130969439};

    public static final int[] STYLEABLE_75 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969006, 2130969007, 2130969078, 2130969079, 2130969539, 2130969540, 2130969541, 2130969545, 2130969546, 2130969547, 2130969575, 2130969576, 2130969577, 2130969578};

    public static final int[] STYLEABLE_76 = {2130969391, 2130969392, 2130969393};

    /**
     * STYLEABLE_77 holds eight values and INDEX_0 to INDEX_7 name each.
     */
    public static final int[] STYLEABLE_77 = {16843039, 2130968611, 2130968631, 2130968653, 2130968656, 2130968657, 2130968918, 2130969200};

    public static final int[] STYLEABLE_78 = {16842930, 16843126, 16843131, 16843362, 2130969297};

    /**
     * Same contents as STYLEABLE_8, but a distinct object, so writing into one array leaves the
     * other unchanged.
     */
    public static final int[] STYLEABLE_79 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] STYLEABLE_80 = {16843161};

    public static final int[] STYLEABLE_81 = {16843044, 16843045, 16843074, 2130969382, 2130969414, 2130969453, 2130969454, 2130969458, 2130969542, 2130969543, 2130969544, 2130969574, 2130969579, 2130969580};

    public static final int[] STYLEABLE_82 = {2130969595};

    public static final int[] STYLEABLE_83 = {16842754, 16842994, 16843087};

    public static final int[] STYLEABLE_84 = {2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969484, 2130969485, 2130969486};

    /**
     * STYLEABLE_85 holds 16 values, positions 0 to 15.
     */
    public static final int[] STYLEABLE_85 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968988, 2130968996, 2130969492, 2130969526};

    public static final int[] STYLEABLE_86 = {2130969524};

    /**
     * STYLEABLE_87 holds 62 values, positions 0 to 61; 2130969367 and 2130969371 sit at positions
     * 52 and 53.
     */
    public static final int[] STYLEABLE_87 = {16842766, 16842906, 16843088, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969010, 2130969011, 2130969012, 2130969013, 2130969017, 2130969018, 2130969019, 2130969020, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969286, 2130969287, 2130969288, 2130969309, 2130969310, 2130969311, 2130969367, 2130969371, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969446, 2130969447, 2130969448};

    /**
     * STYLEABLE_88 holds three values, matched by its three index constants.
     */
    public static final int[] STYLEABLE_88 = {16842804, 2130968929, 2130968930};

    public static final int[] STYLEABLE_89 = {16842927, 16843072, 2130968703, 2130968776, 2130968777, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130969177, 2130969178, 2130969201, 2130969209, 2130969242, 2130969243, 2130969297, 2130969442, 2130969443, 2130969444, 2130969553, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562};

    public static final int[] STYLEABLE_90 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656};

    public static final int[] STYLEABLE_91 = {16842752, 16842970, 2130969264, 2130969267, 2130969536};

    public static final int[] STYLEABLE_92 = {16842964, 2130968656, 2130968657};

    public static final int[] STYLEABLE_93 = {16842948};

    /**
     * STYLEABLE_94 holds three values in ascending order; STYLEABLE_94[2] is 16842995.
     */
    public static final int[] STYLEABLE_94 = {16842960, 16842994, 16842995};
}
