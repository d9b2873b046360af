package de.dradefen.audiothek.ui.onboarding

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ServiceContainer

/**
 * On a first start the app opens the onboarding over the start page; gone through to its end, it is stored as shown,
 * and the stations its stations page offers (those found on the device) become favourites, one tapped opening its page; the pager's close button
 * leads to the last page and from there out of the onboarding; the intro page's logo turns to its sounds part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class OnboardingScreenTest : BackendStandInTest() {
    @Test
    fun aFirstStartShowsTheOnboardingWhichIsStoredAsShownAtItsEnd() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val store = (component.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl).dataStore as OnboardingDataStoreDataSource
        runBlocking { store.setWasOnboardingShown(false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { nodes -> "Willkommen".takeIf { it in nodes.flatMap(::texts) } }

        // Each page's button leads on, the last one out of the onboarding and back to the start page.
        val buttons = setOf("Los geht's", "Weiter", "Fertig")
        await(root) { nodes ->
            val button = nodes.firstOrNull { node -> texts(node).any { it in buttons } && SemanticsActions.OnClick in node.config }
            button?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            Unit.takeIf { button == null && "Neue Folgen" in nodes.flatMap(::texts) }
        }
        assertEquals(true, runBlocking { store.wasOnboardingShown().first() })
    }

    @Test
    fun thePagersCloseButtonLeadsToTheLastPageAndFromThereOutOfTheOnboarding() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val store = (component.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl).dataStore as OnboardingDataStoreDataSource
        runBlocking { store.setWasOnboardingShown(false) }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = { findRoot(app.get().window.decorView)!! }
        await(root) { nodes -> "Willkommen".takeIf { it in nodes.flatMap(::texts) } }
        close(root())
        // The last page the onboarding lists here is its podcasts page.
        val podcasts = "Entdecke Podcasts und abonniere deine Lieblingssendungen."
        await(root) { nodes -> Unit.takeIf { podcasts in nodes.flatMap(::texts) && "Willkommen" !in nodes.flatMap(::texts) } }
        close(root())
        await(root) { nodes -> Unit.takeIf { "Neue Folgen" in nodes.flatMap(::texts) } }
        assertEquals(true, runBlocking { store.wasOnboardingShown().first() })
    }

    @Test
    fun theIntroPagesLogoTurnsToItsSoundsPart() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val store = (component.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl).dataStore as OnboardingDataStoreDataSource
        runBlocking { store.setWasOnboardingShown(false) }
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = { findRoot(app.get().window.decorView)!! }
        val parts = { root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        await(root) { nodes -> Unit.takeIf { "Willkommen" in nodes.flatMap(::texts) && parts().containsAll(listOf("Acme", "Listenhub")) } }
        assertTrue("Echoes" !in parts())
        // Two seconds on (the logo's turn waits in real time), the sounds part fades in over the other.
        val deadline = System.currentTimeMillis() + 20_000
        while ("Echoes" !in parts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(parts().toString(), "Echoes" in parts())
    }

    private fun close(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Schließen") }
        .config[SemanticsActions.OnClick].action!!()

    @Test
    fun theStationsFoundOnTheDeviceBecomeFavouritesOnTheStationsPageAndOneTappedOpensItsPage() {
        val context = RuntimeEnvironment.getApplication() as AudioApplication
        val component = context.generatedComponent() as ServiceContainer
        val store = (component.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl).dataStore as OnboardingDataStoreDataSource
        runBlocking { store.setWasOnboardingShown(false) }
        // A radio app on the device names both stand-in stations; the bundled apps list (not in the tree) names the app.
        val apps = File.createTempFile("apps", ".zip").apply { deleteOnExit() }
        ZipOutputStream(apps.outputStream()).use { it.putNextEntry(ZipEntry("assets/apps.json")); it.write("""{"apps":[{"id":"radio.app"}]}""".toByteArray()) }
        @Suppress("DEPRECATION") context.assets.addAssetPath(apps.path)
        Robolectric.setupContentProvider(RadioAppMigration::class.java, "ard.radio.migration.radio.app")
        shadowOf(context.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = "ard.radio.migration.radio.app"; packageName = "radio.app"; name = RadioAppMigration::class.java.name
        })
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = { findRoot(app.get().window.decorView)!! }
        await(root) { nodes -> "Willkommen".takeIf { it in nodes.flatMap(::texts) } }
        tap(root(), "Los geht's")

        // The stations page offers both stations, under the stations animation; as it shows, they become favourites
        // (Radio Nord has a livestream to favourite, Radio Süd none, which the favourites skip).
        await(root) { nodes -> Unit.takeIf { nodes.flatMap(::texts).containsAll(listOf("Radio Nord", "Radio Süd")) } }
        val publishers = component.publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
        await(root) { runBlocking { (publishers.getPublisher("radio-nord") as Flow<*>).first() }.takeIf { it == true } }

        // A station tapped ends the onboarding, which is stored as shown, and opens the station's page.
        tap(root(), "Radio Nord")
        await(root) { nodes -> Unit.takeIf { "Radio Nord live" in nodes.flatMap(::texts) } }
        assertEquals(true, runBlocking { store.wasOnboardingShown().first() })
    }

    /** The migration provider of a radio app on the device: the stations it plays. */
    class RadioAppMigration : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf("json")).apply { addRow(arrayOf("""{"app":{"id":"radio.app","publisherIds":["radio-nord","radio-süd"]}}""")) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun <T : Any> await(root: () -> ViewRootForTest, found: (List<SemanticsNode>) -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            root().measureAndLayoutForTest()
            val nodes = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            found(nodes)?.let { return it }
            assertTrue(nodes.flatMap(::texts).toString(), System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }
}
