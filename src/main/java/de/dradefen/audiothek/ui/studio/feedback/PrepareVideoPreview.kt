package de.dradefen.audiothek.ui.studio.feedback

import androidx.media3.common.MediaItem
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl
import unnamed.InlineMediaPlayer

/**
 * The player must be an InlineMediaPlayerImpl, or the casts below throw ClassCastException.
 */
fun prepareVideoPreview(player: InlineMediaPlayer, url: String?) {
    // The library's MediaItem, whose builder R8 had inlined here under invented names (ClipSettingsBuilder,
    // DefaultTargetSetup, ManifestData, MediaDetails, RequestDetails ...): all its settings at their defaults.
    // A null url leaves the uri null, so the item has no target.
    // The media id is empty, so only the target depends on url.
    val mediaItem = MediaItem.Builder().setMediaId("").setUri(url).build()

    (player as InlineMediaPlayerImpl).player.setMediaItem(mediaItem)
    (player as InlineMediaPlayerImpl).prepare()
}
