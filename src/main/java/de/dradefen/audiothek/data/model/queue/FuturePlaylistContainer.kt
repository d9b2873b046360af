/*
 * Carries a playlist's id, title and observable items as a plain data class whose fields are all
 * mutable.
 */
package de.dradefen.audiothek.data.model.queue

import de.dradefen.audiothek.data.observable.AudioObservable

data class FuturePlaylistContainer(var id: String?, var title: String?, var items: List<AudioObservable>)
