package unnamed

/**
 * Confirms a move of the downloads between the storages. The program asks no question of its own beyond the
 * settings switch that starts the move, so that switch stands as the user's confirmation.
 */
object MigrationConfirmer {
    fun confirm(toExternalStorage: Boolean): Boolean = true
}
