/*
 * Runs a one-time background migration that turns the user's subscribed push channels into
 * favorite publishers. doWork loads three things at the same time: the subscribed channel ids, the
 * push topics and the default publisher streams. It maps each channel to a publisher through the
 * topics and drops publishers that are already favorites or have no default livestream. It then
 * adds the remaining publishers as favorites with their livestream. The migrated flag in
 * preferencesRepository is set after full success, or once the attempt count reaches 10; otherwise
 * WorkManager is asked to retry.
 */
package de.dradefen.audiothek.feature.publisher.push.channel.migration

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import de.dradefen.apps.functionality.shared.entities.ToggleResult
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.AddFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import unnamed.AppLoggers
import unnamed.AssetSourceImpl
import unnamed.DefaultPublisherStreamsUseCase
import unnamed.FavoritePublisherIdsUseCase
import unnamed.MigrationNotificationSource
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PreferencesRepository
import unnamed.PublisherId
import unnamed.PushChannelId
import unnamed.PushTopicsUseCase
import unnamed.SubscribedPushChannelIdsUseCase
import unnamed.TaskResult
import unnamed.createForegroundInfo
import unnamed.error
import unnamed.info
import unnamed.logError

/**
 * Because of the extra constructor parameters, WorkManager's default reflection-based factory
 * cannot create this worker, so a custom WorkerFactory must supply them.
 */
