package unnamed

import android.os.Looper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Lets the player's own threads work, moving the clock on so their timed steps come due (unless still: a played tone
 * then stands still), and runs the main looper, until done holds (30 s at most).
 */
internal fun awaitState(still: Boolean = false, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "player did not get there in time" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (still) 0 else 10))
    }
}

/** A WAV file of seconds of silence, 8 kHz mono 8-bit PCM. */
internal fun silenceFile(seconds: Int): File {
    val samples = 8000 * seconds
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + samples); put("WAVE".toByteArray())
        put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
        put("data".toByteArray()); putInt(samples)
    }
    return File.createTempFile("silence", ".wav").apply {
        deleteOnExit()
        writeBytes(header.array() + ByteArray(samples) { 128.toByte() })
    }
}
