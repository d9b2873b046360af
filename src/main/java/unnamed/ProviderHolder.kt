package unnamed

import de.dradefen.audiothek.framework.database.TransactionManager
import kotlinx.coroutines.CoroutineDispatcher

/** What an account's sync manager is built over, taken from the component when the sync opens. */
interface ProviderHolder {
    val firestoreRepository: SyncRepository
    val transactionManager: TransactionManager
    val coroutineContextProvider: CoroutineDispatcher
}
