/*
 * Gates login on the blocked check: when blocked, it records LOGIN_BLOCKED in the shared notice
 * state and returns false, otherwise it returns true.
 */
package de.dradefen.apps.functionality.firebase.killswitch.use.cases

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice
import kotlinx.coroutines.flow.update
import unnamed.AppLoggers as AppLog
import unnamed.NoticeState
import unnamed.logError

class CheckLoginAllowedUseCase(
    private val isFirebaseBlockedUseCase: IsFirebaseBlockedUseCase,
    private val noticeState: NoticeState
) {
    suspend operator fun invoke(awaitValue: Boolean): Boolean {
        val isBlocked = isFirebaseBlockedUseCase.invoke(awaitValue = awaitValue)
        if (isBlocked) {
            // Logs only on the change into LOGIN_BLOCKED, so repeated refusals while already
            // blocked don't log again.
            if (noticeState.state.value != FirebaseBlockedNotice.LOGIN_BLOCKED) {
                AppLog.logError("Login refused - Firebase access is blocked for this app version.")
            }
            // Set even when already blocked, replacing any other notice such as FORCED_LOGOUT.
            noticeState.state.update { FirebaseBlockedNotice.LOGIN_BLOCKED }
            return false
        }
        return true
    }
}
