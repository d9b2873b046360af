package de.dradefen.apps.functionality.app.review.use.cases

import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import unnamed.AppLoggers
import unnamed.DeviceInfo
import unnamed.Logger3
import unnamed.RetryPolicies
import de.dradefen.apps.functionality.app.review.data.data.store.ReviewStateRepository
import unnamed.TimeProvider

public class RecordColdStartUseCase(
    private val coldStartStore: ReviewStateRepository,
    private val deviceInfo: DeviceInfo,
    private val clock: TimeProvider,
) {

    public suspend operator fun invoke() {
        try {
            val now = clock.now()
            // TV devices use the fast policy and all other devices use the default one. Either
            // result is read as an inclusive range of days.
            val waitingDurationRangeInDays = when {
                deviceInfo.isTv() -> {
                    RetryPolicies.fastRetryPolicy
                }

                else -> {
                    RetryPolicies.defaultRetryPolicy
                }
            }
            // The upper bound of nextInt is exclusive, so +1 makes last reachable. For example, a
            // range of 2..4 gives 2, 3 or 4 days.
            val randomWaitingDurationInDays =
                Random.nextInt(waitingDurationRangeInDays.first, waitingDurationRangeInDays.last + 1)
            val nextRequestAt = now + randomWaitingDurationInDays.days
            coldStartStore.updateState { previous ->
                previous.copy(nextRequestAt = nextRequestAt)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not swallow it. Any other
            // failure is only logged and leaves the stored state unchanged.
            throw e
        } catch (e: Throwable) {
            Logger3.d(
                loggers = AppLoggers.all,
                message = "Could not record app review cold start: ${e.message}"
            )
        }
    }
}
