/*
 * Asks the activity's login-allowed use case, called with false, whether login may proceed.
 */
package de.dradefen.audiothek

class KillSwitchLoginCheck(private val activity: MainActivity) {
    suspend operator fun invoke(): Boolean {
        return activity.checkLoginAllowedUseCase.invoke(false)
    }
}
