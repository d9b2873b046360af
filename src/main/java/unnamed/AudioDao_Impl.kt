package unnamed

import androidx.room.RoomDatabase

/**
 * Room's implementation of AudioDao (written out, as Room's compiler would make it).
 */
class AudioDao_Impl(val db: RoomDatabase) : AudioDao
