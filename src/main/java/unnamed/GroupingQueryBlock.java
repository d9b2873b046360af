/*
 * Acts as a Room connection block chosen by its kind byte. Kind 2 deletes every grouping row and
 * returns Unit. Any other kind selects all rows and returns them as a list of GroupingEntity.
 * GroupingDao_Impl uses kind 2 for clear and kind 4 for observeAll, casting the instance to the
 * function type each call needs.
 */
package unnamed;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The grouping table's query blocks, run on a database connection (R8 had merged them into
 * MultiActionFunction.2 as kinds 2 and 4): kind 2 clears the table, kind 4 reads every grouping.
 */
public final class GroupingQueryBlock implements Function1 {
    /**
     * Only 2 is handled specially, so 4 and any other value run the full-table read.
     */
    public final byte kind;

    public GroupingQueryBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 2:
                SQLiteConnection database = (SQLiteConnection)obj;
                SQLiteStatement deleteStatement = database.prepare("\n            DELETE\n            FROM grouping\n        ");
                try {
                    deleteStatement.step();
                }
                finally {
                    // Closes the delete statement even if stepping throws.
                    deleteStatement.close();
                }
                return Unit.INSTANCE;
            default: {
                SQLiteConnection connection = (SQLiteConnection)obj;
                SQLiteStatement selectStatement = connection.prepare("\n            SELECT *\n            FROM grouping\n        ");
                try {
                    // Column indexes are resolved once before the loop instead of once per row,
                    // and a missing column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "id");
                    int updatedOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "updatedOn");
                    int createdOnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "createdOn");
                    ArrayList groupings = new ArrayList();
                    while(selectStatement.step()) {
                        // updatedOn fills syncedAt and createdOn fills lastSeen, with SQL NULL
                        // kept as null.
                        groupings.add(new GroupingEntity(selectStatement.getLong(updatedOnIndex), (selectStatement.isNull(createdOnIndex) ? null : selectStatement.getLong(createdOnIndex)), selectStatement.getText(idIndex)));
                    }
                    return groupings;
                }
                finally {
                    // Closes the select statement on both the return path and the throw path.
                    selectStatement.close();
                }
            }
        }
    }
}
