/*
 * Wraps a ScreenDensity so that it can also report a fixed LayoutDirection and build measure
 * results. Every unit conversion, font scale, density and look-ahead query is forwarded unchanged
 * to the wrapped density, and only getLayoutDirection answers from this object. create validates a
 * width and height and packages them with the map and two callbacks into a LayoutResult.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class DensityWithLayoutDirection implements ElementFactory, ScreenDensity {
    public final ScreenDensity density;
    public final LayoutDirection layoutDirection;

    public DensityWithLayoutDirection(ScreenDensity density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.density.dpSizeToSize(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.density.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.density.floatToDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // The only value not taken from the wrapped density; it is fixed at construction.
        return this.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.dpToPx(f);
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.density.textUnitToDp(j);
    }

    @Override
    public final MeasureResultHolder create(int i, int i2, Map map, Lambda1 function1, Lambda1 function12) {
        // Negative sizes are clamped to 0 rather than rejected, so create(-5, 100, …) measures as
        // 0 by 100.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // each dimension has to fit into 24 bits
        if ((i & ~0xffffff) != 0 || (~0xffffff & i2) != 0) {
            // After clamping, only sizes above 16777215 reach this: 16777216 is 0x1000000, whose
            // bit 24 falls under the mask 0xff000000, while 16777215 keeps every set bit in the
            // low 24.
            ErrorReporter.reportIllegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new LayoutResult(i, i2, map, function1, (byte) 1);
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.density.roundDpToPx(f);
    }

    @Override
    public final int roundTextUnitToPx(long j) {
        return this.density.roundTextUnitToPx(j);
    }

    @Override
    public final long floatToSp(float f) {
        return this.density.floatToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.density.sizeToDpSize(j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return this.density.textUnitToPx(j);
    }
}
