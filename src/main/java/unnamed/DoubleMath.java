/*
 * Bit-level helpers on doubles that read the 52-bit mantissa and the exponent. They test whether a
 * value is a whole number or an exact power of two, and compute an integer base-2 logarithm
 * rounded up. log2 relies on isPowerOfTwo to decide whether to add one. Subnormal inputs are
 * scaled into the normal range before recursing.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO = 0;

    static {
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        // Masking the mantissa and adding the implicit leading bit gives the significand, and x is
        // whole when its lowest set bit lies within the exponent. For 6.0 there are 51 trailing
        // zeros, 52-51=1 ≤ 2, so it is whole. For 2.5, 52-50=2 > 1, so it is not. Zero is handled
        // separately because its bits lack the implicit 1.
        return DoubleBits.isFinite(x)
                && (x == (double)ZERO
                || 52 - Long.numberOfTrailingZeros(DoubleBits.rawBits(x) & 4503599627370495L | 4503599627370496L) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > (double)ZERO && DoubleBits.isFinite(x)) {
            // Normal values get the implicit leading bit and subnormals use only the stored
            // mantissa. A power of two then has exactly one set bit, which x & (x-1) == 0 detects;
            // for example 8.0 leaves only the implicit bit.
            long xBits = DoubleBits.rawBits(x) & 4503599627370495L | (Math.getExponent(x) >= -1022 ? 4503599627370496L : 0L);
            return (xBits & xBits - 1L) == 0L;
        } else {
            return false;
        }
    }

    public static int log2(double x) {
        // Rounding is upward: the result is the exponent plus one unless x is an exact power of
        // two. So log2(5.0) gives 3, and log2(8.0) also gives 3.
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment = false;

        // Zero, negative values, infinities and NaN all fail this check; NaN fails because x > 0
        // is false.
        AppUtils.checkArgumentMessage("x must be positive and finite", x > (double)ZERO && DoubleBits.isFinite(x));

        // For normal values Math.getExponent is floor(log2 x); for example 5.0 gives 2.
        int unscaledLog2 = Math.getExponent(x);
        if (Math.getExponent(x) >= -1022) {
            switch (mode) {
                case UNNECESSARY:
                    Assertions.assertTrue(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    increment = (unscaledLog2 < 0 ? true : false) & !isPowerOfTwo(x);
                    break;
                case UP:
                    increment = (unscaledLog2 >= 0 ? true : false) & !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L);
                    increment = xScaled * xScaled > 2.0;
                    break;
                default:
                    FailureHelpers.throwAssertionError();
                    return ZERO;
            }

            return increment ? unscaledLog2 + 1 : unscaledLog2;
        }
        // Subnormal values are scaled up by 2^52 first
        return log2(x * (double) (1L << 52)) - 52;
    }
}
