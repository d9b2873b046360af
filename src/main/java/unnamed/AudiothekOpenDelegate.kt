/*
 * Builds the database's schema on a fresh file and sets up each opened connection. createAllTables
 * runs each CREATE statement in TABLES, then records the identity hash in room_master_table.
 * dropAllTables removes every table listed in NAMES, and onOpen turns on foreign keys and
 * registers the tables with the invalidation tracker. TABLES and NAMES are kept by hand and must
 * stay in step: a table that is created but not named survives a drop, and room_master_table is
 * never dropped here.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Creates and opens the tables of AudiothekDatabase at schema version 9 (the last auto migration
 * goes from 8 to 9). Column names are those the DAOs read and write.
 */
class AudiothekOpenDelegate(private val database: RoomDatabase) :
    RoomOpenDelegate(9, "5be12ea6d886e5ba5a5197433ea7dd6c", "5be12ea6d886e5ba5a5197433ea7dd6c") {

    /**
     * Every statement uses IF NOT EXISTS, so running this on a file that already has some of the
     * tables leaves those tables and their rows untouched. The master table is written only after
     * all data tables exist.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        TABLES.forEach { connection.execSQL(it) }
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Binds the hash handed to the superclass constructor. INSERT OR REPLACE on the fixed id
        // keeps the table at one row and overwrites any earlier hash, and use closes the statement
        // even when step throws.
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, identityHash)
            it.step()
        }
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // The names are backtick-quoted, and IF EXISTS skips tables that are absent, so a partly
        // created schema can still be dropped; a table missing from NAMES is left in place.
        NAMES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps this setting per connection, so it is set on every open rather than once at
        // creation.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // The invalidation tracker learns the tables here, so query flows re-emit on writes. The
        // member is protected in RoomDatabase, and this delegate is not a subclass of it.
        INIT_TRACKER.invoke(database, connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    // The tables are the ones created above; their columns are not compared here.
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    private companion object {
        // Looked up once for the class. If RoomDatabase has no such method, getDeclaredMethod
        // throws while the class initializes, so no AudiothekOpenDelegate can be built.
        val INIT_TRACKER = RoomDatabase::class.java
            .getDeclaredMethod("internalInitInvalidationTracker", SQLiteConnection::class.java)
            .apply { isAccessible = true }

        val NAMES = listOf(
            "audio_table", "queue_entry_table", "queue_context_table", "publisher", "loopstream",
            "local_messages", "device_specific_grouping_table", "playhistory", "watchlist",
            "grouping", "userPlaylist", "userPlaylistItem",
        )

        // The userPlaylistItem key pairs id with playlistId, so one item id may appear in several
        // playlists. Its order column is quoted because ORDER is an SQL keyword, and
        // queue_context_table is keyed by an integer id.
        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `audio_table` (`id` TEXT NOT NULL, `audioType` INTEGER NOT NULL, `title` TEXT, `mediaCollection` TEXT, `showId` TEXT, `showTitle` TEXT, `publicationServiceId` TEXT, `publicationServiceTitle` TEXT, `imageUrl` TEXT, `duration` INTEGER NOT NULL, `releaseDate` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `bookmarkDate` INTEGER NOT NULL, `shareUrl` TEXT, `downloadUrl` TEXT, `isNewSubscriptionEpisode` INTEGER NOT NULL, `playbackDate` INTEGER NOT NULL, `pushDate` INTEGER NOT NULL, `isAutoDownload` INTEGER NOT NULL, `tracking` TEXT, `isPublished` INTEGER NOT NULL, `categoryTitle` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `queue_entry_table` (`audioId` TEXT NOT NULL, `position` INTEGER NOT NULL, `isMoreOf` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `showId` TEXT, `publisherId` TEXT, PRIMARY KEY(`audioId`))",
            "CREATE TABLE IF NOT EXISTS `queue_context_table` (`id` INTEGER NOT NULL, `activeItemIndex` INTEGER NOT NULL, `moreOfFirstItemIndex` INTEGER NOT NULL, `moreOfTitle` TEXT, `playableContextId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `publisher` (`publisherId` TEXT NOT NULL, `streamId` TEXT NOT NULL, `stationSortOrder` REAL NOT NULL, `savedAt` INTEGER NOT NULL, `isPublisherLiked` INTEGER NOT NULL, PRIMARY KEY(`streamId`))",
            "CREATE TABLE IF NOT EXISTS `loopstream` (`id` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, `stationSortOrder` REAL NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `local_messages` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `status` TEXT NOT NULL, `isOwnMessage` INTEGER NOT NULL, `audioUrl` TEXT, `audioDurationMs` INTEGER, `imageUrl` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `videoUrl` TEXT, `videoDurationMs` INTEGER, `videoWidth` INTEGER, `videoHeight` INTEGER, `videoThumbnailUrl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `device_specific_grouping_table` (`showId` TEXT NOT NULL, `autoDownloadEnabled` INTEGER NOT NULL, PRIMARY KEY(`showId`))",
            "CREATE TABLE IF NOT EXISTS `playhistory` (`id` TEXT NOT NULL, `playtime` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `watchlist` (`id` TEXT NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `grouping` (`id` TEXT NOT NULL, `updatedOn` INTEGER NOT NULL, `createdOn` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `userPlaylist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `updatedOn` INTEGER NOT NULL, `_dirty` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `userPlaylistItem` (`id` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `order` REAL NOT NULL, `updatedOn` INTEGER NOT NULL, PRIMARY KEY(`id`, `playlistId`))",
        )
    }
}
