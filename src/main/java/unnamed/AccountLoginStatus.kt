package unnamed

import de.dradefen.audiothek.datalegacy.account.AccountManager

/** Whether a user is logged in, read from [dataSource], the account manager. */
class AccountLoginStatus(@JvmField val dataSource: AccountManager)
