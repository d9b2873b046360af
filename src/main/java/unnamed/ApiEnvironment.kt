package unnamed

/**
 * Endpoints of the GraphQL backend (BFF) and the schedule server. A system property overrides each
 * (`audiothek.bff.url`, `audiothek.schedule.url`): a run or test points the app at a local backend with it.
 */
class ApiEnvironment private constructor() {
    val bffUrl: String get() = System.getProperty("audiothek.bff.url") ?: "https://audio-backend.example/"
    val scheduleUrl: String get() = System.getProperty("audiothek.schedule.url") ?: "https://schedule.example"

    companion object {
        @JvmField
        val DEFAULT = ApiEnvironment()
    }
}
