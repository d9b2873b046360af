package de.dradefen.apps.functionality.app.review.use.cases

import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLoggers
import unnamed.debug

/**
 * Asks the maybe-request flow to evaluate the conditions on each positive event. Each request is
 * wrapped in [runCatching], so a thrown exception is logged rather than tearing down the collection;
 * cancellation is rethrown.
 */
class PositiveEventCollector(
    private val initializeUseCase: InitializeAppReviewUseCase,
) : FlowCollector<PositiveEvent> {
    override suspend fun emit(value: PositiveEvent) {
        // runCatching also catches CancellationException. Rethrowing it keeps cancellation working
        // instead of logging it as a failed request.
        runCatching {
            initializeUseCase.maybeRequestUseCase(value)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Only the message is logged; the stack trace is dropped.
            AppLoggers.channel.debug("App review request for $value failed: ${throwable.message}")
        }
    }
}
