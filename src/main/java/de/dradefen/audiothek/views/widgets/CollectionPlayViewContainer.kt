/*
 * Playlist play container for a collection that keeps the collection observable and derives
 * bookmark tracking info from it.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet

import editorial.CollectionObservable

import tracking.BookmarkState

import util.CoroutineUtils

class CollectionPlayViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlaylistPlayViewContainer(context, attrs, defStyleAttr) {
    private var model: CollectionObservable? = null
    fun setModel(model: CollectionObservable? = null) {
        this.model = model
    }

    /**
     * Recomputed on each read; null when no model or no inner collection is set.
     */
    private val trackingInfo: BookmarkState?
        get() = model?.model?.let { CoroutineUtils.toTrackingInfo(it) }
}
