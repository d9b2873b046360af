/*
 * Reads and writes HistoryEntryNetwork as a two-key JSON object. It uses a String adapter for id
 * and a primitive Boolean adapter for isCompleted.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class HistoryEntryNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryEntryNetwork>() {
  /**
   * Index 0 is id and index 1 is isCompleted in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isCompleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isCompleted")

  override fun fromJson(reader: JsonReader): HistoryEntryNetwork {
    var id: String? = null
    var isCompleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        // JSON null for isCompleted is rejected rather than read as false.
        1 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isCompleted",
            "isCompleted", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are skipped whole. Example: {"id":"a","isCompleted":true,"extra":[1]}
          // gives selectName results 0, 1 and -1, and returns HistoryEntryNetwork("a", true).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty is thrown here, after the object has been
    // fully consumed.
    return HistoryEntryNetwork(
        id = id ?: throw missingProperty("id", "id", reader),
        isCompleted = isCompleted ?: throw missingProperty("isCompleted", "isCompleted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryEntryNetwork?) {
    // A null entry throws; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value_.isCompleted)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HistoryEntryNetwork)"
}
