package de.dradefen.audiothek.functionality.pushnotifications.data

import unnamed.GenericCause
import unnamed.PushChannelId
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageLoading
import unnamed.PageLoaded
import unnamed.PageState

/**
 * The ARD Push SDK reports an unexpected server response as an error.
 * We hide this error here and emit an empty list instead.
 */
class ArdPushBugWorkaroundEmitter(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        var sdkState = value as PageState
        if (sdkState is PageLoading) {
            val error = sdkState.cause
            if (error is GenericCause) {
                val message = error.message
                // Only an GenericCause error whose message matches this text is turned into an empty
                // success. A null message or any other state passes through unchanged.
                if (message != null && message.contains(
                        "Encountered unexpected server response",
                        false
                    )
                ) sdkState = PageLoaded(
                    emptyList<PushChannelId?>()
                )
            }
        }
        downstream.emit(sdkState)
    }
}
