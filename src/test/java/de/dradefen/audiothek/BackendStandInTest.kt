package de.dradefen.audiothek

import androidx.test.core.app.ApplicationProvider
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import stubs.backend.BackendServer

/**
 * Base of the test classes that run the app on the backend stand-in: it starts before the application, so the
 * component's clients are built on its address, and stops after the class. The app starts as a returning user's:
 * the onboarding that a first start opens has been shown.
 */
abstract class BackendStandInTest {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer().start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun onboardingShown() = runBlocking {
        OnboardingDataStoreDataSource(ApplicationProvider.getApplicationContext(), Dispatchers.IO).setWasOnboardingShown(true)
    }
}
