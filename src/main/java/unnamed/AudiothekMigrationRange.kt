package unnamed

import androidx.room.migration.Migration

/**
 * An auto migration of AudiothekDatabase from one schema version to the next; the third argument
 * is the case number it was generated under. As with AudiothekMigration, the column changes are
 * not in the tree and migrate is Room's own, which throws.
 */
class AudiothekMigrationRange(from: Int, to: Int, @Suppress("UNUSED_PARAMETER") case: Int) : Migration(from, to)
