package de.dradefen.audiothek.ui.radio.mobile

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.descriptions
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tapInPopup
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PageArguments
import unnamed.PageViewModelFactory
import unnamed.ServiceContainer
import unnamed.ThemedComposables

/**
 * The Radio tab of the bottom bar shows the radio screen with its app bar and tabs; its for-you tab shows the for-you
 * page's sections (on the modifier its caller gives), its publishers tab lists the publishers of the page as their cards under the page's filter chip, and
 * a publisher tapped there opens its page; a card's livestream button plays the publisher's livestream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class RadioScreenTest : BackendStandInTest() {

    @Test
    fun radioTabShowsThePublishersPage() {
        val root = openPublishers()
        val shown = texts(root).map { it.first }
        assertTrue(shown.toString(), shown.containsAll(listOf("F\u00fcr Dich", "Alle Sender", "Unsere Sender", "Radio Nord")))
        // The app bar's title: a "Radio" beside the bottom tab's, not clickable.
        assertTrue(shown.toString(), texts(root).any { it.first == "Radio" && SemanticsActions.OnClick !in it.second.config })
    }

    @Test
    fun thePublishersTabShowsItsQueryFilterAsAChip() {
        val root = openPublishers()
        // The page's query widget, drawn by the first commit's publishers widgets (PublishersWidgetsContent): its toggle.
        assertTrue(texts(root).map { it.first }.toString(),
            texts(root).any { "Meine Sender" in it.first && SemanticsActions.OnClick in it.second.config })
    }

    @Test
    fun theFavouritesChipNarrowsTheTabToTheFavouritePublishers() {
        val root = openPublishers()
        val publishers = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer)
            .publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
        publishers.toggleFavorite("radio-nord", "ls-nord")
        // The chip's tap goes through the page's filter handler (PageStateUpdater): the page reloads with favorites=true.
        texts(root).first { "Meine Sender" in it.first }.second.config[SemanticsActions.OnClick].action!!()
        val shown = awaitTexts(root) { "Radio Nord" in it && "Radio S\u00fcd" !in it }
        assertTrue(shown.toString(), "Radio Nord" in shown && "Radio S\u00fcd" !in shown)
    }

    @Test
    fun anOptionChosenInTheSelectChipsMenuIsTheChipsLabel() {
        val root = openPublishers()
        // The select chip's menu (its popup) sends the option (SingleSelectAction); the page reloads with region=nord,
        // whose option the stand-in marks active. The chip's chevron (ComposeLambda5 kind 6) turns while the menu is open.
        assertTrue("Nach Sender filtern" in descriptions(texts(root).first { "Region" in it.first }.second))
        tapInPopup(app.get().window.decorView, "Norden") {
            texts(root).first { "Region" in it.first }.second.config[SemanticsActions.OnClick].action!!()
        }
        val shown = awaitTexts(root) { texts -> texts.any { "Norden" in it } }
        assertTrue(shown.toString(), shown.any { "Norden" in it } && shown.none { "Region" in it })
    }

    @Test
    fun theForYouTabShowsItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        settle()
        val root = findRoot(activity.window.decorView)!!
        click(root, "Radio")
        click(root, "F\u00fcr Dich")
        val shown = awaitTexts(root) { "Neu f\u00fcr dich" in it }
        assertTrue(shown.toString(), "Neu f\u00fcr dich" in shown)
    }

    @Test
    fun theForYouPageTakesItsCallersModifier() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        activity.setContent {
            val page: @Composable () -> Unit = {
                val viewModel = PageViewModelFactory.create(PageArguments(PageIds.FOR_YOU.id))
                EmbeddedForYouPageContent(viewModel, PaddingValues(), Modifier.testTag("forYou"), viewModel.uiState.collectAsState())
                    .invoke(currentComposer, 0)
            }
            ThemedComposables.AudiothekTheme(rememberComposableLambda(1, true, page), currentComposer, 0)
        }
        settle()
        val root = findRoot(activity.window.decorView)!!
        val shown = awaitTexts(root) { "Neu f\u00fcr dich" in it }
        assertTrue(shown.toString(), "Neu f\u00fcr dich" in shown)
        assertTrue(root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any { it.config.getOrNull(SemanticsProperties.TestTag) == "forYou" })
    }

    @Test
    fun aTappedPublisherOpensItsPage() {
        val root = openPublishers()
        click(root, "Radio Nord")
        // The publisher's page takes the radio screen's place: its title and its shows' section from the stand-in.
        val shown = awaitTexts(root) { "Sendungen von Radio Nord" in it }
        assertTrue(shown.toString(), "Radio Nord" in shown && "Alle Sender" !in shown)
    }

    @Test
    fun aPublishersCardInTheTabPlaysItsLivestream() {
        val service = bindPlayerService()
        val root = openPublishers()
        // The publisher's card (the widget renderer's, TeaserKt's) has its livestream's play button beside its name.
        val name = texts(root).first { it.first == "Radio Nord" }.second.boundsInRoot
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { "Abspielen" in descriptions(it) && SemanticsActions.OnClick in it.config }
            .minBy { Math.abs(it.boundsInRoot.center.y - name.center.y) }.config[SemanticsActions.OnClick].action!!()
        val player = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        awaitTexts(root) { player.playerEventFlow.value.currentItem?.id?.value == "ls-nord" }
        assertTrue(player.playerEventFlow.value.currentItem?.id?.value == "ls-nord")
        service.destroy()
    }

    private fun openPublishers(): ViewRootForTest {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        settle()
        val root = findRoot(activity.window.decorView)!!
        click(root, "Radio")
        click(root, "Alle Sender")
        awaitTexts(root) { "Radio Nord" in it }
        return root
    }

    /**
     * A page comes from the backend stand-in off the main thread: frames run until [shown] holds, at most 10 s.
     * Robolectric draws nothing, so the remeasure that brings the page in (below the full-size nav host) is run as a
     * test host runs it.
     */
    private fun awaitTexts(root: ViewRootForTest, shown: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (!shown(texts(root).map { it.first }) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        return texts(root).map { it.first }
    }

    private fun click(root: ViewRootForTest, text: String) {
        texts(root).first { it.first == text }.second.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun texts(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { it.joinToString { t -> t.text } to node } }
}
