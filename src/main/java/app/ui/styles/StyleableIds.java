/*
 * Supplies fixed lookup data for reading styled attributes: int constants that are zero-based
 * positions, and int arrays that list attribute ids in a set order, so a caller reads
 * array[position] to get one id. Nothing in the class pairs a position constant with its array;
 * that pairing lives with the code that reads them, and a constant is in range only if it is below
 * the length of the array it is used with. Every member is static, so the data is shared by all
 * callers and there is no instance to create. The position constants are compile-time constants,
 * so their values are copied into calling code at compile time, while the arrays are fetched
 * through their fields at run time.
 */
package app.ui.styles;

/**
 * Attribute index constants and attribute id arrays for styleable resources.
 */
public abstract class StyleableIds {

    /**
     * Many unrelated names share one value: A1, A3, A4, D1, F3, R2 and S4 are all 0, so an equal
     * value never shows that two names refer to the same attribute. The lines are sorted by name,
     * which interleaves several separate numeric runs; following one run means reading across
     * letters, as the notes further down trace. Changing any value here also means recompiling
     * every class that uses it, because its number was copied in at compile time.
     */
    public static final int attrIndexA0 = 20;
    public static final int attrIndexA1 = 0;
    public static final int attrIndexA2 = 3;
    public static final int attrIndexA3 = 0;
    public static final int attrIndexA4 = 0;
    public static final int attrIndexA5 = 18;
    public static final int attrIndexB0 = 21;
    public static final int attrIndexB1 = 1;
    public static final int attrIndexB2 = 4;
    public static final int attrIndexB3 = 1;
    public static final int attrIndexB4 = 1;
    public static final int attrIndexB5 = 19;
    public static final int attrIndexC0 = 22;
    public static final int attrIndexC2 = 5;
    public static final int attrIndexC3 = 2;
    public static final int attrIndexC4 = 2;
    public static final int attrIndexC5 = 20;
    public static final int attrIndexD0 = 23;
    public static final int attrIndexD1 = 0;
    public static final int attrIndexD2 = 6;
    public static final int attrIndexD4 = 3;
    public static final int attrIndexD5 = 21;
    public static final int attrIndexE0 = 24;
    public static final int attrIndexE1 = 1;
    public static final int attrIndexE2 = 7;
    public static final int attrIndexE4 = 4;
    public static final int attrIndexE5 = 22;
    public static final int attrIndexF0 = 25;
    public static final int attrIndexF1 = 2;
    public static final int attrIndexF2 = 8;
    public static final int attrIndexF3 = 0;
    public static final int attrIndexF4 = 5;
    public static final int attrIndexF5 = 23;
    public static final int attrIndexG0 = 26;
    public static final int attrIndexG1 = 3;
    public static final int attrIndexG2 = 9;
    public static final int attrIndexG3 = 1;
    public static final int attrIndexG4 = 6;
    public static final int attrIndexG5 = 24;
    public static final int attrIndexH0 = 27;
    public static final int attrIndexH1 = 4;
    public static final int attrIndexH2 = 10;
    public static final int attrIndexH3 = 2;
    public static final int attrIndexH4 = 7;
    public static final int attrIndexH5 = 25;
    public static final int attrIndexI = 0;
    public static final int attrIndexI0 = 28;
    public static final int attrIndexI1 = 5;
    public static final int attrIndexI2 = 11;
    public static final int attrIndexI3 = 3;
    public static final int attrIndexI5 = 26;
    public static final int attrIndexJ = 1;
    public static final int attrIndexJ0 = 29;
    public static final int attrIndexJ1 = 6;
    public static final int attrIndexJ2 = 12;
    public static final int attrIndexJ3 = 4;
    public static final int attrIndexJ5 = 27;
    public static final int attrIndexK = 2;
    public static final int attrIndexK0 = 30;
    public static final int attrIndexK1 = 7;
    public static final int attrIndexK2 = 13;
    public static final int attrIndexK5 = 28;
    public static final int attrIndexL = 3;
    public static final int attrIndexL0 = 31;
    public static final int attrIndexL1 = 8;
    public static final int attrIndexL2 = 14;
    public static final int attrIndexL5 = 29;
    public static final int attrIndexM = 4;
    public static final int attrIndexM0 = 32;
    public static final int attrIndexM1 = 9;
    public static final int attrIndexM2 = 15;
    public static final int attrIndexM5 = 30;
    public static final int attrIndexN = 5;
    public static final int attrIndexN0 = 33;
    public static final int attrIndexN1 = 10;
    public static final int attrIndexN2 = 16;
    public static final int attrIndexN5 = 31;
    public static final int attrIndexO = 6;
    public static final int attrIndexO0 = 34;
    public static final int attrIndexO1 = 11;
    /**
     * O2 jumps from N2 = 16 straight to 19, so in the run that A2 = 3 starts, the values 17 and 18
     * have no name; P2 = 20 then continues it, and there is no Q2.
     */
    public static final int attrIndexO2 = 19;
    public static final int attrIndexO5 = 32;
    public static final int attrIndexP = 7;
    public static final int attrIndexP0 = 35;
    public static final int attrIndexP1 = 12;
    public static final int attrIndexP2 = 20;
    public static final int attrIndexP5 = 33;
    public static final int attrIndexQ = 8;
    public static final int attrIndexQ0 = 36;
    /**
     * Q1 skips from P1 = 12 to 15, so in the run that D1 = 0 starts, 13 and 14 are unnamed, and R1
     * = 16 is the last value in it.
     */
    public static final int attrIndexQ1 = 15;
    public static final int attrIndexQ5 = 34;
    public static final int attrIndexR = 9;
    public static final int attrIndexR0 = 37;
    public static final int attrIndexR1 = 16;
    public static final int attrIndexR2 = 0;
    public static final int attrIndexR5 = 35;
    public static final int attrIndexS = 10;
    /**
     * B0 through R0 climb by one from 21 to 37, continuing the run that starts at A0 = 20; S0 then
     * jumps to 39, so value 38 has no named constant, and T0 and U0 go on to 40 and 41.
     */
    public static final int attrIndexS0 = 39;
    public static final int attrIndexS2 = 1;
    /**
     * S4 to Z4 repeat the values 0 to 7 already taken by A4 to H4, and m4 to v4 run 0 to 9 again,
     * so three runs cover overlapping numbers; which array each run applies to is not recorded in
     * this class.
     */
    public static final int attrIndexS4 = 0;
    public static final int attrIndexS5 = 36;
    public static final int attrIndexT = 11;
    public static final int attrIndexT0 = 40;
    public static final int attrIndexT1 = 0;
    public static final int attrIndexT2 = 2;
    public static final int attrIndexT4 = 1;
    public static final int attrIndexT5 = 37;
    public static final int attrIndexU = 12;
    public static final int attrIndexU0 = 41;
    public static final int attrIndexU4 = 2;
    public static final int attrIndexU5 = 38;
    public static final int attrIndexV = 13;
    public static final int attrIndexV1 = 0;
    public static final int attrIndexV2 = 1;
    public static final int attrIndexV4 = 3;
    public static final int attrIndexV5 = 39;
    public static final int attrIndexW = 14;
    /**
     * W0 restarts at 0, so names ending in 0 do not form one sequence: W0 to Z0 count 0 to 3, a0
     * to c0 sit at 18 to 20, g0 to z0 count 0 to 19, and A0 to U0 fill 20 to 41 apart from 38.
     */
    public static final int attrIndexW0 = 0;
    public static final int attrIndexW1 = 1;
    public static final int attrIndexW2 = 2;
    public static final int attrIndexW4 = 4;
    public static final int attrIndexW5 = 40;
    public static final int attrIndexX = 15;
    public static final int attrIndexX0 = 1;
    public static final int attrIndexX2 = 3;
    public static final int attrIndexX4 = 5;
    public static final int attrIndexX5 = 41;
    public static final int attrIndexY = 16;
    public static final int attrIndexY0 = 2;
    public static final int attrIndexY2 = 4;
    public static final int attrIndexY4 = 6;
    public static final int attrIndexY5 = 42;
    public static final int attrIndexZ = 17;
    public static final int attrIndexZ0 = 3;
    public static final int attrIndexZ2 = 6;
    public static final int attrIndexZ4 = 7;
    public static final int attrIndexZ5 = 43;
    public static final int attrIndexa0 = 18;
    public static final int attrIndexa1 = 4;
    public static final int attrIndexa2 = 0;
    public static final int attrIndexa3 = 7;
    public static final int attrIndexa5 = 8;
    /**
     * The run from A5 = 18 through Z5 = 43 carries on without a gap into a6 = 44 and up to u6 =
     * 66, apart from one jump from m6 = 56 to n6 = 59.
     */
    public static final int attrIndexa6 = 44;
    public static final int attrIndexb0 = 19;
    public static final int attrIndexb1 = 5;
    public static final int attrIndexb2 = 1;
    public static final int attrIndexb3 = 8;
    public static final int attrIndexb5 = 9;
    public static final int attrIndexb6 = 45;
    public static final int attrIndexc0 = 20;
    public static final int attrIndexc1 = 6;
    public static final int attrIndexc2 = 2;
    public static final int attrIndexc3 = 9;
    public static final int attrIndexc5 = 10;
    public static final int attrIndexc6 = 46;
    public static final int attrIndexd4 = 0;
    public static final int attrIndexd5 = 12;
    public static final int attrIndexd6 = 47;
    /**
     * e3 to n3 count 0 to 9 in order, while a3 to c3 reuse 7 to 9 and F3 to J3 reuse 0 to 4, each
     * as part of its own run.
     */
    public static final int attrIndexe3 = 0;
    public static final int attrIndexe5 = 14;
    public static final int attrIndexe6 = 48;
    public static final int attrIndexf1 = 0;
    public static final int attrIndexf3 = 1;
    public static final int attrIndexf6 = 49;
    public static final int attrIndexg0 = 0;
    public static final int attrIndexg1 = 1;
    public static final int attrIndexg3 = 2;
    public static final int attrIndexg5 = 0;
    public static final int attrIndexg6 = 50;
    public static final int attrIndexh0 = 1;
    public static final int attrIndexh3 = 3;
    public static final int attrIndexh6 = 51;
    public static final int attrIndexi0 = 2;
    public static final int attrIndexi1 = 0;
    public static final int attrIndexi3 = 4;
    /**
     * i5 through z5 count 0 to 17 and lead straight into A5 = 18, so i5 to z5, A5 to Z5 and a6 to
     * u6 together form one run from 0 to 66 in which only 57 and 58 are missing. The separate
     * names a5 to e5 (8, 9, 10, 12, 14) and g5 = 0 sit outside that run.
     */
    public static final int attrIndexi5 = 0;
    public static final int attrIndexi6 = 52;
    public static final int attrIndexj0 = 3;
    public static final int attrIndexj1 = 1;
    public static final int attrIndexj3 = 5;
    public static final int attrIndexj4 = 0;
    public static final int attrIndexj5 = 1;
    public static final int attrIndexj6 = 53;
    public static final int attrIndexk0 = 4;
    public static final int attrIndexk1 = 2;
    public static final int attrIndexk3 = 6;
    public static final int attrIndexk5 = 2;
    public static final int attrIndexk6 = 54;
    /**
     * The lowercase one-letter names l to s count 0 to 7, and v, w and x count 0 to 2, each a
     * short run of its own.
     */
    public static final int attrIndexl = 0;
    public static final int attrIndexl0 = 5;
    public static final int attrIndexl3 = 7;
    public static final int attrIndexl5 = 3;
    public static final int attrIndexl6 = 55;
    public static final int attrIndexm = 1;
    public static final int attrIndexm0 = 6;
    public static final int attrIndexm3 = 8;
    public static final int attrIndexm4 = 0;
    public static final int attrIndexm5 = 4;
    public static final int attrIndexm6 = 56;
    public static final int attrIndexn = 2;
    public static final int attrIndexn0 = 7;
    public static final int attrIndexn3 = 9;
    public static final int attrIndexn4 = 1;
    public static final int attrIndexn5 = 5;
    /**
     * n6 leaves 57 and 58 unnamed. Any array read with this run needs at least 67 entries so that
     * u6 = 66 stays in bounds; a smaller array would throw ArrayIndexOutOfBoundsException for the
     * higher names.
     */
    public static final int attrIndexn6 = 59;
    public static final int attrIndexo = 3;
    public static final int attrIndexo0 = 8;
    public static final int attrIndexo4 = 2;
    public static final int attrIndexo5 = 6;
    public static final int attrIndexo6 = 60;
    public static final int attrIndexp = 4;
    public static final int attrIndexp0 = 9;
    public static final int attrIndexp4 = 3;
    public static final int attrIndexp5 = 7;
    public static final int attrIndexp6 = 61;
    public static final int attrIndexq = 5;
    public static final int attrIndexq0 = 10;
    public static final int attrIndexq4 = 4;
    public static final int attrIndexq5 = 8;
    public static final int attrIndexq6 = 62;
    public static final int attrIndexr = 6;
    public static final int attrIndexr0 = 11;
    public static final int attrIndexr4 = 5;
    public static final int attrIndexr5 = 9;
    public static final int attrIndexr6 = 63;
    public static final int attrIndexs = 7;
    public static final int attrIndexs0 = 12;
    public static final int attrIndexs4 = 6;
    public static final int attrIndexs5 = 10;
    public static final int attrIndexs6 = 64;
    public static final int attrIndext0 = 13;
    public static final int attrIndext3 = 0;
    public static final int attrIndext4 = 7;
    public static final int attrIndext5 = 11;
    public static final int attrIndext6 = 65;
    public static final int attrIndexu0 = 14;
    public static final int attrIndexu3 = 1;
    public static final int attrIndexu4 = 8;
    public static final int attrIndexu5 = 12;
    /**
     * 66 is the largest position constant in the class. attrIdsh5 has 67 entries, so 66 is exactly
     * its last valid position, where it reads 0x7f03038c.
     */
    public static final int attrIndexu6 = 66;
    public static final int attrIndexv = 0;
    public static final int attrIndexv0 = 15;
    public static final int attrIndexv4 = 9;
    public static final int attrIndexv5 = 13;
    public static final int attrIndexw = 1;
    public static final int attrIndexw0 = 16;
    public static final int attrIndexw3 = 0;
    public static final int attrIndexw5 = 14;
    /**
     * w6, x6 and y6 restart at 0, 1 and 2, apart from the a6 to u6 run, so a shared trailing digit
     * does not imply a shared run or array.
     */
    public static final int attrIndexw6 = 0;
    public static final int attrIndexx = 2;
    public static final int attrIndexx0 = 17;
    public static final int attrIndexx2 = 0;
    public static final int attrIndexx3 = 1;
    public static final int attrIndexx5 = 15;
    public static final int attrIndexx6 = 1;
    public static final int attrIndexy0 = 18;
    public static final int attrIndexy2 = 1;
    public static final int attrIndexy3 = 2;
    public static final int attrIndexy5 = 16;
    public static final int attrIndexy6 = 2;
    public static final int attrIndexz0 = 19;
    public static final int attrIndexz2 = 2;
    public static final int attrIndexz5 = 17;
    /**
     * Twenty-nine ids in ascending order, so valid positions are 0 to 28. For example, position 20
     * reads 0x7f030281 and position 28 reads the last id, 0x7f030414. Inserting an id moves every
     * later id up one place, so any position constant used with this array at or beyond the
     * insertion point would have to rise by one as well.
     */
    public static final int[] attrIdsa = {0x7f030040, 0x7f030047, 0x7f030048, 0x7f03010b,
            0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110, 0x7f030136, 0x7f030147,
            0x7f030148, 0x7f030167, 0x7f0301cf, 0x7f0301d6, 0x7f0301dc, 0x7f0301dd, 0x7f0301e1,
            0x7f0301f2, 0x7f030207, 0x7f030281, 0x7f0302e9, 0x7f030319, 0x7f030320, 0x7f030321,
            0x7f030385, 0x7f030389, 0x7f030407, 0x7f030414};
    /**
     * Single-entry arrays such as this one and attrIdsc accept only position 0; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsb = {0x010100b3};
    public static final int[] attrIdsc = {0x0101013f};
    /**
     * Empty array: its length is 0, so every index, even 0, throws ArrayIndexOutOfBoundsException,
     * and a loop over it runs zero times.
     */
    public static final int[] attrIdsd = {};
    /**
     * Six ids at positions 0 to 5. Its first two entries, 0x7f030040 and 0x7f030047, are also the
     * first two of attrIdsa, but each array numbers its entries independently, so a position means
     * something only in the array it was taken from.
     */
    public static final int[] attrIdse = {0x7f030040, 0x7f030047, 0x7f0300cd, 0x7f0301cf,
            0x7f030389, 0x7f030414};
    public static final int[] attrIdsf = {0x7f03017d, 0x7f0301f8};
    /**
     * Eight ids in ascending order; the one id starting 0x0101 is numerically smallest and so
     * comes first at position 0, followed by the seven starting 0x7f03 at positions 1 to 7.
     */
    public static final int[] attrIdsg = {0x010100f2, 0x7f03007d, 0x7f03007e, 0x7f030276,
            0x7f030277, 0x7f0302e5, 0x7f030356, 0x7f03035a};
    /**
     * Holds the same six values in the same order as attrIdsK4, yet the two fields refer to
     * separate array objects: comparing them with == gives false, while java.util.Arrays.equals
     * gives true.
     */
    public static final int[] attrIdsh = {0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d};
    /**
     * attrIdsi, attrIdsj and attrIdsL4 all contain 0x01010199, but at position 1 here and at
     * position 0 in the other two, so the index needed for a shared id depends on which array is
     * read.
     */
    public static final int[] attrIdsi = {0x010100d0, 0x01010199};
    public static final int[] attrIdsj = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
    public static final int[] attrIdsk = {0x010100d4, 0x0101048f, 0x01010540, 0x7f030167,
            0x7f03017e, 0x7f03026c, 0x7f03026d, 0x7f03037b};
    /**
     * Four ascending ids; 0x7f030377 is not among them, so position 2 reads 0x7f030378 and
     * position 3 reads 0x7f030379.
     */
    public static final int[] attrIdst = {0x7f030375, 0x7f030376, 0x7f030378, 0x7f030379};
    public static final int[] attrIdsu = {0x7f030268, 0x7f030269, 0x7f03026a};
    public static final int[] attrIdsy = {0x01010119, 0x7f03036c, 0x7f030405, 0x7f030406};
    public static final int[] attrIdsz = {0x01010142, 0x7f030401, 0x7f030402, 0x7f030403};
    public static final int[] attrIdsA = {0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
            0x01010170, 0x01010392, 0x01010393};
    /**
     * Twenty-two ids at positions 0 to 21; the single 0x0101-prefixed id is at position 0,
     * position 6 reads 0x7f030154, and position 21 reads the last id, 0x7f0303e9.
     */
    public static final int[] attrIdsB = {0x01010034, 0x7f03003a, 0x7f03003b, 0x7f03003c,
            0x7f03003d, 0x7f03003e, 0x7f030154, 0x7f030155, 0x7f030156, 0x7f030157, 0x7f030159,
            0x7f03015a, 0x7f03015b, 0x7f03015c, 0x7f03016b, 0x7f03019b, 0x7f0301ba, 0x7f0301c3,
            0x7f030221, 0x7f03026f, 0x7f0303b2, 0x7f0303e9};
    /**
     * Ascending ids led by two starting 0x0101, so position 0 reads 0x01010057, position 1 reads
     * 0x010100ae and position 2 reads 0x7f030002, the first id with the other prefix.
     */
    public static final int[] attrIdsC = {0x01010057, 0x010100ae, 0x7f030002, 0x7f030003,
            0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a,
            0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f030010, 0x7f030011, 0x7f030012,
            0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019,
            0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020,
            0x7f030021, 0x7f030022, 0x7f030026, 0x7f030027, 0x7f030028, 0x7f030029, 0x7f03002a,
            0x7f030039, 0x7f030064, 0x7f030076, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f03007a,
            0x7f03007f, 0x7f030080, 0x7f03009a, 0x7f0300a4, 0x7f0300da, 0x7f0300db, 0x7f0300dc,
            0x7f0300de, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300f2, 0x7f0300f4, 0x7f0300fe,
            0x7f03011a, 0x7f030144, 0x7f030145, 0x7f030146, 0x7f03014a, 0x7f03014f, 0x7f030160,
            0x7f030161, 0x7f030164, 0x7f030165, 0x7f030166, 0x7f0301dc, 0x7f0301ec, 0x7f030272,
            0x7f030273, 0x7f030274, 0x7f030275, 0x7f030278, 0x7f030279, 0x7f03027a, 0x7f03027b,
            0x7f03027c, 0x7f03027d, 0x7f03027e, 0x7f03027f, 0x7f030280, 0x7f030302, 0x7f030303,
            0x7f030304, 0x7f030318, 0x7f03031a, 0x7f030328, 0x7f03032a, 0x7f03032b, 0x7f03032c,
            0x7f030342, 0x7f030343, 0x7f030344, 0x7f030345, 0x7f030364, 0x7f030365, 0x7f030390,
            0x7f0303c9, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd, 0x7f0303cf, 0x7f0303d0, 0x7f0303d1,
            0x7f0303d2, 0x7f0303dd, 0x7f0303de, 0x7f030416, 0x7f030417, 0x7f030419, 0x7f03041a,
            0x7f03043a, 0x7f030448, 0x7f030449, 0x7f03044a, 0x7f03044b, 0x7f03044c, 0x7f03044d,
            0x7f03044e, 0x7f03044f, 0x7f030450, 0x7f030451};
    /**
     * Twelve ids at positions 0 to 11, all starting 0x7f03; position 11 reads 0x7f030439.
     */
    public static final int[] attrIdsD = {0x7f030041, 0x7f03004b, 0x7f03004c, 0x7f03004e,
            0x7f03004f, 0x7f030050, 0x7f0301de, 0x7f0301df, 0x7f0302b1, 0x7f0302ef, 0x7f030438,
            0x7f030439};
    public static final int[] attrIdsE = {0x01010139, 0x7f0301d4, 0x7f0301f3, 0x7f0302be,
            0x7f03034f, 0x7f030351, 0x7f030422, 0x7f030425, 0x7f030427};
    public static final int[] attrIdsF = {0x7f030049, 0x7f030167, 0x7f03018f, 0x7f030190,
            0x7f030191, 0x7f030192, 0x7f030193, 0x7f0301d7, 0x7f0302e8, 0x7f0302fb, 0x7f0302fd,
            0x7f0302fe};
    public static final int[] attrIdsG = {0x01010140, 0x7f030201};
    public static final int[] attrIdsH = {0x0101011f, 0x01010120, 0x01010440, 0x7f030049,
            0x7f030057, 0x7f030058, 0x7f030059, 0x7f03005a, 0x7f03005b, 0x7f03005d, 0x7f03005e,
            0x7f03005f, 0x7f0301c9, 0x7f030286, 0x7f030287, 0x7f030288, 0x7f0302fb, 0x7f0302fd,
            0x7f0302fe, 0x7f030301, 0x7f030349, 0x7f03034c};
    public static final int[] attrIdsd0 = {0x7f03002b};
    /**
     * Thirteen ids. Five of them, 0x7f030111, 0x7f030112, 0x7f030114, 0x7f030115 and 0x7f030117,
     * sit here at positions 8 to 12, while attrIdsw4 holds them at positions 0, 1, 3, 4 and 6,
     * because it also lists 0x7f030113 and 0x7f030116.
     */
    public static final int[] attrIdse0 = {0x0101013f, 0x01010140, 0x7f030083, 0x7f030084,
            0x7f030085, 0x7f030087, 0x7f030088, 0x7f030089, 0x7f030111, 0x7f030112, 0x7f030114,
            0x7f030115, 0x7f030117};
    /**
     * Forty-two ascending ids, positions 0 to 41: seven starting 0x0101 fill positions 0 to 6, and
     * the first 0x7f03 id, 0x7f03009d, is at position 7.
     */
    public static final int[] attrIdsf0 = {0x01010034, 0x01010095, 0x01010098, 0x010100ab,
            0x0101011f, 0x0101014f, 0x010101e5, 0x7f03009d, 0x7f03009e, 0x7f0300a2, 0x7f0300a3,
            0x7f0300a5, 0x7f0300a6, 0x7f0300a7, 0x7f0300a9, 0x7f0300aa, 0x7f0300ab, 0x7f0300ac,
            0x7f0300ad, 0x7f0300ae, 0x7f0300af, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6, 0x7f0300b8,
            0x7f0300c6, 0x7f0300c7, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca, 0x7f0300cb, 0x7f0300cc,
            0x7f030175, 0x7f0301d5, 0x7f0301e2, 0x7f0301e6, 0x7f030337, 0x7f030349, 0x7f03034c,
            0x7f030353, 0x7f0303df, 0x7f0303ee};
    public static final int[] attrIdsV0 = {0x7f03009c, 0x7f0300b0, 0x7f0300b1, 0x7f0300b2,
            0x7f030346, 0x7f03035b, 0x7f03035c};
    public static final int[] attrIdsd1 = {0x7f0301f4, 0x7f0301f6, 0x7f0301f7};
    public static final int[] attrIdse1 = {0x7f0300c2, 0x7f0300c5};
    public static final int[] attrIdsh1 = {0x7f0300c3, 0x7f0302a5, 0x7f030347};
    public static final int[] attrIdsl1 = {0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f030118,
            0x7f030180, 0x7f030181, 0x7f030182, 0x7f030183, 0x7f030184, 0x7f030185, 0x7f030186,
            0x7f030187, 0x7f03018e, 0x7f0301c5, 0x7f0302b4, 0x7f03033d, 0x7f03033f, 0x7f03037c,
            0x7f030407, 0x7f030409, 0x7f03040a, 0x7f030411, 0x7f030415};
    public static final int[] attrIdsm1 = {0x7f03022a, 0x7f03022b};
    public static final int[] attrIdsn1 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f03002c,
            0x7f03021d};
    public static final int[] attrIdso1 = {0x01010107, 0x7f03007b, 0x7f030081, 0x7f030082};
    public static final int[] attrIdsp1 = {0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6,
            0x010103fa, 0x01010440, 0x7f03002f, 0x7f030030, 0x7f030052, 0x7f030053, 0x7f030054,
            0x7f030096, 0x7f030106, 0x7f030107, 0x7f030153, 0x7f0301a6, 0x7f0301a7, 0x7f0301a8,
            0x7f0301a9, 0x7f0301aa, 0x7f0301ab, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae, 0x7f0301af,
            0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7,
            0x7f0301b8, 0x7f0301cb, 0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f030230,
            0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237,
            0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e,
            0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 0x7f030245,
            0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c,
            0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253,
            0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025b,
            0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262,
            0x7f030263, 0x7f030266, 0x7f03026b, 0x7f0302df, 0x7f0302e0, 0x7f03030a, 0x7f030311,
            0x7f030316, 0x7f030322, 0x7f030323, 0x7f030324, 0x7f03042a, 0x7f03042c, 0x7f03042e,
            0x7f03043f};
    public static final int[] attrIdsq1 = {0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140,
            0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c,
            0x7f030052, 0x7f030053, 0x7f030054, 0x7f030096, 0x7f0300bb, 0x7f0300bc, 0x7f0300bd,
            0x7f0300be, 0x7f0300bf, 0x7f030103, 0x7f030106, 0x7f030107, 0x7f0301a6, 0x7f0301a7,
            0x7f0301a8, 0x7f0301a9, 0x7f0301aa, 0x7f0301ab, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae,
            0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2, 0x7f0301b4, 0x7f0301b5, 0x7f0301b6,
            0x7f0301b7, 0x7f0301b8, 0x7f0301cb, 0x7f030224, 0x7f03022c, 0x7f03022d, 0x7f03022e,
            0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235,
            0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c,
            0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243,
            0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 0x7f03024a,
            0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251,
            0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258,
            0x7f030259, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260,
            0x7f030261, 0x7f030262, 0x7f030263, 0x7f030266, 0x7f030267, 0x7f03026b};
    public static final int[] attrIdsr1 = {0x7f030109, 0x7f030315};
    public static final int[] attrIdss1 = {0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120,
            0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f03002f, 0x7f030030, 0x7f030052,
            0x7f030053, 0x7f030054, 0x7f030096, 0x7f030102, 0x7f030106, 0x7f030107, 0x7f030143,
            0x7f030153, 0x7f0301a6, 0x7f0301a7, 0x7f0301a8, 0x7f0301a9, 0x7f0301aa, 0x7f0301ab,
            0x7f0301ac, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0, 0x7f0301b1, 0x7f0301b2,
            0x7f0301b4, 0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 0x7f0301cb, 0x7f03022c,
            0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232, 0x7f030233,
            0x7f030234, 0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a,
            0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242,
            0x7f030243, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249,
            0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250,
            0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030256, 0x7f030257, 0x7f030258,
            0x7f030259, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260,
            0x7f030261, 0x7f030262, 0x7f030263, 0x7f030266, 0x7f03026b, 0x7f0302df, 0x7f0302e0,
            0x7f03030a, 0x7f030311, 0x7f030316, 0x7f030324, 0x7f03042c, 0x7f03042e};
    public static final int[] attrIdst1 = {0x7f03021c, 0x7f03037a};
    public static final int[] attrIdsu1 = {0x010100b3, 0x7f030227, 0x7f030228, 0x7f030229,
            0x7f03025a, 0x7f030264, 0x7f030265};
    public static final int[] attrIdsv1 = {0x7f030037, 0x7f030130, 0x7f030131, 0x7f030132,
            0x7f030133, 0x7f030134, 0x7f030135, 0x7f030137, 0x7f030138, 0x7f030139, 0x7f0302bc};
    public static final int[] attrIdsw1 = {0x7f030035, 0x7f030036, 0x7f030051, 0x7f0300d9,
            0x7f030158, 0x7f0301c8, 0x7f030363, 0x7f0303f5};
    public static final int[] attrIdsx1 = {0x7f030167};
    public static final int[] attrIdsy1 = {0x7f0300d0, 0x7f030167, 0x7f030188, 0x7f0301d5,
            0x7f030353, 0x7f030357};
    public static final int[] attrIdsz1 = {0x7f030055, 0x7f030056};
    public static final int[] attrIdsC1 = {0x0101000e, 0x7f030049, 0x7f03004a, 0x7f030063,
            0x7f030167, 0x7f030175, 0x7f030194, 0x7f030195, 0x7f0301d5, 0x7f0301e0, 0x7f0302b3,
            0x7f03031f, 0x7f030337, 0x7f030349, 0x7f03034c, 0x7f030353, 0x7f030435};
    public static final int[] attrIdsS1 = {0x7f030055};
    public static final int[] attrIdsU1 = {0x7f030212, 0x7f030270};
    /**
     * Seven consecutive ids, so position p reads 0x7f0301bb + p for p from 0 to 6; for example,
     * position 4 reads 0x7f0301bf.
     */
    public static final int[] attrIdsX1 = {0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be,
            0x7f0301bf, 0x7f0301c0, 0x7f0301c1};
    public static final int[] attrIdsY1 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0301b9, 0x7f0301c2, 0x7f0301c3, 0x7f0301c4, 0x7f030433};
    public static final int[] attrIdsZ1 = {0x01010109, 0x01010200, 0x7f0301c6};
    /**
     * attrIdsd2 and attrIdse2 both hold 0x01010003 and 0x010100d1, but attrIdsd2 has 0x010100d0
     * between them, so 0x010100d1 is at position 2 here and at position 1 in attrIdse2.
     */
    public static final int[] attrIdsd2 = {0x01010003, 0x010100d0, 0x010100d1};
    public static final int[] attrIdse2 = {0x01010003, 0x010100d1};
    public static final int[] attrIdsf2 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512,
            0x01010513};
    public static final int[] attrIdsg2 = {0x010101a5, 0x01010514};
    public static final int[] attrIdsh2 = {0x7f03002e, 0x7f030060, 0x7f030075, 0x7f030119,
            0x7f03012d, 0x7f0301ed, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f0302f9, 0x7f030339,
            0x7f03033a, 0x7f03033b, 0x7f030441};
    /**
     * These seven ids are exactly attrIdsH's entries at positions 13 to 19, in the same order, so
     * an id at position p here is found at position p + 13 there; for example, 0x7f0302fb is at 3
     * here and at 16 in attrIdsH.
     */
    public static final int[] attrIdsi2 = {0x7f030286, 0x7f030287, 0x7f030288, 0x7f0302fb,
            0x7f0302fd, 0x7f0302fe, 0x7f030301};
    public static final int[] attrIdsj2 = {0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa,
            0x01010440, 0x7f03012f, 0x7f0301c7, 0x7f0302df, 0x7f0302e1, 0x7f03042a, 0x7f03042c,
            0x7f03042e};
    /**
     * attrIdsk2 and attrIdsm2 each have 21 ids and share their first sixteen, positions 0 to 15.
     * From position 16 they differ: attrIdsk2 reads 0x7f030443 to 0x7f030447 there, while
     * attrIdsm2 reads 0x7f030442 to 0x7f030446, so position 16 gives 0x7f030443 here but
     * 0x7f030442 in attrIdsm2.
     */
    public static final int[] attrIdsk2 = {0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03012f,
            0x7f0301c7, 0x7f0302df, 0x7f0302e1, 0x7f03042c, 0x7f03042e, 0x7f030443, 0x7f030444,
            0x7f030445, 0x7f030446, 0x7f030447};
    public static final int[] attrIdsl2 = {0x7f03012f, 0x7f030153, 0x7f0301c7, 0x7f03021a,
            0x7f0302e1, 0x7f03030a, 0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f03030f, 0x7f03035d,
            0x7f03042c};
    public static final int[] attrIdsm2 = {0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03012f,
            0x7f0301c7, 0x7f0302df, 0x7f0302e1, 0x7f03042c, 0x7f03042e, 0x7f030442, 0x7f030443,
            0x7f030444, 0x7f030445, 0x7f030446};
    public static final int[] attrIdsn2 = {0x7f0301c7, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3,
            0x7f0302f1, 0x7f0302f3, 0x7f0302f4, 0x7f030430, 0x7f030431, 0x7f030432, 0x7f03043c,
            0x7f03043d, 0x7f03043e};
    public static final int[] attrIdso2 = {0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6, 0x7f030052, 0x7f030053,
            0x7f030054, 0x7f030096, 0x7f030106, 0x7f030107, 0x7f0301cb, 0x7f03022c, 0x7f03022d,
            0x7f03022e, 0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234,
            0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a, 0x7f03023b,
            0x7f03023c, 0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242,
            0x7f030243, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249,
            0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024f, 0x7f030250, 0x7f030251,
            0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258,
            0x7f030259, 0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260,
            0x7f030261, 0x7f030262, 0x7f030263, 0x7f030266, 0x7f03026b, 0x7f0302b2, 0x7f0302b6,
            0x7f0302bd, 0x7f0302c1};
    public static final int[] attrIdsp2 = {0x010100af, 0x010100c4, 0x01010126, 0x01010127,
            0x01010128, 0x7f030148, 0x7f03014d, 0x7f0302b7, 0x7f030352};
    public static final int[] attrIdsq2 = {0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
    public static final int[] attrIdsr2 = {0x7f0301f1, 0x7f0301f5};
    public static final int[] attrIdss2 = {0x010102ac, 0x010102ad};
    public static final int[] attrIdst2 = {0x7f030042, 0x7f030043, 0x7f030044, 0x7f030045};
    /**
     * Six consecutive ids from 0x7f030289 to 0x7f03028e, so position p reads 0x7f030289 + p for p
     * from 0 to 5.
     */
    public static final int[] attrIdsu2 = {0x7f030289, 0x7f03028a, 0x7f03028b, 0x7f03028c,
            0x7f03028d, 0x7f03028e};
    public static final int[] attrIdsv2 = {0x01010220, 0x7f030358, 0x7f030359};
    public static final int[] attrIdsw2 = {0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5, 0x7f030049, 0x7f03004a, 0x7f030121, 0x7f030167, 0x7f0301e1,
            0x7f0301e3, 0x7f0301e4, 0x7f0301e5, 0x7f0301e7, 0x7f0301e8, 0x7f030337, 0x7f030349,
            0x7f03034c, 0x7f03037d, 0x7f03037e};
    public static final int[] attrIdsQ2 = {0x7f03009b, 0x7f030346, 0x7f03035c};
    public static final int[] attrIdsU2 = {0x0101020d, 0x7f03013a, 0x7f03013b, 0x7f03013c,
            0x7f03013d, 0x7f0302ee, 0x7f030329, 0x7f030452, 0x7f030453, 0x7f030454};
    public static final int[] attrIdsd3 = {0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f0301ff, 0x7f03020b, 0x7f03020c, 0x7f030213, 0x7f030214, 0x7f030218};
    public static final int[] attrIdso3 = {0x010101e5, 0x7f030086, 0x7f03009d, 0x7f03009f,
            0x7f0300a0, 0x7f0300a1, 0x7f0300a2, 0x7f030337, 0x7f030349, 0x7f03034c, 0x7f030377,
            0x7f03037d, 0x7f03037e};
    /**
     * 0x7f030436 is at position 2 here, at position 1 in attrIdsr3, which lacks 0x7f030095, and at
     * position 0 in the single-entry attrIdsO4.
     */
    public static final int[] attrIdsp3 = {0x7f030081, 0x7f030095, 0x7f030436};
    public static final int[] attrIdsq3 = {0x7f030149, 0x7f03014b, 0x7f03014c, 0x7f03014e,
            0x7f030222};
    public static final int[] attrIdsr3 = {0x7f030081, 0x7f030436};
    public static final int[] attrIdss3 = {0x7f030349, 0x7f03034c};
    /**
     * attrIdsv3 and attrIdsz3 differ only at position 0 (0x010104b6 here, 0x01010034 there);
     * positions 1 and 2 read the same ids in both.
     */
    public static final int[] attrIdsv3 = {0x010104b6, 0x0101057f, 0x7f03026f};
    public static final int[] attrIdsz3 = {0x01010034, 0x0101057f, 0x7f03026f};
    public static final int[] attrIdsD3 = {0x7f0300c4, 0x7f03021b};
    public static final int[] attrIdsE3 = {0x7f030282, 0x7f030284, 0x7f0302e8, 0x7f030386, 0x7f030408};
    public static final int[] attrIdsK3 = {0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
            0x010101df, 0x010101e0};
    public static final int[] attrIdsL3 = {0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
            0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4,
            0x010101e5, 0x0101026f, 0x7f03000f, 0x7f030023, 0x7f030025, 0x7f03002d, 0x7f03010a,
            0x7f0301e7, 0x7f0301e8, 0x7f0302f0, 0x7f030350, 0x7f03041c};
    public static final int[] attrIdsM3 = {0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130, 0x01010131, 0x7f03031e, 0x7f03037f};
    /**
     * Six consecutive ids, so position p reads 0x7f0302c2 + p for p from 0 to 5.
     */
    public static final int[] attrIdsN3 = {0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5,
            0x7f0302c6, 0x7f0302c7};
    public static final int[] attrIdsO3 = {0x7f03002f, 0x7f030030, 0x7f030153, 0x7f0302de,
            0x7f0302e0, 0x7f03030a, 0x7f030322, 0x7f030323, 0x7f030324, 0x7f03042c};
    public static final int[] attrIdsP3 = {0x7f0302f2, 0x7f0302f5};
    public static final int[] attrIdsQ3 = {0x7f030033, 0x7f03012e, 0x7f030224, 0x7f0302c8,
            0x7f0302df, 0x7f030354};
    public static final int[] attrIdsR3 = {0x7f03013e, 0x7f030225};
    public static final int[] attrIdsS3 = {0x7f0303af, 0x7f0303b0, 0x7f0303b1};
    public static final int[] attrIdsT3 = {0x01010155, 0x01010159, 0x010101a5, 0x7f030285, 0x7f030349};
    public static final int[] attrIdsU3 = {0x7f030049, 0x7f030167, 0x7f0301fd, 0x7f0301fe,
            0x7f030203, 0x7f030204, 0x7f030208, 0x7f030209, 0x7f03020a, 0x7f030216, 0x7f030217,
            0x7f030218, 0x7f030220, 0x7f0302b8};
    public static final int[] attrIdsV3 = {0x7f0301ce, 0x7f030206, 0x7f0302b9, 0x7f0302fb,
            0x7f030301};
    public static final int[] attrIdsW3 = {0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f,
            0x7f030066, 0x7f03014b, 0x7f03014c, 0x7f03015e, 0x7f030167, 0x7f0301ce, 0x7f0301fe,
            0x7f030200, 0x7f030202, 0x7f030203, 0x7f030204, 0x7f030205, 0x7f03020a, 0x7f03020b,
            0x7f03020c, 0x7f03020d, 0x7f03020e, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030215,
            0x7f030218, 0x7f030219, 0x7f0302b8, 0x7f030349, 0x7f03034c, 0x7f030380, 0x7f030381,
            0x7f030382, 0x7f030383, 0x7f03041d};
    public static final int[] attrIdsX3 = {0x7f0300c1, 0x7f0303ae};
    public static final int[] attrIdsY3 = {0x7f030038, 0x7f030150, 0x7f030151, 0x7f030152,
            0x7f03026e, 0x7f0302ae, 0x7f0302b5, 0x7f0302e4, 0x7f0302ec, 0x7f0302f7, 0x7f030338,
            0x7f030367, 0x7f030368, 0x7f030369, 0x7f03036a, 0x7f03036b, 0x7f03041e, 0x7f03041f,
            0x7f030420};
    public static final int[] attrIdsZ3 = {0x01010176, 0x010102c9, 0x7f0302f8};
    public static final int[] attrIdsa4 = {0x7f030374};
    public static final int[] attrIdsb4 = {0x010100dc, 0x0101031f, 0x7f03024e, 0x7f0302df,
            0x7f03043f};
    public static final int[] attrIdsc4 = {0x7f0302a5};
    public static final int[] attrIdse4 = {0x7f0302bf, 0x7f030437};
    public static final int[] attrIdsf4 = {0x7f0302fa, 0x7f030300};
    public static final int[] attrIdsg4 = {0x010100c4, 0x010100eb, 0x010100f1, 0x7f030196,
            0x7f030197, 0x7f030198, 0x7f030199, 0x7f03019a, 0x7f030226, 0x7f030336, 0x7f030362,
            0x7f03036d};
    public static final int[] attrIdsh4 = {0x7f0301f9};
    public static final int[] attrIdsi4 = {0x7f03005c};
    public static final int[] attrIdsk4 = {0x010100da, 0x0101011f, 0x01010220, 0x01010264,
            0x7f0300c6, 0x7f030101, 0x7f03013f, 0x7f0301ca, 0x7f0301e9, 0x7f030223, 0x7f030325,
            0x7f030326, 0x7f030340, 0x7f030341, 0x7f030384, 0x7f03038d, 0x7f030440};
    /**
     * Ten ascending ids with 0x7f030121 absent, so the run is consecutive only up to position 4
     * (0x7f030120); position 5 reads 0x7f030122 and position 9 reads 0x7f030126.
     */
    public static final int[] attrIdsl4 = {0x7f03011c, 0x7f03011d, 0x7f03011e, 0x7f03011f,
            0x7f030120, 0x7f030122, 0x7f030123, 0x7f030124, 0x7f030125, 0x7f030126};
    /**
     * Eleven ids: positions 0 to 6 read the consecutive ids 0x7f030111 to 0x7f030117, and
     * positions 7 to 10 read 0x7f030349, 0x7f03034c, 0x7f03037d and 0x7f03037e.
     */
    public static final int[] attrIdsw4 = {0x7f030111, 0x7f030112, 0x7f030113, 0x7f030114,
            0x7f030115, 0x7f030116, 0x7f030117, 0x7f030349, 0x7f03034c, 0x7f03037d, 0x7f03037e};
    public static final int[] attrIdsx4 = {0x0101000e, 0x01010024, 0x01010146, 0x010102de,
            0x010102df, 0x7f0301cc, 0x7f0301cd, 0x7f03021e, 0x7f03021f, 0x7f0303f6, 0x7f0303f7,
            0x7f0303f8, 0x7f0303f9, 0x7f0303fa, 0x7f0303fe, 0x7f0303ff, 0x7f030400, 0x7f030404,
            0x7f030422, 0x7f030423, 0x7f030424, 0x7f030426};
    public static final int[] attrIdsy4 = {0x7f03035f, 0x7f030360, 0x7f030361};
    public static final int[] attrIdsz4 = {0x0101011f, 0x7f030024, 0x7f030031, 0x7f030046,
            0x7f030049, 0x7f03004a, 0x7f030167, 0x7f0302af};
    public static final int[] attrIdsI4 = {0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f030319};
    public static final int[] attrIdsJ4 = {0x010100d0, 0x7f030108};
    public static final int[] attrIdsK4 = {0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d};
    /**
     * A single id, so only position 0 is valid; the same id sits at position 0 of attrIdsj and
     * position 1 of attrIdsi.
     */
    public static final int[] attrIdsL4 = {0x01010199};
    public static final int[] attrIdsM4 = {0x7f030140};
    public static final int[] attrIdsN4 = {0x01010124, 0x01010125, 0x01010142, 0x7f030355,
            0x7f030366, 0x7f03038e, 0x7f03038f, 0x7f030391, 0x7f0303fb, 0x7f0303fc, 0x7f0303fd,
            0x7f030421, 0x7f030428, 0x7f030429};
    public static final int[] attrIdsO4 = {0x7f030436};
    public static final int[] attrIdsP4 = {0x01010002, 0x010100f2, 0x0101014f};
    /**
     * Twenty-six ascending ids. They run consecutively from 0x7f030392 to 0x7f0303a7, so position
     * p reads 0x7f030392 + p only for p from 0 to 21; 0x7f0303a8 and 0x7f0303aa are absent, so
     * position 22 reads 0x7f0303a9 and position 23 reads 0x7f0303ab.
     */
    public static final int[] attrIdsQ4 = {0x7f030392, 0x7f030393, 0x7f030394, 0x7f030395,
            0x7f030396, 0x7f030397, 0x7f030398, 0x7f030399, 0x7f03039a, 0x7f03039b, 0x7f03039c,
            0x7f03039d, 0x7f03039e, 0x7f03039f, 0x7f0303a0, 0x7f0303a1, 0x7f0303a2, 0x7f0303a3,
            0x7f0303a4, 0x7f0303a5, 0x7f0303a6, 0x7f0303a7, 0x7f0303a9, 0x7f0303ab, 0x7f0303ac,
            0x7f0303ad};
    public static final int[] attrIdsR4 = {0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac,
            0x01010585, 0x7f0301ba, 0x7f0301c3, 0x7f0303b2, 0x7f0303e9};
    public static final int[] attrIdsf5 = {0x7f0303e4};
    /**
     * Sixty-seven ascending ids, positions 0 to 66: seven starting 0x0101 fill positions 0 to 6,
     * position 7 reads 0x7f03006a, and position 66 reads 0x7f03038c. Because this is the only
     * array shown with exactly 67 entries, removing any id here would push 66 out of range.
     */
    public static final int[] attrIdsh5 = {0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
            0x01010150, 0x01010157, 0x0101015a, 0x7f03006a, 0x7f03006b, 0x7f03006c, 0x7f03006d,
            0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073, 0x7f030074,
            0x7f030127, 0x7f030128, 0x7f030129, 0x7f03012a, 0x7f03012b, 0x7f03012c, 0x7f03016d,
            0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172, 0x7f030176, 0x7f030177,
            0x7f030178, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f03017c, 0x7f03017f, 0x7f0301d0,
            0x7f0301d1, 0x7f0301d2, 0x7f0301d3, 0x7f0301d8, 0x7f0301d9, 0x7f0301da, 0x7f0301db,
            0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308, 0x7f030309, 0x7f030312, 0x7f030313,
            0x7f030314, 0x7f03031b, 0x7f03031c, 0x7f03031d, 0x7f030349, 0x7f03034c, 0x7f03036f,
            0x7f030370, 0x7f030371, 0x7f030372, 0x7f030373, 0x7f03038a, 0x7f03038b, 0x7f03038c};
    public static final int[] attrIdsv6 = {0x01010034, 0x7f030173, 0x7f030174};
    /**
     * Thirty ids at positions 0 to 29; two starting 0x0101 fill positions 0 and 1, and position 29
     * reads the last id, 0x7f030413.
     */
    public static final int[] attrIdsz6 = {0x010100af, 0x01010140, 0x7f03007c, 0x7f0300ce,
            0x7f0300cf, 0x7f03010b, 0x7f03010c, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f030110,
            0x7f030281, 0x7f030283, 0x7f0302b0, 0x7f0302b8, 0x7f0302e6, 0x7f0302e7, 0x7f030319,
            0x7f030385, 0x7f030387, 0x7f030388, 0x7f030407, 0x7f03040b, 0x7f03040c, 0x7f03040d,
            0x7f03040e, 0x7f03040f, 0x7f030410, 0x7f030412, 0x7f030413};
    public static final int[] attrIdsA6 = {0x01010034, 0x01010098, 0x010100d5, 0x010100f6,
            0x0101013f, 0x01010140, 0x0101014f, 0x7f030049};
    public static final int[] attrIdsB6 = {0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440,
            0x7f03042a};
    public static final int[] attrIdsC6 = {0x010100d0, 0x7f03003f, 0x7f030104, 0x7f030105,
            0x7f030162, 0x7f030225, 0x7f0302dc, 0x7f03030a, 0x7f03036e, 0x7f03042b, 0x7f03042d};
    public static final int[] attrIdsD6 = {0x7f030108, 0x7f030332, 0x7f030333, 0x7f030334,
            0x7f030335};
    public static final int[] attrIdsE6 = {0x01010000, 0x010100da, 0x7f0302fc, 0x7f0302ff,
            0x7f0303f3};
    public static final int[] attrIdsF6 = {0x010100d4, 0x7f030049, 0x7f03004a};
    /**
     * A single id, 0x010100c4, which is also position 0 of attrIdso2 and attrIdsg4 but position 1
     * of attrIdsp2, whose first entry is 0x010100af.
     */
    public static final int[] attrIdsG6 = {0x010100c4};
    /**
     * Three ids. 0x010100d0 is at position 0 here and in attrIdsi and attrIdsJ4, but at position 1
     * in attrIdsd2 and attrIdsK3, so each array needs its own index for it.
     */
    public static final int[] attrIdsH6 = {0x010100d0, 0x010100f2, 0x010100f3};

}
