/*
 * Reads and writes SquareImageNetwork as a JSON object with Moshi. Delegate adapters are fetched
 * once, at construction. fromJson collects fields into locals by their options index and builds
 * the object only after the object has been fully read. toJson writes the seven fields in
 * declaration order. Every field here is required and non-null, so there is no nullable adapter.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class SquareImageNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SquareImageNetwork>() {
  /**
   * Indices 0 to 6 in this list correspond to the when branches in fromJson and must stay in step
   * with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "aspectRatio", "blurHash", "imageType",
      "templateURL", "title", "producer")

  /**
   * Shared by all six String fields, even though it was requested under the name alt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alt")

  private val imageAspectRatioAdapter: JsonAdapter<ImageAspectRatio> =
      moshi.adapter(ImageAspectRatio::class.java, emptySet(), "aspectRatio")

  /**
   * A key whose value is null throws unexpectedNull at that key, and an absent key throws
   * missingProperty after endObject. For example, {"alt":"x"} passes the loop and then fails on
   * aspectRatio, the first missing argument. Unknown keys are skipped, and a repeated key keeps
   * its last value.
   */
  public override fun fromJson(reader: JsonReader): SquareImageNetwork {
    var alt: String? = null
    var aspectRatio: ImageAspectRatio? = null
    var blurHash: String? = null
    var imageType: String? = null
    var templateURL: String? = null
    var title: String? = null
    var producer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
        // Decoding of the aspect ratio is left entirely to whatever adapter Moshi supplies for
        // ImageAspectRatio.
        1 -> aspectRatio = imageAspectRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        2 -> blurHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blurHash", "blurHash", reader)
        3 -> imageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType", "imageType", reader)
        4 -> templateURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateURL", "templateURL",
            reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        6 -> producer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("producer", "producer", reader)
      }
    }
    // Closing the object before construction leaves the reader positioned after this object, even
    // though construction may still throw for a missing field.
    reader.endObject()
    return SquareImageNetwork(
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
        aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
        blurHash = blurHash ?: throw Util.missingProperty("blurHash", "blurHash", reader),
        imageType = imageType ?: throw Util.missingProperty("imageType", "imageType", reader),
        templateURL = templateURL ?: throw Util.missingProperty("templateURL", "templateURL", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        producer = producer ?: throw Util.missingProperty("producer", "producer", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; the field order written here matches the
   * options order used for reading.
   */
  public override fun toJson(writer: JsonWriter, value_: SquareImageNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("alt")
    stringAdapter.toJson(writer, value_.alt)
    writer.name("aspectRatio")
    imageAspectRatioAdapter.toJson(writer, value_.aspectRatio)
    writer.name("blurHash")
    stringAdapter.toJson(writer, value_.blurHash)
    writer.name("imageType")
    stringAdapter.toJson(writer, value_.imageType)
    writer.name("templateURL")
    stringAdapter.toJson(writer, value_.templateURL)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("producer")
    stringAdapter.toJson(writer, value_.producer)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SquareImageNetwork)"
}
