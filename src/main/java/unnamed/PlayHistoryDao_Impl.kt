package unnamed

import androidx.room.RoomDatabase

/**
 * Room's implementation of PlayHistoryDao (written out, as Room's compiler would make it).
 * AudiothekDatabase_Impl passes the database twice.
 */
class PlayHistoryDao_Impl(val db: RoomDatabase, @Suppress("UNUSED_PARAMETER") owner: RoomDatabase) : PlayHistoryDao
