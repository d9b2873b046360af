package unnamed

import androidx.room.RoomDatabase

/** The callback attached to the app's Room database when it is built. */
class DatabaseCallback : RoomDatabase.Callback()
