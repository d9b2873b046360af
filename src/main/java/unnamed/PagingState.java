/*
 * Holds a value whose equals, hashCode and toString cover all four fields, with pages required to
 * be non-null and anchorPosition allowed to be null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of the loaded pages together with the most recently accessed position, the paging
 * config and the number of placeholders before the pages.
 */
public final class PagingState {

    public final List pages;

    public final Integer anchorPosition;

    public final PagingConfig config;

    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PagingConfig config, int leadingPlaceholderCount) {
        // Only pages is null-checked, through getClass; anchorPosition may be null.
        pages.getClass();
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PagingState) {
            PagingState pagingState = (PagingState) other;
            // config is compared by reference with ==, not by equals. Two states holding equal but
            // distinct config objects are therefore unequal.
            return Intrinsics.areEqual(this.pages, pagingState.pages) && Intrinsics.areEqual(this.anchorPosition, pagingState.anchorPosition) && this.config == pagingState.config && this.leadingPlaceholderCount == pagingState.leadingPlaceholderCount;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer anchor = this.anchorPosition;
        // The hash is the sum of the field hashes, and a null anchor adds 0. For example, an empty
        // pages list, a null anchor and a count of 2 give 1 + 0 + config hash + 2.
        return this.pages.hashCode() + (anchor != null ? anchor.hashCode() : 0) + this.config.hashCode() + Integer.hashCode(this.leadingPlaceholderCount);
    }

    @Override
    public String toString() {
        return "PagingState(pages=" + this.pages + ", anchorPosition=" + this.anchorPosition + ", config=" + this.config + ", leadingPlaceholderCount=" + this.leadingPlaceholderCount + ')';
    }
}
