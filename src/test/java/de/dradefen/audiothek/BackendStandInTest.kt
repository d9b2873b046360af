package de.dradefen.audiothek

import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.backend.BackendServer

/**
 * Base of the test classes that run the app on the backend stand-in: it starts before the application, so the
 * component's clients are built on its address, and stops after the class.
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
}
