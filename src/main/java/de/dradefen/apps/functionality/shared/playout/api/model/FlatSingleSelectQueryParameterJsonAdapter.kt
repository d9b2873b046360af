/*
 * Turns FlatSingleSelectQueryParameter into JSON and back with Moshi. The constructor prepares
 * three adapters: one for strings, one for the optional icon type, and one for the list of
 * SingleSelectValueNetwork. fromJson reads the keys in any order, ignores unknown keys, and
 * rejects an explicit null in any required field as soon as it is read. Once the object is closed,
 * it rejects any required key that never appeared. toJson writes parameterType, title,
 * urlParameter, iconType and values in that fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import de.dradefen.apps.functionality.shared.playout.api.model.ClientBooleanQueryParameter.IconTypeNetwork
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class FlatSingleSelectQueryParameterJsonAdapter(moshi: Moshi) :
  JsonAdapter<FlatSingleSelectQueryParameter>() {
  /**
   * The index of each name here is the branch number in fromJson, so "iconType" is 3 and "values"
   * is 4. Both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "parameterType",
    "title",
    "urlParameter",
    "iconType",
    "values",
  )

  /**
   * parameterType, title and urlParameter all share this one non-null String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    setOf(),
    "parameterType",
  )

  /**
   * This adapter is used only for iconType, which is the single optional field, so a JSON null or
   * an absent key leaves it null.
   */
  private val nullableIconTypeNetworkAdapter: JsonAdapter<IconTypeNetwork?> = moshi.adapter(
    IconTypeNetwork::class.java,
    setOf(),
    "iconType",
  )

  /**
   * The type built by Types.newParameterizedType is List<SingleSelectValueNetwork>. Moshi needs it
   * to return a list adapter that decodes every element with the element type's adapter.
   */
  private val listOfSingleSelectValueNetworkAdapter: JsonAdapter<List<SingleSelectValueNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SingleSelectValueNetwork::class.java),
      setOf(), "values")

  override fun fromJson(reader: JsonReader): FlatSingleSelectQueryParameter {
    var parameterType: String? = null
    var title: String? = null
    var urlParameter: String? = null
    var iconType: IconTypeNetwork? = null
    // values stays null until its key is read, and that null is how the code later detects that
    // the key is missing.
    var values: List<SingleSelectValueNetwork>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parameterType = stringAdapter.fromJson(reader)
          parameterType = parameterType ?: throw Util.unexpectedNull("parameterType",
              "parameterType", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          title = title ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          urlParameter = stringAdapter.fromJson(reader)
          urlParameter = urlParameter ?: throw Util.unexpectedNull("urlParameter",
              "urlParameter", reader)
        }
        3 -> iconType = nullableIconTypeNetworkAdapter.fromJson(reader)
        4 -> {
          values = listOfSingleSelectValueNetworkAdapter.fromJson(reader)
          // Only a JSON null fails here. An empty array decodes to an empty list and is accepted.
          values = values ?: throw Util.unexpectedNull("values", "values", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its entire value are consumed so that reading can continue at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in the order parameterType, title, urlParameter, values. If both
    // title and values are absent, the error names title.
    parameterType = parameterType ?: throw Util.missingProperty("parameterType",
        "parameterType", reader)
    title = title ?: throw Util.missingProperty("title", "title", reader)
    urlParameter = urlParameter ?: throw Util.missingProperty("urlParameter", "urlParameter",
        reader)
    values = values ?: throw Util.missingProperty("values", "values", reader)
    return FlatSingleSelectQueryParameter(
      parameterType = parameterType,
      title = title,
      urlParameter = urlParameter,
      iconType = iconType,
      values = values,
    )
  }

  override fun toJson(writer: JsonWriter, value: FlatSingleSelectQueryParameter?) {
    // A null value throws before writing starts, so the writer never holds a half-written object.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameterType")
    stringAdapter.toJson(writer, value.parameterType)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("urlParameter")
    stringAdapter.toJson(writer, value.urlParameter)
    writer.name("iconType")
    nullableIconTypeNetworkAdapter.toJson(writer, value.iconType)
    writer.name("values")
    // Each element of the list is written by the same list adapter that fromJson uses.
    listOfSingleSelectValueNetworkAdapter.toJson(writer, value.values)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FlatSingleSelectQueryParameter)"
}
