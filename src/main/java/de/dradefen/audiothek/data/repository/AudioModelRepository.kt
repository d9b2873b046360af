/*
 * Repository of AudioModel entries wrapped as AudioModelObservable, shared through one lazily
 * created instance. The base class builds entries with createObservable and createNewModel.
 * getObservableByDownloadId scans the held entries for a download id.
 */
package de.dradefen.audiothek.data.repository

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable

class AudioModelRepository : DataModelRepository<AudioModelObservable, AudioModel>() {

    companion object {
        private var instance: AudioModelRepository? = null

        /**
         * The instance is created on the first call. The lock keeps concurrent first calls from
         * creating two.
         */
        fun get(): AudioModelRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = AudioModelRepository()
                }
                return instance!!
            }
        }
    }

    override fun createObservable(model: AudioModel): AudioModelObservable {
        return AudioModelObservable(model)
    }

    override fun createNewModel(): AudioModel {
        return AudioModel()
    }

    fun getObservableByDownloadId(id: Long): AudioModelObservable? {
        val models = ArrayList<AudioModelObservable>()
        // Copies the held values first, then drops any whose get() returns null, so only present
        // observables are checked.
        models.addAll(ArrayList(this.models.values).mapNotNull { it.get() })
        models.forEach { audioModelObservable ->
            if (audioModelObservable.get().downloadId == id) {
                // The first match is returned. If no entry has this download id, the result is
                // null.
                return audioModelObservable
            }
        }
        return null
    }
}
