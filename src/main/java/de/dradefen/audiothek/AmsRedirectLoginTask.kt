/*
 * Suspending task that passes the login redirect to the activity's account manager.
 */
package de.dradefen.audiothek

class AmsRedirectLoginTask(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.getAccountManager().handleLoginRedirect()
    }
}
