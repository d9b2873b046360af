package unnamed

import de.dradefen.audiothek.datalegacy.account.AccountManager

/** Whether a user is logged in, read from [accountManager]. */
class AccountLoginStatus(@JvmField val accountManager: AccountManager)
