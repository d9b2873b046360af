/*
 * Requests the episode's download again through the use case's download manager, then reports a
 * download action and restarts tracking with the same context.
 */
package de.dradefen.audiothek.interactions.episode

import de.dradefen.audiothek.data.observable.AudioObservable
import tracking.TrackingContext

internal suspend fun restartDownload(useCase: EpisodeDetailInteractionUseCase, observable: AudioObservable, trackingContext: TrackingContext) {
    useCase.downloadManager.downloadItem(observable.model)
    useCase.trackDownloadAction("Löschen", observable.model, trackingContext)
    useCase.restartTracking(observable, trackingContext)
}
