package unnamed

import androidx.room.migration.Migration

/**
 * The first two auto migrations of AudiothekDatabase (index 0 and 1), ahead of the ranges 7 to 8
 * and 8 to 9, so taken here as 5 to 6 and 6 to 7. Their column changes are not in the tree:
 * migrate is Room's own, which throws, so an old database fails loudly instead of opening with a
 * wrong schema.
 */
class AudiothekMigration(index: Int) : Migration(5 + index, 6 + index)
