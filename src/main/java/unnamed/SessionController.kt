package unnamed

import de.dradefen.audiothek.datalegacy.account.UserDataMergeDecision

/**
 * What the account manager asks of the screen while a login runs: whether local data is merged into the account,
 * and the news of a failed login or a forced logout. [NoOp] stands while no screen is attached.
 */
interface SessionController {
    suspend fun requestMergeDecision(): UserDataMergeDecision

    fun onLoginFailed()

    fun onForcedLogout()

    /** No screen to ask: the local data is kept (merged), the news goes nowhere. */
    object NoOp : SessionController {
        override suspend fun requestMergeDecision(): UserDataMergeDecision = UserDataMergeDecision.Merge

        override fun onLoginFailed() {}

        override fun onForcedLogout() {}
    }
}
