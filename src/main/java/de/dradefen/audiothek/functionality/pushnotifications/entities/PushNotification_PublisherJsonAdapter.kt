/*
 * Translates PushNotification.Publisher to and from JSON with Moshi. fromJson scans the object and
 * dispatches each known key, by its index in the options table, to a string adapter or to the
 * target adapter. It ignores unknown keys and afterwards demands the eight required strings;
 * deliveryId, imageUrl and target may be missing or null. The target value is handed to whatever
 * adapter the Moshi instance supplies for PublisherSubTarget, so its nested shape is decided
 * there. toJson writes the eleven keys in a fixed order.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget

class PushNotification_PublisherJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotification.Publisher>() {
  /**
   * Each name's index equals its branch number in fromJson; for example "pushTopicId" is 8, and
   * inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryId", "messageId", "title", "body",
      "imageUrl", "publisherId", "publisherTitle", "publisherLogoUrl", "pushTopicId",
      "pushTopicTitle", "target")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageId")

  /**
   * Resolved once from Moshi for the PublisherSubTarget type; a null or absent target is accepted
   * because no check follows its branch.
   */
  private val nullablePublisherSubTargetAdapter: JsonAdapter<PublisherSubTarget?> =
      moshi.adapter(PublisherSubTarget::class.java, emptySet(), "target")

  override fun fromJson(reader: JsonReader): PushNotification.Publisher {
    reader.beginObject()
    var deliveryId: String? = null
    var messageId: String? = null
    var title: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var publisherId: String? = null
    var publisherTitle: String? = null
    var publisherLogoUrl: String? = null
    var pushTopicId: String? = null
    var pushTopicTitle: String? = null
    var target: PublisherSubTarget? = null
    // Keys can come in any order, and repeats overwrite earlier values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deliveryId = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A null messageId fails here immediately with the property name, which is distinct from
          // the missing-property error raised after the loop.
          messageId = stringAdapter.fromJson(reader)
          if (messageId == null) {
            throw Util.unexpectedNull("messageId", "messageId", reader)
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
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> {
          publisherId = stringAdapter.fromJson(reader)
          if (publisherId == null) {
            throw Util.unexpectedNull("publisherId", "publisherId", reader)
          }
        }
        6 -> {
          publisherTitle = stringAdapter.fromJson(reader)
          if (publisherTitle == null) {
            throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
          }
        }
        // publisherLogoUrl is required even though imageUrl is optional, so a JSON null logo
        // aborts the whole parse.
        7 -> {
          publisherLogoUrl = stringAdapter.fromJson(reader)
          if (publisherLogoUrl == null) {
            throw Util.unexpectedNull("publisherLogoUrl", "publisherLogoUrl", reader)
          }
        }
        8 -> {
          pushTopicId = stringAdapter.fromJson(reader)
          if (pushTopicId == null) {
            throw Util.unexpectedNull("pushTopicId", "pushTopicId", reader)
          }
        }
        9 -> {
          pushTopicTitle = stringAdapter.fromJson(reader)
          if (pushTopicTitle == null) {
            throw Util.unexpectedNull("pushTopicTitle", "pushTopicTitle", reader)
          }
        }
        // The nested target value is read by the delegate adapter rather than by this class.
        10 -> target = nullablePublisherSubTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is still unread after selectName returns -1, so both the name and
          // its value must be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in this fixed order after the object closes, so the first absent one
    // in the list is reported; for example, missing both publisherId and pushTopicTitle reports
    // publisherId.
    if (messageId == null) {
      throw Util.missingProperty("messageId", "messageId", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (body == null) {
      throw Util.missingProperty("body", "body", reader)
    }
    if (publisherId == null) {
      throw Util.missingProperty("publisherId", "publisherId", reader)
    }
    if (publisherTitle == null) {
      throw Util.missingProperty("publisherTitle", "publisherTitle", reader)
    }
    if (publisherLogoUrl == null) {
      throw Util.missingProperty("publisherLogoUrl", "publisherLogoUrl", reader)
    }
    if (pushTopicId == null) {
      throw Util.missingProperty("pushTopicId", "pushTopicId", reader)
    }
    if (pushTopicTitle == null) {
      throw Util.missingProperty("pushTopicTitle", "pushTopicTitle", reader)
    }
    // After the throws above, the eight required locals are smart-cast to non-null, and the
    // argument order must match the constructor's parameters.
    return PushNotification.Publisher(
        deliveryId, messageId, title, body, imageUrl, publisherId, publisherTitle, publisherLogoUrl,
        pushTopicId, pushTopicTitle, target
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushNotification.Publisher?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable properties are written too; a null deliveryId, imageUrl or target is emitted as
    // JSON null or omitted depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deliveryId")
    nullableStringAdapter.toJson(writer, value_.deliveryId)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("publisherId")
    stringAdapter.toJson(writer, value_.publisherId)
    writer.name("publisherTitle")
    stringAdapter.toJson(writer, value_.publisherTitle)
    writer.name("publisherLogoUrl")
    stringAdapter.toJson(writer, value_.publisherLogoUrl)
    writer.name("pushTopicId")
    stringAdapter.toJson(writer, value_.pushTopicId)
    writer.name("pushTopicTitle")
    stringAdapter.toJson(writer, value_.pushTopicTitle)
    writer.name("target")
    nullablePublisherSubTargetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  /**
   * Capacity 48 is the 21-character prefix plus the 26-character type name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PushNotification.Publisher").append(')')
  }
}
