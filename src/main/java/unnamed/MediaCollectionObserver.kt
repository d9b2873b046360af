package unnamed

import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl

/** Observes the media collections of the player. */
class MediaCollectionObserver(@JvmField val repository: MediaCollectionRepositoryImpl)
