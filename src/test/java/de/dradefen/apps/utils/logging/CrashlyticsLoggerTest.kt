/*
 * Checks CrashlyticsLogger through AppLoggers. Logged exceptions reach the FirebaseCrashlytics
 * instance with their message as a custom key, skipped ones do not, and a user id becomes the
 * reporter's user.
 */
package de.dradefen.apps.utils.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AppLoggers
import unnamed.logThrowable

/** With the crash logger installed as the app does at start, what the app logs reaches the crash reporter. */
class CrashlyticsLoggerTest {
    private val crashReporter = FirebaseCrashlytics.getInstance()

    /**
     * JUnit builds a new instance for each test, so the logger is installed before every test
     * method.
     */
    init {
        AppLoggers.config.logger = CrashlyticsLogger()
    }

    @Test
    fun aLoggedExceptionIsRecordedWithItsMessage() {
        val failure = IllegalStateException("player gone")
        AppLoggers.logThrowable(failure, "Playback failed")

        assertTrue(crashReporter.recordedExceptions.contains(failure))
        assertEquals("Playback failed", crashReporter.customKeys["message"])
    }

    @Test
    fun aSkippedExceptionIsNotRecorded() {
        val failure = IllegalStateException("not for the report")
        AppLoggers.logThrowable(failure, "Skipped", skip = true)

        assertFalse(crashReporter.recordedExceptions.contains(failure))
    }

    @Test
    fun theUserIdGoesToTheReporterAsItsUser() {
        AppLoggers.config.logger!!.logObject("user-42", "user_id")

        assertEquals("user-42", crashReporter.userId)
        // The id is set as the reporter's user only and is not also kept as a custom key.
        assertFalse(crashReporter.customKeys.containsKey("user_id"))
    }
}
