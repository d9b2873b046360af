/*
 * Data access for items in the userPlaylistItem table of a Room database. The constructor prepares
 * one insertion adapter and two statement adapters. deleteItemsFromPlaylist and updateTimestamp
 * each build a body object and hand it, with the database, to androidx.room.util.a.b.
 */
package unnamed;

import java.util.List;

public final class UserPlaylistItemDao {
    public final androidx.room.RoomDatabase _db;

    public final ValueAdapter __insertionAdapterOfUserPlaylistItemEntity;

    public final StatementAdapter __preparedStmtOfDeleteItemsFromPlaylist;

    public final StatementAdapter __preparedStmtOfChangeItemsOrderInPlaylist;

    public UserPlaylistItemDao(androidx.room.RoomDatabase __db) {
        this._db = __db;
        this.__insertionAdapterOfUserPlaylistItemEntity = new ValueAdapter((byte) 8);
        this.__preparedStmtOfDeleteItemsFromPlaylist = new StatementAdapter(new ColumnAdapter((byte) 12), new ValueAdapter((byte) 9));
        this.__preparedStmtOfChangeItemsOrderInPlaylist = new StatementAdapter(new ColumnAdapter((byte) 13), new ValueAdapter((byte) 10));
    }

    public final void deleteItemsFromPlaylist(String playlistId, List itemsIds) {
        // These getClass calls throw NullPointerException on a null playlist id or list before any
        // SQL is built.
        playlistId.getClass();

        itemsIds.getClass();

        StringBuilder __sb = new StringBuilder();

        __sb.append("\n");
        __sb.append("            DELETE");
        __sb.append("\n");
        __sb.append("            FROM userPlaylistItem");
        __sb.append("\n");
        __sb.append("            WHERE id IN (");
        // The list size drives MiscUtils2.appendPlaceholders and is also passed to the body with
        // the ids and playlistId, whose single ? follows the IN list in the query.
        int _inputSize = itemsIds.size();
        MiscUtils2.appendPlaceholders(_inputSize, __sb);
        __sb.append(")");
        __sb.append(" AND playlistId = ");
        __sb.append("?");
        __sb.append("\n");
        __sb.append("        ");

        String __query = __sb.toString();
        DeleteStatementBody block = new DeleteStatementBody(__query, itemsIds, _inputSize, playlistId, (byte) 5);
        androidx.room.util.a.b(this._db, false, true, block);
    }

    public static void updateTimestamp(UserPlaylistItemDao dao, String name) {
        // The time is read first, at call time, and passed with the name to TransactionBody after
        // the null checks.
        long now = System.currentTimeMillis();
        dao.getClass();
        name.getClass();
        androidx.room.util.a.b(dao._db, false, true, new TransactionBody(now, name, (byte) 0));
    }

}
