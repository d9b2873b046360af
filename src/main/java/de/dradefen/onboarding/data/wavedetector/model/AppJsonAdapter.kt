/*
 * Converts App to and from a JSON object by hand. fromJson matches each key against a fixed name
 * table and hands its value to a field adapter from Moshi. It skips unknown keys and builds App
 * once the object closes. toJson writes the three keys in table order.
 */
package de.dradefen.onboarding.data.wavedetector.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import unnamed.ThrowHelpers

public class AppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<App>() {
  /**
   * Order matters here: selectName returns the index of the matched name, so the branches 0, 1 and
   * 2 in fromJson must follow this list.
   */
  private val options: Options = Options.of("name", "id", "publisherIds")

  /**
   * One String adapter serves both name and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "publisherIds")

  override fun fromJson(reader: JsonReader): App {
    reader.beginObject()
    var name: String? = null
    var id: String? = null
    var publisherIds: List<String>? = null

    // A key repeated in the input overwrites its earlier value, and a key never seen leaves its
    // field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          publisherIds = nullableListOfStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return App(
        name = name,
        id = id,
        publisherIds = publisherIds
    )
  }

  override fun toJson(writer: JsonWriter, value_: App?) {
    if (value_ == null) {
      ThrowHelpers.error("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("publisherIds")
    nullableListOfStringAdapter.toJson(writer, value_.publisherIds)
    writer.endObject()
  }

  /**
   * The capacity of 25 is exactly the length of "GeneratedJsonAdapter(App)": 21 + 3 + 1.
   */
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("App").append(')')
    }
}
