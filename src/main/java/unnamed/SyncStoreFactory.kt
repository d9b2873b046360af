/*
 * Gives the ComponentHolder its Android context, Firestore environment, account manager and
 * sync-start use case by reading each one from the service factory's container whenever the
 * property is read. Nothing is stored in this class, so every access goes back to the container's
 * module and providers.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.audiothek.datalegacy.account.AccountManager

/** Builds the Firestore sync stores on demand through the service factory. */
class SyncStoreFactory(@JvmField val factory: ServiceFactory2) : ComponentHolder {
    override val context: Context
        get() = ApplicationContextModule_ProvideContextFactory.provideContext(factory.container.contextModule)
    override val firestoreEnv: FirestoreEnv get() = factory.container.firestoreEnvProvider.get() as FirestoreEnv
    override val accountManager: AccountManager get() = factory.container.accountManagerProvider.get() as AccountManager
    /**
     * Each read calls the container's kill-switch builder again, rather than taking the use case
     * from a provider like the properties above.
     */
    override val startFirestoreSync: StartFirestoreSyncUseCase get() = factory.container.createKillSwitchUseCase()
}
