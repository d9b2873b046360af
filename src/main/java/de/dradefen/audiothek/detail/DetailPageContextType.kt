/*
 * Context values for a detail page. DetailPageImageSizer uses them to choose the image width.
 */
package de.dradefen.audiothek.detail

object DetailPageContextType {
    const val DEFAULT = "default"
    const val DISCOVER_STAGE_PAGER = "stagePortrait"
    const val DISCOVER_STAGE_RECYCLER = "stageLandscape"
}
