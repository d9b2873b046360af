/*
 * Maps PushNotification.PublisherSubTarget.Link to a JSON object whose single required key is
 * linkUrl, using a Moshi string adapter. Reading ignores extra keys, and a null or missing linkUrl
 * throws.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PushNotification_PublisherSubTarget_LinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotification.PublisherSubTarget.Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkUrl")

  override fun fromJson(reader: JsonReader): PushNotification.PublisherSubTarget.Link {
    reader.beginObject()
    var linkUrl: String? = null
    // If linkUrl appears twice, the second value replaces the first.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          linkUrl = stringAdapter.fromJson(reader)
          if (linkUrl == null) {
            throw Util.unexpectedNull("linkUrl", "linkUrl", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unmatched key's value, including nested structures.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (linkUrl == null) {
      throw Util.missingProperty("linkUrl", "linkUrl", reader)
    }
    return PushNotification.PublisherSubTarget.Link(linkUrl)
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification.PublisherSubTarget.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkUrl")
    stringAdapter.toJson(writer, value_.linkUrl)
    writer.endObject()
  }

  /**
   * Capacity 62 is the 21-character prefix plus the 40-character type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("PushNotification.PublisherSubTarget.Link").append(')')
  }
}
