/*
 * Snap-fling behavior for a Compose pager, reading live layout information from pagerState on each
 * call and keeping no state between calls. interpolate turns a fling velocity and decay distance
 * into a signed snap distance, limited to within one page of the current page. ease finds the
 * nearest snap distances of the visible pages before and after the snap point. It then narrows
 * them with the pager's scroll checks and lets snapOffsetCalculator choose among them. The chosen
 * value must be one of the two bounds or zero.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public final class PagerSnapFling implements FloatInterpolator2 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    /**
     * Called with the target offset, the backward bound and the forward bound, all boxed as Float,
     * and returns the chosen offset as a Number.
     */
    public final ComposeLambda4 snapOffsetCalculator;

    public PagerSnapFling(androidx.compose.foundation.pager.PagerState pagerState, ComposeLambda4 snapOffsetCalculator, SnapDistance snapDistance) {
        this.pagerState = pagerState;
        this.snapOffsetCalculator = snapOffsetCalculator;
    }

    @Override
    public final float interpolate(float velocity, float distance) {
        final androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        int itemSpacing = pagerState.n();
        // One page stride is the page size plus the value of n(), so pages of 1000 with n() of 20
        // give a stride of 1020.
        int totalSize = ((PagerLayout) ((MutableValueState) pagerState.m).getValue()).pageSize + itemSpacing;
        // A zero stride would make the division below undefined, so the method returns no
        // movement.
        if (totalSize == 0) {
            return 0.0F;
        }
        int currentPage = pagerState.e;
        // For a negative velocity, counting starts from the page after the current one.
        if (velocity < 0.0F) {
            currentPage++;
        }
        // Whole pages covered by the distance are truncated toward zero: distance 2500, stride
        // 1000 and current page 3 give a target of 5.
        int targetPage = (int) (distance / totalSize) + currentPage;
        int pageCount = pagerState.m();
        int result = 0;
        int clampedPage = ByteStringUtil.clamp(targetPage, 0, pageCount);
        pagerState.n();
        int itemSize = ((PagerLayout) ((MutableValueState) pagerState.m).getValue()).pageSize;
        long currentPageLong = currentPage;
        long lowerBound = currentPageLong - 1L;
        long upperBound = currentPageLong + 1L;
        // The bounds are computed as long so that subtracting 1 from page 0 or adding 1 to
        // Integer.MAX_VALUE stays in range; with current page 3, a target of 5 becomes 4.
        int clampStartPage = ByteStringUtil.clamp(clampedPage, (int) ((lowerBound < 0L) ? 0L : lowerBound), (int) ((upperBound > 2147483647L) ? 2147483647L : upperBound));
        int bounded = ByteStringUtil.clamp(clampStartPage, 0, pagerState.m());
        // Pages from the current one times the stride, minus one stride; bounded 4, current 3 and
        // stride 1000 give 0, and negative results stay 0.
        int targetOffset = Math.abs((bounded - currentPage) * totalSize) - totalSize;
        if (targetOffset >= 0) {
            result = targetOffset;
        }
        if (result == 0) {
            return (float) result;
        }
        // A nonzero distance takes the sign of the velocity.
        return ((float) result) * Math.signum(velocity);
    }

    @Override
    public final float ease(float targetOffset) {
        final androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        final MeasureResolver resolver = pagerState.l().snapPosition;
        final List visiblePages = pagerState.l().visiblePagesInfo;
        final int size = visiblePages.size();
        // Infinite sentinels mark that no visible page has been found yet on that side of the snap
        // point.
        float minForwardDistance = Float.POSITIVE_INFINITY;
        float maxBackwardDistance = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < size; ++i) {
            final PageItemInfo page = (PageItemInfo) visiblePages.get(i);
            final int viewportOffset = ComposeHelpersKt.orientationOffset(pagerState.l());
            final int startOffset = -pagerState.l().beforeContentPadding;
            final int spacing = pagerState.l().afterContentPadding;
            final int pageSizeWithSpacing = pagerState.l().pageMainAxisSize;
            final int pageOffset = page.offset;
            pagerState.m();
            // The page's offset minus the snap position the resolver computes from the layout
            // sizes and paddings; a negative value lies before the snap point and a positive one
            // after it.
            float distanceToSnapTarget = (float) pageOffset - resolver.resolve(viewportOffset, pageSizeWithSpacing, startOffset, spacing);
            if (distanceToSnapTarget <= 0.0F && distanceToSnapTarget > maxBackwardDistance) {
                maxBackwardDistance = distanceToSnapTarget;
            }
            if (distanceToSnapTarget >= 0.0F && distanceToSnapTarget < minForwardDistance) {
                minForwardDistance = distanceToSnapTarget;
            }
        }
        // With pages on only one side, both bounds take that side's value; with no visible pages,
        // both stay infinite.
        if (maxBackwardDistance == Float.NEGATIVE_INFINITY) {
            maxBackwardDistance = minForwardDistance;
        }
        if (minForwardDistance == Float.POSITIVE_INFINITY) {
            minForwardDistance = maxBackwardDistance;
        }
        // When c() is false, both bounds drop to 0 if isScrollingForward is true, and otherwise
        // only the forward bound does.
        if (!pagerState.c()) {
            final boolean isAtBoundary = SerializationErrors.isScrollingForward(pagerState, targetOffset);
            if (isAtBoundary) {
                maxBackwardDistance = 0.0F;
                minForwardDistance = 0.0F;
            } else {
                minForwardDistance = 0.0F;
            }
        }
        // When b() is false, the backward bound always drops to 0, and the forward bound also does
        // unless isScrollingForward is true.
        if (!pagerState.b()) {
            final boolean isAtBoundary2 = SerializationErrors.isScrollingForward(pagerState, targetOffset);
            maxBackwardDistance = 0.0F;
            if (!isAtBoundary2) {
                minForwardDistance = 0.0F;
            }
        }
        final Pair boundaryDistances = new Pair<>(maxBackwardDistance, minForwardDistance);
        final float boundaryMin = ((Number) boundaryDistances.component1()).floatValue();
        final float boundaryMax = ((Number) boundaryDistances.component2()).floatValue();
        final ComposeLambda4 snapCalculator = this.snapOffsetCalculator;
        final Float targetOffset_boxed = targetOffset;
        final Float boundaryMin_boxed = boundaryMin;
        final Float boundaryMax_boxed = boundaryMax;
        final float resolvedOffset = ((Number) snapCalculator.invoke(targetOffset_boxed, boundaryMin_boxed, boundaryMax_boxed)).floatValue();
        // Any result other than the two bounds or 0 raises an IllegalStateException through
        // StateChecks with the message built below.
        if (resolvedOffset != boundaryMin && resolvedOffset != boundaryMax && resolvedOffset != 0.0F) {
            final StringBuilder invalidRangeMessage = new StringBuilder()
                    .append("Final Snapping Offset Should Be one of ")
                    .append(boundaryMin)
                    .append(", ")
                    .append(boundaryMax)
                    .append(" or 0.0");
            StateChecks.throwIllegalState(invalidRangeMessage.toString());
        }
        // An infinite choice, possible when no page was visible, is turned into no movement.
        if (resolvedOffset == Float.POSITIVE_INFINITY || resolvedOffset == Float.NEGATIVE_INFINITY) {
            return 0.0F;
        }
        return resolvedOffset;
    }
}
