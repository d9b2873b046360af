/*
 * Bundles a supplied Room database with a ColumnAdapter that it creates itself, both kept as final
 * public fields.
 */
package unnamed;

public final class DatabaseHolder {
  public final ColumnAdapter columnAdapter;
  public final androidx.room.RoomDatabase database;

  public DatabaseHolder(androidx.room.RoomDatabase database) {
    this.database = database;
    this.columnAdapter = new ColumnAdapter((byte) 11);
  }
}
