/*
 * Picks the fraction of the available width that a detail page image takes, based on the page
 * context.
 */
package de.dradefen.audiothek.detail

class DetailPageImageSizer {
    companion object {
        @JvmStatic
        fun getWidthFactor(pageContext: String?): Float {
            // Both stage contexts give 0.8. The default context, null or any other value gives
            // 0.5.
            return when(pageContext) {
                DetailPageContextType.DISCOVER_STAGE_RECYCLER -> 0.8f
                DetailPageContextType.DISCOVER_STAGE_PAGER -> 0.8f
                else -> 0.5f
            }
        }
    }
}
