/*
 * Reads and writes PushNotification.NewSubscriptionEpisode as a JSON object with Moshi. fromJson
 * collects the six keys in any order into nullable locals and skips unknown keys. It then requires
 * title, body, episodeId and showId before building the object, while deliveryId and imageUrl may
 * be absent or null. toJson emits all six keys in a fixed order through the same two string
 * adapters, which are obtained from Moshi at construction.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PushNotification_NewSubscriptionEpisodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotification.NewSubscriptionEpisode>() {
  /**
   * selectName returns the position in this list, so "imageUrl" yields 3 and lands in branch 3;
   * the branch numbers must change together with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryId", "title", "body", "imageUrl",
      "episodeId", "showId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryId")

  /**
   * One adapter covers the four required strings, and any null it yields is rejected by the
   * branches in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): PushNotification.NewSubscriptionEpisode {
    reader.beginObject()
    var deliveryId: String? = null
    var title: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var episodeId: String? = null
    var showId: String? = null
    // The loop ends at the object's closing brace, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deliveryId = nullableStringAdapter.fromJson(reader)
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        // imageUrl, like deliveryId, has neither a null check nor a missing check, so absence and
        // JSON null both leave it null.
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> {
          episodeId = stringAdapter.fromJson(reader)
          if (episodeId == null) {
            throw Util.unexpectedNull("episodeId", "episodeId", reader)
          }
        }
        5 -> {
          showId = stringAdapter.fromJson(reader)
          if (showId == null) {
            throw Util.unexpectedNull("showId", "showId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the value of an unrecognised key so that extra fields in the payload do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run in this order, so with both episodeId and showId absent the error reports
    // episodeId.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (body == null) {
      throw Util.missingProperty("body", "body", reader)
    }
    if (episodeId == null) {
      throw Util.missingProperty("episodeId", "episodeId", reader)
    }
    if (showId == null) {
      throw Util.missingProperty("showId", "showId", reader)
    }
    return PushNotification.NewSubscriptionEpisode(
        deliveryId, title, body, imageUrl, episodeId, showId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification.NewSubscriptionEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryId")
    nullableStringAdapter.toJson(writer, value_.deliveryId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("episodeId")
    stringAdapter.toJson(writer, value_.episodeId)
    writer.name("showId")
    stringAdapter.toJson(writer, value_.showId)
    writer.endObject()
  }

  /**
   * Capacity 61 is the 21-character prefix plus the 39-character type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("PushNotification.NewSubscriptionEpisode").append(')')
  }
}
