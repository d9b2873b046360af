/*
 * Starts MainActivity, asks its decision-modal results for an outcome under a key while handing
 * over the content of a two-button modal, then finds the dialog that appears, taps one of its
 * buttons and reads the awaited outcome. The wait runs as a coroutine started on the test thread.
 * The main looper is settled between the steps, so the dialog is shown and its click is delivered
 * before the outcome is read.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.dialog.DecisionModalOutcome
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A decision modal that the account setup asks for shows in MainActivity, and its pressed button reaches the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class DecisionDialogTest : BackendStandInTest() {
    /**
     * Needed for getCompleted, which throws if the deferred has not finished yet instead of
     * waiting for it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theModalsSecondButtonIsTheCallersOutcome() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val navigator = component.appNavigatorProvider.get() as AppNavigator
        // Unconfined runs the block on this thread up to its first suspension, so awaitOutcome is
        // already waiting before the next settle shows the dialog.
        val outcome = CoroutineScope(Dispatchers.Unconfined).async {
            app.get().decisionModalResults.awaitOutcome("account_sync_merge", DecisionModalContent(navigator, "account_sync_merge",
                R.string.account_sync_merge_dialog_title, R.string.account_sync_merge_dialog_text,
                R.string.account_sync_merge_button_merge, R.string.account_sync_merge_button_wipe))
        }
        settle()
        val modal = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(texts(modal).toString(), "Daten zusammenführen?" in texts(modal))

        tap(modal, "Verwerfen")
        settle()

        assertEquals(DecisionModalOutcome.SECONDARY, outcome.getCompleted())
    }
}
