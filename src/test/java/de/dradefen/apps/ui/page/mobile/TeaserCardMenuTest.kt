package de.dradefen.apps.ui.page.mobile

import android.content.Intent
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A teaser card's menu on the start page (TeaserKt's menu for an episode, offered as the card's accessibility actions
 * while touch exploration is on): its play entry plays the episode (the mini player shows it), its watchlist entry puts
 * the episode on the watchlist (the entry then offers its removal), its share entry shares the episode's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class TeaserCardMenuTest : BackendStandInTest() {
    private lateinit var root: () -> ViewRootForTest

    @Before
    fun openStartPage() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        shadowOf(context.getSystemService(AccessibilityManager::class.java)).setTouchExplorationEnabled(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        root = { findRoot(activity.window.decorView)!! }
    }

    @Test
    fun theMenusPlayEntryPlaysTheEpisode() {
        val before = titles()
        menuEntry("Abspielen")()
        await { titles().takeIf { it > before } }
    }

    @Test
    fun theMenusWatchlistEntryPutsTheEpisodeOnTheWatchlist() {
        menuEntry("Auf die Merkliste")()
        await { card()?.let { actionLabels(it) }?.takeIf { "Von der Merkliste entfernen" in it } }
    }

    @Test
    fun theMenusShareEntrySharesTheEpisodesLink() {
        menuEntry("Teilen")()
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), send.getStringExtra(Intent.EXTRA_TEXT).orEmpty().isNotEmpty())
    }

    /** The card of the newest episode, which leads the latest episodes' row. */
    private fun card(): SemanticsNode? = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .firstOrNull { "Ein heller Tag" in texts(it) && SemanticsActions.CustomActions in it.config }

    private fun actionLabels(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.CustomActions).orEmpty().map { it.label }

    private fun menuEntry(label: String): () -> Unit {
        val action = await { card()?.config?.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label == label } }
        return { action.action(); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** How often the screen shows the episode's title (the mini player adds one while it holds the episode). */
    private fun titles() = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).count { "Ein heller Tag" in texts(it) }

    private fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            assertTrue(root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts).toString(),
                System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
