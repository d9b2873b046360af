package de.dradefen.audiothek.ui.search.overview

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import unnamed.AudioKey
import unnamed.SEARCH_DEBOUNCE
import unnamed.ServiceContainer
import unnamed.UseCaseProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.SearchCollectionsRoute
import unnamed.SearchProgramSetsRoute
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The search tab of the started app on the stand-in: a term typed and searched shows its groups of results, a show
 * found (an image-only tile, as TeaserKt draws a show's card) opens its page, an episode found opens its page, whose
 * play button plays it, a term that finds nothing shows so and a blank one finds nothing, typed text shows the
 * suggestions, a tapped suggestion searches its term or opens its publisher's page, a searched term is stored, the field's clear button empties it, a spoken term is searched, a stored term removed or the history cleared no longer shows (a message says so), a term in the saved query when the view model starts is searched, a show in the
 * podcasts' list opens its page, the episodes' "see all" lists every episode found, and a collection tapped in the
 * collections results opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SearchScreenTest : BackendStandInTest() {
    private lateinit var root: ViewRootForTest

    @Test
    fun aTermTypedAndSearchedShowsItsResults() {
        search("nacht")
        idleUntil { shows("Episoden") }
        val podcasts = texts(root).count { it == "Podcasts" } == 2 // the group's header and the bottom bar's
        idleUntil { shows("Letzter Zug nach Norden") || scrollDown() } // the design field leaves the episodes below

        assertTrue(texts(root).toString(), podcasts && shows("Letzter Zug nach Norden"))
    }

    @Test
    fun aShowFoundOpensItsPage() {
        search("krimi")
        idleUntil { shows("Episoden") } // the bottom bar shows "Podcasts" too
        tapFirstCardUnder("Podcasts") // the one show found
        idleUntil { nodes().none { SemanticsActions.SetText in it.config } && shows("Hörspiele für lange Nächte.") }

        assertTrue(texts(root).toString(), nodes().none { SemanticsActions.SetText in it.config } && shows("Hörspiele für lange Nächte."))
    }

    @Test
    fun anEpisodeFoundOpensItsPageWhosePlayButtonPlaysIt() {
        val service = bindPlayerService()
        search("sterne")
        idleUntil { shows("Wie Sterne entstehen") }
        tap(root, "Wie Sterne entstehen")
        idleUntil { shows("Wie Sterne entstehen – eine Folge von Wissen am Abend.") && shows("Abspielen") }
        tap(root, "Abspielen")
        val player = (app.get().application as AudioApplication).let { (it.generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl }
        idleUntil { (player.playerEventFlow.value.currentItem?.id as? AudioKey)?.id == "ps-science-1" }

        assertEquals("ps-science-1", (player.playerEventFlow.value.currentItem?.id as? AudioKey)?.id)
        service.destroy()
    }

    @Test
    fun aTermThatFindsNothingShowsNoResultsAndABlankTermFindsNothing() {
        search("xyzzy")
        idleUntil { shows("Keine Treffer") }
        assertTrue(shows("Deine Suche nach \u2013 xyzzy \u2013 ergab keine Treffer."))
        type(" ")
        submit()
        idleUntil { !shows("Keine Treffer") }
        // A blank term is not searched: no search stores it among the terms (the stand-in answers within the second).
        val context = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 1_000
        var stored = emptyList<String>()
        idleUntil { stored = runBlocking { SearchHistoryStoreDataSourceImpl(context, Dispatchers.IO).searchHistory.first() }.map { it.term }
            stored.any { it.isBlank() } || System.currentTimeMillis() > end }

        assertFalse(shows("Keine Treffer"))
        assertEquals(listOf("xyzzy"), stored)
    }

    @Test
    fun typedTextShowsTheSuggestionsForItAndOneTappedIsSearched() {
        openSearch()
        type("bienen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SEARCH_DEBOUNCE)) // the typed text settles
        idleUntil { shows("Das Gedächtnis der Bienen") }
        tap(root, "Das Gedächtnis der Bienen") // an episode's title: searched
        idleUntil { shows("Episoden") }

        assertTrue(texts(root).toString(), shows("Episoden") && shows("Das Gedächtnis der Bienen"))
    }

    @Test
    fun aSuggestedPublisherOpensItsPage() {
        openSearch()
        type("radio")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SEARCH_DEBOUNCE))
        idleUntil { shows("Radio Nord") }
        tap(root, "Radio Nord")
        idleUntil { nodes().none { SemanticsActions.SetText in it.config } && shows("Radio Nord live") }

        assertTrue(texts(root).toString(), nodes().none { SemanticsActions.SetText in it.config } && shows("Radio Nord live"))
    }

    @Test
    fun aSearchedTermShowsInTheHistoryWhenTheFieldIsEmptyAgain() {
        search("sterne")
        idleUntil { shows("Wie Sterne entstehen") }
        type("")
        idleUntil { shows("sterne") }

        assertTrue(shows("sterne"))
    }

    @Test
    fun aStoredTermRemovedNoLongerShowsAndTheOthersStay() {
        search("nacht")
        idleUntil { shows("Episoden") } // its results (the episodes lie below the fold)
        type("sterne")
        submit()
        idleUntil { shows("Wie Sterne entstehen") }
        type("")
        idleUntil { shows("nacht") && shows("sterne") }
        nodes().dropWhile { "nacht" !in texts(it) }.first { "Eintrag aus Verlauf löschen" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!() // its row's remove icon
        idleUntil { !shows("nacht") && shows("Eintrag aus dem Suchverlauf gelöscht.") }

        assertFalse(shows("nacht"))
        assertTrue(shows("sterne") && shows("Eintrag aus dem Suchverlauf gelöscht."))
    }

    @Test
    fun theClearButtonEmptiesTheFieldWhichKeepsTheFocusAndShowsTheStoredTerms() {
        search("sterne")
        idleUntil { shows("Wie Sterne entstehen") }
        nodes().first { "Eingabe löschen" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { shows("sterne") }

        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" })
        assertTrue(shows("sterne") && !shows("Wie Sterne entstehen"))
    }

    @Test
    fun aSpokenTermIsSearched() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent("android.speech.action.RECOGNIZE_SPEECH"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "speech.input"; name = "Recognizer" } })
        openSearch()
        idleUntil { nodes().any { isMicrophone(it) } }
        nodes().first { isMicrophone(it) }.config[SemanticsActions.OnClick].action!!()
        val activity = shadowOf(app.get())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("android.speech.extra.RESULTS", arrayListOf("sterne")))
        idleUntil { shows("Wie Sterne entstehen") }

        assertTrue(shows("Wie Sterne entstehen"))
    }

    private fun isMicrophone(node: SemanticsNode) = "Spracheingabe" in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    @Test
    fun theHistoryClearedShowsNoStoredTerm() {
        search("sterne")
        idleUntil { shows("Wie Sterne entstehen") }
        type("")
        idleUntil { shows("sterne") }
        tap(root, "Verlauf löschen")
        idleUntil { !shows("sterne") && shows("Suchverlauf gelöscht.") }

        assertFalse(shows("sterne"))
        assertTrue(shows("Suchverlauf gelöscht."))
    }

    @Test
    fun aTermInTheSavedQueryIsSearchedWhenTheViewModelStarts() {
        val component = RuntimeEnvironment.getApplication().let { (it as AudioApplication).generatedComponent() as ServiceContainer }
        // The search's view model as its factory builds it for an entry whose saved state holds a query (the app restored)
        val viewModel = UseCaseProvider(component, null, SavedStateHandle(mapOf("query" to "sterne"))).provider24.get() as SearchViewModel
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.currentQuery == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        viewModel.viewModelScope.cancel()

        assertEquals("sterne", viewModel.currentQuery)
    }

    @Test
    fun aShowInThePodcastsListOpensItsPage() {
        search("krimi")
        idleUntil { shows("Episoden") } // the bottom bar shows "Podcasts" too
        // The podcasts' "see all" shows only when more shows are found than the overview shows (the seed has three).
        app.get().appNavigator.navigate(SearchProgramSetsRoute("krimi"))
        idleUntil { nodes().none { SemanticsActions.SetText in it.config } && nodes().any { SemanticsActions.OnLongClick in it.config } }
        tapFirstCardUnder("Podcasts")
        idleUntil { shows("Hörspiele für lange Nächte.") }

        assertTrue(texts(root).toString(), shows("Hörspiele für lange Nächte."))
    }

    @Test
    fun theEpisodesSeeAllListsEveryEpisodeFoundAndOneTappedOpensItsPage() {
        search("folge") // every episode of the seed, the overview shows the newest five
        idleUntil { shows("Letzter Zug nach Norden") || shows("Ein heller Tag") }
        // The results' list scrolls down to the episodes' "see all" below their five.
        idleUntil { shows("Alle anzeigen") || scrollDown() }
        tap(root, "Alle anzeigen") // no podcast holds the term
        idleUntil { nodes().none { SemanticsActions.SetText in it.config } && shows("Ein heller Tag") } // the list, the newest first
        idleUntil { shows("Letzter Zug nach Norden") || scrollDown() } // the sixth
        tap(root, "Letzter Zug nach Norden")
        idleUntil { shows("Letzter Zug nach Norden – eine Folge von Nachtkrimi.") }

        assertTrue(texts(root).toString(), shows("Letzter Zug nach Norden – eine Folge von Nachtkrimi."))
    }

    @Test
    fun aCollectionTappedInTheCollectionsResultsOpensItsPageWithItsEpisodes() {
        search("krimi")
        idleUntil { shows("Episoden") } // the bottom bar shows "Podcasts" too
        // The results' collections group is always empty (no "more"): their list is opened by its route.
        app.get().appNavigator.navigate(SearchCollectionsRoute("krimi"))
        idleUntil { nodes().any { "Rätsel und Krimis" in texts(it) && SemanticsActions.OnClick in it.config } }
        tap(root, "Rätsel und Krimis")
        idleUntil { shows("Folgen") && shows("Das stille Haus") }

        assertTrue(texts(root).toString(), shows("Rätsel und Krimis") && shows("Folgen") && shows("Die Spur im Schnee") && shows("Das stille Haus"))
    }

    private fun openSearch() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = findRoot(app.get().window.decorView)!!
        idleUntil { shows("Suche") }
        tap(root, "Suche")
        idleUntil { nodes().any { SemanticsActions.SetText in it.config } }
    }

    private fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idleUntil { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }

    private fun search(term: String) {
        openSearch()
        type(term)
        submit()
    }

    private fun submit() = nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()

    private fun nodes() = nodes(root)

    /** Taps the first card (a node with the card's long press) below the header [title] (the first node showing it). */
    private fun tapFirstCardUnder(title: String) =
        nodes().dropWhile { title !in texts(it) }.first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnClick].action!!()

    private fun shows(text: String) = text in texts(root)

    /** Scrolls the screen's list down a little; false, to go on waiting. */
    private fun scrollDown() = nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 300f).let { false }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest() // a frame's layout: Robolectric draws none
            Thread.sleep(20)
        }
    }
}
