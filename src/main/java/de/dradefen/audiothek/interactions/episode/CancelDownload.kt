/*
 * Hands the observable's episode model to the use case's download manager through its downloadItem
 * call.
 */
package de.dradefen.audiothek.interactions.episode

import de.dradefen.audiothek.data.observable.AudioObservable

internal suspend fun cancelDownload(useCase: EpisodeDetailInteractionUseCase, observable: AudioObservable) = useCase.downloadManager.downloadItem(observable.model)
