/*
 * Sets a finished recording's absolute file path as the inline player's media item, then prepares
 * it; the player must be an InlineMediaPlayerImpl or the cast throws.
 */
package de.dradefen.audiothek.ui.studio.feedback.components

import androidx.media3.common.MediaItem
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl
import unnamed.InlineMediaPlayer
import unnamed.RecordingState

internal suspend fun loadRecordingPreview(player: InlineMediaPlayer, recordingState: RecordingState.Finished) {
    val id = recordingState.file.absolutePath
    val mediaItem = MediaItem.fromUri(id)

    (player as InlineMediaPlayerImpl).player.setMediaItem(mediaItem)
    player.prepare()
}
