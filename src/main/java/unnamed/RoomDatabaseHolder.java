package unnamed;

public final class RoomDatabaseHolder {
    public final androidx.room.d database;
    public final ColumnAdapter valueHelper;

    public RoomDatabaseHolder(androidx.room.d database) {
        this.database = database;
        // Each holder gets a new ColumnAdapter of its own.
        this.valueHelper = new ColumnAdapter((byte) 15);
    }
}
