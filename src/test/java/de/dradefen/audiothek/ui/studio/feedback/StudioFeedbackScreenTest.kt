package de.dradefen.audiothek.ui.studio.feedback

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.Log
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.descriptions
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.MessiMessageType
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.HandlePushMessageUseCase
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import java.net.URL
import java.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlin.time.Duration.Companion.seconds
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AppNavigator
import unnamed.VideoMessage
import unnamed.VoiceMessage
import unnamed.ChatRepository
import unnamed.ServiceContainer
import unnamed.StudioFeedbackRoute

/**
 * The studio feedback chat of Radio Nord in MainActivity, opened through the app navigator after a login (the chat
 * service answers signed-in users only): it shows the station's message from the stand-in's chat and a message a push
 * stores (its address as a link; an image message by its preview, which opens the media preview; a video's opens its player; a voice message plays in the chat's player), the voice button records in the recorder's sheet, a text written and sent reaches the chat service, an empty one does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class StudioFeedbackScreenTest : BackendStandInTest() {
    private val component =
        ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
    private lateinit var root: ViewRootForTest

    /**
     * The app's close after a test leaves the chat, which marks its messages read in a write that outlives the close;
     * run after the next test's reset of the stores' delegates, that write would open a second store on the file, and
     * that test's chat would never load. So each test ends when the mark is stored (2 s at most).
     */
    @get:Rule
    val readMarkStored = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                base.evaluate()
                if (!::root.isInitialized) return
                val chats = component.chatRepositoryProvider.get() as MessageRepositoryImpl
                val newest = runBlocking { chats.localDataSource.observeMessages("radio-nord").first().lastOrNull()?.id } ?: return
                val end = System.currentTimeMillis() + 2_000
                while (runBlocking { chats.localStore.getLastReadMessageId("radio-nord").first()?.value } != newest &&
                    System.currentTimeMillis() < end) Thread.sleep(10)
            }
        }
    }

    @Test
    fun showsTheStationsMessage() {
        openChat()

        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }
        assertTrue(texts(root).toString(), "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root))
    }

    @Test
    fun aMessageStoredByAPushShowsInTheOpenChat() {
        openChat()
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }

        val chats = component.chatRepositoryProvider.get() as ChatRepository
        runBlocking { HandlePushMessageUseCase(chats)("chat-9", MessiMessageType.TEXT, "Jazz kommt gleich, mehr auf www.radio-nord.de", null, null, null,
            Instant.fromEpochMilliseconds(System.currentTimeMillis()), "radio-nord") }

        idleUntil { "Jazz kommt gleich, mehr auf www.radio-nord.de" in texts(root) }
        // The address in the text is a link to it
        val text = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first { it.text.startsWith("Jazz") }
        assertEquals(listOf("https://www.radio-nord.de"), text.getLinkAnnotations(0, text.length).map { (it.item as LinkAnnotation.Url).url })
    }

    @Test
    fun aSentTextReachesTheChatService() {
        connectNetwork()
        openChat()
        idleUntil { nodes(root).any { SemanticsActions.SetText in it.config } }

        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Mehr Jazz bitte"))
        idleUntil { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Mehr Jazz bitte" } }
        nodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()

        idleUntil { "\"text\":\"Mehr Jazz bitte\",\"sender\":\"user\"" in history() }
        assertTrue(history(), "\"text\":\"Mehr Jazz bitte\",\"sender\":\"user\"" in history())
    }

    @Test
    fun fourEmojiAreDrawnAtTheTextsOwnSize() {
        openChat()
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }

        val chats = component.chatRepositoryProvider.get() as ChatRepository
        val emoji = "\uD83C\uDFB7\uD83C\uDFB8\uD83C\uDFBA\uD83E\uDD41"
        runBlocking { HandlePushMessageUseCase(chats)("chat-13", MessiMessageType.TEXT, emoji, null, null, null,
            Instant.fromEpochMilliseconds(System.currentTimeMillis()), "radio-nord") }
        idleUntil { emoji in texts(root) }

        // Only one to three emoji are drawn larger
        val text = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first { emoji in texts(it) }
        val layouts = mutableListOf<TextLayoutResult>()
        text.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(16f, layouts.single().layoutInput.style.fontSize.value, 0f)
    }

    @Test
    fun anEmptyTextIsNotSent() {
        openChat()
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }

        // The field's send with nothing written: the view model drops a blank text, so no message of one's own is
        // stored (it would show as being sent)
        nodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()
        val end = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > end }

        assertFalse(texts(root).toString(), "Wird gesendet …" in texts(root))
    }

    @Test
    fun anImageMessageShowsItsPreview() {
        openChat()
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }

        val chats = component.chatRepositoryProvider.get() as ChatRepository
        runBlocking { HandlePushMessageUseCase(chats)("chat-10", MessiMessageType.IMAGE, "", "${backend.baseUrl}/images/studio.png", 640, 480,
            Instant.fromEpochMilliseconds(System.currentTimeMillis()), "radio-nord") }

        idleUntil { nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Bild") == true } }
        val image = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Bild") == true }
        assertTrue(image.size.width > 0 && image.size.height > 0 && SemanticsActions.OnClick in image.config)

        // Tapped, it opens in the media preview: the station's image, sent today, with its share button
        image.config[SemanticsActions.OnClick].action!!()
        idleUntil { "Teilen" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Heute, ") } && "Teilen" in texts(root))
    }

    @Test
    fun aVideoMessageOpensInTheVideoPlayer() {
        openChat()
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }

        val chats = component.chatRepositoryProvider.get() as ChatRepository
        runBlocking { chats.saveMessage("radio-nord", VideoMessage("chat-11", Instant.fromEpochMilliseconds(System.currentTimeMillis()), "radio-nord",
            ChatMessageDeliveryStatus.SENT, false, "${backend.baseUrl}/videos/studio.mp4", null, "${backend.baseUrl}/images/studio.png", 1280, 720)) }
        val preview = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Video") == true } }
        idleUntil { preview() != null }

        // Tapped, its preview image opens the video in the media preview, where its player shows the play button
        preview()!!.config[SemanticsActions.OnClick].action!!()
        val playButton = { nodes(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Video abspielen") == true } }
        idleUntil { playButton() }
        assertTrue(texts(root).toString(), playButton())
    }

    @Test
    fun aVoiceMessagePlaysInTheChatsPlayer() {
        openChat()
        // Robolectric's audio track takes a clip as fast as the player writes it (30 s went by in about 0.4 s of the
        // looper's clock, at times between two turns of the wait): the clip lasts ten minutes, about 7 s of that clock
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }

        val chats = component.chatRepositoryProvider.get() as ChatRepository
        runBlocking { chats.saveMessage("radio-nord", VoiceMessage("chat-12", Instant.fromEpochMilliseconds(System.currentTimeMillis()), "radio-nord",
            ChatMessageDeliveryStatus.SENT, false, "${backend.baseUrl}/audio/studio.wav?seconds=600", 65.seconds)) }
        val button = { label: String -> nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true && SemanticsActions.OnClick in it.config } }
        idleUntil { button("Abspielen") != null }
        assertTrue(shown(), "1:05" in texts(root))
        // The wait's own layout pass may have composed the row: its effects, which start the player's listener (the
        // playing URL is sent on a media item's change only), run on the next turn of the looper, before the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Tapped, its play button loads it into the chat's player, which plays it: the row's button pauses now
        button("Abspielen")!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { button("Aufnahme beenden") != null }
        assertTrue(shown(), button("Aufnahme beenden") != null)
    }

    @Test
    fun theVoiceButtonRecordsInTheRecordersSheetAndAStoppedRecordingShowsItsPreview() {
        shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openChat()
        idleUntil { "Sprachnachricht" in texts(root) }

        // Frames on the looper's clock, for the sheet's dialog, which otherwise lays out without end
        ShadowChoreographer.setPaused(true)
        tap(root, "Sprachnachricht")
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::findRoot) }
        idleUntil { sheet()?.let { "Aufnahme läuft" in texts(it) } == true }
        // A recording under a second is dropped; a longer one's stop shows its preview with the consent
        val end = System.currentTimeMillis() + 1_500
        idleUntil { System.currentTimeMillis() > end }
        nodes(sheet()!!).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Aufnahme beenden") == true }
            .config[SemanticsActions.OnClick].action!!()

        idleUntil { sheet()?.let { "Ich erlaube dem Sender, meine Aufnahme zu verwenden." in texts(it) } == true }
        assertTrue(sheet()?.let { "Ich erlaube dem Sender, meine Aufnahme zu verwenden." in texts(it) } == true)
    }

    @Test
    fun leavingTheChatMarksItsMessagesRead() {
        openChat()
        idleUntil { "Moin aus dem Studio! Was möchtet ihr hören?" in texts(root) }
        val chats = component.chatRepositoryProvider.get() as MessageRepositoryImpl
        val newest = runBlocking { chats.localDataSource.observeMessages("radio-nord").first().last().id }

        (component.appNavigatorProvider.get() as AppNavigator).navigateBack()

        idleUntil { runBlocking { chats.localStore.getLastReadMessageId("radio-nord").first()?.value } == newest }
        assertEquals(newest, runBlocking { chats.localStore.getLastReadMessageId("radio-nord").first()?.value })
    }

    /** The send is work that waits for a connected network; Robolectric's network has no validated internet. */
    private fun connectNetwork() {
        val connectivity = ApplicationProvider.getApplicationContext<AudioApplication>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /**
     * Logs in through the stand-in's login page and its redirect into the activity, then opens Radio Nord's chat. Until
     * the chat has loaded, its loading indicator animates without end: with the choreographer running free, each frame
     * posts the next at once and idling the main looper may never end; so its frames come as the clock steps (paused)
     * until the input bar shows.
     */
    private fun openChat() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val account = component.accountManagerProvider.get() as AccountManager
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(webLoginRedirect(backend.baseUrl, "user-7", "Jana",
            Client.forPackageName(app.get().packageName).redirectUri))))
        root = findRoot(app.get().window.decorView)!!
        idleUntil { !account.isLoggedOut() }
        ShadowChoreographer.setPaused(true)
        (component.appNavigatorProvider.get() as AppNavigator)
            .navigate(StudioFeedbackRoute("radio-nord", "logo.svg", true, 0x0A5C8C, "Radio Nord"))
        val loaded = { nodes(root).any { SemanticsActions.SetText in it.config } }
        idleUntil(loaded)
        if (loaded()) ShadowChoreographer.setPaused(false)
    }

    /** For a failed wait: the chat's texts and buttons, and the warnings logged (the players' errors among them). */
    private fun shown() = "${texts(root)} ${nodes(root).flatMap(::descriptions)} " +
        ShadowLog.getLogs().filter { it.type >= Log.WARN }.takeLast(6).map { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" }

    /** Radio Nord's chat as the stand-in's chat service hands it out. */
    private fun history() = URL("${backend.baseUrl}/chat/history?chatId=radio-nord&userToken=test").readText()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }
}
