package unnamed

/** What toggling a favourite publisher did: [ADDED] it, or [Removed] it, with the action that undoes the removal if there is one. */
sealed interface ToggleResultKind {
    object ADDED : ToggleResultKind

    data class Removed(val undoAction: (suspend () -> Unit)?) : ToggleResultKind
}