class PublisherPushChannelMigrationWorker(
    appContext: Context,
    params: WorkerParameters,
    private val preferencesRepository: PreferencesRepository,
    private val getMigrationNotification: MigrationNotificationSource,
    private val getSubscribedPushChannelIds: SubscribedPushChannelIdsUseCase,
    private val getPushTopicsUseCase: PushTopicsUseCase,
    private val getDefaultPublisherStreamsUseCase: DefaultPublisherStreamsUseCase,
    private val getFavoritePublisherIdsUseCase: FavoritePublisherIdsUseCase,
    private val addFavoritePublisherUseCase: AddFavoritePublisherUseCase,
) : CoroutineWorker(appContext, params) {

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = getMigrationNotification.buildForegroundNotification()
        // The notification id comes from the hash of the work request's id, so it stays the same
        // across retries of the same request.
        return createForegroundInfo(id.hashCode(), notification)
    }

    override suspend fun doWork(): Result {
        // runAttemptCount is 0 on the first run and goes up by one with each retry of this
        // request.
        val attempt = runAttemptCount

        val attemptResult = try {
            // Inside supervisorScope, a failing async child does not cancel its siblings. Its
            // exception is rethrown by await and lands in the catch below. The scope also waits
            // for all children before it returns, even after an early return of false.
            supervisorScope {
                // All three loads start here and run at the same time. Each takes only the first
                // value its filtered flow emits.
                val deferredSubscribedPushChannelIds = async {
                    getSubscribedPushChannelIds
                        .subscribedChannelIds()
                        .filterResult()
                        .first() as TaskResult
                }
                val deferredPushTopics = async {
                    getPushTopicsUseCase
                        .pushTopics()
                        .filterResult()
                        .first() as TaskResult
                }
                val deferredDefaultPublisherStreamIds = async {
                    getDefaultPublisherStreamsUseCase
                        .publisherStreams()
                        .filterResult()
                        .first() as TaskResult
                }

                val subscribedPushChannelsResult = deferredSubscribedPushChannelIds.await()
                val subscribedPushChannels = when (subscribedPushChannelsResult) {
                    is PageLoading -> {
                        // A PageLoading result is treated as a failed load. Its cause is logged
                        // and the attempt ends with false. The same handling follows for the other
                        // two loads.
                        AppLoggers.logger.logError(
                            message = subscribedPushChannelsResult.cause.toString(),
                            tag = "PublisherPushChannelMigration_subscribedPushChannels_errorReason"
                        )
                        return@supervisorScope false
                    }

                    is PageLoaded -> subscribedPushChannelsResult.data as List<PushChannelId>
                }

                val pushTopicsResult = deferredPushTopics.await()
                val pushTopics = when (pushTopicsResult) {
                    is PageLoading -> {
                        AppLoggers.logger.logError(
                            message = pushTopicsResult.cause.toString(),
                            tag = "PublisherPushChannelMigration_pushTopics_errorReason"
                        )
                        return@supervisorScope false
                    }

                    is PageLoaded -> pushTopicsResult.data as List<PublisherStreamGroup>
                }

                val defaultLivestreamIdByPublisherIdResult = deferredDefaultPublisherStreamIds.await()
                val defaultLivestreamIdByPublisherId = when (defaultLivestreamIdByPublisherIdResult) {
                    is PageLoading -> {
                        AppLoggers.logger.logError(
                            message = defaultLivestreamIdByPublisherIdResult.cause.toString(),
                            tag = "PublisherPushChannelMigration_defaultLivestreamIdByPublisherId_errorReason"
                        )
                        return@supervisorScope false
                    }

                    is PageLoaded -> defaultLivestreamIdByPublisherIdResult.data as Map<PublisherId, AssetSourceImpl>
                }

                // The current favorites are read once, as a snapshot. Publishers added later in
                // this run are not reflected in it.
                val favoritePublisherIds = getFavoritePublisherIdsUseCase
                    .favoritePublisherIds()
                    .first()

                // The map's key is the push channel id and its value is the publisher id, built
                // only from stream entries that are Publisher. For example, streams
                // [Publisher(channel "a", publisher "p1"), a non-Publisher entry] give {a → p1}.
                // If a channel id appears twice, toMap keeps the last pair.
                val pushChannelIdByPublisherId = pushTopics
                    .mapNotNull { publisherStreamGroup ->
                        publisherStreamGroup
                            .streams
                            .mapNotNull { label ->
                                when (label) {
                                    is Publisher -> PushChannelId(label.ardPushChannelId) to PublisherId(label.publisherId)
                                    else -> null
                                }
                            }
                    }
                    .flatten()
                    .toMap()

                // Subscribed channels with no matching publisher are logged and dropped. They do
                // not make the attempt fail.
                val favoritePublisherIdsNew = subscribedPushChannels
                    .mapNotNull {
                        val publisherId = pushChannelIdByPublisherId[it]

                        if (publisherId == null) {
                            AppLoggers.logger.info("No publisher for PushChannel $it could be determined.")
                        }

                        publisherId
                    }

                // distinct ensures two channels that point to the same publisher cause only one
                // add. map is eager, so every add runs even after an earlier one fails. all then
                // returns false if any add failed, and true when the list is empty, so having
                // nothing to migrate counts as success.
                favoritePublisherIdsNew
                    .distinct()
                    .filter {
                        // Filter those that are already favorites.
                        it !in favoritePublisherIds
                    }
                    .mapNotNull {
                        val livestreamId =
                            defaultLivestreamIdByPublisherId[it]

                        // A publisher without a default livestream is logged and skipped. This
                        // does not count as a failure.
                        if (livestreamId == null) {
                            AppLoggers.logger.info("No default livestream for publisher $it could be determined.")
                        }

                        if (livestreamId != null) {
                            it to livestreamId
                        } else {
                            null
                        }
                    }
                    .map { (publisherId, livestreamId) ->
                        val isAddSuccess = addFavoritePublisherUseCase
                            .addFavorite(publisherId.value, livestreamId.value)
                            .filterResult()
                            .first().let { it is PageLoaded && it.data == ToggleResult.ADD_OK }

                        if (!isAddSuccess) {
                            AppLoggers.logger.info("Failed to add publisher $publisherId with livestream $livestreamId to favorites.")
                        }

                        isAddSuccess
                    }
                    .all { it }
            }
        } catch (e: Exception) {
            // Rethrow if the worker was cancelled instead of treating it as a failed attempt.
            currentCoroutineContext().ensureActive()

            AppLoggers.logger.error(e, "PublisherPushChannelMigration attempt $attempt failed with an exception.")
            false
        }

        return if (attemptResult) {
            // The migrated flag is written only after every needed add has succeeded.
            preferencesRepository.setPublisherPushChannelsMigrated()
            Result.success()
        } else {
            AppLoggers.logger.info("PublisherPushChannelMigration attempt $attempt failed")

            // Starting from 0, this is reached on the eleventh failed run. The flag is set anyway
            // and failure is returned, which ends the retries for this request.
            if (attempt >= 10) {
                preferencesRepository.setPublisherPushChannelsMigrated()
                Result.failure()
            } else {
                // Retry re-runs the work using the request's backoff policy, and runAttemptCount
                // increases by one.
                Result.retry()
            }
        }
    }
}
