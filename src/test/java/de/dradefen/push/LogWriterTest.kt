/*
 * Writes two entries through a LogWriter to a file in a JUnit temporary folder and waits for each
 * to show up in the file's text, treating the writes as asynchronous.
 */
package de.dradefen.push

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The push service's log file, as its init sets it up: each burst of messages is appended to it. */
class LogWriterTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Rereads the whole file every 20 ms for up to 5 seconds. It returns false instead of
     * throwing, so the caller's assertTrue reports the failure.
     */
    private fun awaitText(file: File, text: String): Boolean {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            if (file.exists() && file.readText().contains(text)) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun aLaterMessageIsAppendedToTheExistingLogFile() {
        // The temporary folder is removed by the rule after the test.
        val file = File(folder.root, "ard_push.log")
        val writer = LogWriter(file)
        writer.log("ARDPush", "Initializing SDK...")
        assertTrue(awaitText(file, "Initializing SDK..."))

        writer.log("ARDPush", "Subscribe to channels: [show-1]")
        assertTrue(awaitText(file, "Subscribe to channels: [show-1]"))
    }
}
