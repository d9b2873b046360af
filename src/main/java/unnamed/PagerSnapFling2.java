/*
 * Turns a delegate's fling result into a snap offset for a pager. The delegate's offset is used
 * only when it is non-zero and the fling crosses the bound checked below; the result then starts
 * at the negated pager.f and moves in steps of pager.o() until it reaches or passes that offset.
 * Otherwise the result is the negated pager.f, plus one pager.o() depending on the Boolean in
 * pager.E, clamped to ±maxValue. In right-to-left horizontal layouts, pager.f is replaced by
 * pager.o() minus pager.f, and the pager.E test is inverted.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class PagerSnapFling2 implements SnapPositionCalculator {
    public final SnapPositionCalculator delegate;
    public final androidx.compose.foundation.pager.PagerState pager;
    public final LayoutDirection layoutDirection;

    public PagerSnapFling2(androidx.compose.foundation.pager.PagerState pager,
                           SnapPositionCalculator delegate,
                           LayoutDirection layoutDirection) {
        this.pager = pager;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float computeFling(float velocity, float offset, float maxValue) {
        float decayOffsetValue = this.delegate.computeFling(velocity, offset, maxValue);
        boolean willReachMax = false;
        // A positive velocity crosses when velocity plus offset exceeds maxValue, so velocity 300,
        // offset 50 and max 320 cross, since 350 > 320. Otherwise the sum must be at most 1.
        if (velocity > 0.0f) {
            if (velocity + offset > maxValue) {
                willReachMax = true;
            }
        } else {
            SnapSpec defaultSpec = SnapDefaults.spec;
            if (velocity + offset <= 1.0f) {
                willReachMax = true;
            }
        }
        if (Math.abs(decayOffsetValue) == 0.0f || !willReachMax) {
            int currentOffset = this.pager.f;
            StateSlot lastScrolledForward = this.pager.E;
            // pager.f is an int, so this test holds only when it is exactly 0, and no adjustment
            // is made.
            if (Math.abs(currentOffset) < 1.0E-6d) {
                return 0.0f;
            }
            float flingOffsetValue = (this.layoutDirection != LayoutDirection.Rtl
                    || this.pager.l().e != Orientation.Horizontal)
                    ? (float) this.pager.f
                    : (float) (-this.pager.f + this.pager.o());
            float flingSnapOffset = flingOffsetValue * -1.0f;
            if (this.layoutDirection == LayoutDirection.Rtl
                    && this.pager.l().e == Orientation.Horizontal) {
                if (!((Boolean) ((SnapshotState) lastScrolledForward).getValue()).booleanValue()) {
                    flingSnapOffset += this.pager.o();
                }
            } else if (((Boolean) ((SnapshotState) lastScrolledForward).getValue()).booleanValue()) {
                flingSnapOffset += this.pager.o();
            }
            // The result is bounded into [-maxValue, maxValue].
            return ByteStringUtil.coerceIn(flingSnapOffset, -maxValue, maxValue);
        }
        float offsetValue = (this.layoutDirection != LayoutDirection.Rtl
                || this.pager.l().e != Orientation.Horizontal)
                ? (float) this.pager.f
                : (float) (-this.pager.f + this.pager.o());
        float flingSnapOffset2 = -1.0f * offsetValue;
        // Step page by page until the decayed offset is reached
        while (decayOffsetValue > 0.0f && flingSnapOffset2 < decayOffsetValue) {
            flingSnapOffset2 += this.pager.o();
        }
        // Only one loop runs, chosen by the sign of the decayed offset. The loops end only if
        // pager.o() is positive. Example: start -40, step 100, target 130 gives -40, 60, 160, and
        // 160 is returned.
        while (decayOffsetValue < 0.0f && flingSnapOffset2 > decayOffsetValue) {
            flingSnapOffset2 -= this.pager.o();
        }
        return flingSnapOffset2;
    }
}
