package unnamed

/** The push registration of this device: [deletePushId] drops it when the account logs out. */
interface PushIdRepository {
    suspend fun deletePushId()
}
