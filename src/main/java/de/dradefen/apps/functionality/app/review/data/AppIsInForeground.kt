package de.dradefen.apps.functionality.app.review.data

import kotlinx.coroutines.channels.awaitClose
import unnamed.StudioStartListener
import unnamed.dr5
import unnamed.ij8
import unnamed.lq5
import unnamed.sj8

/**
 * Registers a lifecycle observer for the producer and removes it once the producer is closed.
 */
internal val appIsInForeground: suspend sj8<Boolean>.() -> Unit = {
    val owner: ij8 = ij8.x
    val registry: dr5 = owner.f
    val lifecycle: lq5 = registry
    val observer: StudioStartListener = StudioStartListener(this)

    registry.a(observer)
    awaitClose {
        // lifecycle is the same object as registry, so removal undoes the registration above once
        // the producer closes.
        lifecycle.b(observer)
    }
}
