package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/** What the studio feedback's voice recorder is built with. */
class AudioRecorderConfig(val context: Context, val dispatcher: CoroutineDispatcher)

class AudioRecorderConfigHolder(@JvmField val config: Any)

/** The chat media chosen to play inline ([current], null for none), observed as [state]. */
class PlayerSelection {
    val state = MutableStateFlow<Any?>(null)

    var current: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
