/*
 * Keeps each item's play position and last-played time in a map keyed by id, built once from
 * PlayerProgressStorage and written back in full after every update. All access locks on the
 * storage object, and the nested calls from updateProgress and saveProgressMap work because JVM
 * monitors are reentrant. After an update, the cached observable for that id is notified so bound
 * views refresh.
 */
package de.dradefen.audiothek.data.player

import android.content.Context
import component.AppComponent
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.logger.LogType
import locator.ServiceLocator
import logging.Logger
import playback.PlayerProgressStorage

internal class PlayProgressInteractor(private val context: Context) {
    private val preferencesStorage = PlayerProgressStorage(context)

    private var progressMap: MutableMap<String, Pair<Int, Long>>? = null

    fun loadProgressMap(): MutableMap<String, Pair<Int, Long>> {
        synchronized(preferencesStorage) {
            try {
                // The cached map is reused once built. Stored entries with a blank id or a
                // position of zero or less are skipped, so a saved position of 0 reads back as
                // absent.
                val progressMap = this.progressMap ?: run {
                    val progressMap = mutableMapOf<String, Pair<Int, Long>>()
                    for (playerItem in preferencesStorage.data.progressItems)
                        if (!playerItem.id.isBlank() && playerItem.pos > 0) {
                            progressMap[playerItem.id] = playerItem.pos to playerItem.playedAt
                        }
                    progressMap
                }
                this.progressMap = progressMap
                return progressMap
            } catch (e: Exception) {
                Logger(context).log(e, LogType.DEFAULT_LOG)
                throw e
            }
        }
    }

    fun saveProgressMap() {
        synchronized(preferencesStorage) {
            preferencesStorage.data.replaceItems(loadProgressMap())
            preferencesStorage.save()
        }
    }

    fun updateProgress(modelId: String, pos: Int, playedAt: Long) {
        synchronized(preferencesStorage) {
            // A position of zero or less deletes the entry instead of storing it, so getProgress
            // returns 0 for that id, as it does for a null or unknown id.
            if (pos <= 0) {
                loadProgressMap().remove(modelId)
            } else {
                loadProgressMap()[modelId] = pos to playedAt
            }
            saveProgressMap()
        }

        val serviceLocator = ServiceLocator.component() as AppComponent
        val repository = serviceLocator.dataModelRepository()

        if (repository.isCached(modelId)) {
            (repository.getById(modelId) as AudioObservable).notifyChange()
        }
    }

    fun getProgress(id: String?): Int {
        return loadProgressMap()[id]?.first ?: 0
    }

    companion object {
        @JvmStatic
        fun updateProgressNow(interactor: PlayProgressInteractor, id: String, pos: Int) {
            interactor.updateProgress(id, pos, System.currentTimeMillis())
        }
    }
}
