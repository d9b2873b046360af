/*
 * Fills a media cache with a local WAV file filed under a remote URL that cannot be reached. It
 * then installs a media source factory over that cache as the player default and plays the URL on
 * an ExoArdPlayer. Reaching the ready, playing state with the file's length shows that the bytes
 * came from the cache.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric on SDK 35, so the main looper is shadowed and has to be idled by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerMediaSourceFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Uses a new temporary folder for each instance; the no-op evictor never removes entries.
     */
    private val cache = SimpleCache(Files.createTempDirectory("media").toFile(), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
    private var element: JSExoplayerWrapper? = null

    @After
    fun release() {
        element?.releasePlayer()
        idle()
        // The test sets this default, so it is set back to null after each test.
        PlayerDefaults.mediaSourceFactory = null
        cache.release()
    }

    /** The host does not exist, so the player gets there only through the cache. */
    @Test
    fun aDownloadedMediumPlaysFromTheMediaCache() {
        val url = "https://media.invalid/episode.wav"
        val file = silenceFile(20)
        // The file is read through the cache with its key set to the remote URL, so the entry is
        // found when the player asks for that URL. cache() returns once the whole file is written.
        CacheWriter(CacheDataSource(cache, FileDataSource()), DataSpec.Builder().setUri(Uri.fromFile(file)).setKey(url).build(), null, null).cache()
        PlayerDefaults.mediaSourceFactory =
            PlayerMediaSourceFactory(cache, DefaultHttpDataSource.Factory(), CachedMediaChecker(cache), context)

        val player = ExoArdPlayer(context)
        idle()
        val element = (player.currentMediaElement as JSExoplayerWrapper).also { element = it }
        element.setMediaItem(url, "audio/wav", "Episode", 0.0, false)
        element.load()
        player.play()
        awaitState { element.player!!.isPlaying }

        assertEquals(Player.STATE_READY, element.player!!.playbackState)
        // 20 s at 8000 one-byte samples per second is 160,000 data bytes, which play for 20,000
        // ms.
        assertEquals(20_000L, element.player!!.duration)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
