/*
 * Converts PushTopicNetwork to and from JSON. The two string keys go through a shared String
 * adapter, and the pushChannels array goes through a List<PushChannelNetwork> adapter. fromJson
 * gathers keys in any order and checks completeness only after the object ends. toJson writes
 * pushTopicId, title and pushChannels in that order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * JSON adapter for [PushTopicNetwork].
 *
 * This class has been code-generated.
 */
class PushTopicNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushTopicNetwork>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "pushTopicId",
      "title",
      "pushChannels")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pushTopicId")

  /**
   * The element type is passed through Types.newParameterizedType so the lookup sees
   * List<PushChannelNetwork> rather than a bare List.
   */
  private val listOfPushChannelNetworkAdapter: JsonAdapter<List<PushChannelNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushChannelNetwork::class.java),
      emptySet(), "pushChannels")

  override fun fromJson(reader: JsonReader): PushTopicNetwork {
    reader.beginObject()
    var pushTopicId: String? = null
    var title: String? = null
    var pushChannels: List<PushChannelNetwork>? = null
    var selectedName: Int
    while (reader.hasNext()) {
      // Returns 0 to 2 for the names in options and -1 for anything else, which is then skipped.
      selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> pushTopicId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushTopicId", "pushTopicId", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        // An exception from any element propagates out of this call, so one bad channel rejects
        // the whole topic.
        2 -> pushChannels = listOfPushChannelNetworkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushChannels", "pushChannels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"T","pushChannels":[]} this throws for pushTopicId; adding "pushTopicId":"p"
    // makes it succeed with an empty channel list.
    return PushTopicNetwork(
        pushTopicId = pushTopicId ?: throw Util.missingProperty("pushTopicId", "pushTopicId",
        reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        pushChannels = pushChannels ?: throw Util.missingProperty("pushChannels",
        "pushChannels", reader)
    )
  }

  /**
   * Throws on a null topic rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PushTopicNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushTopicId")
    stringAdapter.toJson(writer, value.pushTopicId)

    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("pushChannels")
    listOfPushChannelNetworkAdapter.toJson(writer, value.pushChannels)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PushTopicNetwork)"
  }
}
