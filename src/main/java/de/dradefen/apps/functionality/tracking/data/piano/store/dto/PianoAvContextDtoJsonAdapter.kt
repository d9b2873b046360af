/*
 * Converts PianoAvContextDto to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object once, collecting each recognised value in a local and building the DTO
 * at the end. toJson writes the four keys in a fixed order, and one nullable string adapter serves
 * every field.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ThrowHelpers
import unnamed.StringBuilderUtils.build as stringBuilderOf

class PianoAvContextDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PianoAvContextDto>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson rely on
   * pageId being 0 through launchReason being 3, so the two must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pageId",
      "widgetId",
      "teaserId",
      "launchReason"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pageId")

  /**
   * A key missing from the input leaves its local at null, and a key that appears twice ends up
   * with its later value.
   */
  public override fun fromJson(reader: JsonReader): PianoAvContextDto {
    var _pageId: String? = null
    var _widgetId: String? = null
    var _teaserId: String? = null
    var _launchReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pageId
          _pageId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // widgetId
          _widgetId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // teaserId
          _teaserId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // launchReason
          _launchReason = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its value are both consumed, so the next loop pass starts on the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PianoAvContextDto(
        pageId = _pageId,
        widgetId = _widgetId,
        teaserId = _teaserId,
        launchReason = _launchReason,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PianoAvContextDto?) {
    if (value_ == null) {
      // A null DTO goes to ThrowHelpers.throwNullValue and nothing is written.
      ThrowHelpers.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("pageId")
    nullableStringAdapter.toJson(writer, value_.pageId)
    writer.name("widgetId")
    nullableStringAdapter.toJson(writer, value_.widgetId)
    writer.name("teaserId")
    nullableStringAdapter.toJson(writer, value_.teaserId)
    writer.name("launchReason")
    nullableStringAdapter.toJson(writer, value_.launchReason)
    writer.endObject()
  }

  /**
   * 39 equals the character count of the label string.
   */
  public override fun toString(): String = stringBuilderOf(39, "GeneratedJsonAdapter(PianoAvContextDto)")
}
