/*
 * One action object whose byte queryId picks among small operations that all take the same string
 * argument. Ids 0 through 28 each have a case, and any other value, negatives included, runs the
 * default. The receiver's type depends on the case: a SQLiteConnection for setting values, a
 * PreferenceMap, a String, an IndexRange, or a Database for prepared SQL. Each SQL case prepares a
 * statement, binds argument as parameter 1, steps it, and closes it in finally, so the statement
 * is closed whether reading succeeds or throws. Single-row lookups return null when nothing
 * matches, list queries return a possibly empty list, and writes return Unit.
 */
package unnamed;

import androidx.work.WorkInfo.State;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;

public final class DatabaseQuery implements Action2 {
    /**
     * Selects the case in invoke. argument is the one input shared by every case.
     */
    public final byte queryId;
    public final String argument;

    /**
     * Parameters come as argument then queryId, the reverse of the field order, so callers must
     * keep that order.
     */
    public DatabaseQuery(String argument, byte queryId) {
        this.queryId = queryId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver) {
        String argument = this.argument;
        // Cases cast the receiver without checking, so a receiver of the wrong type for the chosen
        // id throws ClassCastException.
        switch (this.queryId) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) receiver;
                // Case 0 sets the text value first and then resets FLOAT_PROPERTY to 0.0f on the
                // same connection.
                DatabaseStatements.setTextValue(connection, argument);
                connection.set(PropertyKeys.FLOAT_PROPERTY, 0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) receiver;
                // Cases 1, 2 and 10 run the same steps: the argument goes through
                // TextHelpers.toText before setStringValue. Cases 11 and 22 pass it unchanged.
                DatabaseStatements.setStringValue(connection, TextHelpers.toText(argument));
                return Unit.INSTANCE;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) receiver;
                DatabaseStatements.setStringValue(connection, TextHelpers.toText(argument));
                return Unit.INSTANCE;
            }
            case 3: {
                PreferenceMap preferenceMap = (PreferenceMap) receiver;
                // A missing key reads as null, which differs from Boolean.FALSE, so the result is
                // true. Only a stored false gives false.
                return !Intrinsics.areEqual(preferenceMap.values.get(argument), Boolean.FALSE);
            }
            case 4: {
                Database database = (Database) receiver;
                Object result = null;
                // With SELECT * the columns are found by name. getColumnIndexOrThrow fails before
                // any row is read if a name is absent, and finally still closes the statement.
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM playhistory\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int playtimeIndex = StatementUtils.getColumnIndexOrThrow(statement, "playtime");
                    int completedIndex = StatementUtils.getColumnIndexOrThrow(statement, "completed");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    // Only the first row is read. No row leaves result null.
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        long playtime = statement.getLong(playtimeIndex);
                        // The completed column is an integer: 0 gives false and any other value
                        // gives true, so 1 or 2 both read as true.
                        boolean completed = (int) statement.getLong(completedIndex) != 0;
                        long updatedOn = statement.getLong(updatedOnIndex);
                        // The constructor order (playtime, updatedOn, completed, id) differs from
                        // the column order, so keep it aligned with PlayHistory.
                        result = new PlayHistory(playtime, updatedOn, completed, id);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 5: {
                Database database = (Database) receiver;
                // Returns Unit whether or not a row matched the id.
                SQLiteStatement statement = database.prepare("\n            DELETE \n            FROM playhistory\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Database database = (Database) receiver;
                SQLiteStatement statement = database.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement.bindString(1, argument);
                    // No row, or a SQL NULL in long_value, gives null. Otherwise the value is
                    // boxed as Long. Returning inside try still runs the finally close.
                    return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Database database = (Database) receiver;
                // Deletes publisher rows by id. Case 9 reads by streamId instead.
                SQLiteStatement statement = database.prepare("\n            DELETE\n            FROM publisher\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Database database = (Database) receiver;
                Object result = null;
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM publisher\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int streamIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "streamId");
                    int sortOrderIndex = StatementUtils.getColumnIndexOrThrow(statement, "sortOrder");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    // The liked flag uses the same zero/nonzero rule as completed.
                    int likedIndex = StatementUtils.getColumnIndexOrThrow(statement, "isPublisherLiked");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String streamId = statement.getText(streamIdIndex);
                        double sortOrder = statement.getDouble(sortOrderIndex);
                        long updatedOn = statement.getLong(updatedOnIndex);
                        boolean liked = (int) statement.getLong(likedIndex) != 0;
                        // Publisher takes updatedOn first, then id, streamId, sortOrder and liked.
                        result = new Publisher(updatedOn, id, streamId, sortOrder, liked);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 9: {
                Database database = (Database) receiver;
                Object result = null;
                // Same row mapping as case 8, but keyed on streamId. If several rows share a
                // streamId, only the first one the statement yields is returned.
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM publisher\n            WHERE streamId = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int streamIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "streamId");
                    int sortOrderIndex = StatementUtils.getColumnIndexOrThrow(statement, "sortOrder");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    int likedIndex = StatementUtils.getColumnIndexOrThrow(statement, "isPublisherLiked");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String streamId = statement.getText(streamIdIndex);
                        double sortOrder = statement.getDouble(sortOrderIndex);
                        long updatedOn = statement.getLong(updatedOnIndex);
                        boolean liked = (int) statement.getLong(likedIndex) != 0;
                        result = new Publisher(updatedOn, id, streamId, sortOrder, liked);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) receiver;
                // Case 10 converts the argument just as cases 1 and 2 do.
                DatabaseStatements.setStringValue(connection, TextHelpers.toText(argument));
                return Unit.INSTANCE;
            }
            case 11:
                // Case 11 writes the raw argument with no conversion.
                DatabaseStatements.setStringValue((SQLiteConnection) receiver, argument);
                return Unit.INSTANCE;
            case 12: {
                String str = (String) receiver;
                // A blank part keeps whichever of the two texts is longer
                if (StringsKt.isBlank(str)) {
                    // Ties keep the receiver. A receiver of "  " (length 2) against an argument of
                    // "x" returns the receiver.
                    return str.length() >= argument.length() ? str : argument;
                }
                // A non-blank receiver is appended after argument: argument "ab" and receiver "cd"
                // give "abcd".
                return argument.concat(str);
            }
            case 13:
                // The receiver's range is applied to argument, not the other way round.
                return StringUtils.slice(argument, (IndexRange) receiver);
            case 14: {
                Database database = (Database) receiver;
                // Removes the SystemIdInfo rows for the work spec id given in argument.
                SQLiteStatement statement = database.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) receiver;
                // Case 15 sets STRING_PROPERTY directly, with no conversion step.
                connection.set(PropertyKeys.STRING_PROPERTY, argument);
                return Unit.INSTANCE;
            }
            case 16: {
                Database database = (Database) receiver;
                Object result = null;
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM userPlaylist\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = StatementUtils.getColumnIndexOrThrow(statement, "name");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    // The _dirty integer maps to a boolean by the zero/nonzero rule. Case 20
                    // resets it to 0.
                    int dirtyIndex = StatementUtils.getColumnIndexOrThrow(statement, "_dirty");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String name = statement.getText(nameIndex);
                        long updatedOn = statement.getLong(updatedOnIndex);
                        boolean dirty = (int) statement.getLong(dirtyIndex) != 0;
                        result = new UserPlaylist(id, name, updatedOn, dirty);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 17: {
                Database database = (Database) receiver;
                // MAX always yields one row. For a playlist with no items that row holds NULL, so
                // the result is null rather than 0.
                SQLiteStatement statement = database.prepare("\n            SELECT MAX(`order`)\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    return statement.step() && !statement.isNull(0) ? Double.valueOf(statement.getDouble(0)) : null;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                Database database = (Database) receiver;
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n            ORDER BY `order`\n            LIMIT ?\n        ");
                ArrayList items;
                try {
                    statement.bindString(1, argument);
                    // The limit is bound to 2147483647 (Integer.MAX_VALUE), so in practice all
                    // items come back, sorted by the order column.
                    statement.bindLong(2, 2147483647L);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int playlistIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "playlistId");
                    // The column is looked up by its plain name "order", without the backticks the
                    // SQL needs.
                    int orderIndex = StatementUtils.getColumnIndexOrThrow(statement, "order");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    items = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String playlistId = statement.getText(playlistIdIndex);
                        double order = statement.getDouble(orderIndex);
                        long updatedOn = statement.getLong(updatedOnIndex);
                        items.add(new UserPlaylistItem(id, playlistId, order, updatedOn));
                    }
                } finally {
                    statement.close();
                }
                return items;
            }
            case 19: {
                Database database = (Database) receiver;
                SQLiteStatement statement = database.prepare("\n            DELETE \n            FROM userPlaylist\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Database database = (Database) receiver;
                // Marks the playlist clean. No row matching the id is not an error.
                SQLiteStatement statement = database.prepare("\n             UPDATE userPlaylist\n             SET _dirty = 0\n             WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Database database = (Database) receiver;
                // Same mapping as case 18, but with no ORDER BY, so item order is whatever the
                // query yields.
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n        ");
                ArrayList items;
                try {
                    statement.bindString(1, argument);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int playlistIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "playlistId");
                    int orderIndex = StatementUtils.getColumnIndexOrThrow(statement, "order");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    items = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String playlistId = statement.getText(playlistIdIndex);
                        double order = statement.getDouble(orderIndex);
                        long updatedOn = statement.getLong(updatedOnIndex);
                        items.add(new UserPlaylistItem(id, playlistId, order, updatedOn));
                    }
                } finally {
                    statement.close();
                }
                return items;
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) receiver;
                DatabaseStatements.setStringValue(connection, argument);
                return Unit.INSTANCE;
            }
            case 23: {
                Database database = (Database) receiver;
                // Deletes watchlist rows by id and returns Unit either way.
                SQLiteStatement statement = database.prepare("\n            DELETE \n            FROM watchlist\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Database database = (Database) receiver;
                Object result = null;
                SQLiteStatement statement = database.prepare("\n            SELECT *\n            FROM watchlist\n            WHERE id = ?\n        ");
                try {
                    statement.bindString(1, argument);
                    int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                    int updatedOnIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedOn");
                    // Only the first matching row becomes a WatchlistItem. No row gives null.
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        long updatedOn = statement.getLong(updatedOnIndex);
                        result = new WatchlistItem(id, updatedOn);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 25: {
                Database database = (Database) receiver;
                SQLiteStatement statement = database.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                ArrayList names;
                try {
                    statement.bindString(1, argument);
                    names = new ArrayList();
                    while (statement.step()) {
                        // Column 0 is the only selected column, name, so no name lookup is needed.
                        names.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return names;
            }
            case 26: {
                Database database = (Database) receiver;
                // Clears the WorkProgress rows for the work spec id.
                SQLiteStatement statement = database.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement.bindString(1, argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Database database = (Database) receiver;
                // Columns are read by position: 0 is id and 1 is state. The name filter is applied
                // through the workname subquery.
                SQLiteStatement statement = database.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                ArrayList states;
                try {
                    statement.bindString(1, argument);
                    states = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        // The stored state integer is turned into a WorkInfo.State by
                        // WorkStateConverter.intToState.
                        State state = WorkStateConverter.intToState((int) statement.getLong(1));
                        // WorkIdAndState is filled by assigning its fields directly after
                        // construction.
                        WorkIdAndState idAndState = new WorkIdAndState();
                        idAndState.id = id;
                        idAndState.state = state;
                        states.add(idAndState);
                    }
                } finally {
                    statement.close();
                }
                return states;
            }
            case 28: {
                Database database = (Database) receiver;
                Object result = null;
                SQLiteStatement statement = database.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement.bindString(1, argument);
                    if (statement.step()) {
                        Integer value;
                        // A NULL state column and a missing row both end with a null result. Only
                        // a non-null integer is converted.
                        if (statement.isNull(0)) {
                            value = null;
                        } else {
                            value = (int) statement.getLong(0);
                        }
                        if (value != null) {
                            result = WorkStateConverter.intToState(value);
                        }
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            default: {
                Database dbc = (Database) receiver;
                Object obj = null;

                // Keeps work whose state is not 2, 3 or 5 and that carries the given name in
                // workname, and returns only the ids.
                String selectAllUnfinishedWorkWithName = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";

                SQLiteStatement statement = dbc.prepare(selectAllUnfinishedWorkWithName);
                try {
                    statement.bindString(1, argument);
                    List ids = new ArrayList();
                    while (statement.step()) {
                        ids.add(statement.getText(0));
                    }
                    // obj stays null only if reading throws, and in that case the exception
                    // propagates.
                    obj = ids;
                } finally {
                    statement.close();
                }
                return obj;
            }
        }
    }
}
