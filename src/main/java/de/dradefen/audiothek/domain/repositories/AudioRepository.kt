/*
 * Provides a default single-id audio lookup built on the implementation's batch method.
 */
package de.dradefen.audiothek.domain.repositories

import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.models.Audio
import unnamed.AudioKey

interface AudioRepository {
    suspend fun getAudioDBFirst(id: String): Audio? {
        // The receiver must be an AudioRepositoryImpl for the cast to pass; an empty result gives
        // null.
        return (this as AudioRepositoryImpl).getAudiosDBFirst(listOf(AudioKey(id))).firstOrNull()
    }

}
