package unnamed

import androidx.room.RoomDatabase

/**
 * Room's implementation of LocalMessageStatusUpdateDao (written out, as Room's compiler would make it).
 */
class LocalMessageStatusUpdateDao_Impl(val db: RoomDatabase) : LocalMessageStatusUpdateDao
