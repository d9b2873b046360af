package unnamed

/** The user data kinds that sync with the account's cloud store, each with its local store. */
interface SyncRepository {
    suspend fun getSyncSources(): List<SyncSource<*, *>>
}
