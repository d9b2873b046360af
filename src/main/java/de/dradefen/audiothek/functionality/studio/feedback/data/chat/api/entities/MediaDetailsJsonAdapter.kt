/*
 * Reads and writes MediaDetails with Moshi, matching the keys "type", "url" and "mediaStats" in
 * any order and skipping any others. type and url must be present and non-null; mediaStats may be
 * missing or null. The MediaType value itself is parsed by a delegate adapter from the Moshi
 * instance.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class MediaDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaDetails>() {
  /**
   * The position here is the index selectName returns; keep it aligned with the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "url",
      "mediaStats"
  )

  private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableMediaStatsAdapter: JsonAdapter<MediaStats?> = moshi.adapter(MediaStats::class.java, emptySet(),
      "metaData")

  public override fun fromJson(reader: JsonReader): MediaDetails {
    var type: MediaType? = null
    var url: String? = null
    var metaData: MediaStats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = mediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        // Nullable field: a JSON null or an absent key just leaves metaData null.
        2 -> metaData = nullableMediaStatsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing type is reported before a missing url, since the checks run in argument order.
    return MediaDetails(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        metaData = metaData
    )
  }

  /**
   * Throws on a null MediaDetails; nullSafe() is needed to write a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: MediaDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    mediaTypeAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("mediaStats")
    nullableMediaStatsAdapter.toJson(writer, value.metaData)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append("(MediaDetails)")
    }
}
