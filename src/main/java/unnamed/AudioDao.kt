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

    @Upsert
    fun upsert(vararg audio: AudioEntity)
}

/** SQL of AudioDao's queries. */
object AudioQueries {
    const val BY_ID = "SELECT * FROM audio_table WHERE id = ?"
}
