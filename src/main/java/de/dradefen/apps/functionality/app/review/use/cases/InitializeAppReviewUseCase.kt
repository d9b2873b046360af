package de.dradefen.apps.functionality.app.review.use.cases

import de.dradefen.audiothek.datalegacy.usecases.DownloadCompletedNotificationsUseCase
import de.dradefen.audiothek.review.PositiveEventFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLoggers

class InitializeAppReviewUseCase(
    private val recordColdStart: RecordColdStartUseCase,
    private val evaluateConditions: EvaluateAppReviewConditionsUseCase,
    private val notificationsHolder: RecordColdStartUseCase,
    private val backgroundDispatcher: BackgroundDispatcherHolder,
    private val positiveEvents: MainDispatcherHolder,
    private val playbackCompletion: ReviewSettingsHolder
) {
    /**
     * Suspends for as long as any of the collectors below keeps running.
     */
    public suspend operator fun invoke() {
        withContext(backgroundDispatcher.dispatcher) {
            // A failure in any child cancels the other children and is rethrown from invoke.
            coroutineScope {
                launch {
                    recordFirstColdStart()
                }
                launch {
                    val notificationsFlow =
                        (notificationsHolder.notifications as DownloadCompletedNotificationsUseCase).flow
                    PositiveEventFlow(notificationsFlow)
                        .collect { positiveEvents.channel.send(it) }
                }
                // The only consumer of the shared channel. Notification events and playback
                // completions both feed it, and each event triggers one eligibility check.
                launch {
                    positiveEvents.channel
                        .consumeAsFlow()
                        .collect { evaluateConditions.requestReviewIfEligible() }
                }
                launch {
                    playbackCompletion
                        .completions()
                        // Keeps the playback source alive: every failure is logged and retried after a delay
                        .retry { throwable ->
                            if (throwable is CancellationException) throw throwable
                            Logger.debug(AppLoggers) { "Playback completion source failed: ${throwable.message}" }
                            // Waits before resubscribing so a source that fails at once cannot
                            // spin. Returning true means there is no retry limit.
                            delay(PLAYBACK_SOURCE_RETRY_DELAY)
                            true
                        }
                        .collect { positiveEvents.channel.send(it) }
                }
            }
        }
    }

    private suspend fun recordFirstColdStart() {
        if (recordColdStart.isFirstColdStart()) {
            recordColdStart()
        }
    }
}
