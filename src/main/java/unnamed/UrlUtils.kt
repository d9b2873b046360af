package unnamed

/** The key of one show by its id, as the show settings, the groupings and the car browser look shows up. */
data class UrlUtils(@JvmField val id: String)
