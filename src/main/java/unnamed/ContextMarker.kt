package unnamed

/** Marks a provider's context interface (`PlaylistContext`); written from its one use, as it stood nowhere. */
annotation class ContextMarker
