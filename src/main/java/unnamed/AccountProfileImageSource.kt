package unnamed

import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.functionality.shared.account.data.accountdatasource.ProfileImageFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The account role of [ServiceHolder] over the account manager: the signed-in user's profile image URL, null while signed out. */
class AccountProfileImageSource(@JvmField val target: Any?) {
    fun getAccountFlow(): Flow<String?> = ProfileImageFlow(target as AccountManager).distinctUntilChanged()
}
