/*
 * Reads and writes PushNotification.PublisherSubTarget.EventLivestream with Moshi as a JSON object
 * holding one required string, eventLivestreamId. Other keys are skipped on read, and toJson emits
 * only that key.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PushNotification_PublisherSubTarget_EventLivestreamJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotification.PublisherSubTarget.EventLivestream>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventLivestreamId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventLivestreamId")

  override fun fromJson(reader: JsonReader): PushNotification.PublisherSubTarget.EventLivestream {
    reader.beginObject()
    var eventLivestreamId: String? = null
    // A null value fails inside the loop and an absent key fails after it, so each case gets its
    // own error.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventLivestreamId = stringAdapter.fromJson(reader)
          if (eventLivestreamId == null) {
            throw Util.unexpectedNull("eventLivestreamId", "eventLivestreamId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any extra key's value is consumed whole so the loop can continue with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (eventLivestreamId == null) {
      throw Util.missingProperty("eventLivestreamId", "eventLivestreamId", reader)
    }
    return PushNotification.PublisherSubTarget.EventLivestream(eventLivestreamId)
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification.PublisherSubTarget.EventLivestream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventLivestreamId")
    stringAdapter.toJson(writer, value_.eventLivestreamId)
    writer.endObject()
  }

  /**
   * Capacity 73 is the 21-character prefix plus the 51-character type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(73) {
    append("GeneratedJsonAdapter(").append("PushNotification.PublisherSubTarget.EventLivestream").append(')')
  }
}
