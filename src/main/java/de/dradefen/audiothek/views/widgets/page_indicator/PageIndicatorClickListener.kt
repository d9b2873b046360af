/*
 * Callback for a page-indicator click, given the clicked position.
 */
package de.dradefen.audiothek.views.widgets.page_indicator

interface PageIndicatorClickListener {
    fun onClick(position: Int)
}
