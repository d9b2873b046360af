/*
 * Reads and writes MediaStats with Moshi; every field is optional, so fromJson never throws for a
 * missing or null key and an empty object yields stats that are all null. Unknown keys are
 * skipped. One nullable Int adapter serves both height and width.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class MediaStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "length",
      "height",
      "width"
  )

  /**
   * The error label "lengthMs" differs from the JSON key "length".
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java,
      emptySet(), "lengthMs")

  /**
   * Shared by height and width even though its label says height.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java,
      emptySet(), "height")

  public override fun fromJson(reader: JsonReader): MediaStats {
    var lengthMs: Long? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lengthMs = nullableLongAdapter.fromJson(reader)
        1 -> height = nullableIntAdapter.fromJson(reader)
        2 -> width = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values absent from the JSON stay null, e.g. {"width":640} gives lengthMs=null, height=null,
    // width=640.
    return MediaStats(
        lengthMs = lengthMs,
        height = height,
        width = width
    )
  }

  /**
   * Throws on a null MediaStats rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: MediaStats?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("length")
    nullableLongAdapter.toJson(writer, value.lengthMs)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append("(MediaStats)")
    }
}
