package de.dradefen.audiothek.functionality.pushnotifications.data

import unnamed.fe3
import unnamed.hr8
import unnamed.gr8
import unnamed.ir8
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.oy5
import unnamed.ny5
import unnamed.qy5
import unnamed.ry5

class MissingChannelsErrorEmitter(
    private val downstream: nv3
) : nv3 {

    override suspend fun emit(value: Any?) {
        val sdkState = value as ry5
        val next = when (sdkState) {
            is oy5 -> oy5
            is ny5 -> sdkState
            is qy5 -> {
                // a successful result may still carry an error from the SDK
                when (val state = sdkState.a as ir8) {
                    // A successful hr8 becomes a Unit success, and gr8 becomes an ny5 failure
                    // wrapping its value. oy5 and ny5 pass through.
                    hr8 -> qy5(Unit)
                    is gr8 -> ny5(fe3(state.a))
                }
            }
        }
        downstream.emit(next)
    }
}
