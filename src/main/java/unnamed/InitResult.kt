package unnamed

import de.dradefen.push.SDKState

/** What the push service's init ended in. */
enum class InitResult { Initialized, NotInitialized }

fun SDKState.toInitResult(): InitResult =
    if (this is SDKState.Initialized) InitResult.Initialized else InitResult.NotInitialized
