/*
 * Converts a PushNotification.MessiChatMessage to and from a JSON object through Moshi. fromJson
 * walks the object key by key and matches each name against the options table. It hands each value
 * to a shared adapter for its type and keeps the result in a nullable local. Only after the whole
 * object has been read does it check that the seven required properties were seen, and then it
 * calls the constructor. toJson writes all eleven properties in a fixed order with the same
 * adapters, which are fetched once from the Moshi instance when the adapter is built and reused on
 * every call.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PushNotification_MessiChatMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotification.MessiChatMessage>() {
  /**
   * Each name's position in this list is the index selectName returns, so the numbered branches in
   * fromJson must follow this exact order; for example "timestamp" is position 6 and is handled by
   * branch 6, and inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryId", "publisherUrn", "title", "body",
      "text", "id", "timestamp", "url", "mediaMessageType", "imageWidth", "imageHeight")

  /**
   * Shared by deliveryId and url, the only two string properties that may be absent or null; the
   * trailing name is just the first field it serves.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryId")

  /**
   * Serves all five required string properties; any null it returns is turned into an error by the
   * branches in fromJson rather than passed on.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publisherUrn")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val messiMessageTypeAdapter: JsonAdapter<PushNotification.MessiMessageType> =
      moshi.adapter(PushNotification.MessiMessageType::class.java, emptySet(), "mediaMessageType")

  /**
   * javaObjectType asks for the boxed Integer type rather than primitive int, so imageWidth and
   * imageHeight can hold null when the key is absent or null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imageWidth")

  /**
   * Keys may arrive in any order because each is matched by name, and a repeated key overwrites
   * the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): PushNotification.MessiChatMessage {
    reader.beginObject()
    var deliveryId: String? = null
    var publisherUrn: String? = null
    var title: String? = null
    var body: String? = null
    var text: String? = null
    var id: String? = null
    var timestamp: Long? = null
    var url: String? = null
    var mediaMessageType: PushNotification.MessiMessageType? = null
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional: a missing or null deliveryId simply leaves the local null.
        0 -> deliveryId = nullableStringAdapter.fromJson(reader)
        1 -> {
          publisherUrn = stringAdapter.fromJson(reader)
          // A key that is present with a null value fails here at once, naming the property; a key
          // that never appears is caught by the separate checks after the loop.
          if (publisherUrn == null) {
            throw Util.unexpectedNull("publisherUrn", "publisherUrn", reader)
          }
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        3 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        4 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        5 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        6 -> {
          timestamp = longAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
        }
        7 -> url = nullableStringAdapter.fromJson(reader)
        8 -> {
          mediaMessageType = messiMessageTypeAdapter.fromJson(reader)
          if (mediaMessageType == null) {
            throw Util.unexpectedNull("mediaMessageType", "mediaMessageType", reader)
          }
        }
        // Width and height have no required check, so either one may stay null independently of
        // the other.
        9 -> imageWidth = nullableIntAdapter.fromJson(reader)
        10 -> imageHeight = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first and then its
          // whole value, including any nested object or array, which leaves the reader on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks come after the loop because a property can appear anywhere in the
    // object; they run in this order, so if both title and body are absent the error names title.
    if (publisherUrn == null) {
      throw Util.missingProperty("publisherUrn", "publisherUrn", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (body == null) {
      throw Util.missingProperty("body", "body", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (timestamp == null) {
      throw Util.missingProperty("timestamp", "timestamp", reader)
    }
    if (mediaMessageType == null) {
      throw Util.missingProperty("mediaMessageType", "mediaMessageType", reader)
    }
    // After the throws above, the required locals are smart-cast to non-null, and the arguments
    // must stay in the constructor's parameter order.
    return PushNotification.MessiChatMessage(
        deliveryId, publisherUrn, title, body, text, id, timestamp, url, mediaMessageType,
        imageWidth, imageHeight
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification.MessiChatMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nullable ones included; whether a null becomes a JSON null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deliveryId")
    nullableStringAdapter.toJson(writer, value_.deliveryId)
    writer.name("publisherUrn")
    stringAdapter.toJson(writer, value_.publisherUrn)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("mediaMessageType")
    messiMessageTypeAdapter.toJson(writer, value_.mediaMessageType)
    writer.name("imageWidth")
    nullableIntAdapter.toJson(writer, value_.imageWidth)
    writer.name("imageHeight")
    nullableIntAdapter.toJson(writer, value_.imageHeight)
    writer.endObject()
  }

  /**
   * Capacity 55 is the 21-character prefix plus 33 characters of the type name plus 1 for the
   * closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("PushNotification.MessiChatMessage").append(')')
  }
}
