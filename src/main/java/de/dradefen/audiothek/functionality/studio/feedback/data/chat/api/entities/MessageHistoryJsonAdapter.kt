/*
 * Reads and writes MessageHistory with Moshi: the single key "data" is decoded through a
 * parameterized list adapter, which uses the HistoryMessage adapter for each element. Other keys
 * are skipped.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class MessageHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data"
  )

  /**
   * Built from List<HistoryMessage> so that element decoding and its errors follow the
   * HistoryMessage rules.
   */
  private val listOfHistoryMessageAdapter: JsonAdapter<List<HistoryMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryMessage::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): MessageHistory {
    var data_: List<HistoryMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null list throws; an empty array is accepted and gives an empty history.
        0 -> data_ = listOfHistoryMessageAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessageHistory(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: MessageHistory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHistoryMessageAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append("(MessageHistory)")
    }
}
