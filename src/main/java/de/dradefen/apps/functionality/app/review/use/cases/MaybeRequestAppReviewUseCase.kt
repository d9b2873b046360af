/*
 * Decides whether a positive event may lead to an in-app review prompt by running three gates in
 * order: blocking conditions, a playback wait of up to three seconds, and a visible activity. Only
 * then does it ask the launcher, and a successful request moves the stored next-request time 300
 * days ahead.
 */
package de.dradefen.apps.functionality.app.review.use.cases

import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl
import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import de.dradefen.apps.functionality.app.review.entities.ReviewRequestResult
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import unnamed.AppLoggers
import unnamed.debug
import unnamed.ReviewState
import unnamed.PlaybackStateProvider
import unnamed.ReviewStateStore
import kotlin.time.Clock

public class MaybeRequestAppReviewUseCase(
    private val positiveEventBlockers: EvaluateAppReviewConditionsUseCase,
    private val context: PlaybackStateProvider,
    private val reviewManager: PlayAppReviewLauncherImpl,
    private val reviewStore: ReviewStateStore,
    private val clock: Clock,
) {

    /**
     * Each gate returns early with a debug log. The visibility check runs after the playback wait,
     * so it sees the app's state up to three seconds after the event.
     */
    public suspend operator fun invoke(event: PositiveEvent) {
        val error = positiveEventBlockers()
        // Any non-null result from the conditions use case is the blocking reason and is logged as
        // is.
        if (error != null) {
            AppLoggers.all.debug("App review request for $event blocked by $error")
            return
        }

        if (playbackStaysIdle().not()) {
            AppLoggers.all.debug("App review request for $event blocked by starting playback")
            return
        }

        if (reviewManager.hasVisibleActivity().not()) {
            AppLoggers.all.debug("App review request for $event blocked by leaving the app")
            return
        }

        request()
    }

    // Idle when playback did not start before the timeout elapsed
    public suspend fun playbackStaysIdle(): Boolean {
        // This is true both when the timeout elapses and when the check itself yields null. Any
        // non-null result counts as playback starting.
        return withTimeoutOrNull(playbackTimeout) {
            context.playbackStaysIdleCheck()
        } == null
    }

    private suspend fun request() {
        when (reviewManager.requestReview()) {
            ReviewRequestResult.REQUESTED -> {
                val now = clock.now()
                // For example, a request made on day 0 stores day 300.
                val nextRequestAt = now + 300.days
                // With no stored state, a default ReviewState is created and only its timestamp is
                // set.
                reviewStore.updateState { previous ->
                    (previous ?: ReviewState()).copy(timestamp = nextRequestAt)
                }
            }

            // The stored state is left untouched in these cases.
            ReviewRequestResult.NO_ACTIVITY,
            ReviewRequestResult.FAILED -> Unit
        }
    }

    public companion object {
        private val playbackTimeout: Duration = 3.seconds
    }
}
