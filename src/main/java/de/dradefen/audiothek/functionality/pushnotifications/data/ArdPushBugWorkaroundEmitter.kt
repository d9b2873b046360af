package de.dradefen.audiothek.functionality.pushnotifications.data

import unnamed.GenericCause as fe3
import unnamed.PushChannelId as fr8
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoading as ny5
import unnamed.PageLoaded as qy5
import unnamed.PageState as ry5

/**
 * The ARD Push SDK reports an unexpected server response as an error.
 * We hide this error here and emit an empty list instead.
 */
class ArdPushBugWorkaroundEmitter(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        var sdkState = value as ry5
        if (sdkState is ny5) {
            val error = sdkState.cause
            if (error is fe3) {
                val message = error.message
                // Only an fe3 error whose message matches this text is turned into an empty
                // success. A null message or any other state passes through unchanged.
                if (message != null && message.contains(
                        "Encountered unexpected server response",
                        false
                    )
                ) sdkState = qy5(
                    emptyList<fr8?>()
                )
            }
        }
        downstream.emit(sdkState)
    }
}
