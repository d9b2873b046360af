package unnamed

/** The licence a library shows: its name and text. */
data class LicenseInfo(val name: String, val content: String?)

/** A library as the licences screen lists it. */
data class Library(
    val uniqueId: String,
    val version: String?,
    val authors: String?,
    val license: LicenseInfo?,
    val description: String?,
)
