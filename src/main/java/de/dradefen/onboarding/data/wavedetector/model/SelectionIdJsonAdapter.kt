/*
 * Maps SelectionId to and from a two-key JSON object. It reads id as a string and count as an
 * integer through Moshi adapters, skips unknown keys and leaves missing ones null.
 */
package de.dradefen.onboarding.data.wavedetector.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.ThrowHelpers

public class SelectionIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectionId>() {
  private val options: Options = Options.of("id", "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, rather than the
   * primitive int one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  override fun fromJson(reader: JsonReader): SelectionId {
    reader.beginObject()
    var id: String? = null
    var count: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectionId(
        id = id,
        count = count
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectionId?) {
    if (value_ == null) {
      ThrowHelpers.error("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Keys are always written as id then count, whatever order the input used.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(SelectionId)": 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SelectionId").append(')')
    }
}
