/*
 * Counts each cold start in the review state store and, on the first one, schedules the earliest
 * review request a random number of days ahead. TV devices draw the delay from the fast retry
 * range.
 */
package de.dradefen.apps.functionality.app.review.use.cases

import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import unnamed.AppLoggers
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType as DeviceInfo
import unnamed.debug
import unnamed.ReviewState
import unnamed.RetryPolicies
import unnamed.ReviewStateStore
import kotlin.time.Clock

public class RecordColdStartUseCase(
    private val coldStartStore: ReviewStateStore,
    private val deviceInfo: DeviceInfo,
    private val clock: Clock,
) {

    public suspend operator fun invoke() {
        try {
            val now = clock.now()
            val waitingDurationRangeInDays = when {
                deviceInfo.isTvDevice() -> {
                    RetryPolicies.fastRetryPolicy
                }

                else -> {
                    RetryPolicies.defaultRetryPolicy
                }
            }
            // nextInt excludes its upper bound, which is why last + 1 is used. For example, a
            // range of 3..5 yields 3, 4 or 5 days.
            val randomWaitingDurationInDays =
                Random.nextInt(waitingDurationRangeInDays.first, waitingDurationRangeInDays.last + 1)
            val nextRequestAt = now + randomWaitingDurationInDays.days
            // The first cold start sets the next request time; each one is counted.
            coldStartStore.updateState { previous ->
                (previous ?: ReviewState()).let { it.copy(timestamp = it.timestamp ?: nextRequestAt, count = it.count + 1) }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other failure,
            // including one from the store, is only logged, and that start goes uncounted.
            throw e
        } catch (e: Throwable) {
            AppLoggers.all.debug("Could not record app review cold start: ${e.message}")
        }
    }
}
