/*
 * Converts IdTokenRequest to and from a JSON object with the single key idToken. Reading matches
 * each name against a prebuilt options table and skips unknown keys. It fails when the token is
 * null or missing. Writing emits only that one field.
 */
package de.dradefen.digitaleprodukte.auth.model.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IdTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IdTokenRequest>() {
  /**
   * Lets selectName return index 0 for idToken and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idToken")

  public override fun fromJson(reader: JsonReader): IdTokenRequest {
    // Stays null until the key is read, so a missing key is caught after the loop.
    var idToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdTokenRequest(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value_.idToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IdTokenRequest").append(')') }
}
