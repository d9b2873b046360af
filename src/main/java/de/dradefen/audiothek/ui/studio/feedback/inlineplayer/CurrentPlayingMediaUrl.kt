/*
 * Pushes the URI of the player's current media item into a producer channel at each media-item
 * transition the player reports, or null when no item or URI is set.
 */
package de.dradefen.audiothek.ui.studio.feedback.inlineplayer

import androidx.media3.common.Player
import androidx.media3.common.listen
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun InlineMediaPlayerImpl.currentPlayingMediaUrl(scope: ProducerScope<String?>) {
    listen { events ->
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            scope.trySend(currentMediaItem?.localConfiguration?.uri?.toString())
        }
    }
}
