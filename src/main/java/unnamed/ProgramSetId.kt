package unnamed

/** A show's id, as the auto-downloads screen keeps the shows with automatic downloads (in its saved state, so serializable). */
data class ProgramSetId(val id: String) : java.io.Serializable
