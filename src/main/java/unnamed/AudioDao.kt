package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the audio_table table. Its queries are added here as the classes that call them
 * come into the build.
 */
@Dao
interface AudioDao {
    @Query(AudioQueries.BY_ID)
    fun observeAudio(id: String): Flow<AudioEntity?>

    @Query(AudioQueries.ALL)
    fun observeAudios(): Flow<List<AudioEntity>>

    @Upsert
    fun upsert(vararg audio: AudioEntity)

    @Query(AudioQueries.SET_DOWNLOAD_SIZE)
    fun updateDownloadSize(id: String, downloadSize: Int)
}

/** SQL of AudioDao's queries. */
object AudioQueries {
    const val BY_ID = "SELECT * FROM audio_table WHERE id = ?"
    const val ALL = "SELECT * FROM audio_table"
    const val SET_DOWNLOAD_SIZE = "UPDATE audio_table SET downloadSize = ? WHERE id = ?"
}
