package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonReader.Options as c75
import com.squareup.moshi.Moshi as cw6
import com.squareup.moshi.JsonReader as e75
import com.squareup.moshi.JsonAdapter as g55
import com.squareup.moshi.JsonWriter as s75
import com.squareup.moshi.internal.Util as ttb

public class SquareImageNetworkJsonAdapter(
  moshi: cw6
) : g55<SquareImageNetwork>() {
  /**
   * Branch numbers in a() follow this order, from 0 for alt through 6 for producer. Keep the two
   * in step.
   */
  private val options: c75 = c75.of("alt", "aspectRatio", "blurHash", "imageType",
      "templateURL", "title", "producer")

  /**
   * This one non-null adapter serves all six String fields, and none of them may be null.
   */
  private val stringAdapter: g55<String> = moshi.adapter(String::class.java, emptySet(), "alt")

  private val imageAspectRatioAdapter: g55<ImageAspectRatio> =
      moshi.adapter(ImageAspectRatio::class.java, emptySet(), "aspectRatio")

  public override fun fromJson(reader: e75): SquareImageNetwork {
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
        // A null value fails here at once. If a key repeats, the later value replaces the earlier
        // one.
        0 -> alt = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("alt", "alt", reader)
        1 -> aspectRatio = imageAspectRatioAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        2 -> blurHash = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("blurHash", "blurHash", reader)
        3 -> imageType = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("imageType", "imageType", reader)
        4 -> templateURL = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("templateURL", "templateURL",
            reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("title", "title", reader)
        6 -> producer = stringAdapter.fromJson(reader) ?: throw ttb.unexpectedNull("producer", "producer", reader)
      }
    }
    reader.endObject()
    // Missing keys fail in argument order, alt first. There are no defaults, so any absent field
    // rejects the whole image.
    return SquareImageNetwork(
        alt = alt ?: throw ttb.missingProperty("alt", "alt", reader),
        aspectRatio = aspectRatio ?: throw ttb.missingProperty("aspectRatio", "aspectRatio", reader),
        blurHash = blurHash ?: throw ttb.missingProperty("blurHash", "blurHash", reader),
        imageType = imageType ?: throw ttb.missingProperty("imageType", "imageType", reader),
        templateURL = templateURL ?: throw ttb.missingProperty("templateURL", "templateURL", reader),
        title = title ?: throw ttb.missingProperty("title", "title", reader),
        producer = producer ?: throw ttb.missingProperty("producer", "producer", reader)
    )
  }

  public override fun toJson(writer: s75, value_: SquareImageNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Keys are written in the same order as options.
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

  /**
   * 40 is the length of the text: 21 + 18 + 1 characters.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(SquareImageNetwork)"
}
