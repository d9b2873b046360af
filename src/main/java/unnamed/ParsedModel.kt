package unnamed

/** A model parsed from the backend's JSON: normalized once parsed, and merged with newer data of its kind. */
interface ParsedModel<T> {
    val id: String

    /** Whether the parsed data holds nothing to show. */
    val isEmpty: Boolean

    /** Puts parsed values into the form the app uses (e.g. fills placeholders of image links). */
    fun normalizeParsedData()

    /** Merges [data] into this model. */
    fun set(data: T)
}
