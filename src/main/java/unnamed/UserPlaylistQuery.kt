/*
 * Reads one userPlaylist row by id and maps it to a UserPlaylistEntity. It takes the connection as
 * its argument, so Room can run it. Only the first row is read, and the statement is closed on
 * every path.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/** Reads the userPlaylist row of [playlistId], null when there is none (as a Room flow runs it). */
class UserPlaylistQuery(private val playlistId: String) : (SQLiteConnection) -> UserPlaylistEntity? {
    override fun invoke(connection: SQLiteConnection): UserPlaylistEntity? {
        val stmt = connection.prepare("SELECT * FROM userPlaylist WHERE id = ?")
        try {
            stmt.bindText(1, playlistId)
            // No row for the id gives null, and the finally still closes the statement.
            if (!stmt.step()) return null
            return UserPlaylistEntity(
                stmt.getText(getColumnIndexOrThrow(stmt, "id")),
                stmt.getText(getColumnIndexOrThrow(stmt, "name")),
                stmt.getLong(getColumnIndexOrThrow(stmt, "updatedOn")),
                stmt.getLong(getColumnIndexOrThrow(stmt, "_dirty")) != 0L,
            )
        } finally {
            stmt.close()
        }
    }
}
