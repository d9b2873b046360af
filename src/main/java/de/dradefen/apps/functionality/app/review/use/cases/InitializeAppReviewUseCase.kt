package de.dradefen.apps.functionality.app.review.use.cases

import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.audiothek.functionality.app.review.data.ReviewSettings
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.dradefen.audiothek.review.PositiveEventFlow as PositiveEventBus
import unnamed.AppLoggers
import unnamed.ChannelHolder as DispatcherWrapper
import unnamed.debug

/** How long a failed playback completion source waits before it is collected again (a value of ours). */
private val PLAYBACK_SOURCE_RETRY_DELAY = 5.seconds

/**
 * Wires the cold-start recording and the maybe-request flow together:
 *
 * - records the first cold start once [positiveEventSource] has emitted;
 * - delegates each positive event to the maybe-request flow.
 *
 * Does nothing on stores without an in-app review api.
 */
class InitializeAppReviewUseCase(
    private val recordColdStartUseCase: RecordColdStartUseCase,
    val maybeRequestUseCase: MaybeRequestAppReviewUseCase,
    val evaluateConditionsUseCase: EvaluateAppReviewConditionsUseCase,
    private val positiveEventBus: PositiveEventBus,
    private val mainDispatcher: DispatcherWrapper,
    private val backgroundDispatcher: DispatcherWrapper,
    private val reviewSettings: ReviewSettings,
    private val positiveEventSource: PositiveEventSource,
    private val coroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Suspends for as long as any of the collectors below keeps running.
     */
    suspend operator fun invoke() {
        // Gate on the store target so the review no-ops on every other store. Fails closed: if
        // the build-info cannot be read, the flow is not started.
        val isGooglePlay = runCatching {
            evaluateConditionsUseCase.appConfig.buildInfo.appStoreTarget == AppStoreTarget.GOOGLE_PLAY
        }.onFailure { throwable ->
            AppLoggers.channel.debug("Could not read the app review store target: ${throwable.message}")
        }.getOrDefault(false)
        if (!isGooglePlay) {
            AppLoggers.channel.debug("App review not initialized, this store has no in-app review api")
            return
        }

        // withContext returns only when all children finish, so invoke suspends for as long as
        // the event collection runs. Cancelling invoke cancels them all.
        withContext(coroutineDispatcher) {
            launch {
                recordFirstColdStart()
            }
            // The two children run concurrently, so the first event may be evaluated before the
            // cold start is recorded.
            launch {
                requestReviewOnPositiveEvents()
            }
            // A completed download (the app's download notifications) is a positive event too.
            launch {
                positiveEventBus.collect { positiveEventSource.channel.send(it) }
            }
            // An episode played to its end is a positive event too.
            launch {
                reviewSettings.completions()
                    // Keeps the playback source alive: every failure is logged and retried after a delay
                    .retry { throwable ->
                        if (throwable is CancellationException) throw throwable
                        AppLoggers.channel.debug("Playback completion source failed: ${throwable.message}")
                        // Waits before resubscribing so a source that fails at once cannot
                        // spin. Returning true means there is no retry limit.
                        delay(PLAYBACK_SOURCE_RETRY_DELAY)
                        true
                    }
                    .collect { positiveEventSource.channel.send(it) }
            }
        }
    }

    private suspend fun recordFirstColdStart() {
        // Waits for the first event, then stops this collection. If the flow completes without
        // emitting, first() throws, which also cancels the sibling collection.
        positiveEventSource.events().first()
        recordColdStartUseCase()
    }

    private suspend fun requestReviewOnPositiveEvents() {
        positiveEventSource.events().collect(PositiveEventCollector(this))
    }
}
