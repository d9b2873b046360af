/*
 * Serializable holder of every known account, keyed by id, plus the id of the active one. The
 * anonymous account is kept under the fixed ANONYMOUS_ACCOUNT_ID key, and the active id is stored
 * separately from the map.
 */
package de.dradefen.audiothek.data.account

import java.io.Serializable

class AccountData : Serializable {
    private var activeAccountId: String? = null
    private val accounts = mutableMapOf<String, AccountModel>()

    fun getActiveAccountId(): String? = activeAccountId

    fun getAccount(id: String) = accounts[id]

    /**
     * Returns true only if an anonymous entry existed. activeAccountId is left as it was, so it
     * may still name the removed id.
     */
    fun removeAnonymousAccount() = accounts.remove(AccountData.ANONYMOUS_ACCOUNT_ID) != null

    fun putAccount(id: String, account: AccountModel) {
        // Putting an id that already exists replaces the stored model.
        accounts.put(id, account)
    }

    fun setActiveAccountId(accountId: String?) {
        activeAccountId = accountId
    }

    companion object {
        const val ANONYMOUS_ACCOUNT_ID = "anonymousAccountId"
    }
}
