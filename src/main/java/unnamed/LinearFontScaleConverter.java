/*
 * Converts sizes by a fixed font scale: interpolate divides by it and interpolateInverse
 * multiplies, so the two undo each other. With fontScale 2, 32 becomes 16, and 16 becomes 32
 * again.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatInterpolator {
    /**
     * Not checked; a value of 0 makes interpolate return infinity or NaN under float division.
     */
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // unnamed.FloatInterpolator
    public final float interpolate(float f) {
        return f / this.fontScale;
    }

    @Override // unnamed.FloatInterpolator
    public final float interpolateInverse(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return StringFormatting.appendFloat("LinearFontScaleConverter(fontScale=", this.fontScale, ")");
    }
}
