/*
 * Converts PushChannelNetwork to and from a JSON object whose five string keys map one to one onto
 * its properties, all through a single shared String adapter. fromJson collects values by key
 * index in any order and skips keys it does not know. It builds the object only after the closing
 * brace. toJson emits all five keys in declaration order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * JSON adapter for [PushChannelNetwork].
 *
 * This class has been code-generated.
 */
class PushChannelNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushChannelNetwork>() {

  /**
   * The position in this list is the index tested in fromJson; for example, "pushTopicId" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ardPushChannelId",
      "channelGroupTitle",
      "publisherId",
      "pushTopicId",
      "pushTopicTitle")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "ardPushChannelId")

  /**
   * Each local stays null until its key is read. An explicit JSON null throws at once, an absent
   * key throws after the loop, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PushChannelNetwork {
    reader.beginObject()
    var ardPushChannelId: String? = null
    var channelGroupTitle: String? = null
    var publisherId: String? = null
    var pushTopicId: String? = null
    var pushTopicTitle: String? = null
    var selectedName: Int
    while (reader.hasNext()) {
      selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> ardPushChannelId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ardPushChannelId", "ardPushChannelId", reader)
        1 -> channelGroupTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channelGroupTitle", "channelGroupTitle", reader)
        2 -> publisherId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publisherId", "publisherId", reader)
        3 -> pushTopicId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushTopicId", "pushTopicId", reader)
        4 -> pushTopicTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushTopicTitle", "pushTopicTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be skipped so the next turn of the loop starts on a
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in written order, so {"ardPushChannelId":"x","publisherId":"p"} throws
    // for channelGroupTitle, the first missing property, not for publisherId or later ones.
    return PushChannelNetwork(
        ardPushChannelId = ardPushChannelId ?: throw
            Util.missingProperty("ardPushChannelId", "ardPushChannelId", reader),
        channelGroupTitle = channelGroupTitle ?: throw
            Util.missingProperty("channelGroupTitle", "channelGroupTitle", reader),
        publisherId = publisherId ?: throw Util.missingProperty("publisherId", "publisherId",
        reader),
        pushTopicId = pushTopicId ?: throw Util.missingProperty("pushTopicId", "pushTopicId",
        reader),
        pushTopicTitle = pushTopicTitle ?: throw Util.missingProperty("pushTopicTitle",
        "pushTopicTitle", reader)
    )
  }

  /**
   * Throws on a null channel rather than writing JSON null; the five keys always appear in the
   * order below.
   */
  override fun toJson(writer: JsonWriter, value: PushChannelNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ardPushChannelId")
    stringAdapter.toJson(writer, value.ardPushChannelId)

    writer.name("channelGroupTitle")
    stringAdapter.toJson(writer, value.channelGroupTitle)

    writer.name("publisherId")
    stringAdapter.toJson(writer, value.publisherId)

    writer.name("pushTopicId")
    stringAdapter.toJson(writer, value.pushTopicId)

    writer.name("pushTopicTitle")
    stringAdapter.toJson(writer, value.pushTopicTitle)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PushChannelNetwork)"
  }
}
