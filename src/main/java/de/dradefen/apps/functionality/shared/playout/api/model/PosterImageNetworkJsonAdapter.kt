/*
 * Reads and writes PosterImageNetwork as a flat JSON object of seven keys. Six string fields share
 * one String adapter, and aspectRatio goes through an ImageAspectRatio adapter; both are obtained
 * from Moshi at construction. fromJson collects each field into a nullable local and builds the
 * object only when all seven keys were seen with non-null values. toJson writes the same keys in
 * declaration order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PosterImageNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PosterImageNetwork>() {
  /**
   * The order here fixes the indexes used in the when below, from alt at 0 to producer at 6. A new
   * key needs a branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "aspectRatio", "blurHash", "imageType",
      "templateURL", "title", "producer")

  /**
   * Shared by all six string fields, even though it is built with the name alt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alt")

  private val imageAspectRatioAdapter: JsonAdapter<ImageAspectRatio> =
      moshi.adapter(ImageAspectRatio::class.java, emptySet(), "aspectRatio")

  override fun fromJson(reader: JsonReader): PosterImageNetwork {
    reader.beginObject()
    var alt: String? = null
    var aspectRatio: ImageAspectRatio? = null
    var blurHash: String? = null
    var imageType: String? = null
    var templateURL: String? = null
    var title: String? = null
    var producer: String? = null
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once and names the field, instead of being treated as
        // absent.
        0 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
        1 -> aspectRatio = imageAspectRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        2 -> blurHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blurHash", "blurHash",
            reader)
        3 -> imageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType", "imageType",
            reader)
        4 -> templateURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateURL",
            "templateURL", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        6 -> producer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("producer", "producer",
            reader)
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the input do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with its own name. For example, an object without producer fails
    // here even though the other six fields parsed.
    return PosterImageNetwork(
      alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
      aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
      blurHash = blurHash ?: throw Util.missingProperty("blurHash", "blurHash", reader),
      imageType = imageType ?: throw Util.missingProperty("imageType", "imageType", reader),
      templateURL = templateURL ?: throw Util.missingProperty("templateURL", "templateURL", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      producer = producer ?: throw Util.missingProperty("producer", "producer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PosterImageNetwork?) {
    // Null input is rejected; a caller that must write null needs nullSafe() on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    stringAdapter.toJson(writer, value.alt)
    writer.name("aspectRatio")
    imageAspectRatioAdapter.toJson(writer, value.aspectRatio)
    writer.name("blurHash")
    stringAdapter.toJson(writer, value.blurHash)
    writer.name("imageType")
    stringAdapter.toJson(writer, value.imageType)
    writer.name("templateURL")
    stringAdapter.toJson(writer, value.templateURL)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("producer")
    stringAdapter.toJson(writer, value.producer)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PosterImageNetwork)"
}
