package unnamed

import androidx.room.Dao

/**
 * Data Access Object for the userPlaylist and userPlaylistItem table. Its queries are added here as the classes that call them
 * come into the build.
 */
@Dao
interface UserPlaylistDao
