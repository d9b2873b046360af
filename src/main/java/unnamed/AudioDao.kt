package unnamed

import androidx.room.Dao

/**
 * Data Access Object for the audio_table table. Its queries are added here as the classes that call them
 * come into the build.
 */
@Dao
interface AudioDao
