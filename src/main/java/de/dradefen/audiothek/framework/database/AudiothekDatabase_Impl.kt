/*
 * Implements the database by building each DAO lazily on first access and passing this instance to
 * it, so every DAO works against this same database. Room calls the create methods during setup:
 * auto-migrations come from a fixed list, the invalidation tracker watches twelve tables, and the
 * open delegate receives this database. The same twelve table names drive clearAllTables, and the
 * type-converter map declares that no DAO needs converters.
 */
package de.dradefen.audiothek.framework.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao_Impl
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl
import de.dradefen.audiothek.framework.database.queue.QueueDao
import de.dradefen.audiothek.framework.database.queue.QueueDao_Impl
import kotlin.reflect.KClass
import unnamed.AudioDao
import unnamed.AudioDao_Impl
import unnamed.AudiothekMigration
import unnamed.AudiothekMigrationRange
import unnamed.AudiothekOpenDelegate
import androidx.room.RoomOpenDelegate
import unnamed.GroupingDao
import unnamed.GroupingDao_Impl
import unnamed.LocalMessageStatusUpdateDao
import unnamed.LocalMessageStatusUpdateDao_Impl
import unnamed.PlayHistoryDao
import unnamed.PlayHistoryDao_Impl
import unnamed.UserPlaylistDao
import unnamed.UserPlaylistDao_Impl
import unnamed.WatchlistDao
import unnamed.WatchlistDao_Impl

@Suppress("CLASS_NAME", "UNCHECKED_CAST")
public class AudiothekDatabase_Impl : AudiothekDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so threads that read a DAO at the same moment still get
   * one instance.
   */
  private val audioDaoHolder: Lazy<AudioDao> = lazy {
    AudioDao_Impl(db = this)
  }

  private val loopstreamDaoHolder: Lazy<LoopstreamDao> = lazy {
    LoopstreamDao_Impl(db = this)
  }

  private val watchlistDaoHolder: Lazy<WatchlistDao> = lazy {
    WatchlistDao_Impl(db = this)
  }

  private val groupingDaoHolder: Lazy<GroupingDao> = lazy {
    GroupingDao_Impl(db = this)
  }

  private val playHistoryDaoHolder: Lazy<PlayHistoryDao> = lazy {
    // The lazy block has no receiver of its own, so both arguments are this same database
    // instance.
    PlayHistoryDao_Impl(this@AudiothekDatabase_Impl, this)
  }

  private val userPlaylistDaoHolder: Lazy<UserPlaylistDao> = lazy {
    UserPlaylistDao_Impl(db = this)
  }

  private val queueDaoHolder: Lazy<QueueDao> = lazy {
    // As with playHistoryDao, both arguments are this database.
    QueueDao_Impl(this@AudiothekDatabase_Impl, this)
  }

  private val publisherDaoHolder: Lazy<PublisherUserPreferencesDao> = lazy {
    PublisherUserPreferencesDao_Impl(db = this)
  }

  private val deviceSpecificGroupingDaoHolder: Lazy<DeviceSpecificGroupingDao> = lazy {
    DeviceSpecificGroupingDao_Impl(this)
  }

  private val localMessagesDaoHolder: Lazy<LocalMessageStatusUpdateDao> = lazy {
    LocalMessageStatusUpdateDao_Impl(db = this)
  }

  /**
   * The specs map is not read, which matches the empty set from
   * getRequiredAutoMigrationSpecClasses; the four migrations are returned in the order they are
   * added.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AudiothekMigration(0))
    _autoMigrations.add(AudiothekMigration(1))
    _autoMigrations.add(AudiothekMigrationRange(7, 8, 10))
    _autoMigrations.add(AudiothekMigrationRange(8, 9, 11))
    return _autoMigrations
  }

  @Suppress("UNCHECKED_CAST")
  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, so no shadow tables or views are tracked, and only writes to the
    // listed tables notify observers.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These names match the clearAllTables list; a flow such as the one in
    // DeviceSpecificGroupingDao is notified only for tables named here, and
    // device_specific_grouping_table is one of them.
    return InvalidationTracker(
      this,
      _shadowTablesMap,
      _viewTables,
      "audio_table",
      "queue_entry_table",
      "queue_context_table",
      "publisher",
      "loopstream",
      "local_messages",
      "device_specific_grouping_table",
      "playhistory",
      "watchlist",
      "grouping",
      "userPlaylist",
      "userPlaylistItem"
    )
  }

  /**
   * Room asks for this when it opens the database; each call builds a new delegate bound to this
   * instance.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate = AudiothekOpenDelegate(this)

  /**
   * A new table has to be added both here and in createInvalidationTracker, because the two lists
   * name the same twelve tables.
   */
  override fun clearAllTables() {
    // No table declares a foreign key, so the tables are cleared in any order.
    super.performClear(false, "audio_table", "queue_entry_table", "queue_context_table",
        "publisher", "loopstream", "local_messages", "device_specific_grouping_table",
        "playhistory", "watchlist", "grouping", "userPlaylist", "userPlaylistItem")
  }

  /**
   * Empty, so the builder does not need to supply any auto-migration spec.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Each of the ten DAOs maps to an empty list, declaring that none of them uses a type converter.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AudioDao::class, emptyList())
    _typeConvertersMap.put(LoopstreamDao::class, emptyList())
    _typeConvertersMap.put(WatchlistDao::class, emptyList())
    _typeConvertersMap.put(GroupingDao::class, emptyList())
    _typeConvertersMap.put(PlayHistoryDao::class, emptyList())
    _typeConvertersMap.put(UserPlaylistDao::class, emptyList())
    _typeConvertersMap.put(QueueDao::class, emptyList())
    _typeConvertersMap.put(PublisherUserPreferencesDao::class, emptyList())
    _typeConvertersMap.put(DeviceSpecificGroupingDao::class, emptyList())
    _typeConvertersMap.put(LocalMessageStatusUpdateDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter reads its holder's value, which builds the DAO on the first read and returns that
   * same object afterwards.
   */
  public override val audioDao: AudioDao get() = audioDaoHolder.value

  public override val loopstreamDao: LoopstreamDao get() = loopstreamDaoHolder.value

  public override val watchlistDao: WatchlistDao get() = watchlistDaoHolder.value

  public override val groupingDao: GroupingDao get() = groupingDaoHolder.value

  public override val deviceSpecificGroupingDao: DeviceSpecificGroupingDao
    get() = deviceSpecificGroupingDaoHolder.value

  public override val playHistoryDao: PlayHistoryDao get() = playHistoryDaoHolder.value

  public override val userPlaylistDao: UserPlaylistDao get() = userPlaylistDaoHolder.value

  public override val queueDao: QueueDao get() = queueDaoHolder.value

  public override val publisherDao: PublisherUserPreferencesDao get() = publisherDaoHolder.value

  public override val localMessagesDao: LocalMessageStatusUpdateDao
    get() = localMessagesDaoHolder.value
}
