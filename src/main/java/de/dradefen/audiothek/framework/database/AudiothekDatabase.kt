/*
 * Declares the Room database as an abstract class whose ten abstract properties each hand out one
 * DAO; callers reach the tables through these accessors, and AudiothekDatabase_Impl supplies the
 * instances.
 */
package de.dradefen.audiothek.framework.database

import androidx.room.RoomDatabase
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao
import de.dradefen.audiothek.framework.database.queue.QueueDao
import unnamed.AudioDao
import unnamed.GroupingDao
import unnamed.LocalMessageStatusUpdateDao
import unnamed.PlayHistoryDao
import unnamed.UserPlaylistDao
import unnamed.WatchlistDao

/**
 * A DAO added here needs a matching override in AudiothekDatabase_Impl, which is not abstract and
 * so will not compile without one.
 */
abstract class AudiothekDatabase : RoomDatabase() {

    abstract val audioDao: AudioDao

    abstract val loopstreamDao: LoopstreamDao

    abstract val localMessagesDao: LocalMessageStatusUpdateDao

    abstract val watchlistDao: WatchlistDao

    abstract val groupingDao: GroupingDao

    abstract val deviceSpecificGroupingDao: DeviceSpecificGroupingDao

    abstract val playHistoryDao: PlayHistoryDao

    abstract val userPlaylistDao: UserPlaylistDao

    abstract val queueDao: QueueDao

    abstract val publisherDao: PublisherUserPreferencesDao
}
