/*
 * Converts PushNotification.PublisherSubTarget.PermanentLivestream between the object and JSON
 * with Moshi; the object has a single required string, permanentLivestreamId. fromJson keeps
 * scanning until the object ends, discarding unknown keys, and then fails if the id was never set.
 * toJson writes just that key.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PushNotification_PublisherSubTarget_PermanentLivestreamJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotification.PublisherSubTarget.PermanentLivestream>() {
  private val options: JsonReader.Options = JsonReader.Options.of("permanentLivestreamId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "permanentLivestreamId")

  override fun fromJson(reader: JsonReader): PushNotification.PublisherSubTarget.PermanentLivestream {
    reader.beginObject()
    var permanentLivestreamId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          permanentLivestreamId = stringAdapter.fromJson(reader)
          // Checking immediately means a JSON null is reported as unexpected rather than as
          // missing.
          if (permanentLivestreamId == null) {
            throw Util.unexpectedNull("permanentLivestreamId", "permanentLivestreamId",
                reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check is reached only when the key never appeared, because a null value has already
    // thrown inside the loop.
    if (permanentLivestreamId == null) {
      throw Util.missingProperty("permanentLivestreamId", "permanentLivestreamId", reader)
    }
    return PushNotification.PublisherSubTarget.PermanentLivestream(permanentLivestreamId)
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification.PublisherSubTarget.PermanentLivestream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permanentLivestreamId")
    stringAdapter.toJson(writer, value_.permanentLivestreamId)
    writer.endObject()
  }

  /**
   * Capacity 77 is the 21-character prefix plus the 55-character type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(77) {
    append("GeneratedJsonAdapter(").append("PushNotification.PublisherSubTarget.PermanentLivestream").append(')')
  }
}
