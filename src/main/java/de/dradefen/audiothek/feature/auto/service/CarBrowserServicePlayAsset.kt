package de.dradefen.audiothek.feature.auto.service

import unnamed.PlayableAssetId
import unnamed.PlaybackMode

internal suspend fun CarBrowserService.playAsset(playableAssetId: PlayableAssetId?) {
    // A null id is ignored: nothing plays and nothing is logged.
    if (playableAssetId != null) {
        playPausePlaybackUseCase(
            assetId = playableAssetId,
            playNow = PlaybackMode.PLAY,
            mediaItem = null,
        )
    }
}
