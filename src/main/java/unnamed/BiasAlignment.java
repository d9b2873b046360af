/*
 * Places content of one packed size inside a packed space using two biases: -1 puts it at the
 * start edge, 0 centres it and 1 puts it at the end edge. The horizontal bias is mirrored for any
 * direction other than Ltr. Equality and hashing compare the biases bit-wise through Float.compare
 * and Float.hashCode.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection direction) {
        float f1 = 2.0f;
        // Both longs carry width in the high 32 bits and height in the low 32 bits, so start here
        // is half the spare height.
        int i1 = (int) (space & (long) 4294967295L);
        int i2 = (int) (size & (long) 4294967295L);
        float start = ((float) (i1 - i2)) / f1;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float horizontal = this.horizontalBias;
        if (direction != ltr) {
            horizontal *= -1.0f;
        }
        // Example: space width 100 and size width 20 give 0 for bias -1, 40 for bias 0 and 80 for
        // bias 1. Outside Ltr, bias -1 is flipped to 1 and gives 80.
        float centeredX = (horizontal + 1.0f) * (((float) ((int) (space >> 32) - ((int) (size >> 32)))) / f1);
        float centeredY = (1.0f + this.verticalBias) * start;
        int rx = Math.round(centeredX);
        int ry = Math.round(centeredY);
        // Masking y keeps a negative offset from filling the x half with sign bits.
        return (((long) ry) & 4294967295L) | (((long) rx) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment other = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, other.horizontalBias) != 0) {
            return false;
        }
        if (Float.compare(this.verticalBias, other.verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        return Float.hashCode(this.verticalBias) + result * 31;
    }

    @Override
    public final String toString() {
        return FormatUtils.appendFloatPair("BiasAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=", this.verticalBias, ")");
    }
}
