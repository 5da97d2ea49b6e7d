/*
 * Holds two kinds of int data for attribute lookups: arrays of attribute ids, and index constants
 * that give positions inside those arrays. A constant named STYLEABLE_X_OF_N_INDEX_k is slot k of
 * the array STYLEABLE_X_OF_N, so a list of values laid out in the same order as that array is read
 * at that slot. The class has no methods and no state beyond its public static final fields, so
 * there is no call order to keep. The index constants are interleaved rather than grouped by
 * array, so the array a constant belongs to is known only from its name.
 */
package app.resources;

/**
 * Styleable attribute id arrays and the indices of attributes within them.
 * Arrays are named by their first attribute id and their length; each index
 * constant is named by its array and the position it stands for.
 */
public final class ResourceIds {

    /**
     * Slot 17 of STYLEABLE_16843039_OF_24 holds 2130969691. Like every int constant here, this is
     * a compile-time constant, so Java copies the value into each class that reads it; a changed
     * value reaches a caller only once that caller is recompiled.
     */
    public static final int STYLEABLE_16843039_OF_24_INDEX_17 = 17;
    /**
     * Last slot of a 42-element array, whose valid indices run from 0 to 41; slot 41 holds
     * 2130970060. Reading slot 42 of that array would throw ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_16842804_OF_42_INDEX_41 = 41;
    /**
     * Slot 8 of STYLEABLE_16843191_OF_10 holds 2130969268. A slot cannot be worked out from id
     * differences, because the array jumps from 16843194 at slot 3 to 2130969247 at slot 4.
     */
    public static final int STYLEABLE_16843191_OF_10_INDEX_8 = 8;
    /**
     * Slot 6 holds 2130968954. Worked check: 2130968954 minus 2130968947 is 7, yet the slot is 6,
     * because the array has no 2130968952. Positions must be counted in the array, not computed
     * from ids.
     */
    public static final int STYLEABLE_2130968947_OF_10_INDEX_6 = 6;
    /**
     * Belongs to the ten-element array, not the 24-element one with the same first id. Slot 5 here
     * holds 2130968671, while slot 5 of STYLEABLE_16843039_OF_24 holds 2130968713, so constants
     * for the two arrays cannot be swapped.
     */
    public static final int STYLEABLE_16843039_OF_10_INDEX_5 = 5;
    /**
     * Slot 9 of STYLEABLE_16842901_OF_16 holds 16843108.
     */
    public static final int STYLEABLE_16842901_OF_16_INDEX_9 = 9;
    /**
     * Slot 45 of STYLEABLE_16842766_OF_72 holds 2130969206, the first of four consecutive ids that
     * fill slots 45 to 48.
     */
    public static final int STYLEABLE_16842766_OF_72_INDEX_45 = 45;
    public static final int STYLEABLE_16843039_OF_24_INDEX_18 = 18;
    public static final int STYLEABLE_16843191_OF_10_INDEX_9 = 9;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_7 = 7;
    public static final int STYLEABLE_16843039_OF_10_INDEX_6 = 6;
    public static final int STYLEABLE_16842901_OF_16_INDEX_10 = 10;
    public static final int STYLEABLE_16842766_OF_72_INDEX_46 = 46;
    public static final int STYLEABLE_16843039_OF_24_INDEX_19 = 19;
    /**
     * Slot 0 of every array here holds the id the array is named after; for
     * STYLEABLE_2130968778_OF_7 that is 2130968778.
     */
    public static final int STYLEABLE_2130968778_OF_7_INDEX_0 = 0;
    /**
     * Slot 0 of STYLEABLE_16843296_OF_6 holds 16843296. The constants for slots 1 to 5 of this
     * six-element array follow nearby.
     */
    public static final int STYLEABLE_16843296_OF_6_INDEX_0 = 0;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_8 = 8;
    public static final int STYLEABLE_16843039_OF_10_INDEX_7 = 7;
    /**
     * Slot 12 of STYLEABLE_16842901_OF_16 holds 2130969173. Slots 0 to 11 hold ids that start with
     * 168, and slot 12 is the first of the four ids that start with 213.
     */
    public static final int STYLEABLE_16842901_OF_16_INDEX_12 = 12;
    public static final int STYLEABLE_16842766_OF_72_INDEX_47 = 47;
    public static final int STYLEABLE_16843039_OF_24_INDEX_20 = 20;
    public static final int STYLEABLE_2130968778_OF_7_INDEX_1 = 1;
    public static final int STYLEABLE_16843296_OF_6_INDEX_1 = 1;
    /**
     * Slot 0 of STYLEABLE_16843237_OF_13 holds 16843237. The same id also sits at slot 6 of
     * STYLEABLE_16842804_OF_42 and at slot 5 of STYLEABLE_16842964_OF_22.
     */
    public static final int STYLEABLE_16843237_OF_13_INDEX_0 = 0;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_9 = 9;
    public static final int STYLEABLE_16843039_OF_10_INDEX_8 = 8;
    /**
     * Slot 14 of STYLEABLE_16842901_OF_16 holds 2130970003.
     */
    public static final int STYLEABLE_16842901_OF_16_INDEX_14 = 14;
    public static final int STYLEABLE_16842766_OF_72_INDEX_48 = 48;
    public static final int STYLEABLE_16843039_OF_24_INDEX_21 = 21;
    public static final int STYLEABLE_2130968778_OF_7_INDEX_2 = 2;
    public static final int STYLEABLE_16843296_OF_6_INDEX_2 = 2;
    public static final int STYLEABLE_16843237_OF_13_INDEX_1 = 1;
    public static final int STYLEABLE_16843039_OF_10_INDEX_9 = 9;
    public static final int STYLEABLE_16842766_OF_72_INDEX_49 = 49;
    /**
     * Last slot of STYLEABLE_16843039_OF_24, holding 2130969816; the array has 24 elements, so its
     * highest valid index is 23.
     */
    public static final int STYLEABLE_16843039_OF_24_INDEX_23 = 23;
    public static final int STYLEABLE_2130968778_OF_7_INDEX_3 = 3;
    public static final int STYLEABLE_16843296_OF_6_INDEX_3 = 3;
    public static final int STYLEABLE_16843237_OF_13_INDEX_2 = 2;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_0 = 0;
    /**
     * The only valid index of a one-element array, which holds just 2130970053. Any other index
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_2130970053_OF_1_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_72_INDEX_50 = 50;
    /**
     * Slot 0 of STYLEABLE_2130968662_OF_22 holds 2130968662. The constants for its slots 0 to 21
     * are spread through the list below.
     */
    public static final int STYLEABLE_2130968662_OF_22_INDEX_0 = 0;
    public static final int STYLEABLE_2130968778_OF_7_INDEX_4 = 4;
    /**
     * Two arrays start with 2130968710: one of length 2 and one of length 1. Slot 0 holds
     * 2130968710 in both, but slot 1, which holds 2130968711, exists only in the two-element
     * array. This constant names the two-element array.
     */
    public static final int STYLEABLE_2130968710_OF_2_INDEX_0 = 0;
    public static final int STYLEABLE_16843296_OF_6_INDEX_4 = 4;
    public static final int STYLEABLE_16843237_OF_13_INDEX_3 = 3;
    /**
     * Slot 0 of STYLEABLE_16843093_OF_5 holds 16843093. Its last slot, 4, holds 2130969784.
     */
    public static final int STYLEABLE_16843093_OF_5_INDEX_0 = 0;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_72_INDEX_51 = 51;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_1 = 1;
    public static final int STYLEABLE_2130968778_OF_7_INDEX_5 = 5;
    public static final int STYLEABLE_2130968710_OF_2_INDEX_1 = 1;
    public static final int STYLEABLE_16843296_OF_6_INDEX_5 = 5;
    public static final int STYLEABLE_16843237_OF_13_INDEX_4 = 4;
    public static final int STYLEABLE_16843093_OF_5_INDEX_1 = 1;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_2 = 2;
    /**
     * Five arrays start with 16842766; their lengths are 72, 17, 25, 4 and 6. Only the length part
     * of the name tells this constant apart from the other slot-0 constants for those arrays.
     */
    public static final int STYLEABLE_16842766_OF_72_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_72_INDEX_52 = 52;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_2 = 2;
    public static final int STYLEABLE_2130968778_OF_7_INDEX_6 = 6;
    public static final int STYLEABLE_16843237_OF_13_INDEX_5 = 5;
    public static final int STYLEABLE_16843093_OF_5_INDEX_2 = 2;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_3 = 3;
    public static final int STYLEABLE_16842766_OF_72_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_72_INDEX_53 = 53;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_3 = 3;
    /**
     * Slot 3 of STYLEABLE_16843071_OF_13 holds 2130968762. Slots 0 and 1 hold 16843071 and
     * 16843072, and slot 2 holds 2130968761.
     */
    public static final int STYLEABLE_16843071_OF_13_INDEX_3 = 3;
    /**
     * Slot 0 of the 17-element array that starts with 16842766, one of the five arrays sharing
     * that first id.
     */
    public static final int STYLEABLE_16842766_OF_17_INDEX_0 = 0;
    /**
     * Three arrays start with 16842964, with lengths 22, 9 and 3. This constant names slot 0 of
     * the 22-element one.
     */
    public static final int STYLEABLE_16842964_OF_22_INDEX_0 = 0;
    public static final int STYLEABLE_16843237_OF_13_INDEX_6 = 6;
    public static final int STYLEABLE_16843093_OF_5_INDEX_3 = 3;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_4 = 4;
    public static final int STYLEABLE_16842766_OF_72_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_72_INDEX_54 = 54;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_4 = 4;
    public static final int STYLEABLE_16842766_OF_17_INDEX_1 = 1;
    public static final int STYLEABLE_16842964_OF_22_INDEX_1 = 1;
    public static final int STYLEABLE_16843237_OF_13_INDEX_7 = 7;
    public static final int STYLEABLE_16843093_OF_5_INDEX_4 = 4;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_5 = 5;
    public static final int STYLEABLE_16842766_OF_72_INDEX_3 = 3;
    public static final int STYLEABLE_16842766_OF_72_INDEX_55 = 55;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_5 = 5;
    /**
     * Slot 0 of STYLEABLE_2130968812_OF_2 holds 2130968812; slot 1 holds 2130968815.
     */
    public static final int STYLEABLE_2130968812_OF_2_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_17_INDEX_2 = 2;
    public static final int STYLEABLE_16842964_OF_22_INDEX_2 = 2;
    /**
     * Slot 11 of STYLEABLE_16843237_OF_13 holds 2130969903. The same id sits at slot 9 of
     * STYLEABLE_2130968935_OF_11, which shows that an index constant is only meaningful against
     * its own array.
     */
    public static final int STYLEABLE_16843237_OF_13_INDEX_11 = 11;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_6 = 6;
    public static final int STYLEABLE_16842766_OF_72_INDEX_4 = 4;
    public static final int STYLEABLE_16842766_OF_72_INDEX_56 = 56;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_6 = 6;
    /**
     * Eight arrays start with 16842804; their lengths are 42, 7, 22, 8, 12 and 27, plus two of
     * length 3 that are told apart by a suffix naming their last id. This constant names slot 0 of
     * the 42-element array.
     */
    public static final int STYLEABLE_16842804_OF_42_INDEX_0 = 0;
    public static final int STYLEABLE_2130968812_OF_2_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_17_INDEX_3 = 3;
    public static final int STYLEABLE_16842964_OF_22_INDEX_3 = 3;
    public static final int STYLEABLE_16843237_OF_13_INDEX_12 = 12;
    /**
     * Slot 0 of STYLEABLE_2130968670_OF_14 holds 2130968670. That id also sits at slot 3 of
     * STYLEABLE_16843039_OF_24 and at slot 1 of STYLEABLE_16842766_OF_17.
     */
    public static final int STYLEABLE_2130968670_OF_14_INDEX_0 = 0;
    /**
     * Slot 9 of STYLEABLE_2130968935_OF_11 holds 2130969903. It is the same id as slot 11 of the
     * thirteen-element array that starts with 16843237.
     */
    public static final int STYLEABLE_2130968935_OF_11_INDEX_9 = 9;
    /**
     * The lone slot of STYLEABLE_2130970159_OF_1. The id 2130970159 is also the last slot of
     * STYLEABLE_16843015_OF_11 (slot 10) and of STYLEABLE_2130968758_OF_2 (slot 1).
     */
    public static final int STYLEABLE_2130970159_OF_1_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_72_INDEX_5 = 5;
    public static final int STYLEABLE_16842766_OF_72_INDEX_57 = 57;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_7 = 7;
    public static final int STYLEABLE_16842804_OF_42_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_17_INDEX_4 = 4;
    public static final int STYLEABLE_16842964_OF_22_INDEX_4 = 4;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_1 = 1;
    public static final int STYLEABLE_2130968935_OF_11_INDEX_10 = 10;
    public static final int STYLEABLE_16842766_OF_72_INDEX_6 = 6;
    public static final int STYLEABLE_16842766_OF_72_INDEX_58 = 58;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_8 = 8;
    public static final int STYLEABLE_16842804_OF_42_INDEX_2 = 2;
    /**
     * Slot 0 of STYLEABLE_2130968813_OF_3 holds 2130968813; slots 1 and 2 hold 2130969546 and
     * 2130969783.
     */
    public static final int STYLEABLE_2130968813_OF_3_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_17_INDEX_5 = 5;
    public static final int STYLEABLE_16842964_OF_22_INDEX_5 = 5;
    /**
     * Slot 0 of the eleven-element array that starts with 16843015. The four-element array with
     * the same first id matches it at slots 0 and 1, then differs at slot 2, where the
     * eleven-element array holds 2130968750 and the four-element one holds 2130968758.
     */
    public static final int STYLEABLE_16843015_OF_11_INDEX_0 = 0;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_72_INDEX_7 = 7;
    public static final int STYLEABLE_16842766_OF_72_INDEX_59 = 59;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_9 = 9;
    public static final int STYLEABLE_16842804_OF_42_INDEX_3 = 3;
    public static final int STYLEABLE_2130968813_OF_3_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_17_INDEX_6 = 6;
    public static final int STYLEABLE_16842964_OF_22_INDEX_6 = 6;
    public static final int STYLEABLE_16843015_OF_11_INDEX_1 = 1;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_3 = 3;
    /**
     * Slot 2 of STYLEABLE_16843039_OF_8 holds 16843840. This array matches
     * STYLEABLE_16843039_OF_24 for slots 0 to 4, but slot 5 differs: 2130968946 here against
     * 2130968713 there.
     */
    public static final int STYLEABLE_16843039_OF_8_INDEX_2 = 2;
    /**
     * Slot 0 of STYLEABLE_2130969970_OF_27 holds 2130969970. The constants for its slots 0 to 26
     * are spread through the list below.
     */
    public static final int STYLEABLE_2130969970_OF_27_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_72_INDEX_8 = 8;
    /**
     * Slot 62 of STYLEABLE_16842766_OF_72 holds 2130969880, the first of seven consecutive ids in
     * slots 62 to 68.
     */
    public static final int STYLEABLE_16842766_OF_72_INDEX_62 = 62;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_10 = 10;
    public static final int STYLEABLE_16842804_OF_42_INDEX_4 = 4;
    public static final int STYLEABLE_2130968813_OF_3_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_17_INDEX_7 = 7;
    public static final int STYLEABLE_16842964_OF_22_INDEX_7 = 7;
    public static final int STYLEABLE_16843015_OF_11_INDEX_2 = 2;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_4 = 4;
    public static final int STYLEABLE_16843039_OF_8_INDEX_3 = 3;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_72_INDEX_9 = 9;
    public static final int STYLEABLE_16842766_OF_72_INDEX_63 = 63;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_11 = 11;
    public static final int STYLEABLE_16842804_OF_42_INDEX_5 = 5;
    public static final int STYLEABLE_16842766_OF_17_INDEX_8 = 8;
    public static final int STYLEABLE_16842964_OF_22_INDEX_8 = 8;
    public static final int STYLEABLE_16843015_OF_11_INDEX_3 = 3;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_5 = 5;
    public static final int STYLEABLE_16843039_OF_8_INDEX_4 = 4;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_72_INDEX_10 = 10;
    public static final int STYLEABLE_16842766_OF_72_INDEX_64 = 64;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_12 = 12;
    public static final int STYLEABLE_16842804_OF_42_INDEX_6 = 6;
    /**
     * Slot 0 of STYLEABLE_2130968827_OF_24 holds 2130968827; slots 1 and 2 hold the next two ids,
     * 2130968828 and 2130968829.
     */
    public static final int STYLEABLE_2130968827_OF_24_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_17_INDEX_9 = 9;
    public static final int STYLEABLE_16842964_OF_22_INDEX_9 = 9;
    public static final int STYLEABLE_16843015_OF_11_INDEX_4 = 4;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_6 = 6;
    public static final int STYLEABLE_16843039_OF_8_INDEX_5 = 5;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_3 = 3;
    public static final int STYLEABLE_16842766_OF_72_INDEX_11 = 11;
    public static final int STYLEABLE_16842766_OF_72_INDEX_65 = 65;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_13 = 13;
    public static final int STYLEABLE_16842804_OF_42_INDEX_7 = 7;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_17_INDEX_10 = 10;
    public static final int STYLEABLE_16842964_OF_22_INDEX_10 = 10;
    public static final int STYLEABLE_16843015_OF_11_INDEX_6 = 6;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_7 = 7;
    public static final int STYLEABLE_16843039_OF_8_INDEX_6 = 6;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_4 = 4;
    public static final int STYLEABLE_16842766_OF_72_INDEX_12 = 12;
    public static final int STYLEABLE_16842766_OF_72_INDEX_66 = 66;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_14 = 14;
    public static final int STYLEABLE_16842804_OF_42_INDEX_8 = 8;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_17_INDEX_11 = 11;
    public static final int STYLEABLE_16842964_OF_22_INDEX_11 = 11;
    public static final int STYLEABLE_16843015_OF_11_INDEX_7 = 7;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_8 = 8;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_5 = 5;
    public static final int STYLEABLE_16842766_OF_72_INDEX_13 = 13;
    public static final int STYLEABLE_16842766_OF_72_INDEX_67 = 67;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_15 = 15;
    public static final int STYLEABLE_16842804_OF_42_INDEX_9 = 9;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_3 = 3;
    public static final int STYLEABLE_16842766_OF_17_INDEX_12 = 12;
    public static final int STYLEABLE_16842964_OF_22_INDEX_12 = 12;
    public static final int STYLEABLE_16843015_OF_11_INDEX_8 = 8;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_9 = 9;
    /**
     * Slot 0 of the 25-element array that starts with 16842766; its slot 1 holds 16842788.
     */
    public static final int STYLEABLE_16842766_OF_25_INDEX_0 = 0;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_6 = 6;
    public static final int STYLEABLE_16842766_OF_72_INDEX_14 = 14;
    public static final int STYLEABLE_16842766_OF_72_INDEX_68 = 68;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_16 = 16;
    public static final int STYLEABLE_16842804_OF_42_INDEX_10 = 10;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_4 = 4;
    public static final int STYLEABLE_16842766_OF_17_INDEX_15 = 15;
    public static final int STYLEABLE_16842964_OF_22_INDEX_13 = 13;
    public static final int STYLEABLE_16843015_OF_11_INDEX_9 = 9;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_10 = 10;
    public static final int STYLEABLE_16842766_OF_25_INDEX_2 = 2;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_7 = 7;
    public static final int STYLEABLE_16842766_OF_72_INDEX_15 = 15;
    public static final int STYLEABLE_16842766_OF_72_INDEX_69 = 69;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_17 = 17;
    public static final int STYLEABLE_16842804_OF_42_INDEX_11 = 11;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_5 = 5;
    public static final int STYLEABLE_16842766_OF_17_INDEX_16 = 16;
    public static final int STYLEABLE_16842964_OF_22_INDEX_14 = 14;
    public static final int STYLEABLE_16843015_OF_11_INDEX_10 = 10;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_11 = 11;
    public static final int STYLEABLE_16842766_OF_25_INDEX_3 = 3;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_8 = 8;
    public static final int STYLEABLE_16842766_OF_72_INDEX_16 = 16;
    public static final int STYLEABLE_16842766_OF_72_INDEX_70 = 70;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_18 = 18;
    public static final int STYLEABLE_16842804_OF_42_INDEX_12 = 12;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_6 = 6;
    public static final int STYLEABLE_16842964_OF_22_INDEX_15 = 15;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_12 = 12;
    public static final int STYLEABLE_16842766_OF_25_INDEX_4 = 4;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_9 = 9;
    public static final int STYLEABLE_16842766_OF_72_INDEX_17 = 17;
    public static final int STYLEABLE_16842766_OF_72_INDEX_71 = 71;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_19 = 19;
    public static final int STYLEABLE_16842804_OF_42_INDEX_13 = 13;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_7 = 7;
    /**
     * The lone slot of STYLEABLE_2130968710_OF_1. Its value, 0, is also a valid index for the
     * two-element array with the same first id.
     */
    public static final int STYLEABLE_2130968710_OF_1_INDEX_0 = 0;
    public static final int STYLEABLE_16842964_OF_22_INDEX_16 = 16;
    public static final int STYLEABLE_2130968670_OF_14_INDEX_13 = 13;
    public static final int STYLEABLE_16842766_OF_25_INDEX_5 = 5;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_10 = 10;
    public static final int STYLEABLE_16842766_OF_72_INDEX_18 = 18;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_20 = 20;
    public static final int STYLEABLE_16842804_OF_42_INDEX_14 = 14;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_8 = 8;
    public static final int STYLEABLE_16842964_OF_22_INDEX_19 = 19;
    public static final int STYLEABLE_16842766_OF_25_INDEX_6 = 6;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_11 = 11;
    public static final int STYLEABLE_16842766_OF_72_INDEX_19 = 19;
    /**
     * Two three-element arrays start with 16842804, so their names also carry the last id after
     * TO. Slot 0 of this one holds 16842804, and slot 2 holds 2130969077.
     */
    public static final int STYLEABLE_16842804_OF_3_TO_2130969077_INDEX_0 = 0;
    public static final int STYLEABLE_2130968662_OF_22_INDEX_21 = 21;
    public static final int STYLEABLE_16842804_OF_42_INDEX_15 = 15;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_9 = 9;
    /**
     * Slot 9 of STYLEABLE_16842927_OF_11 holds 2130969266. Slots 1 to 8 hold the run of ids from
     * 2130969128 to 2130969135.
     */
    public static final int STYLEABLE_16842927_OF_11_INDEX_9 = 9;
    public static final int STYLEABLE_16842964_OF_22_INDEX_20 = 20;
    /**
     * Slot 0 of STYLEABLE_2130968758_OF_2 holds 2130968758; slot 1 holds 2130970159.
     */
    public static final int STYLEABLE_2130968758_OF_2_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_7 = 7;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_12 = 12;
    public static final int STYLEABLE_16842766_OF_72_INDEX_20 = 20;
    public static final int STYLEABLE_16842804_OF_3_TO_2130969077_INDEX_1 = 1;
    public static final int STYLEABLE_16842804_OF_42_INDEX_16 = 16;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_10 = 10;
    public static final int STYLEABLE_16842927_OF_11_INDEX_10 = 10;
    public static final int STYLEABLE_16842964_OF_22_INDEX_21 = 21;
    public static final int STYLEABLE_2130968758_OF_2_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_25_INDEX_8 = 8;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_13 = 13;
    public static final int STYLEABLE_16842766_OF_72_INDEX_21 = 21;
    public static final int STYLEABLE_16842804_OF_3_TO_2130969077_INDEX_2 = 2;
    public static final int STYLEABLE_16842804_OF_42_INDEX_17 = 17;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_11 = 11;
    public static final int STYLEABLE_16842766_OF_25_INDEX_9 = 9;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_14 = 14;
    public static final int STYLEABLE_16842766_OF_72_INDEX_22 = 22;
    public static final int STYLEABLE_16842804_OF_42_INDEX_18 = 18;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_12 = 12;
    /**
     * Slot 0 of STYLEABLE_16842766_OF_4 holds 16842766. Its slots 2 and 3, 2130969782 and
     * 2130969855, also appear at slots 4 and 6 of STYLEABLE_2130968778_OF_7.
     */
    public static final int STYLEABLE_16842766_OF_4_INDEX_0 = 0;
    /**
     * Slot 0 of the pair {2130969784, 2130969792}. These two ids sit next to each other in several
     * other arrays, at different slots, for example slots 21 and 22 of STYLEABLE_16843039_OF_24
     * and slots 37 and 38 of STYLEABLE_16842804_OF_42.
     */
    public static final int STYLEABLE_2130969784_OF_2_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_10 = 10;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_15 = 15;
    public static final int STYLEABLE_16842766_OF_72_INDEX_23 = 23;
    /**
     * Slot 0 of STYLEABLE_16843072_OF_3 holds 16843072. That id is also slot 1 of
     * STYLEABLE_16843071_OF_13.
     */
    public static final int STYLEABLE_16843072_OF_3_INDEX_0 = 0;
    public static final int STYLEABLE_16842804_OF_42_INDEX_19 = 19;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_13 = 13;
    public static final int STYLEABLE_16842766_OF_4_INDEX_1 = 1;
    public static final int STYLEABLE_2130969784_OF_2_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_25_INDEX_11 = 11;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_16 = 16;
    public static final int STYLEABLE_16842766_OF_72_INDEX_24 = 24;
    /**
     * Slot 0 of STYLEABLE_16842804_OF_8. Constants for all eight slots of that array, 0 to 7, are
     * defined in this class.
     */
    public static final int STYLEABLE_16842804_OF_8_INDEX_0 = 0;
    public static final int STYLEABLE_16843072_OF_3_INDEX_1 = 1;
    public static final int STYLEABLE_16842804_OF_42_INDEX_20 = 20;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_14 = 14;
    /**
     * Slot 0 of STYLEABLE_16843017_OF_3 holds 16843017; slots 1 and 2 hold 16843264 and
     * 2130969186.
     */
    public static final int STYLEABLE_16843017_OF_3_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_4_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_25_INDEX_12 = 12;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_17 = 17;
    public static final int STYLEABLE_16842766_OF_72_INDEX_25 = 25;
    public static final int STYLEABLE_16842804_OF_8_INDEX_1 = 1;
    public static final int STYLEABLE_16843072_OF_3_INDEX_2 = 2;
    public static final int STYLEABLE_16842804_OF_42_INDEX_21 = 21;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_15 = 15;
    public static final int STYLEABLE_16843017_OF_3_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_4_INDEX_3 = 3;
    public static final int STYLEABLE_16842766_OF_25_INDEX_13 = 13;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_18 = 18;
    public static final int STYLEABLE_16842766_OF_72_INDEX_26 = 26;
    public static final int STYLEABLE_16842804_OF_8_INDEX_2 = 2;
    public static final int STYLEABLE_16842804_OF_42_INDEX_22 = 22;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_16 = 16;
    public static final int STYLEABLE_16843017_OF_3_INDEX_2 = 2;
    /**
     * Slot 0 of STYLEABLE_16843958_OF_3 holds 16843958. Its slots 1 and 2 hold the same ids,
     * 16844159 and 2130969378, as STYLEABLE_16842804_OF_3_TO_2130969378, so only slot 0 differs
     * between the two arrays.
     */
    public static final int STYLEABLE_16843958_OF_3_INDEX_0 = 0;
    /**
     * The lone slot of STYLEABLE_2130969546_OF_1. The id 2130969546 is also slot 1 of
     * STYLEABLE_2130968813_OF_3.
     */
    public static final int STYLEABLE_2130969546_OF_1_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_14 = 14;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_19 = 19;
    public static final int STYLEABLE_16842766_OF_72_INDEX_27 = 27;
    public static final int STYLEABLE_16842804_OF_8_INDEX_3 = 3;
    public static final int STYLEABLE_16843039_OF_24_INDEX_0 = 0;
    public static final int STYLEABLE_16842804_OF_42_INDEX_23 = 23;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_17 = 17;
    /**
     * Slot 1 of STYLEABLE_16843277_OF_10 holds 2130968997, the first of four consecutive ids in
     * slots 1 to 4.
     */
    public static final int STYLEABLE_16843277_OF_10_INDEX_1 = 1;
    public static final int STYLEABLE_16843958_OF_3_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_25_INDEX_15 = 15;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_20 = 20;
    public static final int STYLEABLE_16842766_OF_72_INDEX_28 = 28;
    public static final int STYLEABLE_16842804_OF_8_INDEX_4 = 4;
    public static final int STYLEABLE_16843039_OF_24_INDEX_1 = 1;
    public static final int STYLEABLE_16842804_OF_42_INDEX_24 = 24;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_18 = 18;
    public static final int STYLEABLE_16843277_OF_10_INDEX_2 = 2;
    public static final int STYLEABLE_16843958_OF_3_INDEX_2 = 2;
    /**
     * Slot 0 of STYLEABLE_2130969585_OF_2 holds 2130969585; slot 1 holds 2130970161.
     */
    public static final int STYLEABLE_2130969585_OF_2_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_16 = 16;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_21 = 21;
    public static final int STYLEABLE_16842766_OF_72_INDEX_29 = 29;
    public static final int STYLEABLE_16842804_OF_8_INDEX_5 = 5;
    /**
     * Slot 0 of the nine-element array that starts with 16842964. In that array, slots 5 to 7 hold
     * the consecutive ids 2130969374 to 2130969376.
     */
    public static final int STYLEABLE_16842964_OF_9_INDEX_0 = 0;
    public static final int STYLEABLE_16843039_OF_24_INDEX_2 = 2;
    public static final int STYLEABLE_16842804_OF_42_INDEX_25 = 25;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_19 = 19;
    public static final int STYLEABLE_16843277_OF_10_INDEX_3 = 3;
    public static final int STYLEABLE_2130969585_OF_2_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_25_INDEX_17 = 17;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_22 = 22;
    public static final int STYLEABLE_16842766_OF_72_INDEX_30 = 30;
    public static final int STYLEABLE_16842804_OF_8_INDEX_6 = 6;
    public static final int STYLEABLE_16842964_OF_9_INDEX_1 = 1;
    public static final int STYLEABLE_16843039_OF_24_INDEX_3 = 3;
    public static final int STYLEABLE_16842804_OF_42_INDEX_26 = 26;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_20 = 20;
    public static final int STYLEABLE_16843277_OF_10_INDEX_4 = 4;
    /**
     * Slot 0 of the three-element array ending in 2130969378. Its name carries that last id to
     * tell it apart from the other three-element array that starts with 16842804.
     */
    public static final int STYLEABLE_16842804_OF_3_TO_2130969378_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_18 = 18;
    /**
     * Slot 23 of STYLEABLE_2130969970_OF_27 holds 2130969994. Worked trace: slots 0 to 21 hold
     * 2130969970 to 2130969991 in order, slot 22 holds 2130969993 because the array has no
     * 2130969992, and slot 23 holds 2130969994.
     */
    public static final int STYLEABLE_2130969970_OF_27_INDEX_23 = 23;
    public static final int STYLEABLE_16842766_OF_72_INDEX_31 = 31;
    public static final int STYLEABLE_16842804_OF_8_INDEX_7 = 7;
    public static final int STYLEABLE_16842964_OF_9_INDEX_2 = 2;
    public static final int STYLEABLE_16843039_OF_24_INDEX_4 = 4;
    public static final int STYLEABLE_16842804_OF_42_INDEX_27 = 27;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_21 = 21;
    public static final int STYLEABLE_16843277_OF_10_INDEX_6 = 6;
    public static final int STYLEABLE_16842804_OF_3_TO_2130969378_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_25_INDEX_19 = 19;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_24 = 24;
    public static final int STYLEABLE_16842766_OF_72_INDEX_32 = 32;
    public static final int STYLEABLE_16842964_OF_9_INDEX_3 = 3;
    public static final int STYLEABLE_16843039_OF_24_INDEX_5 = 5;
    public static final int STYLEABLE_16842804_OF_42_INDEX_28 = 28;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_22 = 22;
    public static final int STYLEABLE_16843277_OF_10_INDEX_7 = 7;
    public static final int STYLEABLE_16842804_OF_3_TO_2130969378_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_25_INDEX_20 = 20;
    public static final int STYLEABLE_2130969970_OF_27_INDEX_25 = 25;
    public static final int STYLEABLE_16842766_OF_72_INDEX_33 = 33;
    public static final int STYLEABLE_16842964_OF_9_INDEX_4 = 4;
    public static final int STYLEABLE_16843039_OF_24_INDEX_6 = 6;
    public static final int STYLEABLE_16842804_OF_42_INDEX_29 = 29;
    public static final int STYLEABLE_2130968827_OF_24_INDEX_23 = 23;
    public static final int STYLEABLE_16843277_OF_10_INDEX_8 = 8;
    public static final int STYLEABLE_16842766_OF_25_INDEX_21 = 21;
    /**
     * Last slot of STYLEABLE_2130969970_OF_27, holding 2130969998. The array also has no
     * 2130969995, so this slot is 26 rather than 28.
     */
    public static final int STYLEABLE_2130969970_OF_27_INDEX_26 = 26;
    public static final int STYLEABLE_16842766_OF_72_INDEX_34 = 34;
    public static final int STYLEABLE_16842964_OF_9_INDEX_5 = 5;
    public static final int STYLEABLE_16843039_OF_24_INDEX_7 = 7;
    public static final int STYLEABLE_16842804_OF_42_INDEX_30 = 30;
    public static final int STYLEABLE_16843277_OF_10_INDEX_9 = 9;
    /**
     * The lone slot of STYLEABLE_2130968717_OF_1, which holds 2130968717.
     */
    public static final int STYLEABLE_2130968717_OF_1_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_22 = 22;
    public static final int STYLEABLE_16842766_OF_72_INDEX_35 = 35;
    public static final int STYLEABLE_16842964_OF_9_INDEX_6 = 6;
    public static final int STYLEABLE_16843039_OF_24_INDEX_8 = 8;
    public static final int STYLEABLE_16842804_OF_42_INDEX_31 = 31;
    /**
     * Slot 0 of STYLEABLE_2130969294_OF_2; the array holds two consecutive ids, 2130969294 and
     * 2130969295.
     */
    public static final int STYLEABLE_2130969294_OF_2_INDEX_0 = 0;
    /**
     * Slot 0 of STYLEABLE_2130969398_OF_5 holds 2130969398. Its next slot holds 2130969400, not
     * 2130969399.
     */
    public static final int STYLEABLE_2130969398_OF_5_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_25_INDEX_23 = 23;
    public static final int STYLEABLE_16842901_OF_16_INDEX_0 = 0;
    public static final int STYLEABLE_16842766_OF_72_INDEX_36 = 36;
    public static final int STYLEABLE_16842964_OF_9_INDEX_7 = 7;
    public static final int STYLEABLE_16843039_OF_24_INDEX_9 = 9;
    public static final int STYLEABLE_16842804_OF_42_INDEX_32 = 32;
    public static final int STYLEABLE_2130969294_OF_2_INDEX_1 = 1;
    /**
     * Slot 0 of STYLEABLE_16843191_OF_10 holds 16843191. The ids at its slots 0 to 3 sit one slot
     * later, at 1 to 4, in STYLEABLE_16842964_OF_22.
     */
    public static final int STYLEABLE_16843191_OF_10_INDEX_0 = 0;
    public static final int STYLEABLE_2130969398_OF_5_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_25_INDEX_24 = 24;
    public static final int STYLEABLE_16842901_OF_16_INDEX_1 = 1;
    public static final int STYLEABLE_16842766_OF_72_INDEX_37 = 37;
    public static final int STYLEABLE_16842964_OF_9_INDEX_8 = 8;
    public static final int STYLEABLE_16843039_OF_24_INDEX_10 = 10;
    public static final int STYLEABLE_16842804_OF_42_INDEX_33 = 33;
    public static final int STYLEABLE_16843191_OF_10_INDEX_1 = 1;
    public static final int STYLEABLE_2130969398_OF_5_INDEX_2 = 2;
    public static final int STYLEABLE_16842901_OF_16_INDEX_2 = 2;
    public static final int STYLEABLE_16842766_OF_72_INDEX_38 = 38;
    public static final int STYLEABLE_16843039_OF_24_INDEX_11 = 11;
    public static final int STYLEABLE_16842804_OF_42_INDEX_34 = 34;
    public static final int STYLEABLE_16843191_OF_10_INDEX_2 = 2;
    public static final int STYLEABLE_2130969398_OF_5_INDEX_3 = 3;
    /**
     * Slot 0 of STYLEABLE_2130968947_OF_10. Slots 0 to 4 run consecutively from 2130968947 to
     * 2130968951; after that the slot is one less than the id difference.
     */
    public static final int STYLEABLE_2130968947_OF_10_INDEX_0 = 0;
    public static final int STYLEABLE_16842901_OF_16_INDEX_3 = 3;
    public static final int STYLEABLE_16842766_OF_72_INDEX_39 = 39;
    public static final int STYLEABLE_16843039_OF_24_INDEX_12 = 12;
    public static final int STYLEABLE_16842804_OF_42_INDEX_35 = 35;
    public static final int STYLEABLE_16843191_OF_10_INDEX_3 = 3;
    public static final int STYLEABLE_2130969398_OF_5_INDEX_4 = 4;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_1 = 1;
    public static final int STYLEABLE_16843039_OF_10_INDEX_0 = 0;
    public static final int STYLEABLE_16842901_OF_16_INDEX_4 = 4;
    public static final int STYLEABLE_16842766_OF_72_INDEX_40 = 40;
    /**
     * Slot 0 of STYLEABLE_2130969365_OF_3, whose three ids are consecutive. For this array alone,
     * each slot equals the id minus 2130969365; for example, slot 2 holds 2130969367.
     */
    public static final int STYLEABLE_2130969365_OF_3_INDEX_0 = 0;
    public static final int STYLEABLE_16843039_OF_24_INDEX_13 = 13;
    public static final int STYLEABLE_16842804_OF_42_INDEX_36 = 36;
    public static final int STYLEABLE_16843191_OF_10_INDEX_4 = 4;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_2 = 2;
    public static final int STYLEABLE_16843039_OF_10_INDEX_1 = 1;
    public static final int STYLEABLE_16842901_OF_16_INDEX_5 = 5;
    public static final int STYLEABLE_16842766_OF_72_INDEX_41 = 41;
    public static final int STYLEABLE_2130969365_OF_3_INDEX_1 = 1;
    public static final int STYLEABLE_16843039_OF_24_INDEX_14 = 14;
    public static final int STYLEABLE_16842804_OF_42_INDEX_37 = 37;
    public static final int STYLEABLE_16843191_OF_10_INDEX_5 = 5;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_3 = 3;
    public static final int STYLEABLE_16843039_OF_10_INDEX_2 = 2;
    public static final int STYLEABLE_16842901_OF_16_INDEX_6 = 6;
    public static final int STYLEABLE_16842766_OF_72_INDEX_42 = 42;
    public static final int STYLEABLE_2130969365_OF_3_INDEX_2 = 2;
    public static final int STYLEABLE_16843039_OF_24_INDEX_15 = 15;
    public static final int STYLEABLE_16842804_OF_42_INDEX_39 = 39;
    public static final int STYLEABLE_16843191_OF_10_INDEX_6 = 6;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_4 = 4;
    public static final int STYLEABLE_16843039_OF_10_INDEX_3 = 3;
    public static final int STYLEABLE_16842901_OF_16_INDEX_7 = 7;
    public static final int STYLEABLE_16842766_OF_72_INDEX_43 = 43;
    public static final int STYLEABLE_16843039_OF_24_INDEX_16 = 16;
    public static final int STYLEABLE_16842804_OF_42_INDEX_40 = 40;
    public static final int STYLEABLE_16843191_OF_10_INDEX_7 = 7;
    public static final int STYLEABLE_2130968947_OF_10_INDEX_5 = 5;
    public static final int STYLEABLE_16843039_OF_10_INDEX_4 = 4;
    public static final int STYLEABLE_16842901_OF_16_INDEX_8 = 8;
    /**
     * Slot 44 of STYLEABLE_16842766_OF_72 holds 2130969200. Slot 41 holds 2130969197, and the ids
     * then run on one per slot.
     */
    public static final int STYLEABLE_16842766_OF_72_INDEX_44 = 44;
    /**
     * final fixes only the array reference; the elements can still be written, and every class
     * reading this field shares the one array. This array matches STYLEABLE_2130968661_OF_6 at
     * slots 0 and 1, then differs at slot 2, with 2130968669 here and 2130968823 there.
     */
    public static final int[] STYLEABLE_2130968661_OF_29 = {
            2130968661, 2130968668, 2130968669, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968990, 2130969014, 2130969015,
            2130969060, 2130969196, 2130969204, 2130969210, 2130969211, 2130969215, 2130969228, 2130969255, 2130969397, 2130969670,
            2130969727, 2130969736, 2130969737, 2130969911, 2130969915, 2130970097, 2130970111};
    /**
     * One of four arrays that start with 16842931; their lengths are 1, 7, 4 and 35. This one
     * holds only that id.
     */
    public static final int[] STYLEABLE_16842931_OF_1 = {16842931};
    public static final int[] STYLEABLE_16843071_OF_1 = {16843071};
    /**
     * Length 0: a loop over it runs zero times, and reading any index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_EMPTY = {};
    public static final int[] STYLEABLE_2130968661_OF_6 = {
            2130968661, 2130968668, 2130968823, 2130969196, 2130969915, 2130970111};
    public static final int[] STYLEABLE_2130969091_OF_2 = {2130969091, 2130969235};
    public static final int[] STYLEABLE_16842994_OF_8 = {
            16842994, 2130968751, 2130968754, 2130969385, 2130969386, 2130969665, 2130969829, 2130969853};
    public static final int[] STYLEABLE_16843036_OF_6 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Both two-element arrays that start with 16842960 carry their last id after TO; this one ends
     * with 16843161.
     */
    public static final int[] STYLEABLE_16842960_OF_2_TO_16843161 = {16842960, 16843161};
    public static final int[] STYLEABLE_16843161_OF_4 = {16843161, 16843849, 16843850, 16843851};
    /**
     * Read through the STYLEABLE_16842964_OF_9_INDEX_* constants. Its slots 0 to 2 hold ids that
     * start with 168 and slots 3 to 8 hold ids that start with 213.
     */
    public static final int[] STYLEABLE_16842964_OF_9 = {16842964, 16843919, 16844096, 2130969060, 2130969092, 2130969374, 2130969375, 2130969376, 2130969898};
    public static final int[] STYLEABLE_2130969889_OF_4 = {2130969889, 2130969890, 2130969894, 2130969895};
    public static final int[] STYLEABLE_2130969365_OF_3 = {2130969365, 2130969366, 2130969367};
    /**
     * Holds the same, empty contents as STYLEABLE_EMPTY but is a separate object, so comparing the
     * two with == gives false, while Arrays.equals gives true.
     */
    public static final int[] STYLEABLE_EMPTY_DUPLICATE = {};
    public static final int[] STYLEABLE_16843033_OF_4 = {16843033, 2130969875, 2130970094, 2130970095};
    public static final int[] STYLEABLE_16843074_OF_4 = {16843074, 2130970088, 2130970089, 2130970090};
    public static final int[] STYLEABLE_16842804_OF_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Its last two slots, 2130970003 and 2130970058, are also the last two slots of
     * STYLEABLE_16842901_OF_16, where they sit at slots 14 and 15 instead of 20 and 21.
     */
    public static final int[] STYLEABLE_16842804_OF_22 = {16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130969041, 2130969042, 2130969043, 2130969044, 2130969046, 2130969047, 2130969048, 2130969049, 2130969064, 2130969126, 2130969173, 2130969182, 2130969282, 2130969378, 2130970003, 2130970058};
    public static final int[] STYLEABLE_16842839_OF_127 = {16842839, 16842926, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968624, 2130968631, 2130968632, 2130968633, 2130968634, 2130968653, 2130968724, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968756, 2130968757, 2130968776, 2130968787, 2130968836, 2130968837, 2130968838, 2130968841, 2130968842, 2130968843, 2130968846, 2130968873, 2130968875, 2130968898, 2130968944, 2130969011, 2130969012, 2130969013, 2130969020, 2130969025, 2130969053, 2130969054, 2130969057, 2130969058, 2130969059, 2130969210, 2130969226, 2130969381, 2130969382, 2130969383, 2130969384, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969698, 2130969699, 2130969700, 2130969726, 2130969728, 2130969744, 2130969746, 2130969747, 2130969748, 2130969775, 2130969776, 2130969778, 2130969779, 2130969872, 2130969873, 2130969968, 2130970026, 2130970028, 2130970029, 2130970030, 2130970032, 2130970033, 2130970034, 2130970035, 2130970042, 2130970045, 2130970115, 2130970116, 2130970118, 2130970119, 2130970165, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186};
    /**
     * Worked check for the STYLEABLE_2130968662_OF_22_INDEX_* constants: slot 5 holds 2130968676
     * and slot 6 holds 2130968678, because the array has no 2130968677.
     */
    public static final int[] STYLEABLE_2130968662_OF_22 = {2130968662, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130969212, 2130969213, 2130969567, 2130969678, 2130969680, 2130970162, 2130970163};
    public static final int[] STYLEABLE_16843065_OF_9 = {16843065, 2130969201, 2130969229, 2130969584, 2130969818, 2130969820, 2130970128, 2130970131, 2130970136};
    public static final int[] STYLEABLE_2130968629_OF_17 = {2130968629, 2130968670, 2130969060, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969205, 2130969581, 2130969669, 2130969691, 2130969693, 2130969694, 2130969754};
    public static final int[] STYLEABLE_16843072_OF_3 = {16843072, 2130968920, 2130969249};
    /**
     * Slots 14 to 20 hold, in the same order, the seven ids of STYLEABLE_2130969515_OF_7. Even so,
     * a constant for that seven-element array must not be used here, since slot 0 there is slot 14
     * here.
     */
    public static final int[] STYLEABLE_16843039_OF_24 = {16843039, 16843040, 16843840, 2130968670, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968721, 2130969190, 2130969515, 2130969516, 2130969517, 2130969691, 2130969693, 2130969694, 2130969697, 2130969784, 2130969792, 2130969816};
    public static final int[] STYLEABLE_2130968638_OF_1 = {2130968638};
    public static final int[] STYLEABLE_2130969743_OF_2 = {2130969743, 2130969815};
    /**
     * Read through the STYLEABLE_16843071_OF_13_INDEX_* constants. It starts with the pair
     * 16843071, 16843072, which also sits at slots 3 and 4 of STYLEABLE_16842766_OF_72.
     */
    public static final int[] STYLEABLE_16843071_OF_13 = {16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968935, 2130968936, 2130968938, 2130968939, 2130968941};
    public static final int[] STYLEABLE_16843016_OF_4 = {16843016, 2130968773, 2130968774, 2130968775};
    /**
     * Slots 1, 4 and 6 hold 16842901, 16843039 and 16843237, which are also the first ids of other
     * arrays in this class. Slot 41, the last, holds 2130970060.
     */
    public static final int[] STYLEABLE_16842804_OF_42 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968779, 2130968780, 2130968784, 2130968785, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968803, 2130968804, 2130968805, 2130968807, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130969078, 2130969202, 2130969216, 2130969220, 2130969761, 2130969784, 2130969792, 2130969825, 2130970048, 2130970060};
    /**
     * Read through the STYLEABLE_2130968778_OF_7_INDEX_* constants, which cover all seven slots
     * from 0 to 6.
     */
    public static final int[] STYLEABLE_2130968778_OF_7 = {2130968778, 2130968799, 2130968800, 2130968801, 2130969782, 2130969854, 2130969855};
    public static final int[] STYLEABLE_2130969230_OF_3 = {2130969230, 2130969232, 2130969233};
    public static final int[] STYLEABLE_2130968812_OF_2 = {2130968812, 2130968815};
    public static final int[] STYLEABLE_2130968813_OF_3 = {2130968813, 2130969546, 2130969783};
    /**
     * Slots 0 to 2 and 4 to 11 hold runs of consecutive ids, broken by 2130968942 at slot 3. The
     * constants cover slots 0 to 23.
     */
    public static final int[] STYLEABLE_2130968827_OF_24 = {2130968827, 2130968828, 2130968829, 2130968942, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969109, 2130969184, 2130969572, 2130969769, 2130969771, 2130969899, 2130970097, 2130970099, 2130970100, 2130970107, 2130970110, 2130970114};
    public static final int[] STYLEABLE_2130969294_OF_2 = {2130969294, 2130969295};
    public static final int[] STYLEABLE_16843173_OF_5 = {16843173, 16843551, 16844359, 2130968639, 2130969278};
    public static final int[] STYLEABLE_16843015_OF_4 = {16843015, 2130968748, 2130968758, 2130968759};
    /**
     * Six arrays start with 16842948; their lengths are 110, 91, 112, 68, 12 and 1. The id
     * 16842948 is also slot 1 of STYLEABLE_16842927_OF_9.
     */
    public static final int[] STYLEABLE_16842948_OF_110 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968644, 2130968707, 2130968708, 2130968709, 2130968772, 2130968924, 2130968925, 2130969040, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969342, 2130969343, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969631, 2130969632, 2130969706, 2130969713, 2130970141, 2130970143, 2130970166};
    public static final int[] STYLEABLE_16842948_OF_91 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968707, 2130968708, 2130968709, 2130968772, 2130968921, 2130968924, 2130968925, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969286, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969342, 2130969343, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969360};
    public static final int[] STYLEABLE_2130968927_OF_2 = {2130968927, 2130969717};
    public static final int[] STYLEABLE_16842948_OF_112 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968644, 2130968707, 2130968708, 2130968709, 2130968772, 2130968924, 2130968925, 2130969009, 2130969040, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969342, 2130969343, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969631, 2130969632, 2130969706, 2130969713, 2130970141, 2130970143};
    public static final int[] STYLEABLE_2130969277_OF_2 = {2130969277, 2130969897};
    public static final int[] STYLEABLE_16842931_OF_7 = {16842931, 2130969291, 2130969292, 2130969293, 2130969341, 2130969354, 2130969355};
    public static final int[] STYLEABLE_2130968652_OF_9 = {2130968652, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968991, 2130968992};
    public static final int[] STYLEABLE_2130968650_OF_8 = {2130968650, 2130968651, 2130968697, 2130968835, 2130969045, 2130969189, 2130969871, 2130970064};
    public static final int[] STYLEABLE_2130969060_OF_1 = {2130969060};
    public static final int[] STYLEABLE_2130968826_OF_7 = {2130968826, 2130969060, 2130969102, 2130969103, 2130969202, 2130969825, 2130969832};
    public static final int[] STYLEABLE_2130968710_OF_2 = {2130968710, 2130968711};
    /**
     * Read through the STYLEABLE_16842766_OF_17_INDEX_* constants; for example, INDEX_15 gives
     * 2130969825 and INDEX_16 gives the last id, 2130970156.
     */
    public static final int[] STYLEABLE_16842766_OF_17 = {16842766, 2130968670, 2130968671, 2130968723, 2130969060, 2130969078, 2130969117, 2130969118, 2130969202, 2130969214, 2130969570, 2130969734, 2130969761, 2130969784, 2130969792, 2130969825, 2130970156};
    public static final int[] STYLEABLE_2130968710_OF_1 = {2130968710};
    public static final int[] STYLEABLE_16842927_OF_11 = {16842927, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969266, 2130969379};
    public static final int[] STYLEABLE_2130969174_OF_7 = {2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180};
    public static final int[] STYLEABLE_16844082_OF_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969172, 2130969181, 2130969182, 2130969183, 2130970153};
    public static final int[] STYLEABLE_16843017_OF_3 = {16843017, 16843264, 2130969186};
    public static final int[] STYLEABLE_16842755_OF_3 = {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_16842755_OF_2 = {16842755, 16842961};
    public static final int[] STYLEABLE_16843165_OF_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_16843173_OF_2 = {16843173, 16844052};
    public static final int[] STYLEABLE_2130968641_OF_9 = {2130968641, 2130968742, 2130968943, 2130968981, 2130969689, 2130969762, 2130969763, 2130969767, 2130970168};
    /**
     * Its seven ids also fill slots 14 to 20 of STYLEABLE_16843039_OF_24, in the same order.
     */
    public static final int[] STYLEABLE_2130969515_OF_7 = {2130969515, 2130969516, 2130969517, 2130969691, 2130969693, 2130969694, 2130969697};
    public static final int[] STYLEABLE_16843551_OF_18 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968983, 2130969187, 2130969631, 2130969633, 2130970141, 2130970143};
    /**
     * This array and STYLEABLE_16843551_OF_20_TO_2130970172 both have 20 elements and agree on
     * slots 0 to 15. Slots 16 to 19 hold 2130970170 to 2130970173 here but 2130970169 to
     * 2130970172 there, so the names carry the last id.
     */
    public static final int[] STYLEABLE_16843551_OF_20_TO_2130970173 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968983, 2130969187, 2130969631, 2130969633, 2130970141, 2130970143, 2130970170, 2130970171, 2130970172, 2130970173};
    public static final int[] STYLEABLE_2130968983_OF_12 = {2130968983, 2130969040, 2130969187, 2130969275, 2130969633, 2130969706, 2130969708, 2130969709, 2130969710, 2130969711, 2130969856, 2130970141};
    public static final int[] STYLEABLE_16843551_OF_20_TO_2130970172 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968983, 2130969187, 2130969631, 2130969633, 2130970141, 2130970143, 2130970169, 2130970170, 2130970171, 2130970172};
    public static final int[] STYLEABLE_2130969187_OF_10 = {2130969187, 2130969633, 2130969634, 2130969635, 2130969681, 2130969683, 2130969684, 2130970145, 2130970146, 2130970147};
    public static final int[] STYLEABLE_16842948_OF_68 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968707, 2130968708, 2130968709, 2130968772, 2130968924, 2130968925, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969342, 2130969343, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969568, 2130969575, 2130969583, 2130969588};
    public static final int[] STYLEABLE_16842927_OF_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969015, 2130969023, 2130969579, 2130969824};
    public static final int[] STYLEABLE_16842931_OF_4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_2130969227_OF_2 = {2130969227, 2130969231};
    public static final int[] STYLEABLE_16843436_OF_2 = {16843436, 16843437};
    public static final int[] STYLEABLE_2130968663_OF_4 = {2130968663, 2130968664, 2130968665, 2130968666};
    public static final int[] STYLEABLE_2130969518_OF_6 = {2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523};
    public static final int[] STYLEABLE_16843296_OF_6 = {16843296, 16843916, 2130969849, 2130969850, 2130969851, 2130969852};
    /**
     * Read through the STYLEABLE_16842964_OF_22_INDEX_* constants. Its slot 5 holds 16843237, and
     * slots 19 and 20 hold 2130969903 and 2130969904.
     */
    public static final int[] STYLEABLE_16842964_OF_22 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968670, 2130968671, 2130968952, 2130969060, 2130969215, 2130969217, 2130969218, 2130969219, 2130969221, 2130969222, 2130969761, 2130969784, 2130969792, 2130969903, 2130969904, 2130970112};
    public static final int[] STYLEABLE_16842766_OF_4 = {16842766, 2130968777, 2130969782, 2130969855};
    public static final int[] STYLEABLE_16843277_OF_10 = {16843277, 2130968997, 2130968998, 2130968999, 2130969000, 2130969675, 2130969745, 2130970187, 2130970188, 2130970189};
    /**
     * Read through the STYLEABLE_16843191_OF_10_INDEX_* constants; INDEX_9 gives the last id,
     * 2130969272.
     */
    public static final int[] STYLEABLE_16843191_OF_10 = {16843191, 16843192, 16843193, 16843194, 2130969247, 2130969259, 2130969260, 2130969267, 2130969268, 2130969272};
    /**
     * Read through the STYLEABLE_16843237_OF_13_INDEX_* constants. Slots 8 and 9 hold the pair
     * 2130969784, 2130969792, and slots 11 and 12 hold 2130969903 and 2130969904.
     */
    public static final int[] STYLEABLE_16843237_OF_13 = {16843237, 2130968764, 2130968779, 2130968781, 2130968782, 2130968783, 2130968784, 2130969761, 2130969784, 2130969792, 2130969891, 2130969903, 2130969904};
    /**
     * Read through the STYLEABLE_16843015_OF_11_INDEX_* constants; INDEX_10 gives the last id,
     * 2130970159.
     */
    public static final int[] STYLEABLE_16843015_OF_11 = {16843015, 2130968748, 2130968750, 2130968752, 2130968753, 2130968758, 2130968770, 2130968786, 2130969080, 2130969087, 2130970159};
    public static final int[] STYLEABLE_2130969892_OF_2 = {2130969892, 2130969893};
    public static final int[] STYLEABLE_2130969016_OF_5 = {2130969016, 2130969021, 2130969022, 2130969024, 2130969283};
    public static final int[] STYLEABLE_2130968758_OF_2 = {2130968758, 2130970159};
    public static final int[] STYLEABLE_2130969784_OF_2 = {2130969784, 2130969792};
    public static final int[] STYLEABLE_2130970067_OF_6 = {2130970067, 2130970068, 2130970069, 2130970132, 2130970133, 2130970134};
    public static final int[] STYLEABLE_16843958_OF_3 = {16843958, 16844159, 2130969378};
    /**
     * Shares slots 1 and 2 with STYLEABLE_16843958_OF_3 and slot 0 with the other three-element
     * array that starts with 16842804.
     */
    public static final int[] STYLEABLE_16842804_OF_3_TO_2130969378 = {16842804, 16844159, 2130969378};
    public static final int[] STYLEABLE_2130968814_OF_2 = {2130968814, 2130969276};
    public static final int[] STYLEABLE_2130969398_OF_5 = {2130969398, 2130969400, 2130969669, 2130969912, 2130970098};
    public static final int[] STYLEABLE_16842766_OF_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_16842754_OF_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968600, 2130968620, 2130968622, 2130968640, 2130968928, 2130969221, 2130969222, 2130969679, 2130969819, 2130970121};
    public static final int[] STYLEABLE_16842926_OF_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969733, 2130969905};
    public static final int[] STYLEABLE_2130969593_OF_6 = {2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598};
    public static final int[] STYLEABLE_2130968644_OF_6 = {2130968644, 2130969040, 2130969630, 2130969632, 2130969706, 2130970141};
    public static final int[] STYLEABLE_2130969682_OF_2 = {2130969682, 2130969685};
    public static final int[] STYLEABLE_2130968647_OF_6 = {2130968647, 2130968982, 2130969286, 2130969599, 2130969631, 2130969826};
    public static final int[] STYLEABLE_2130969001_OF_2 = {2130969001, 2130969287};
    public static final int[] STYLEABLE_2130970000_OF_3 = {2130970000, 2130970001, 2130970002};
    public static final int[] STYLEABLE_16843093_OF_5 = {16843093, 16843097, 16843173, 2130969514, 2130969784};
    /**
     * Read through the STYLEABLE_2130968670_OF_14_INDEX_* constants; INDEX_13 gives the last id,
     * 2130969580.
     */
    public static final int[] STYLEABLE_2130968670_OF_14 = {2130968670, 2130969060, 2130969245, 2130969246, 2130969251, 2130969252, 2130969256, 2130969257, 2130969258, 2130969270, 2130969271, 2130969272, 2130969281, 2130969580};
    public static final int[] STYLEABLE_2130969195_OF_5 = {2130969195, 2130969254, 2130969582, 2130969691, 2130969697};
    public static final int[] STYLEABLE_16842931_OF_35 = {16842931, 16842964, 16842973, 16843039, 2130968726, 2130969021, 2130969022, 2130969051, 2130969060, 2130969195, 2130969246, 2130969248, 2130969250, 2130969251, 2130969252, 2130969253, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969269, 2130969272, 2130969273, 2130969580, 2130969784, 2130969792, 2130969906, 2130969907, 2130969908, 2130969909, 2130970123};
    public static final int[] STYLEABLE_2130968811_OF_2 = {2130968811, 2130969999};
    public static final int[] STYLEABLE_2130969037_OF_12 = {2130969037, 2130969038, 2130969039, 2130969377, 2130969564, 2130969574, 2130969636, 2130969673, 2130969686, 2130970124, 2130970125, 2130970126};
    public static final int[] STYLEABLE_16843126_OF_3 = {16843126, 16843465, 2130969688};
    public static final int[] STYLEABLE_2130969888_OF_1 = {2130969888};
    public static final int[] STYLEABLE_16842972_OF_5 = {16842972, 16843551, 2130969330, 2130969631, 2130970166};
    public static final int[] STYLEABLE_2130969546_OF_1 = {2130969546};
    public static final int[] STYLEABLE_2130969585_OF_2 = {2130969585, 2130970161};
    public static final int[] STYLEABLE_2130969690_OF_2 = {2130969690, 2130969696};
    public static final int[] STYLEABLE_16842948_OF_12 = {16842948, 16842987, 16842993, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969288, 2130969755, 2130969862, 2130969876};
    public static final int[] STYLEABLE_2130969236_OF_1 = {2130969236};
    public static final int[] STYLEABLE_2130968717_OF_1 = {2130968717};
    public static final int[] STYLEABLE_16842804_OF_12 = {16842804, 16843087, 16843088, 2130969002, 2130969005, 2130969060, 2130969185, 2130969203, 2130969669, 2130969903, 2130969904, 2130970096};
    public static final int[] STYLEABLE_16842804_OF_27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968642, 2130968643, 2130968654, 2130968816, 2130968919, 2130969004, 2130969191, 2130969195, 2130969203, 2130969223, 2130969285, 2130969741, 2130969742, 2130969772, 2130969773, 2130969774, 2130969910, 2130969919, 2130970158, 2130970167};
    /**
     * Read through the STYLEABLE_2130968947_OF_10_INDEX_* constants. Because 2130968952 is not
     * listed, INDEX_9 gives 2130968957, not 2130968956.
     */
    public static final int[] STYLEABLE_2130968947_OF_10 = {2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957};
    /**
     * Slots 0 to 6 hold 2130968935 to 2130968941 in order, so for those slots the slot equals the
     * id minus 2130968935. From slot 7 on, the ids jump to 2130969784.
     */
    public static final int[] STYLEABLE_2130968935_OF_11 = {2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969784, 2130969792, 2130969903, 2130969904};
    public static final int[] STYLEABLE_16843039_OF_8 = {16843039, 16843040, 16843840, 2130968670, 2130968712, 2130968946, 2130969784, 2130969792};
    /**
     * Read through the STYLEABLE_16842766_OF_25_INDEX_* constants. Slots 0 to 4 hold ids that
     * start with 168, and slots 5 to 24 hold ids that start with 213.
     */
    public static final int[] STYLEABLE_16842766_OF_25 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969193, 2130969194, 2130969279, 2130969280, 2130969586, 2130970065, 2130970066, 2130970070, 2130970071, 2130970072, 2130970085, 2130970086, 2130970087, 2130970091, 2130970092, 2130970093, 2130970128, 2130970129, 2130970130, 2130970135};
    public static final int[] STYLEABLE_2130969859_OF_3 = {2130969859, 2130969860, 2130969861};
    public static final int[] STYLEABLE_16843039_OF_10 = {16843039, 2130968621, 2130968645, 2130968667, 2130968670, 2130968671, 2130969060, 2130969565, 2130969784, 2130969792};
    public static final int[] STYLEABLE_16842930_OF_5 = {16842930, 16843126, 16843131, 16843362, 2130969727};
    public static final int[] STYLEABLE_16842960_OF_2_TO_2130968926 = {16842960, 2130968926};
    /**
     * Holds the same six ids, in the same order, as STYLEABLE_16843036_OF_6, but it is a separate
     * array object, so writing to an element of one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_16843036_OF_6_DUPLICATE = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_16843161_OF_1 = {16843161};
    public static final int[] STYLEABLE_2130969006_OF_1 = {2130969006};
    public static final int[] STYLEABLE_16843044_OF_14 = {16843044, 16843045, 16843074, 2130969827, 2130969874, 2130969966, 2130969967, 2130969969, 2130970073, 2130970074, 2130970075, 2130970127, 2130970137, 2130970138};
    public static final int[] STYLEABLE_2130970159_OF_1 = {2130970159};
    public static final int[] STYLEABLE_16842754_OF_3 = {16842754, 16842994, 16843087};
    /**
     * Read through the STYLEABLE_2130969970_OF_27_INDEX_* constants. This class defines constants
     * for all 27 slots, from 0 to 26.
     */
    public static final int[] STYLEABLE_2130969970_OF_27 = {2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969993, 2130969994, 2130969996, 2130969997, 2130969998};
    /**
     * Read through the STYLEABLE_16842901_OF_16_INDEX_* constants. Slots 0 to 3 are consecutive
     * ids, and slot 4 holds 16842906, not 16842905.
     */
    public static final int[] STYLEABLE_16842901_OF_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969173, 2130969182, 2130970003, 2130970058};
    public static final int[] STYLEABLE_2130970053_OF_1 = {2130970053};
    /**
     * Worked check: slot 37 holds 2130969086 and slot 38 holds 2130969088, because the array has
     * no 2130969087. Slots 60 and 61 hold the pair 2130969784, 2130969792.
     */
    public static final int[] STYLEABLE_16842766_OF_72 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969088, 2130969089, 2130969093, 2130969197, 2130969198, 2130969199, 2130969200, 2130969206, 2130969207, 2130969208, 2130969209, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969714, 2130969715, 2130969716, 2130969730, 2130969731, 2130969732, 2130969784, 2130969792, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969916, 2130969917, 2130969918};
    /**
     * Three elements, starting with 16842804 and ending with the 2130969077 named after TO; slot 1
     * holds 2130969076.
     */
    public static final int[] STYLEABLE_16842804_OF_3_TO_2130969077 = {16842804, 2130969076, 2130969077};
    public static final int[] STYLEABLE_16842927_OF_30 = {16842927, 16843072, 2130968749, 2130968824, 2130968825, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130969397, 2130969399, 2130969566, 2130969580, 2130969667, 2130969668, 2130969727, 2130969911, 2130969913, 2130969914, 2130970097, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970108, 2130970109};
    /**
     * Read through the STYLEABLE_16842804_OF_8_INDEX_* constants. Slot 7, the only id that starts
     * with 213, holds 2130968670.
     */
    public static final int[] STYLEABLE_16842804_OF_8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968670};
    public static final int[] STYLEABLE_16843552_OF_11 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] STYLEABLE_16842960_OF_11 = {16842960, 2130968660, 2130968922, 2130968923, 2130969055, 2130969287, 2130969628, 2130969706, 2130969877, 2130970140, 2130970142};
    public static final int[] STYLEABLE_2130968926_OF_5 = {2130968926, 2130969750, 2130969751, 2130969752, 2130969753};
    public static final int[] STYLEABLE_16842752_OF_5 = {16842752, 16842970, 2130969692, 2130969695, 2130970063};
    public static final int[] STYLEABLE_16842964_OF_3 = {16842964, 2130968670, 2130968671};
    /**
     * One-element array holding only 16842948, the shortest of the six arrays with that first id.
     */
    public static final int[] STYLEABLE_16842948_OF_1 = {16842948};
    /**
     * One of four arrays that start with 16842960; their lengths are 2, 2, 11 and 3. Slots 1 and 2
     * here hold 16842994 and 16842995.
     */
    public static final int[] STYLEABLE_16842960_OF_3 = {16842960, 16842994, 16842995};

}
