package de.dradefen.audiothek.functionality.player.data.mediacollection

import unnamed.AudioItem
import unnamed.MediaCollection

/** The media collections (what the player page plays) of the app's audio items. */
interface MediaCollectionRepository {
    /** The media collection of item; null when it has none or it could not be loaded. */
    suspend fun getMediaCollection(item: AudioItem): MediaCollection?
}
