/*
 * Nested-scroll handler for a pager. Before a scroll from source 1, it takes over the on-axis part
 * of the available delta while offsetFraction is away from zero. After a scroll from source 2, it
 * throws CancellationException if anything was consumed on the pager's axis. After a fling, it
 * answers with a PackedVelocity built from consumed. Offsets travel as longs packing two floats, x
 * in the high 32 bits and y in the low 32 bits, and the orientation picks which half is read and
 * rebuilt.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class PagerNestedScroll implements NestedScrollHandler {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final Orientation orientation;
    public final LayoutDirection layoutDirection;

    public PagerNestedScroll(androidx.compose.foundation.pager.PagerState pagerState, Orientation orientation, LayoutDirection layoutDirection) {
        this.pagerState = pagerState;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long preScroll(int source, long available) {
        // A packed zero decodes to 0.0f on both axes, so scrolls from other sources consume
        // nothing.
        if (source != 1)
            return 0;
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        float offsetFraction = pagerState.k();
        androidx.compose.foundation.gestures.o flingBehavior = pagerState.k;
        // An offsetFraction within 1e-6 of zero counts as aligned, and the whole delta passes
        // through unconsumed.
        if (Math.abs(offsetFraction) <= 1.0E-6D)
            return 0;
        long v = available >> 32;
        // Reads the on-axis float of available; a zero delta on that axis also consumes nothing.
        if (Math.abs(Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? v : available & 4294967295L))) <= 0.0F)
            return 0;
        PageLayout layoutInfo = pagerState.l();
        float start = pagerState.k() * pagerState.n();
        // The second bound lies one item size plus spacing away from start, on the side opposite
        // the sign of k().
        float destination = start + (-Math.signum(pagerState.k()) * (layoutInfo.itemSize + layoutInfo.spacing));

        // The swap puts the smaller bound first. For example, with start 100, k() positive and
        // item size plus spacing 400, destination is -300, and after the swap the clamp range is
        // -300 to 100.
        if (pagerState.k() > 0.0F) {
            float swap = start;
            start = destination;
            destination = swap;
        }
        boolean isRtl = this.layoutDirection == LayoutDirection.Rtl;
        v = available >> 32;
        float v2 = Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? v : available & 4294967295L));
        float clampedVelocity = ByteStringUtil.clamp(v2, start, destination);
        // The sign is flipped around flingBehavior.e in every case except a horizontal
        // right-to-left layout.
        float nestedFlingVelocity = this.orientation == Orientation.Horizontal && isRtl
                ? flingBehavior.e(clampedVelocity)
                : -flingBehavior.e(-clampedVelocity);
        // The off-axis component is returned from available unchanged; only the pager's own axis
        // carries the computed value.
        float x =
                (this.orientation == Orientation.Horizontal)
                        ? nestedFlingVelocity
                        : Float.intBitsToFloat((int) (available >> 32));
        float y =
                (this.orientation == Orientation.Vertical)
                        ? nestedFlingVelocity
                        : Float.intBitsToFloat((int) (available & 4294967295L));

        // Repacks x into the high half and y into the low half. The mask keeps the sign bits of y
        // from spilling into x.
        long j = (long) Float.floatToRawIntBits(x) << 32;
        long j2 = Float.floatToRawIntBits(y) & 4294967295L;
        return j | j2;
    }

    @Override
    public final long postScroll(int source, long available, long consumed) {
        if (source != 2)
            return 0;

        // Zero consumed on the pager's axis means the post-scroll reports nothing back.
        if (Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? consumed >> 32 : consumed & 4294967295L)) == 0.0F)
            return 0;

        // Throwing here aborts the surrounding scroll once the pager has moved during a source-2
        // post-scroll.
        throw new CancellationException("Scroll cancelled");
    }

    @Override
    public final Object postFling(long available, long consumed, Continuation continuation) {
        long ar;
        if (this.orientation == Orientation.Vertical) {
            ar = PackedVelocity.copy(consumed, 0.0F, 0.0F, 2);
        } else {
            ar = PackedVelocity.copy(consumed, 0.0F, 0.0F, 1);
        }
        // The result is returned directly and the continuation is never used, so this never
        // suspends.
        return new PackedVelocity(ar);
    }
}
