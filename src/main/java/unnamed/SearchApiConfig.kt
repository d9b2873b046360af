package unnamed

/** Base URL of the search system (predictions); the system property `audiothek.search.url` overrides it. */
class SearchApiConfig private constructor() {
    val baseUrl: String get() = System.getProperty("audiothek.search.url") ?: "https://search.example/search-system-v3/"

    companion object {
        @JvmField
        val DEFAULT = SearchApiConfig()
    }
}
