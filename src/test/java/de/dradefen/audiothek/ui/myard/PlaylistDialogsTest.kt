package de.dradefen.audiothek.ui.myard

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPlaylistDao
import unnamed.UserPlaylistEntity

/**
 * The Playlists list's create button opens the name dialog: a name typed and confirmed is stored and listed; a name
 * that a playlist has already is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlaylistDialogsTest : BackendStandInTest() {
    private lateinit var root: ViewRootForTest

    @Test
    fun aPlaylistCreatedThroughTheDialogIsListed() {
        val dialog = openCreateDialog()
        type(dialog, "Krimis")
        tap(dialog, "OK")
        idleUntil { "Krimis" in texts(root) }

        assertTrue(texts(root).toString(), "Krimis" in texts(root))
    }

    @Test
    fun aNameThatAPlaylistHasIsRefused() {
        val dao = component().userPlaylistDaoProvider.get() as UserPlaylistDao
        runBlocking { dao.upsert(UserPlaylistEntity("pl-1", "Abendrunde", 0, false)) }
        val dialog = openCreateDialog()
        type(dialog, " abendrunde")
        idleUntil { "Name existiert bereits" in texts(dialog) }

        assertTrue(texts(dialog).toString(), "Name existiert bereits" in texts(dialog))
        assertTrue(SemanticsProperties.Disabled in nodes(dialog).first { "OK" in texts(it) }.config)
    }

    /** Opens Meins, its Playlists and their create button; the dialog's root. */
    private fun openCreateDialog(): ViewRootForTest {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = findRoot(app.get().window.decorView)!!
        for (text in listOf("Meins", "Playlists", "Neue Playlist")) {
            idleUntil { text in texts(root) }
            tap(root, text)
        }
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        idleUntil { nodes(dialog).any { SemanticsActions.SetText in it.config } }
        return dialog
    }

    private fun type(dialog: ViewRootForTest, text: String) {
        nodes(dialog).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idleUntil { nodes(dialog).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }
}
