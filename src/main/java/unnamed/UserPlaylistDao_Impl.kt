package unnamed

import androidx.room.RoomDatabase

/**
 * Room's implementation of UserPlaylistDao (written out, as Room's compiler would make it).
 */
class UserPlaylistDao_Impl(val db: RoomDatabase) : UserPlaylistDao
