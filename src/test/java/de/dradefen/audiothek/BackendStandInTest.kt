package de.dradefen.audiothek

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.findViewTreeCompositionContext
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.push.ARDPush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import stubs.backend.BackendServer

/**
 * Base of the test classes that run the app on the backend stand-in: it starts before the application, so the
 * component's clients are built on its address, and stops after the class. The app starts as a returning user's:
 * the onboarding that a first start opens has been shown. The app a test starts ([app]) is closed after it: Compose's
 * main dispatcher outlives the test in this sandbox, and a dispatch of it left in the main looper, which the next test's
 * reset clears, would stall the next start for good; so the close also waits for the screen's coroutines to end.
 */
abstract class BackendStandInTest {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            ProcessStateReset.clearRemoteConfig()
            backend = BackendServer().start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    protected lateinit var app: ActivityController<MainActivity>

    @After
    fun closeApp() {
        if (!::app.isInitialized) return
        // The screen's coroutines (an image's load, say) resume through Compose's dispatcher after the activity is
        // gone, each when its work on another thread ends: the close waits until the window's recomposer has shut
        // down, which it does when the last of them has ended.
        val recomposer = app.get().findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            ?.findViewTreeCompositionContext() as? Recomposer
        app.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 10_000
        while (recomposer != null && recomposer.currentState.value != Recomposer.State.ShutDown && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun onboardingShown() = runBlocking {
        OnboardingDataStoreDataSource(ApplicationProvider.getApplicationContext(), Dispatchers.IO).setWasOnboardingShown(true)
    }

    /** Robolectric runs no service on bind: the binder comes from the player's service built here. */
    protected fun bindPlayerService(): ServiceController<ArdPlayerService> {
        val service = Robolectric.buildService(ArdPlayerService::class.java).create()
        val bind = Intent(ApplicationProvider.getApplicationContext(), ArdPlayerService::class.java)
        shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).setComponentNameAndServiceForBindServiceForIntent(
            bind, bind.component, service.get().onBind(bind))
        return service
    }

    /** The device's part of push: a push token, as the messaging service hands it (the app's start starts the push service). */
    protected suspend fun startPush(token: String) = ARDPush.INSTANCE.impl.onNewPushToken(token)
}
