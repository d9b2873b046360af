/*
 * Fills a playlist cover grid by giving each UrlImageView inside image_container the playlist
 * image at the same child index.
 */
package de.dradefen.audiothek.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.widgets.UrlImageView
import nd.PlaylistCellItem

class PlaylistCoverImageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun setObservable(playlist: PlaylistCellItem) {
        // Children that are not UrlImageView are skipped but still use up an index; with four
        // image views and two images, the last two get a null model.
        findViewById<ViewGroup>(R.id.image_container).children.forEachIndexed { index, view ->
            (view as? UrlImageView)?.setModel(playlist.images.getOrNull(index))
        }
    }
}
