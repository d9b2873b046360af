// Part of the backend stand-in (see BackendServer): images and audio, made on request; the colour of an image
// and the pitch of a tone follow from the requested name, so each asset is the same on every request.
package stubs.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.sin

object Media {
    fun png(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0xFFFFFF
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A sine tone of the seconds asked for (half a second unless asked), 8 kHz mono 8-bit PCM, as a WAV file. */
    fun wav(name: String, seconds: Double = 0.5): ByteArray {
        val rate = 8000
        val samples = (rate * seconds).toInt()
        val pitch = 220 + (name.hashCode() and 0xFF)
        val data = ByteArray(samples) { (128 + 60 * sin(2 * Math.PI * pitch * it / rate)).toInt().toByte() }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate); putShort(1); putShort(8)
            put("data".toByteArray()); putInt(samples)
        }
        return header.array() + data
    }
}
