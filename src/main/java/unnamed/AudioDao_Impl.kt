/*
 * Implements AudioDao on Room's runtime, against audio_table. Both observe methods run their query
 * through createFlow inside a transaction, and any write Room sees on audio_table re-runs it and
 * emits the new result. Both writes run through performBlocking as non-read-only transactions.
 * bindAll turns an AudioEntity into statement parameters, and toAudioEntity turns a result row
 * back into one. The column order in the INSERT and UPDATE strings must agree with the indexes
 * bindAll uses.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of AudioDao (written out, as Room's compiler would make it).
 */
class AudioDao_Impl(val db: RoomDatabase) : AudioDao {
    /** Upsert tries the INSERT first and, if the id is already stored, runs the UPDATE keyed on id. */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<AudioEntity>() {
            // The 22 columns listed here fix the parameter indexes 1 to 22 that bindAll fills, so
            // a new column has to be added here, in the UPDATE, in bindAll and in toAudioEntity
            // alike.
            override fun createQuery(): String = "INSERT INTO `audio_table` (`id`,`audioType`,`title`,`mediaCollection`,`showId`,`showTitle`,`publicationServiceId`,`publicationServiceTitle`,`imageUrl`,`duration`,`releaseDate`,`downloadSize`,`bookmarkDate`,`shareUrl`,`downloadUrl`,`isNewSubscriptionEpisode`,`playbackDate`,`pushDate`,`isAutoDownload`,`tracking`,`isPublished`,`categoryTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: AudioEntity) = bindAll(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<AudioEntity>() {
            // 23 placeholders: the 22 SET values bound by bindAll, plus the WHERE id at index 23.
            override fun createQuery(): String = "UPDATE `audio_table` SET `id` = ?,`audioType` = ?,`title` = ?,`mediaCollection` = ?,`showId` = ?,`showTitle` = ?,`publicationServiceId` = ?,`publicationServiceTitle` = ?,`imageUrl` = ?,`duration` = ?,`releaseDate` = ?,`downloadSize` = ?,`bookmarkDate` = ?,`shareUrl` = ?,`downloadUrl` = ?,`isNewSubscriptionEpisode` = ?,`playbackDate` = ?,`pushDate` = ?,`isAutoDownload` = ?,`tracking` = ?,`isPublished` = ?,`categoryTitle` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: AudioEntity) {
                bindAll(statement, entity)
                // The key goes at index 23 with the same id as index 1, so the matched row keeps
                // its id.
                statement.bindText(23, entity.id)
            }
        },
    )

    /**
     * Nullable text becomes SQL NULL, the Int fields widen to Long, and booleans are stored as 1
     * or 0; for example, isPublished true binds 1 at index 21.
     */
    private fun bindAll(statement: SQLiteStatement, entity: AudioEntity) {
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.audioType.toLong())
            entity.title.let { if (it == null) statement.bindNull(3) else statement.bindText(3, it) }
            entity.mediaCollection.let { if (it == null) statement.bindNull(4) else statement.bindText(4, it) }
            entity.showId.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
            entity.showTitle.let { if (it == null) statement.bindNull(6) else statement.bindText(6, it) }
            entity.publicationServiceId.let { if (it == null) statement.bindNull(7) else statement.bindText(7, it) }
            entity.publicationServiceTitle.let { if (it == null) statement.bindNull(8) else statement.bindText(8, it) }
            entity.imageUrl.let { if (it == null) statement.bindNull(9) else statement.bindText(9, it) }
            statement.bindLong(10, entity.duration)
            statement.bindLong(11, entity.releaseDate)
            statement.bindLong(12, entity.downloadSize.toLong())
            statement.bindLong(13, entity.bookmarkDate)
            entity.shareUrl.let { if (it == null) statement.bindNull(14) else statement.bindText(14, it) }
            entity.downloadUrl.let { if (it == null) statement.bindNull(15) else statement.bindText(15, it) }
            statement.bindLong(16, if (entity.isNewSubscriptionEpisode) 1L else 0L)
            statement.bindLong(17, entity.playbackDate)
            statement.bindLong(18, entity.pushDate)
            statement.bindLong(19, if (entity.isAutoDownload) 1L else 0L)
            entity.tracking.let { if (it == null) statement.bindNull(20) else statement.bindText(20, it) }
            statement.bindLong(21, if (entity.isPublished) 1L else 0L)
            entity.categoryTitle.let { if (it == null) statement.bindNull(22) else statement.bindText(22, it) }
    }

    /**
     * With no matching row, step() is false and the flow emits null; with a match, only the first
     * row is read.
     */
    override fun observeAudio(id: String): Flow<AudioEntity?> = createFlow(db, true, arrayOf("audio_table")) { connection ->
        val statement = connection.prepare(AudioQueries.BY_ID)
        try {
            statement.bindText(1, id)
            if (statement.step()) statement.toAudioEntity() else null
        } finally {
            // The statement is closed in finally, so it is also released when mapping throws, as
            // getColumnIndexOrThrow does for a missing column.
            statement.close()
        }
    }

    /**
     * The query has no ORDER BY, so rows come in whatever order SQLite returns; an empty table
     * emits an empty list.
     */
    override fun observeAudios(): Flow<List<AudioEntity>> = createFlow(db, true, arrayOf("audio_table")) { connection ->
        val statement = connection.prepare(AudioQueries.ALL)
        try {
            buildList { while (statement.step()) add(statement.toAudioEntity()) }
        } finally {
            statement.close()
        }
    }

    override fun upsert(vararg audio: AudioEntity) {
        // Every entity of one call is upserted in a single transaction.
        performBlocking(db, false, true) { connection -> upsertAdapter.upsert(connection, audio) }
    }

    /**
     * Only downloadSize changes; an id with no row updates nothing and raises no error.
     */
    override fun updateDownloadSize(id: String, downloadSize: Int) {
        performBlocking(db, false, true) { connection ->
            val statement = connection.prepare(AudioQueries.SET_DOWNLOAD_SIZE)
            try {
                // Parameters follow the SQL, downloadSize first and id second, the reverse of this
                // method's arguments.
                statement.bindLong(1, downloadSize.toLong())
                statement.bindText(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Columns are found by name, so their order in SELECT * does not matter. Any non-zero flag
     * value reads as true, and the Long values read into audioType and downloadSize are cut to Int
     * by toInt().
     */
    private fun SQLiteStatement.toAudioEntity(): AudioEntity = AudioEntity(
            id = getText(getColumnIndexOrThrow(this, "id")),
            audioType = getLong(getColumnIndexOrThrow(this, "audioType")).toInt(),
            title = getColumnIndexOrThrow(this, "title").let { if (isNull(it)) null else getText(it) },
            mediaCollection = getColumnIndexOrThrow(this, "mediaCollection").let { if (isNull(it)) null else getText(it) },
            showId = getColumnIndexOrThrow(this, "showId").let { if (isNull(it)) null else getText(it) },
            showTitle = getColumnIndexOrThrow(this, "showTitle").let { if (isNull(it)) null else getText(it) },
            publicationServiceId = getColumnIndexOrThrow(this, "publicationServiceId").let { if (isNull(it)) null else getText(it) },
            publicationServiceTitle = getColumnIndexOrThrow(this, "publicationServiceTitle").let { if (isNull(it)) null else getText(it) },
            imageUrl = getColumnIndexOrThrow(this, "imageUrl").let { if (isNull(it)) null else getText(it) },
            duration = getLong(getColumnIndexOrThrow(this, "duration")),
            releaseDate = getLong(getColumnIndexOrThrow(this, "releaseDate")),
            downloadSize = getLong(getColumnIndexOrThrow(this, "downloadSize")).toInt(),
            bookmarkDate = getLong(getColumnIndexOrThrow(this, "bookmarkDate")),
            shareUrl = getColumnIndexOrThrow(this, "shareUrl").let { if (isNull(it)) null else getText(it) },
            downloadUrl = getColumnIndexOrThrow(this, "downloadUrl").let { if (isNull(it)) null else getText(it) },
            isNewSubscriptionEpisode = getLong(getColumnIndexOrThrow(this, "isNewSubscriptionEpisode")).toInt() != 0,
            playbackDate = getLong(getColumnIndexOrThrow(this, "playbackDate")),
            pushDate = getLong(getColumnIndexOrThrow(this, "pushDate")),
            isAutoDownload = getLong(getColumnIndexOrThrow(this, "isAutoDownload")).toInt() != 0,
            tracking = getColumnIndexOrThrow(this, "tracking").let { if (isNull(it)) null else getText(it) },
            isPublished = getLong(getColumnIndexOrThrow(this, "isPublished")).toInt() != 0,
            categoryTitle = getColumnIndexOrThrow(this, "categoryTitle").let { if (isNull(it)) null else getText(it) },
        )
}
