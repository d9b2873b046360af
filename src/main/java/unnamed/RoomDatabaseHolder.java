/*
 * Pairs a Room database with a ColumnAdapter created with kind 15.
 */
package unnamed;

public final class RoomDatabaseHolder {
    public final androidx.room.RoomDatabase database;
    public final ColumnAdapter valueHelper;

    public RoomDatabaseHolder(androidx.room.RoomDatabase database) {
        this.database = database;
        this.valueHelper = new ColumnAdapter((byte) 15);
    }
}
