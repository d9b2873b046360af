/*
 * Reads and writes PublisherReferenceNetworkImpl as a flat JSON object of three string keys, all
 * handled by one shared String adapter. fromJson stores each known key by index and skips the
 * rest, then requires all three to have been set. toJson writes them back in the fixed order id,
 * type, publisherId.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * JSON adapter for [PublisherReferenceNetworkImpl].
 *
 * This class has been code-generated.
 */
class PublisherReferenceNetworkImplJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublisherReferenceNetworkImpl>() {

  /**
   * Indices 0, 1 and 2 here match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "publisherId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): PublisherReferenceNetworkImpl {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var publisherId: String? = null
    var selectedName: Int
    while (reader.hasNext()) {
      // Unknown keys give -1, so {"id":"a","extra":true,"type":"b","publisherId":"c"} decodes and
      // simply drops "extra".
      selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> publisherId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publisherId", "publisherId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key given as JSON null has already thrown inside the loop; here only keys that were never
    // seen throw, and only after the object has been closed.
    reader.endObject()
    return PublisherReferenceNetworkImpl(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        publisherId = publisherId ?: throw Util.missingProperty("publisherId", "publisherId",
        reader)
    )
  }

  /**
   * Throws on a null reference rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PublisherReferenceNetworkImpl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.name("publisherId")
    stringAdapter.toJson(writer, value.publisherId)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PublisherReferenceNetworkImpl)"
  }
}
