package de.dradefen.audiothek.functionality.pushnotifications.data

import unnamed.fe3
import unnamed.fr8
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.ny5
import unnamed.qy5
import unnamed.ry5
import unnamed.xna

/**
 * The ARD Push SDK reports an unexpected server response as an error.
 * We hide this error here and emit an empty list instead.
 */
class ArdPushBugWorkaroundEmitter(
    private val downstream: nv3
) : nv3 {

    override suspend fun emit(value: Any?) {
        var sdkState = value as ry5
        if (sdkState is ny5) {
            val error = sdkState.a
            if (error is fe3) {
                val message = error.a
                // Only an fe3 error whose message matches this text is turned into an empty
                // success. A null message or any other state passes through unchanged.
                if (message != null && xna.O(
                        message,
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
