/*
 * Derives a prefetch window of page indices from a Compose PagerState, widened on each side by
 * beyondBoundsCount and clamped to valid indices. It also estimates how many pages fit at once.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PagerPrefetchState implements PrefetchIndexSource {
    public final byte beyondBoundsCount;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    @Override
    public final int getPageCount() {
        return this.pagerState.m();
    }

    @Override
    public final int getLastPrefetchIndex() {
        int lastPageIndex = this.pagerState.m() - 1;
        // For example, 10 pages, a last listed page index of 8 and beyondBoundsCount 2 give min(9,
        // 10) = 9. Call this only when hasVisiblePages is true, since last throws on an empty
        // list.
        return Math.min(lastPageIndex, ((VisiblePage) CollectionsKt.last(this.pagerState.l().a_2)).index + this.beyondBoundsCount);
    }

    public PagerPrefetchState(androidx.compose.foundation.pager.PagerState pagerState, int beyondBoundsCount) {
        this.pagerState = pagerState;
        // Narrowed to a byte, so counts above 127 wrap.
        this.beyondBoundsCount = (byte) beyondBoundsCount;
    }

    @Override
    public final int getItemsPerPage() {
        List pages = this.pagerState.l().a_2;
        int itemsPerPage = 0;
        // With no listed pages, the result stays 0.
        if (!pages.isEmpty()) {
            int viewportSize = ComposeHelpersKt.orientationOffset(this.pagerState.l());
            int pageWithSpacing = this.pagerState.l().b + this.pagerState.l().c;
            // A zero divisor gives 1 instead of dividing. Otherwise orientationOffset 1000 with b
            // + c = 320 gives 3, and any quotient below 1 is raised to 1.
            if (pageWithSpacing == 0) {
                itemsPerPage = 1;
            } else {
                itemsPerPage = viewportSize / pageWithSpacing;
                if (itemsPerPage < 1) {
                    itemsPerPage = 1;
                }
            }
        }
        return itemsPerPage;
    }

    @Override
    public final boolean hasVisiblePages() {
        return !this.pagerState.l().a_2.isEmpty();
    }

    @Override
    public final int getFirstPrefetchIndex() {
        return Math.max(0, this.pagerState.e - this.beyondBoundsCount);
    }
}
