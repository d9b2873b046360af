package unnamed

import kotlinx.coroutines.flow.Flow

/** One kind of synced user data ([Local] entities, kept remotely as [Remote] documents) with its local [store]. */
interface SyncSource2<Local, Remote> {
    val store: Store<Local>

    interface Store<Local> {
        /** Every stored entity, then completes. */
        fun getAll(): Flow<Local>

        suspend fun deleteAll()
    }
}
