/*
 * Maps each DAO call to SQL on the local_messages table through Room's connection helpers. Writes
 * run through performSuspending as non-read-only and inside a transaction, and the two lookups run
 * read-only outside one. observeMessages instead builds a Flow that re-runs its query when the
 * table is written. Every statement is prepared, bound with 1-based indexes, stepped and closed in
 * a finally block. The status enum is stored as its constant name through the two converters, and
 * nullable values go through the bindNullable helpers.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of LocalMessageStatusUpdateDao (written out, as Room's compiler would make it).
 */
class LocalMessageStatusUpdateDao_Impl(val db: RoomDatabase) : LocalMessageStatusUpdateDao {
  /** Inserts a message; a row with the same id is replaced. */
  private val __insertAdapterOfChatMessageDto: EntityInsertAdapter<ChatMessageDto> =
      object : EntityInsertAdapter<ChatMessageDto>() {
        // The 16 placeholders match bind indexes 1 to 16 below in the same column order, so a new
        // column must be added to both.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `local_messages` (`id`,`text`,`timestamp`,`channelId`,`status`,`isOwnMessage`,`audioUrl`,`audioDurationMs`,`imageUrl`,`imageWidth`,`imageHeight`,`videoUrl`,`videoDurationMs`,`videoWidth`,`videoHeight`,`videoThumbnailUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ChatMessageDto) {
          statement.bindText(1, entity.messageId)
          statement.bindText(2, entity.text)
          statement.bindLong(3, entity.timestamp)
          statement.bindText(4, entity.channelId)
          statement.bindText(5, __ChatMessageDeliveryStatusDto_enumToString(entity.status))
          // The flag is stored as 1 or 0, and the reader turns any non-zero value back into true.
          statement.bindLong(6, if (entity.isOwnMessage) 1L else 0L)
          bindNullableText(statement, 7, entity.audioUrl)
          bindNullableLong(statement, 8, entity.audioDurationMs)
          bindNullableText(statement, 9, entity.imageUrl)
          // Widths and heights are widened to Long for binding and narrowed back with toInt when
          // read.
          bindNullableLong(statement, 10, entity.imageWidth?.toLong())
          bindNullableLong(statement, 11, entity.imageHeight?.toLong())
          bindNullableText(statement, 12, entity.videoUrl)
          bindNullableLong(statement, 13, entity.videoDurationMs)
          bindNullableLong(statement, 14, entity.videoWidth?.toLong())
          bindNullableLong(statement, 15, entity.videoHeight?.toLong())
          bindNullableText(statement, 16, entity.videoThumbnailUrl)
        }
      }

  override suspend fun clearAllMessages() {
    val _sql: String = "DELETE FROM local_messages"
    // The flags false and true ask for a writable connection and a transaction around the block.
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteMessagesBefore(timestamp: Long) {
    // The comparison is strict: with timestamp 1000, a row at 999 is deleted and a row at 1000 is
    // kept.
    val _sql: String = "DELETE FROM local_messages WHERE timestamp < ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, timestamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every message is inserted through the adapter in one transaction, so rows with a matching id
   * are replaced and rows not in the list stay as they are.
   */
  override suspend fun replaceMessages(messages: List<ChatMessageDto>) {
    performSuspending(db, false, true) { _connection ->
      __insertAdapterOfChatMessageDto.insert(_connection, messages)
    }
  }

  override fun observeMessages(channelId: String): Flow<List<ChatMessageDto>> {
    // Passing the table name lets the flow re-run this query and emit a fresh list, oldest first,
    // after writes such as insertMessage touch local_messages.
    val _sql: String = "SELECT * FROM local_messages WHERE channelId = ? ORDER BY timestamp ASC"
    return createFlow(db, false, arrayOf("local_messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, channelId)
        val _result: MutableList<ChatMessageDto> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readChatMessageDto(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun insertMessage(message: ChatMessageDto) {
    performSuspending(db, false, true) { _connection ->
      __insertAdapterOfChatMessageDto.insert(_connection, message)
    }
  }

  /**
   * If no row has this id, the update changes nothing and raises no error.
   */
  override suspend fun updateStatus(status: ChatMessageDeliveryStatusDto, id: String) {
    val _sql: String = "UPDATE local_messages SET status = ? WHERE id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __ChatMessageDeliveryStatusDto_enumToString(status))
        _stmt.bindText(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateStatus(
    id: String,
    status: ChatMessageDeliveryStatusDto,
    audioUrl: String?,
    imageUrl: String?,
    width: Int?,
    height: Int?,
    videoUrl: String?,
    thumbnailUrl: String?,
  ) {
    // COALESCE(?, column) keeps the stored value when its argument is null. For example, imageUrl
    // = null with width = 300 keeps imageUrl and sets imageWidth to 300. Width and height only
    // ever reach the image columns, and the durations and video sizes are never touched here.
    val _sql: String = "UPDATE local_messages SET status = ?, audioUrl = COALESCE(?, audioUrl), imageUrl = COALESCE(?, imageUrl), imageWidth = COALESCE(?, imageWidth), imageHeight = COALESCE(?, imageHeight), videoUrl = COALESCE(?, videoUrl), videoThumbnailUrl = COALESCE(?, videoThumbnailUrl) WHERE id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __ChatMessageDeliveryStatusDto_enumToString(status))
        bindNullableText(_stmt, 2, audioUrl)
        bindNullableText(_stmt, 3, imageUrl)
        bindNullableLong(_stmt, 4, width?.toLong())
        bindNullableLong(_stmt, 5, height?.toLong())
        bindNullableText(_stmt, 6, videoUrl)
        bindNullableText(_stmt, 7, thumbnailUrl)
        // The id fills the eighth placeholder, the one in the WHERE clause, after the seven SET
        // values.
        _stmt.bindText(8, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateId(id: String, oldId: String) {
    val _sql: String = "UPDATE local_messages SET id = ? WHERE id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The new id is bound first and the old id second, matching the SET and WHERE order.
        _stmt.bindText(1, id)
        _stmt.bindText(2, oldId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getFailedMessagesByStatus(statuses: List<ChatMessageDeliveryStatusDto>): List<ChatMessageDto> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM local_messages WHERE status IN (")
    // One placeholder is added per status, so three statuses give "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, statuses.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding starts at 1 and follows the list order, matching the placeholders built above.
        var _argIndex: Int = 1
        for (_item: ChatMessageDeliveryStatusDto in statuses) {
          _stmt.bindText(_argIndex, __ChatMessageDeliveryStatusDto_enumToString(_item))
          _argIndex++
        }
        val _result: MutableList<ChatMessageDto> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readChatMessageDto(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getMessageById(id: String): ChatMessageDto? {
    val _sql: String = "SELECT * FROM local_messages WHERE id = ? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // LIMIT 1 and a single step give the first matching row, or null when none matches.
        if (_stmt.step()) __readChatMessageDto(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads the current row; the nullable media columns give null for SQL NULL. */
  private fun __readChatMessageDto(_stmt: SQLiteStatement): ChatMessageDto {
    // The column is checked with isNull before reading, so SQL NULL comes back as Kotlin null
    // rather than a default text or number.
    fun text(name: String): String? {
      val index = getColumnIndexOrThrow(_stmt, name)
      return if (_stmt.isNull(index)) null else _stmt.getText(index)
    }
    fun long(name: String): Long? {
      val index = getColumnIndexOrThrow(_stmt, name)
      return if (_stmt.isNull(index)) null else _stmt.getLong(index)
    }
    // Columns are looked up by name, so the column order of SELECT * does not matter, but the
    // arguments must follow ChatMessageDto's constructor order.
    return ChatMessageDto(
        _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "text")),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "channelId")),
        __ChatMessageDeliveryStatusDto_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "status"))),
        _stmt.getLong(getColumnIndexOrThrow(_stmt, "isOwnMessage")).toInt() != 0,
        text("audioUrl"),
        long("audioDurationMs"),
        text("imageUrl"),
        long("imageWidth")?.toInt(),
        long("imageHeight")?.toInt(),
        text("videoUrl"),
        long("videoDurationMs"),
        long("videoWidth")?.toInt(),
        long("videoHeight")?.toInt(),
        text("videoThumbnailUrl"),
    )
  }

  /**
   * SQL NULL is bound for a null value instead of calling bindText.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun bindNullableLong(statement: SQLiteStatement, index: Int, value: Long?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
  }

  /**
   * The stored text is the exact constant name, and the exhaustive when means that adding a
   * constant fails to compile until a mapping is added here.
   */
  private fun __ChatMessageDeliveryStatusDto_enumToString(_value: ChatMessageDeliveryStatusDto): String = when (_value) {
    ChatMessageDeliveryStatusDto.SENDING -> "SENDING"
    ChatMessageDeliveryStatusDto.SENT -> "SENT"
    ChatMessageDeliveryStatusDto.ERROR -> "ERROR"
  }

  /**
   * Any other stored text throws IllegalArgumentException, which fails the whole read or flow
   * emission that reaches that row.
   */
  private fun __ChatMessageDeliveryStatusDto_stringToEnum(_value: String): ChatMessageDeliveryStatusDto = when (_value) {
    "SENDING" -> ChatMessageDeliveryStatusDto.SENDING
    "SENT" -> ChatMessageDeliveryStatusDto.SENT
    "ERROR" -> ChatMessageDeliveryStatusDto.ERROR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }
}
