package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonAdapter as BaseStore
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter as JsonWriter3

class PosterImageNetworkJsonAdapter(
  moshi: AdapterRegistry,
) : BaseStore<PosterImageNetwork>() {
  /**
   * Positions 0 to 6 map to the when branches below; reordering one without the other assigns
   * values to the wrong fields.
   */
  private val options: JsonOptions = JsonOptions.of("alt", "aspectRatio", "blurHash", "imageType",
      "templateURL", "title", "producer")

  /**
   * One string adapter serves all six string fields.
   */
  private val stringAdapter: BaseStore<String> = moshi.adapter(String::class.java, emptySet(),
      "alt")

  private val imageAspectRatioAdapter: BaseStore<ImageAspectRatio> =
      moshi.adapter(ImageAspectRatio::class.java, emptySet(), "aspectRatio")

  /**
   * Locals start null so a key that never appeared can be told apart from one that did.
   */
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
      // An explicit JSON null throws at once. An unknown key returns -1, and its name and value
      // are skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> alt = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("alt", "alt", reader)
        1 -> aspectRatio = imageAspectRatioAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        2 -> blurHash = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("blurHash", "blurHash",
            reader)
        3 -> imageType = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("imageType", "imageType",
            reader)
        4 -> templateURL = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("templateURL",
            "templateURL", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
        6 -> producer = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("producer", "producer",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven keys are required; the first absent one, in constructor order, throws.
    return PosterImageNetwork(
      alt = alt ?: throw JsonErrors.missingProperty("alt", "alt", reader),
      aspectRatio = aspectRatio ?: throw JsonErrors.missingProperty("aspectRatio", "aspectRatio", reader),
      blurHash = blurHash ?: throw JsonErrors.missingProperty("blurHash", "blurHash", reader),
      imageType = imageType ?: throw JsonErrors.missingProperty("imageType", "imageType", reader),
      templateURL = templateURL ?: throw JsonErrors.missingProperty("templateURL", "templateURL", reader),
      title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
      producer = producer ?: throw JsonErrors.missingProperty("producer", "producer", reader)
    )
  }

  override fun toJson(writer: JsonWriter3, value: PosterImageNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, all seven each time.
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
