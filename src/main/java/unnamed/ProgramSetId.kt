package unnamed

/** A show's id, as the auto-downloads screen keeps the shows with automatic downloads. */
data class ProgramSetId(val id: String)
