package de.dradefen.audiothek.functionality.pushnotifications.data

import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.SubscriptionResult as ir8
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.SubscriptionResult.PartialFailure as gr8
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.SubscriptionResult.Success as hr8
import unnamed.GenericCause as fe3
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError as oy5
import unnamed.PageLoading as ny5
import unnamed.PageLoaded as qy5
import unnamed.PageState as ry5

class MissingChannelsErrorEmitter(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val sdkState = value as ry5
        val next = when (sdkState) {
            is oy5 -> oy5
            is ny5 -> sdkState
            is qy5 -> {
                // a successful result may still carry an error from the SDK
                when (val state = sdkState.data as ir8) {
                    // A successful hr8 becomes a Unit success, and gr8 becomes an ny5 failure
                    // wrapping its value. oy5 and ny5 pass through.
                    hr8 -> qy5(Unit)
                    is gr8 -> ny5(fe3(state.message))
                }
            }
        }
        downstream.emit(next)
    }
}
