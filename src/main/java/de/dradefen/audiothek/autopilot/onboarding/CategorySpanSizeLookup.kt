/*
 * Reports every position after 0 as a grid item, leaving position 0 outside the grid.
 */
package de.dradefen.audiothek.autopilot.onboarding

import grid.SpanSizeStrategy

public class CategorySpanSizeLookup : SpanSizeStrategy() {
    public override fun isGridItem(position: Int): Boolean {
        if (position > 0) return true
        return false
    }
}
