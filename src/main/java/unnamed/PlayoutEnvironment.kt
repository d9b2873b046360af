package unnamed

/** Base URL of the playout REST API; the system property `audiothek.playout.url` overrides it. */
class PlayoutEnvironment private constructor() {
    val baseUrl: String get() = System.getProperty("audiothek.playout.url") ?: "https://playout.example/playout-api/v1/"

    companion object {
        @JvmField
        val DEFAULT = PlayoutEnvironment()
    }
}
