/*
 * Reads each sync dependency from the container's provider on every access. The result is cast to
 * the type that ProviderHolder declares.
 */
package unnamed

import de.dradefen.audiothek.framework.database.TransactionManager
import kotlinx.coroutines.CoroutineDispatcher

/** Builds the Firestore sync managers on demand through the service factory. */
class ManagerFactory(@JvmField val factory: ServiceFactory2) : ProviderHolder {
    override val firestoreRepository: SyncRepository get() = factory.container.firestoreRepository.get() as SyncRepository
    override val transactionManager: TransactionManager
        get() = factory.container.transactionManagerProvider.get() as TransactionManager
    /**
     * Despite the property's name, this returns the IO dispatcher itself.
     */
    override val coroutineContextProvider: CoroutineDispatcher
        get() = factory.container.ioDispatcherProvider.get() as CoroutineDispatcher
}
