package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The player's service, bound by the main activity's player view model, hands its player over; the activity's holder gets it and it plays. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ArdPlayerManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theBoundServicesPlayerReachesTheManagerAndPlays() {
        val service = Robolectric.buildService(ArdPlayerService::class.java).create()
        val intent = Intent(context, ArdPlayerService::class.java)
        // Robolectric runs no service on bind: the binder comes from the service built above.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, ArdPlayerService::class.java), service.get().onBind(intent))
        // As the activity's view models are made (by viewModels()): from the application, in the activity's store.
        val store = ViewModelStore()
        val manager = ViewModelProvider.create(store, ViewModelProvider.AndroidViewModelFactory.getInstance(context))[ArdPlayerManager::class]
        shadowOf(Looper.getMainLooper()).idle()

        // As the main activity does: the bound player goes to the app's player holder.
        val provider = ArdPlayerProvider()
        provider.playerFlow.value = manager.boundServiceFlow.value?.playerView
        val player = provider.playerFlow.value!!
        player.setMediaCollection(MediaCollection.of(
            """{"id":"episode-1","item":{"name":"Episode","duration":20.0,"playback":{"streams":[""" +
                """{"kind":"main","url":"${Uri.fromFile(silenceFile(20))}","mimeType":"audio/wav"}]}}}"""))
        player.play()
        awaitState { (player.currentMediaElement as JSExoplayerWrapper?)?.player?.isPlaying == true }

        store.clear()
        assertNull(manager.boundServiceFlow.value)
        assertTrue(shadowOf(context).unboundServiceConnections.contains(manager.serviceConnection))
        service.destroy()
    }
}
