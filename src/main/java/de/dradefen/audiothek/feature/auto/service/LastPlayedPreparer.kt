package de.dradefen.audiothek.feature.auto.service

import de.dradefen.audiothek.datalegacy.model.toDomain
import de.dradefen.audiothek.datalegacy.model.toDomainLivestream
import de.dradefen.audiothek.datalegacy.model.AudioType
import unnamed.AppLoggers
import unnamed.MediaMapper
import unnamed.debug

/**
 * Prepares the player with the most recently played audio, unless the history is empty or the player already has an
 * item.
 */
internal class LastPlayedPreparer(
    private val service: CarBrowserService,
) {
    suspend operator fun invoke() {
        val latest = service.recentAudios().firstOrNull()
        if (latest == null) {
            AppLoggers.debug("Nothing to prepare, the play history is empty")
            return
        }
        // An item already in the player is never replaced, even when the history holds a newer
        // one.
        if (service.player.playerEventFlow.value.currentItem != null) return
        // Permanent livestreams need the livestream mapping; every other audio type takes the
        // plain domain mapping.
        val playable = if (latest.type == AudioType.PermanentLiveStream) latest.toDomainLivestream() else latest.toDomain()
        service.player.play(MediaMapper.toMediaItem(playable), emptyList(), null, null, null, false)
    }
}
