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
import de.dradefen.audiothek.tapInPopup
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
 * that a playlist has already is refused. A playlist card's menu renames and deletes it.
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

    @Test
    fun aPlaylistRenamedFromItsMenuShowsTheNewName() {
        openMenuItem("Umbenennen")
        val dialog = dialogRoot()
        // The field holds the playlist's name; its clear button empties it.
        nodes(dialog).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Eingabe löschen") }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { nodes(dialog).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" } }
        assertTrue(nodes(dialog).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" })
        type(dialog, "Morgenrunde")
        tap(dialog, "OK")
        idleUntil { "Morgenrunde" in texts(root) }

        assertTrue(texts(root).toString(), "Morgenrunde" in texts(root) && "Abendrunde" !in texts(root))
    }

    @Test
    fun aPlaylistDeletedFromItsMenuIsGone() {
        openMenuItem("Löschen")
        tap(dialogRoot { "Jetzt löschen" in texts(it) }, "Jetzt löschen")
        idleUntil { "Abendrunde" !in texts(root) }

        assertTrue(texts(root).toString(), "Abendrunde" !in texts(root) && "Noch keine Playlists" in texts(root))
    }

    /** Opens Meins and its Playlists with one stored playlist and picks [item] in its card's menu. */
    private fun openMenuItem(item: String) {
        val dao = component().userPlaylistDaoProvider.get() as UserPlaylistDao
        runBlocking { dao.upsert(UserPlaylistEntity("pl-1", "Abendrunde", 0, false)) }
        open("Meins", "Playlists")
        idleUntil { "Abendrunde" in texts(root) }
        // The card's menu button opens its menu.
        tapInPopup(app.get().window.decorView, item) { tap(root, "…") }
    }

    /** Opens Meins, its Playlists and their create button; the dialog's root. */
    private fun openCreateDialog(): ViewRootForTest {
        open("Meins", "Playlists", "Neue Playlist")
        return dialogRoot()
    }

    /** Starts the app and taps [links] one after the other, each once it shows. */
    private fun open(vararg links: String) {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = findRoot(app.get().window.decorView)!!
        for (text in links) {
            idleUntil { text in texts(root) }
            tap(root, text)
        }
    }

    /** The latest dialog's root, once it is [ready] (by default: shows a text field). */
    private fun dialogRoot(ready: (ViewRootForTest) -> Boolean = { dialog -> nodes(dialog).any { SemanticsActions.SetText in it.config } }): ViewRootForTest {
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findRoot)?.let(ready) == true }
        return findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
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
