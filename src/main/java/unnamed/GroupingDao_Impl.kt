package unnamed

import androidx.room.RoomDatabase

/**
 * Room's implementation of GroupingDao (written out, as Room's compiler would make it).
 */
class GroupingDao_Impl(val db: RoomDatabase) : GroupingDao
