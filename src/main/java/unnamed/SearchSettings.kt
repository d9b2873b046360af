package unnamed

/** The settings the app's searches run with, as the component hands them to the search API: one default set. */
class SearchSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SearchSettings()
    }
}
