/*
 * Holds fixed lookup data for the rest of the program: many int constants that are positions, and
 * int arrays of ids that those positions read. A caller takes one array and one index constant and
 * reads array[index]. Nothing in this class links a given constant to a given array, so that
 * pairing lives only in the calling code, and a value is valid only if it is below the length of
 * the array it is used with. There are no methods, and all fields are static, set once when the
 * class is initialized.
 */
package app.resources;

// Styleable attribute id arrays and the index constants used to read them.
public final class ResourceIds {
    /**
     * Each index constant has a literal initializer, so it is a compile-time constant and javac
     * copies its value into every class that uses it. If you change a value here, callers compiled
     * earlier keep the old number until they are recompiled. Reading one of these ints also does
     * not start initialization of this class, while reading any array field does. Many names share
     * a value (A2, C3, D, M and Z are all 0) because each one counts positions within its own
     * array, not across the class.
     */
    public static final int A0 = 12;
    public static final int A1 = 15;
    public static final int A2 = 0;
    public static final int A3 = 1;
    public static final int A4 = 3;
    public static final int A5 = 13;
    /**
     * B0 and A5 are both 13, and later names reuse numbers in the same way, so equal values under
     * different names mean nothing on their own. To find a clash between two constants, look at
     * which array each one is used with, not at their values.
     */
    public static final int B0 = 13;
    public static final int B1 = 16;
    public static final int B2 = 1;
    public static final int B4 = 4;
    public static final int B5 = 14;
    public static final int C0 = 14;
    public static final int C2 = 2;
    public static final int C3 = 0;
    public static final int C4 = 5;
    public static final int C5 = 15;
    /**
     * The single-letter names D through J run from 0 to 6, one step per letter. Used together they
     * need an array of at least seven entries, since J = 6 reads the seventh slot.
     */
    public static final int D = 0;
    public static final int D0 = 15;
    public static final int D1 = 0;
    public static final int D2 = 3;
    public static final int D3 = 1;
    public static final int D4 = 6;
    public static final int D5 = 16;
    public static final int E = 1;
    public static final int E0 = 16;
    public static final int E1 = 1;
    public static final int E2 = 4;
    public static final int E3 = 2;
    public static final int E4 = 7;
    public static final int E5 = 17;
    public static final int F = 2;
    public static final int F0 = 17;
    public static final int F2 = 5;
    public static final int F4 = 8;
    public static final int F5 = 18;
    public static final int G = 3;
    public static final int G0 = 18;
    public static final int G2 = 6;
    public static final int G4 = 9;
    public static final int G5 = 19;
    public static final int H = 4;
    public static final int H0 = 19;
    public static final int H2 = 7;
    public static final int H4 = 10;
    public static final int H5 = 20;
    public static final int I = 5;
    public static final int I0 = 20;
    public static final int I2 = 8;
    public static final int I4 = 11;
    public static final int I5 = 21;
    public static final int J = 6;
    public static final int J0 = 21;
    public static final int J2 = 9;
    public static final int J4 = 12;
    public static final int J5 = 22;
    public static final int K0 = 22;
    public static final int K2 = 10;
    public static final int K4 = 13;
    public static final int K5 = 23;
    public static final int L0 = 23;
    public static final int L2 = 11;
    public static final int L4 = 14;
    public static final int L5 = 24;
    /**
     * M through X form a second single-letter run, from 0 up to 11. Used as one set they need an
     * array with at least twelve entries. For example, X = 11 on array e, which has six entries,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int M = 0;
    public static final int M0 = 24;
    public static final int M1 = 0;
    public static final int M2 = 12;
    public static final int M4 = 15;
    public static final int M5 = 25;
    public static final int N = 1;
    public static final int N0 = 25;
    public static final int N1 = 1;
    public static final int N2 = 13;
    public static final int N4 = 16;
    public static final int N5 = 26;
    public static final int O = 2;
    public static final int O0 = 26;
    public static final int O2 = 14;
    public static final int O4 = 17;
    public static final int O5 = 27;
    public static final int P = 3;
    public static final int P0 = 27;
    public static final int P1 = 0;
    public static final int P2 = 15;
    public static final int P4 = 18;
    public static final int P5 = 28;
    public static final int Q = 4;
    public static final int Q0 = 28;
    public static final int Q1 = 1;
    public static final int Q2 = 16;
    public static final int Q3 = 0;
    public static final int Q4 = 19;
    public static final int Q5 = 29;
    public static final int R = 5;
    public static final int R0 = 29;
    public static final int R1 = 2;
    /**
     * R2 jumps to 19 straight after Q2 = 16. Names that follow each other alphabetically therefore
     * do not always hold positions that follow each other. Do not renumber a run by counting
     * letters.
     */
    public static final int R2 = 19;
    public static final int R4 = 20;
    public static final int R5 = 30;
    public static final int S = 6;
    public static final int S0 = 30;
    public static final int S1 = 3;
    public static final int S2 = 20;
    public static final int S4 = 21;
    public static final int S5 = 31;
    public static final int T = 7;
    public static final int T0 = 31;
    public static final int T1 = 4;
    public static final int T3 = 0;
    public static final int T4 = 22;
    public static final int T5 = 32;
    public static final int U = 8;
    public static final int U0 = 32;
    public static final int U1 = 5;
    public static final int U3 = 1;
    public static final int U4 = 23;
    public static final int U5 = 33;
    public static final int V = 9;
    public static final int V0 = 33;
    public static final int V1 = 6;
    public static final int V2 = 1;
    public static final int V3 = 2;
    public static final int V4 = 24;
    public static final int V5 = 34;
    public static final int W = 10;
    public static final int W0 = 34;
    public static final int W1 = 7;
    public static final int W2 = 2;
    public static final int W3 = 3;
    public static final int W5 = 35;
    public static final int X = 11;
    public static final int X0 = 35;
    /**
     * X1 is 28 although W1 just before it is 7, and Y1 and Z1 go on from there as 29 and 30. Any
     * reordering that assumes the 1-suffixed names count up smoothly would give wrong positions
     * here.
     */
    public static final int X1 = 28;
    public static final int X2 = 3;
    public static final int X3 = 4;
    public static final int X4 = 0;
    public static final int X5 = 36;
    public static final int Y0 = 36;
    public static final int Y1 = 29;
    public static final int Y2 = 4;
    public static final int Y3 = 5;
    public static final int Y4 = 1;
    public static final int Y5 = 37;
    public static final int Z = 0;
    /**
     * Z0 is 38, two above Y0 = 36. The run of capital names ending in 0, which climbs by one from
     * A0 = 12, skips 37 at this point, while Z5 also holds 38.
     */
    public static final int Z0 = 38;
    public static final int Z1 = 30;
    public static final int Z2 = 5;
    public static final int Z3 = 6;
    public static final int Z4 = 2;
    public static final int Z5 = 38;
    public static final int a0 = 1;
    public static final int a1 = 39;
    public static final int a2 = 31;
    public static final int a3 = 6;
    public static final int a4 = 7;
    public static final int a5 = 3;
    public static final int a6 = 39;
    public static final int b0 = 2;
    public static final int b1 = 40;
    public static final int b2 = 32;
    public static final int b3 = 7;
    public static final int b4 = 8;
    public static final int b5 = 4;
    public static final int b6 = 40;
    public static final int c0 = 3;
    /**
     * c2 is 35, three above b2 = 32, so this run also skips values. Check each constant's literal
     * rather than working it out from its neighbour.
     */
    public static final int c2 = 35;
    public static final int c3 = 8;
    public static final int c4 = 9;
    public static final int c5 = 5;
    public static final int c6 = 41;
    public static final int d0 = 4;
    public static final int d1 = 0;
    public static final int d2 = 36;
    public static final int d5 = 6;
    public static final int d6 = 42;
    public static final int e0 = 5;
    public static final int e1 = 1;
    public static final int e3 = 0;
    public static final int e5 = 7;
    public static final int e6 = 43;
    public static final int f0 = 6;
    public static final int f1 = 2;
    public static final int f2 = 0;
    public static final int f3 = 1;
    public static final int f5 = 8;
    public static final int f6 = 44;
    public static final int g0 = 7;
    public static final int g1 = 3;
    public static final int g3 = 2;
    public static final int g5 = 9;
    public static final int g6 = 45;
    public static final int h0 = 8;
    public static final int h1 = 4;
    public static final int h2 = 0;
    public static final int h3 = 3;
    public static final int h4 = 0;
    public static final int h5 = 10;
    public static final int h6 = 46;
    public static final int i0 = 9;
    public static final int i1 = 5;
    public static final int i2 = 1;
    public static final int i3 = 4;
    public static final int i4 = 1;
    /**
     * i5 is 12 and j5 is 14, while h5 before them is 10. The lowercase run ending in 5 therefore
     * skips 11 and 13 here, even though other names such as y5 = 11 hold those numbers.
     */
    public static final int i5 = 12;
    public static final int i6 = 47;
    public static final int j0 = 10;
    public static final int j1 = 6;
    public static final int j3 = 5;
    public static final int j4 = 2;
    public static final int j5 = 14;
    public static final int j6 = 48;
    public static final int k0 = 11;
    public static final int k3 = 6;
    public static final int k4 = 3;
    public static final int k6 = 49;
    public static final int l = 0;
    public static final int l1 = 0;
    public static final int l3 = 7;
    public static final int l4 = 4;
    public static final int l5 = 0;
    public static final int l6 = 50;
    public static final int m = 1;
    public static final int m1 = 1;
    public static final int m2 = 0;
    public static final int m3 = 8;
    public static final int m4 = 5;
    public static final int m6 = 51;
    public static final int n = 2;
    public static final int n1 = 2;
    public static final int n2 = 1;
    public static final int n3 = 9;
    public static final int n4 = 6;
    public static final int n5 = 0;
    /**
     * n6 is 54 after m6 = 51, and the run then climbs to u6 = 61. A read at index 61 needs at
     * least 62 entries. Of the arrays shown, only B (125 entries) and m5 (62 entries) are that
     * long, so that value goes out of range on every other array.
     */
    public static final int n6 = 54;
    public static final int o = 3;
    public static final int o0 = 0;
    public static final int o1 = 3;
    public static final int o2 = 2;
    public static final int o4 = 7;
    public static final int o5 = 1;
    public static final int o6 = 55;
    public static final int p = 4;
    public static final int p0 = 1;
    public static final int p1 = 4;
    public static final int p5 = 2;
    public static final int p6 = 56;
    public static final int q = 5;
    public static final int q0 = 2;
    public static final int q1 = 5;
    public static final int q3 = 0;
    public static final int q5 = 3;
    public static final int q6 = 57;
    public static final int r = 6;
    public static final int r0 = 3;
    public static final int r1 = 6;
    public static final int r3 = 1;
    public static final int r5 = 4;
    public static final int r6 = 58;
    public static final int s = 7;
    public static final int s0 = 4;
    public static final int s1 = 7;
    public static final int s5 = 5;
    public static final int s6 = 59;
    public static final int t0 = 5;
    public static final int t1 = 8;
    public static final int t3 = 0;
    public static final int t5 = 6;
    public static final int t6 = 60;
    public static final int u0 = 6;
    public static final int u1 = 9;
    public static final int u3 = 1;
    public static final int u4 = 0;
    public static final int u5 = 7;
    public static final int u6 = 61;
    public static final int v = 0;
    public static final int v0 = 7;
    public static final int v1 = 10;
    public static final int v5 = 8;
    public static final int w = 1;
    public static final int w0 = 8;
    public static final int w1 = 11;
    public static final int w3 = 0;
    public static final int w5 = 9;
    /**
     * w6, x6 and y6 start again at 0, 1 and 2 straight after u6 = 61. The 6-suffixed names are
     * therefore not one increasing sequence, and each small value fits even the three-entry arrays
     * such as E6.
     */
    public static final int w6 = 0;
    public static final int x0 = 9;
    public static final int x1 = 12;
    public static final int x3 = 1;
    public static final int x4 = 0;
    public static final int x5 = 10;
    public static final int x6 = 1;
    public static final int y0 = 10;
    public static final int y1 = 13;
    public static final int y2 = 0;
    public static final int y4 = 1;
    public static final int y5 = 11;
    public static final int y6 = 2;
    public static final int z0 = 11;
    public static final int z1 = 14;
    public static final int z3 = 0;
    public static final int z4 = 2;
    public static final int z5 = 12;
    /**
     * Array a has 29 entries, so its valid indices are 0 to 28, and its values are listed in
     * ascending order. Worked example: a[28] is 2130969492, the last value, while an index of 29
     * (the value of Y1) would throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] a = new int[]{2130968646, 2130968654, 2130968655, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795,
            2130968796, 2130968823, 2130968837, 2130968838, 2130968858, 2130968964, 2130968970, 2130968978,
            2130968979, 2130968982, 2130968994, 2130969007, 2130969123, 2130969231, 2130969268, 2130969279,
            2130969280, 2130969392, 2130969395, 2130969481, 2130969492};
    /**
     * b has a single entry, so only index 0 reads it. The same value also leads I1 and t2. Because
     * these fields are final, the reference cannot be changed, but the elements can still be
     * written. Any write would be seen by every reader of the field.
     */
    public static final int[] b = new int[]{16842931};
    public static final int[] c = new int[]{16843071};
    /**
     * d is an array of length zero. d.length is 0, a loop over it runs no times, and reading any
     * index, even 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] d = new int[0];
    public static final int[] e = new int[]{2130968646, 2130968654, 2130968757, 2130968964, 2130969395, 2130969492};
    public static final int[] f = new int[]{2130968880, 2130968995};
    public static final int[] g = new int[]{16842994, 2130968703, 2130968704, 2130969112, 2130969113, 2130969227, 2130969345, 2130969357};
    /**
     * h and q4 hold the same six values in the same order, but each comes from its own new int[]
     * expression. So h == q4 is false while Arrays.equals(h, q4) is true, and writing to an
     * element of one leaves the other unchanged.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] i = new int[]{16842960, 16843161};
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130968858, 2130968881, 2130969102, 2130969103, 2130969386};
    public static final int[] t = new int[]{2130969380, 2130969381, 2130969383, 2130969384};
    public static final int[] u = new int[]{2130969099, 2130969100};
    public static final int[] x = new int[]{16843033, 2130969371, 2130969479, 2130969480};
    public static final int[] y = new int[]{16843074, 2130969475, 2130969476, 2130969477};
    public static final int[] z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] A = new int[]{16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968842, 2130968843,
            2130968844, 2130968845, 2130968847, 2130968848, 2130968849, 2130968850, 2130968933, 2130968936,
            2130968945, 2130969028, 2130969104, 2130969433, 2130969461};
    /**
     * B is the longest array here at 125 entries, so its indices run from 0 to 124. Like a and n0,
     * it lists the smaller values first and then the larger ones in ascending order.
     */
    public static final int[] B = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968613, 2130968619, 2130968620, 2130968621, 2130968622, 2130968639, 2130968678, 2130968696,
            2130968697, 2130968698, 2130968699, 2130968700, 2130968706, 2130968707, 2130968720, 2130968727,
            2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968777,
            2130968778, 2130968785, 2130968803, 2130968834, 2130968835, 2130968836, 2130968839, 2130968841,
            2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968978, 2130968993, 2130969108,
            2130969109, 2130969110, 2130969111, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969122, 2130969246, 2130969247, 2130969248, 2130969267,
            2130969269, 2130969283, 2130969286, 2130969287, 2130969288, 2130969329, 2130969330, 2130969331,
            2130969332, 2130969367, 2130969368, 2130969403, 2130969444, 2130969446, 2130969447, 2130969448,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969456, 2130969457, 2130969494, 2130969495,
            2130969496, 2130969497, 2130969522, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
            2130969535, 2130969536, 2130969537, 2130969538, 2130969539};
    /**
     * C has seven entries, indices 0 to 6. The single-letter run D through J covers exactly that
     * range, which is one example of how a run's top value tells you the minimum array length it
     * needs.
     */
    public static final int[] C = new int[]{2130968647, 2130968658, 2130968660, 2130968980, 2130969147, 2130969234, 2130969520};
    public static final int[] K = new int[]{2130968656, 2130968858, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968971,
            2130969239, 2130969241, 2130969242};
    public static final int[] L = new int[]{2130968656, 2130968858, 2130968999, 2130969002, 2130969004, 2130969005, 2130969008, 2130969020,
            2130969021, 2130969022, 2130969027, 2130969180};
    public static final int[] Y = new int[]{16843840, 2130968656, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673,
            2130968674, 2130968675, 2130968958, 2130969336, 2130969339};
    /**
     * l0 holds one value, so index 0 is its only valid position. Any constant above 0 used on it,
     * such as m = 1, is out of range.
     */
    public static final int[] l0 = new int[]{2130968623};
    public static final int[] m0 = new int[]{16843071, 16843072, 2130968710, 2130968711, 2130968712, 2130968714, 2130968715, 2130968716,
            2130968797, 2130968798, 2130968799, 2130968800, 2130968801};
    /**
     * n0 has 41 entries. The first six are smaller values and the rest are larger ones, all in
     * ascending order. With 41 entries, the highest index that fits is 40, so b1 = 40 fits but a6
     * = 39 plus two would not.
     */
    public static final int[] n0 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968723, 2130968724, 2130968725,
            2130968726, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968735,
            2130968736, 2130968737, 2130968738, 2130968743, 2130968744, 2130968745, 2130968747, 2130968750,
            2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968870, 2130968969,
            2130968983, 2130968987, 2130969303, 2130969336, 2130969339, 2130969343, 2130969458, 2130969462};
    public static final int[] c1 = new int[]{2130968722, 2130968739, 2130968740, 2130968741, 2130969335, 2130969358, 2130969359};
    public static final int[] k1 = new int[]{2130968760, 2130968761, 2130968802, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886,
            2130968887, 2130968888, 2130969149, 2130969319, 2130969321, 2130969387, 2130969481, 2130969482,
            2130969493};
    public static final int[] C1 = new int[]{2130969036, 2130969037};
    public static final int[] F1 = new int[]{16843173, 16843551, 2130968624};
    public static final int[] G1 = new int[]{16843015, 2130968701, 2130968708, 2130968709};
    public static final int[] H1 = new int[]{2130969024, 2130969385};
    public static final int[] I1 = new int[]{16842931, 2130969032, 2130969033, 2130969035, 2130969079, 2130969089, 2130969090};
    public static final int[] J1 = new int[]{2130968637, 2130968638, 2130968661, 2130968763, 2130968846, 2130968956, 2130969366, 2130969465};
    public static final int[] K1 = new int[]{2130968858, 2130968889, 2130968969, 2130969343, 2130969355};
    public static final int[] L1 = new int[]{2130968665, 2130968666};
    public static final int[] O1 = new int[]{16842766, 2130968656, 2130968657, 2130968677, 2130968858, 2130968870, 2130968896, 2130968897,
            2130968899, 2130968900, 2130968901, 2130968902, 2130968904, 2130968905, 2130968906, 2130968907,
            2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915,
            2130968916, 2130968917, 2130968918, 2130968919, 2130968969, 2130968981, 2130969148, 2130969275,
            2130969303, 2130969336, 2130969339, 2130969343, 2130969514};
    public static final int[] e2 = new int[]{2130968665};
    public static final int[] g2 = new int[]{2130969016, 2130969106};
    public static final int[] j2 = new int[]{2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943};
    /**
     * k2 has ten entries, so indices 0 to 9 are valid. It starts with five smaller values and then
     * five larger ones.
     */
    public static final int[] k2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968935, 2130968944, 2130968945, 2130968946,
            2130969510};
    public static final int[] l2 = new int[]{16843017, 16843264, 2130968953};
    public static final int[] p2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] q2 = new int[]{16843173, 16844052};
    /**
     * r2 holds the same three values as the last three entries of K. Position 0 in r2 matches
     * position 8 in K, 1 matches 9, and 2 matches 10, so an index taken from one of these arrays
     * must be shifted by 8 before it is used on the other.
     */
    public static final int[] r2 = new int[]{2130969239, 2130969241, 2130969242};
    public static final int[] s2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968838, 2130968840, 2130969179, 2130969342};
    public static final int[] t2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] u2 = new int[]{16843436, 16843437};
    public static final int[] v2 = new int[]{2130968649, 2130968650, 2130968651, 2130968652};
    public static final int[] w2 = new int[]{2130969125, 2130969126, 2130969127, 2130969128, 2130969129};
    public static final int[] x2 = new int[]{16843296};
    public static final int[] z2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968811,
            2130968858, 2130968982, 2130968984, 2130968985, 2130968986, 2130968988, 2130968989, 2130969303,
            2130969336, 2130969339, 2130969388, 2130969389};
    public static final int[] T2 = new int[]{2130968721, 2130969335, 2130969359};
    public static final int[] U2 = new int[]{16843277, 2130968826, 2130968827, 2130968828, 2130968829, 2130969285, 2130969540, 2130969541,
            2130969542};
    public static final int[] d3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969000, 2130969009, 2130969010, 2130969017,
            2130969018, 2130969022};
    public static final int[] o3 = new int[]{16843237, 2130968713, 2130968723, 2130968725, 2130969303, 2130969336, 2130969339, 2130969382,
            2130969388, 2130969389};
    /**
     * p3 and s3 have identical contents but are separate arrays, so neither is an alias of the
     * other. The same reference and array-equality rules as for h and q4 apply.
     */
    public static final int[] p3 = new int[]{2130968708, 2130969515};
    public static final int[] s3 = new int[]{2130968708, 2130969515};
    /**
     * v3's two values are also the first two entries of d4, so indices 0 and 1 give the same
     * values in both arrays, while indices 2 and 3 exist only in d4.
     */
    public static final int[] v3 = new int[]{2130969336, 2130969339};
    public static final int[] y3 = new int[]{16844159, 2130969104};
    public static final int[] B3 = new int[]{16842804, 16844159, 2130969104};
    public static final int[] F3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] G3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968610, 2130968612, 2130968625, 2130968790,
            2130968988, 2130968989, 2130969235, 2130969341, 2130969499};
    public static final int[] H3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969273, 2130969390};
    public static final int[] I3 = new int[]{16842964, 16842973, 16843039, 2130968858, 2130968963, 2130968999, 2130969001, 2130969003,
            2130969004, 2130969005, 2130969006, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
            2130969014, 2130969015, 2130969019, 2130969022, 2130969180};
    public static final int[] J3 = new int[]{16843126, 16843465, 2130969236};
    public static final int[] K3 = new int[]{2130969379};
    public static final int[] L3 = new int[]{2130969519};
    public static final int[] M3 = new int[]{2130969238, 2130969244};
    public static final int[] N3 = new int[]{16842948, 16842987, 16842993, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930,
            2130969031, 2130969301, 2130969365, 2130969372};
    public static final int[] O3 = new int[]{2130968996};
    public static final int[] P3 = new int[]{2130968672};
    public static final int[] R3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968750, 2130968786, 2130968831, 2130968959,
            2130968990, 2130969030, 2130969281, 2130969282, 2130969327, 2130969328, 2130969391, 2130969399,
            2130969523};
    public static final int[] S3 = new int[]{2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968812, 2130968813, 2130968814,
            2130968815, 2130968816};
    /**
     * d4 has four entries. Its first two repeat v3, and its last two match a pair that also ends
     * z2 and o3.
     */
    public static final int[] d4 = new int[]{2130969336, 2130969339, 2130969388, 2130969389};
    public static final int[] e4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968961, 2130968962, 2130969025, 2130969026,
            2130969466, 2130969467, 2130969468, 2130969472, 2130969473, 2130969474, 2130969503, 2130969504,
            2130969505, 2130969506};
    public static final int[] f4 = new int[]{2130969361, 2130969362, 2130969363};
    public static final int[] g4 = new int[]{16843039, 2130968611, 2130968626, 2130968653, 2130968656, 2130968657, 2130968858, 2130969145};
    public static final int[] p4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969268};
    /**
     * q4 matches h entry for entry. See the note on h: these are still two distinct objects.
     */
    public static final int[] q4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] r4 = new int[]{16843161};
    public static final int[] s4 = new int[]{16843044, 16843045, 16843074, 2130969344, 2130969369, 2130969401, 2130969402, 2130969404,
            2130969469, 2130969470, 2130969471, 2130969502, 2130969507, 2130969508};
    public static final int[] t4 = new int[]{2130969515};
    public static final int[] v4 = new int[]{16842754, 16842994, 16843087};
    public static final int[] w4 = new int[]{2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412,
            2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420,
            2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969428, 2130969429,
            2130969430};
    public static final int[] W4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968936, 2130968945, 2130969433, 2130969461};
    public static final int[] k5 = new int[]{2130969459};
    /**
     * m5 has 62 entries, indices 0 to 61. This is the only array besides B long enough for u6 =
     * 61. Its last entry, m5[61], is 2130969398.
     */
    public static final int[] m5 = new int[]{16842766, 16842906, 16843088, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968817, 2130968818,
            2130968819, 2130968820, 2130968821, 2130968822, 2130968862, 2130968863, 2130968864, 2130968865,
            2130968866, 2130968867, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877,
            2130968878, 2130968965, 2130968966, 2130968967, 2130968968, 2130968974, 2130968975, 2130968976,
            2130968977, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969257,
            2130969258, 2130969270, 2130969271, 2130969272, 2130969336, 2130969339, 2130969374, 2130969375,
            2130969376, 2130969377, 2130969378, 2130969396, 2130969397, 2130969398};
    public static final int[] v6 = new int[]{16842804, 2130968868, 2130968869};
    /**
     * z6 has 30 entries, so 29 is its highest valid index. A value such as Z1 = 30 is out of range
     * on it.
     */
    public static final int[] z6 = new int[]{16842927, 16843072, 2130968702, 2130968758, 2130968759, 2130968791, 2130968792, 2130968793,
            2130968794, 2130968795, 2130968796, 2130969123, 2130969124, 2130969146, 2130969180, 2130969229,
            2130969230, 2130969268, 2130969392, 2130969393, 2130969394, 2130969481, 2130969483, 2130969484,
            2130969485, 2130969486, 2130969487, 2130969488, 2130969490, 2130969491};
    public static final int[] A6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656};
    public static final int[] B6 = new int[]{16842752, 16842970, 2130969240, 2130969243, 2130969463};
    public static final int[] C6 = new int[]{16842964, 2130968656, 2130968657};
    public static final int[] D6 = new int[]{16842948};
    /**
     * E6 has three entries, so only 0, 1 and 2 are valid on it. That includes w6, x6 and y6, but
     * not any constant of 3 or more.
     */
    public static final int[] E6 = new int[]{16842960, 16842994, 16842995};
}
