package unnamed

import de.dradefen.audiothek.datalegacy.account.AccountManager

/** The account's state as the page and push features read it, over [accountManager]. */
class AccountStatus(@JvmField val accountManager: AccountManager)
