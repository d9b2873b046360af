/*
 * Maps ContactNetwork to and from a two-key JSON object with Moshi. fromJson stores contactType
 * and content as they are read and skips any other key. It builds the instance only once both have
 * been seen. toJson writes the two keys in order using the same delegate adapters.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contactType", "content")

  private val contactTypeAdapter: JsonAdapter<ContactNetwork.ContactType> =
      moshi.adapter(ContactNetwork.ContactType::class.java, emptySet(),
      "contactType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): ContactNetwork {
    var contactType: ContactNetwork.ContactType? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contactType = contactTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "contactType", "contactType", reader)
        }
        // An explicit null for content throws at once, while an absent content key throws after
        // endObject in the constructor call below.
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader)
      }
    }
    reader.endObject()
    return ContactNetwork(
        contactType = contactType ?: throw Util.missingProperty("contactType", "contactType",
                    reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactType")
    contactTypeAdapter.toJson(writer, value_.contactType)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ContactNetwork)"
}
