package unnamed

import de.dradefen.audiothek.datalegacy.model.AudioModel

/** The local store of legacy audio models (the audio_table rows). */
interface AudioModelDataSource {
    suspend fun insertAudioModels(list: List<AudioModel>)

    /** The stored models among the ids in [list]. */
    suspend fun loadFromDb(list: List<String>): List<AudioModel>
}
