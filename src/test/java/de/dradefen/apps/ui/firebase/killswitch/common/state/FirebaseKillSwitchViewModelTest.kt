/*
 * Wires a remote config data source, the kill-switch flow, the login check and the view model
 * together, with one KillSwitchNoticeState shared among them. Remote config is first given a
 * blocked list that holds this build's version code. The login check then runs on an IO coroutine,
 * which waits for the view model to report KillSwitchBlocked while the test thread idles the main
 * looper.
 */
package de.dradefen.apps.ui.firebase.killswitch.common.state

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.app.update.OpenAppStoreUseCase
import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActivityProvider
import unnamed.AppBuildConfig
import unnamed.AppDispatchers
import unnamed.BuildInfo
import unnamed.FirebaseKillSwitchFlow
import unnamed.KillSwitchBlocked
import unnamed.KillSwitchNoticeState

/** A version that remote config blocks (this one is 44195) brings up the kill-switch notice once login is tried. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FirebaseKillSwitchViewModelTest {

    @Test
    fun aBlockedVersionShowsTheLoginBlockedNotice() {
        // The remote values are set before FirebaseRemoteConfig.getInstance() is handed to the
        // data source below.
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to "44195"))
        val notices = KillSwitchNoticeState()
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        val killSwitch = FirebaseKillSwitchFlow(AppDispatchers(), remoteConfig, Dispatchers.IO)
        val loginCheck = CheckLoginAllowedUseCase(IsFirebaseBlockedUseCase(killSwitch), notices)
        val openStore = OpenAppStoreUseCase(
            AppBuildConfig(BuildInfo(ClientType.AS_MOBILE)), ActivityProvider(RuntimeEnvironment.getApplication()))
        // The same notice state fills both parameters, so the notice that the login check stores
        // is the one the view model reads.
        val viewModel = FirebaseKillSwitchViewModel(notices, notices, openStore)

        val shown = CoroutineScope(Dispatchers.IO).async {
            // The check runs before the wait, so the stored notice is already there when the view
            // model's state is read.
            loginCheck(awaitValue = true)
            // Non-blocked states are skipped, and after 5 s withTimeout fails the deferred.
            withTimeout(5_000) { viewModel.state.first { it is KillSwitchBlocked } }
        }
        // The main looper advances only when idled, so this loop lets main-thread work run while
        // the IO coroutine waits.
        while (!shown.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // The cast cannot fail, because the only state the deferred can complete with is one that
        // passed the KillSwitchBlocked filter.
        assertEquals(FirebaseBlockedNotice.LOGIN_BLOCKED, (runBlocking { shown.await() } as KillSwitchBlocked).notice)
    }
}
