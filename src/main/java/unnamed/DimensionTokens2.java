/*
 * Table of 32 dimension constants, each computed once at class initialisation by passing a whole
 * number to FloatArrayUtils.toDimension and stored as a long. Several fields share the same input
 * and differ only by a letter suffix; for example, Size19A through Size19F all come from 19.
 * Because each is a separate field, changing one leaves the others with that input untouched.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and the constants
 * are read from the class itself.
 */
public abstract class DimensionTokens2 {
    /**
     * Size22A and Size22B are separate fields with the same input, 22; the 28, 24, 16, 14 and 12
     * groups below work the same way.
     */
    public static final long Size22A = FloatArrayUtils.toDimension(22);
    public static final long Size22B = FloatArrayUtils.toDimension(22);
    public static final long Size19A = FloatArrayUtils.toDimension(19);
    public static final long Size33 = FloatArrayUtils.toDimension(33);
    public static final long Size28A = FloatArrayUtils.toDimension(28);
    public static final long Size24A = FloatArrayUtils.toDimension(24);
    public static final long Size21 = FloatArrayUtils.toDimension(21);
    public static final long Size19B = FloatArrayUtils.toDimension(19);
    public static final long Size19C = FloatArrayUtils.toDimension(19);
    public static final long Size19D = FloatArrayUtils.toDimension(19);
    public static final long Size19E = FloatArrayUtils.toDimension(19);
    public static final long Size12A = FloatArrayUtils.toDimension(12);
    public static final long Size19F = FloatArrayUtils.toDimension(19);
    public static final long Size16A = FloatArrayUtils.toDimension(16);
    public static final long Size12B = FloatArrayUtils.toDimension(12);
    public static final long Size16B = FloatArrayUtils.toDimension(16);
    public static final long Size16C = FloatArrayUtils.toDimension(16);
    public static final long Size14A = FloatArrayUtils.toDimension(14);
    public static final long Size28B = FloatArrayUtils.toDimension(28);
    public static final long Size24B = FloatArrayUtils.toDimension(24);
    public static final long Size20 = FloatArrayUtils.toDimension(20);
    public static final long Size18 = FloatArrayUtils.toDimension(18);
    public static final long Size16D = FloatArrayUtils.toDimension(16);
    public static final long Size16E = FloatArrayUtils.toDimension(16);
    public static final long Size16F = FloatArrayUtils.toDimension(16);
    public static final long Size16G = FloatArrayUtils.toDimension(16);
    public static final long Size12C = FloatArrayUtils.toDimension(12);
    /**
     * Size160 takes the largest input in the table, and Size10 at the end takes the smallest.
     */
    public static final long Size160 = FloatArrayUtils.toDimension(160);
    public static final long Size60 = FloatArrayUtils.toDimension(60);
    public static final long Size16H = FloatArrayUtils.toDimension(16);
    public static final long Size14B = FloatArrayUtils.toDimension(14);
    public static final long Size10 = FloatArrayUtils.toDimension(10);
}
