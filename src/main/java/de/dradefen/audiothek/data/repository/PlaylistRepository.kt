/*
 * Repository of PlaylistModel entries wrapped as PlaylistObservable, shared through one lazily
 * created instance. The base class builds entries through the two overrides.
 */
package de.dradefen.audiothek.data.repository

import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.observable.PlaylistObservable

class PlaylistRepository: DataModelRepository<PlaylistObservable, PlaylistModel>() {

    companion object {
        private var instance: PlaylistRepository? = null

        /**
         * The instance is created on the first call. The lock keeps concurrent first calls from
         * creating two.
         */
        fun get(): PlaylistRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = PlaylistRepository()
                }
                return instance!!
            }
        }
    }

    override fun createObservable(model: PlaylistModel): PlaylistObservable {
        return PlaylistObservable(model)
    }

    override fun createNewModel(): PlaylistModel {
        return PlaylistModel()
    }
}
