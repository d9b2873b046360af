/*
 * Starts an auto download for one episode only when the show's auto-download flag currently reads
 * true. Failures are logged, and cancellation still propagates.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.AudioKey
import unnamed.SubscriptionRepository
import kotlin.coroutines.coroutineContext
import unnamed.logException

class StartSingleNewEpisodeAutoDownloadUseCase(
    val downloadUseCase: DownloadAudioUseCase,
    val subscriptionRepository: SubscriptionRepository,
) {
    suspend operator fun invoke(episodeId: String, showId: String) {
        AppLoggers.logger.logObject(
            AudioKey(episodeId),
            "HandlePushNotificationActionUseCase_newSubscriptionEpisode_episodeId"
        )
        try {
            // Only the current flag value is read; null and false both mean no download.
            val shouldDownload = subscriptionRepository.getAutoDownloadFlow(showId).first() == true
            if (!shouldDownload) return
            // An empty collect drives the download flow to completion and discards what it emits.
            downloadUseCase(episodeId, true).collect()
        } catch (e: Exception) {
            // rethrow cancellation instead of logging it
            coroutineContext.ensureActive()
            AppLoggers.logger.logException(e)
        }
    }
}
