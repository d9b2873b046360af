/*
 * Handles a long press on a livestream by taking the observable's model and removing it from
 * favorites through unfavorite.
 */
package de.dradefen.audiothek.views.utils

import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.interactions.livestream.unfavorite

//Stream specific actions
suspend fun longPressLivestreamActions(observable: AudioObservable) {
    val model = observable.model
    model.unfavorite()
}
