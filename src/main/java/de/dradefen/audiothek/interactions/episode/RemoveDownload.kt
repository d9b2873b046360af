/*
 * Removes an episode's download by passing the observable's model to the use case's download
 * manager.
 */
package de.dradefen.audiothek.interactions.episode

import de.dradefen.audiothek.data.observable.AudioObservable

internal suspend fun removeDownload(useCase: EpisodeDetailInteractionUseCase, observable: AudioObservable) = useCase.downloadManager.removeDownload(observable.model)
