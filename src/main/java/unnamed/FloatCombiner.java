/*
 * Maps a single coordinate from one layout into another. It pairs the coordinate with the middle
 * of the source layout on the other axis, converts that point, and returns the component on the
 * chosen axis.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatCombiner {
    public final byte kind;

    public final Function2 operation;

    public FloatCombiner(Function2 function2, byte kind) {
        this.kind = kind;
        this.operation = function2;
    }

    // Maps one axis into the target layout, with the other axis placed at the middle of the source.
    public final float combine(final float f, final PositionedLayout layoutCoordinates, final PositionedLayout layoutCoordinates2) {
        switch (kind) {
            default: {
                // Default kind: f is an x value, and half of the height from the low 32 bits of
                // packedSize is its y; the x of the converted point is returned.
                final float halfHeight = (int)(layoutCoordinates.packedSize() & 0xFFFFFFFFL) / 2.0f;
                final long l = layoutCoordinates2.localPositionOf(layoutCoordinates, Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(f) << 32);
                return Float.intBitsToFloat((int)(l >> 32));
            }
            case 0: {
                // Kind 0: f is a y value, placed with half of the width from the high 32 bits; for
                // example, a width of 200 gives x 100f, and the converted y is returned.
                final float halfWidth = (int)(layoutCoordinates.packedSize() >> 32) / 2.0f;
                final long l2 = layoutCoordinates2.localPositionOf(layoutCoordinates, Float.floatToRawIntBits(f) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(halfWidth) << 32);
                return Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL));
            }
        }
    }
}
