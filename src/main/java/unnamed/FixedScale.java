/*
 * Scale mode that always yields a factor of 1.0 on both axes, whatever the source and destination
 * sizes. All instances are equal and share one hash.
 */
package unnamed;

public final class FixedScale implements ScaleMode {

    @Override // unnamed.ScaleMode
    public final long computeScaleFactor(long srcSize, long dstSize) {
        // Packs the same scale for both axes into one long.
        long scaleFactor = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
        int scaleFactorMarker = ScaleFactorHolder.initMarker;
        return scaleFactor;
    }

    @Override
    public boolean equals(Object obj) {
        // Float.compare(1.0F, 1.0F) is always 0, so any FixedScale equals any other.
        return this == obj || obj instanceof FixedScale && Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public String toString() {
        return "FixedScale(value=1.0)";
    }
}
