/*
 * TableObserver writes tag rows to a Room database. It pairs every tag in the set with one id and
 * makes one database call per tag, so an empty set writes nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class TableObserver {
    public final androidx.room.RoomDatabase database;
    public final ColumnAdapter transactionHelper;

    public TableObserver(androidx.room.RoomDatabase database) {
        this.database = database;
        this.transactionHelper = new ColumnAdapter((byte) 17);
    }

    // 为每个标签创建一条记录，并在数据库事务中逐条写入。
    public final void observeTables(String id, Set set) {
        // A null id throws before any row is written.
        id.getClass();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            TagEntry entry = new TagEntry((String) it.next(), id);
            DispatchFunction3 dispatchFunction3 = new DispatchFunction3(this, entry, (byte) 29);
            androidx.room.util.a.b(this.database, false, true, dispatchFunction3);
        }
    }
}
