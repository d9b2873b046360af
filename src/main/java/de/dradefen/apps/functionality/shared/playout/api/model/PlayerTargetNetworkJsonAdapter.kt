/*
 * Converts PlayerTargetNetwork to and from a JSON object with one key, targetType. fromJson reads
 * the object's keys in any order, keeps the string, skips unknown keys, and builds the object only
 * after endObject. toJson writes that single key. A string adapter obtained from Moshi at
 * construction does the value reads and writes.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PlayerTargetNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerTargetNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetType")

  override fun fromJson(reader: JsonReader): PlayerTargetNetwork {
    reader.beginObject()
    var targetType: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for targetType), or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> targetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetType",
            "targetType", reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so the reader lands on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null already failed in the read above; an absent key fails here, once the
    // whole object has been consumed.
    return PlayerTargetNetwork(
      targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlayerTargetNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlayerTargetNetwork)"
}
