/*
 * Converts ClientBooleanQueryParameter to and from JSON objects through Moshi. The constructor
 * looks up one delegate adapter per value type. fromJson routes the object's keys through the
 * options table into local variables and builds the instance only after the object closes. toJson
 * writes the five keys back in a fixed order. The when indices in fromJson must follow the order
 * of the names in options.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClientBooleanQueryParameterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientBooleanQueryParameter>() {
  /**
   * selectName returns the position of a key in this list, so 0 is parameterType and 4 is
   * isActive. Reordering the names requires matching changes to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "parameterType",
      "title",
      "urlParameter",
      "iconType",
      "isActive",
  )

  /**
   * One non-null String adapter serves parameterType, title and urlParameter. The last argument
   * only names the property in adapter lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parameterType")

  private val nullableIconTypeNetworkAdapter: JsonAdapter<ClientBooleanQueryParameter.IconTypeNetwork?> =
      moshi.adapter(ClientBooleanQueryParameter.IconTypeNetwork::class.java, emptySet(), "iconType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isActive")

  public override fun fromJson(reader: JsonReader): ClientBooleanQueryParameter {
    var parameterType: String? = null
    var title: String? = null
    var urlParameter: String? = null
    var iconType: ClientBooleanQueryParameter.IconTypeNetwork? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value. An explicit JSON null for a
      // required field throws at once, while a required field that never appears is caught only
      // after endObject.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, for example "extra": 1, return -1 and are skipped together with their
          // value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          parameterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "parameterType",
                  "parameterType", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                  "title", reader)
        }
        2 -> {
          urlParameter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlParameter",
                  "urlParameter", reader)
        }
        // iconType is optional, so JSON null and an absent key both leave it null.
        3 -> iconType = nullableIconTypeNetworkAdapter.fromJson(reader)
        4 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                  "isActive", reader)
        }
      }
    }
    reader.endObject()
    return ClientBooleanQueryParameter(
        parameterType = parameterType ?: throw Util.missingProperty("parameterType",
                       "parameterType", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        urlParameter = urlParameter ?: throw Util.missingProperty("urlParameter", "urlParameter",
                    reader),
        iconType = iconType,
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClientBooleanQueryParameter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameterType")
    stringAdapter.toJson(writer, value_.parameterType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("urlParameter")
    stringAdapter.toJson(writer, value_.urlParameter)
    writer.name("iconType")
    nullableIconTypeNetworkAdapter.toJson(writer, value_.iconType)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ClientBooleanQueryParameter)"
}
