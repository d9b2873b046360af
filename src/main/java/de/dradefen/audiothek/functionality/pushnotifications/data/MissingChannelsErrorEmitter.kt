package de.dradefen.audiothek.functionality.pushnotifications.data

import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.SubscriptionResult
import unnamed.GenericCause
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoading
import unnamed.PageLoaded
import unnamed.PageState

class MissingChannelsErrorEmitter(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val sdkState = value as PageState
        val next = when (sdkState) {
            is PageError -> PageError
            is PageLoading -> sdkState
            is PageLoaded -> {
                // a successful result may still carry an error from the SDK
                when (val state = sdkState.data as SubscriptionResult) {
                    // A successful SubscriptionResult.Success becomes a Unit success, and SubscriptionResult.PartialFailure becomes an PageLoading failure
                    // wrapping its value. PageError and PageLoading pass through.
                    SubscriptionResult.Success -> PageLoaded(Unit)
                    is SubscriptionResult.PartialFailure -> PageLoading(GenericCause(state.message))
                }
            }
        }
        downstream.emit(next)
    }
}
