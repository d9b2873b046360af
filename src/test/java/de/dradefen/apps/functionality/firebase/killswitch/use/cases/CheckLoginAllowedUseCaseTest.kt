/*
 * Runs the login check through the real remote config data source and FirebaseKillSwitchFlow, with
 * the blocked version codes set as one comma-separated remote value. When login is refused, the
 * check answers false and puts LOGIN_BLOCKED into the shared KillSwitchNoticeState. When login is
 * allowed, the notice stays null. One test blocks this version from the start. The other changes
 * the remote value after a first allowed check and then polls the same check until the update
 * reaches it.
 */
package de.dradefen.apps.functionality.firebase.killswitch.use.cases

import de.dradefen.audiothek.account.runWhileLooping
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppDispatchers
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchNoticeState

/** The kill switch: remote config names the blocked app versions (this one is 44195), and login is refused for them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CheckLoginAllowedUseCaseTest {
    /**
     * Shared with every check that loginCheck builds, so the assertions read the notice the check
     * wrote.
     */
    private val noticeState = KillSwitchNoticeState()

    /**
     * Each call wires a new data source and kill switch flow over the one FirebaseRemoteConfig
     * instance.
     */
    private fun loginCheck(): CheckLoginAllowedUseCase {
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        val killSwitch = FirebaseKillSwitchFlow(AppDispatchers(), remoteConfig, Dispatchers.IO)
        return CheckLoginAllowedUseCase(IsFirebaseBlockedUseCase(killSwitch), noticeState)
    }

    // Remote config answers through the main thread, which the test thread drives while the check runs.
    @Test
    fun aBlockedVersionSetThroughRemoteConfigRefusesLogin() {
        // This value has a space after the comma and the later ones do not, so both spellings are
        // expected to list 44195.
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to "44190, 44195"))

        val allowed = runWhileLooping { loginCheck()(awaitValue = true) }

        assertFalse(allowed)
        assertEquals(FirebaseBlockedNotice.LOGIN_BLOCKED, noticeState.state.value)
    }

    @Test
    fun aVersionBlockedLaterThroughAnUpdateIsRefusedFromThen() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to "44190"))
        // The check is kept, so the call after the update goes through the same kill switch flow.
        val check = loginCheck()
        assertTrue(runWhileLooping { check(awaitValue = true) })
        // An allowed login leaves the notice unset.
        assertEquals(null, noticeState.state.value)

        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to "44190,44195"))

        // The update reaches the check later, so the check is called again every 10 ms until it
        // answers false. If it never does, withTimeout throws after 5 seconds and the test fails
        // instead of hanging.
        assertFalse(runWhileLooping {
            withTimeout(5_000) {
                var allowed = check(awaitValue = false)
                while (allowed) {
                    delay(10)
                    allowed = check(awaitValue = false)
                }
                allowed
            }
        })
        assertEquals(FirebaseBlockedNotice.LOGIN_BLOCKED, noticeState.state.value)
    }
}
