package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MediaType
import kotlin.time.Instant

/** The chat service's JSON adapters: kind 0 an [Instant] as its ISO-8601 text, kind 1 a [MediaType] by its name in any case. */
class TypeAdapters(private val kind: Byte) : JsonAdapter<Any>() {
    override fun fromJson(reader: JsonReader): Any = when (kind.toInt()) {
        0 -> Instant.parse(reader.nextString())
        else -> MediaType.valueOf(reader.nextString().uppercase())
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        when (kind.toInt()) {
            0 -> writer.value((value as Instant).toString())
            else -> writer.value((value as MediaType).name.lowercase())
        }
    }
}
