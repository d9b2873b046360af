/*
 * Starts a non-null asset through playerUseCase with the default context and no start position; a
 * null asset does nothing.
 */
package de.dradefen.audiothek.feature.auto.service

import unnamed.AudioItem as PlayableAssetId
import unnamed.PlaybackContext

internal suspend fun CarBrowserService.playAsset(playableAssetId: PlayableAssetId?) {
    if (playableAssetId != null) {
        playerUseCase(
            item = playableAssetId,
            context = PlaybackContext.DEFAULT,
            position = null,
        )
    }
}
