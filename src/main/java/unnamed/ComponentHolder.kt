package unnamed

import android.content.Context
import de.dradefen.apps.functionality.firestore.abstractions.FirestoreEnv
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase
import de.dradefen.audiothek.datalegacy.account.AccountManager

/** What the sync manager store takes from the component when it opens an account's sync (read then, not when built). */
interface ComponentHolder {
    val context: Context
    val firestoreEnv: FirestoreEnv
    val accountManager: AccountManager
    val startFirestoreSync: StartFirestoreSyncUseCase
}
