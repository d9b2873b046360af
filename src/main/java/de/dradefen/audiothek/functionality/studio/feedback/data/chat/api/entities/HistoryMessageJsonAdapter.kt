/*
 * Converts HistoryMessage to and from JSON with Moshi: fromJson gathers the five keys in any order
 * into nullable locals and only then builds the object, while toJson writes every field back under
 * the same keys. Nested values go through delegate adapters taken from the Moshi instance at
 * construction. id, date, text and sender must be present and non-null; media may be missing or
 * null, and unknown keys are skipped.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import kotlin.time.Instant
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class HistoryMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryMessage>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "date",
      "text",
      "sender",
      "media"
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(),
      "id"
  )

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "date"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text"
  )

  /**
   * The third argument only labels error messages; the JSON key actually read is "media".
   */
  private val nullableMediaDetailsAdapter: JsonAdapter<MediaDetails?> = moshi.adapter(MediaDetails::class.java, emptySet(),
      "mediaDetails")


  public override fun fromJson(reader: JsonReader): HistoryMessage {
    var id: Long? = null
    var date: Instant? = null
    var text: String? = null
    var sender: String? = null
    var mediaDetails: MediaDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> date = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
        3 -> sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
            "sender", reader)
        // No null check here: a JSON null or a missing key leaves mediaDetails null.
        4 -> mediaDetails = nullableMediaDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws here, e.g. {"id":1,"text":"a"} fails on date, the
    // first missing one checked.
    return HistoryMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        mediaDetails = mediaDetails
    )
  }

  /**
   * A null message throws instead of writing JSON null; wrap with nullSafe() for that.
   */
  public override fun toJson(writer: JsonWriter, value: HistoryMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("date")
    instantAdapter.toJson(writer, value.date)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("sender")
    stringAdapter.toJson(writer, value.sender)
    writer.name("media")
    nullableMediaDetailsAdapter.toJson(writer, value.mediaDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append("(HistoryMessage)")
    }
}
