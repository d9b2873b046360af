package unnamed;

/**
 * Each holder builds its own ColumnAdapter, which is not shared between holders.
 */
public final class DatabaseHolder {
  public final ColumnAdapter columnAdapter;
  public final androidx.room.d database;

  public DatabaseHolder(androidx.room.d database) {
    this.database = database;
    this.columnAdapter = new ColumnAdapter((byte) 11);
  }
}
