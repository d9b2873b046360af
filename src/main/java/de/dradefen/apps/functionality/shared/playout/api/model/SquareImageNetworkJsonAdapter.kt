package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.Logger4
import unnamed.StringUtils2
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
  private val stringAdapter: g55<String> = moshi.a(String::class.java, emptySet(), "alt")

  private val imageAspectRatioAdapter: g55<ImageNetwork.ImageAspectRatio> =
      moshi.a(ImageNetwork.ImageAspectRatio::class.java, emptySet(), "aspectRatio")

  public override fun a(reader: e75): SquareImageNetwork {
    var alt: String? = null
    var aspectRatio: ImageNetwork.ImageAspectRatio? = null
    var blurHash: String? = null
    var imageType: String? = null
    var templateURL: String? = null
    var title: String? = null
    var producer: String? = null
    reader.d()
    while (reader.hasNext()) {
      when (reader.w0(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.y0()
          reader.v()
        }
        // A null value fails here at once. If a key repeats, the later value replaces the earlier
        // one.
        0 -> alt = stringAdapter.a(reader) ?: throw ttb.unexpectedNull("alt", "alt", reader)
        1 -> aspectRatio = imageAspectRatioAdapter.a(reader) ?: throw ttb.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        2 -> blurHash = stringAdapter.a(reader) ?: throw ttb.unexpectedNull("blurHash", "blurHash", reader)
        3 -> imageType = stringAdapter.a(reader) ?: throw ttb.unexpectedNull("imageType", "imageType", reader)
        4 -> templateURL = stringAdapter.a(reader) ?: throw ttb.unexpectedNull("templateURL", "templateURL",
            reader)
        5 -> title = stringAdapter.a(reader) ?: throw ttb.unexpectedNull("title", "title", reader)
        6 -> producer = stringAdapter.a(reader) ?: throw ttb.unexpectedNull("producer", "producer", reader)
      }
    }
    reader.z()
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

  public override fun e(writer: s75, value_: SquareImageNetwork?) {
    if (value_ == null) {
      Logger4.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Keys are written in the same order as options.
    writer.d()
    writer.D("alt")
    stringAdapter.e(writer, value_.alt)
    writer.D("aspectRatio")
    imageAspectRatioAdapter.e(writer, value_.aspectRatio)
    writer.D("blurHash")
    stringAdapter.e(writer, value_.blurHash)
    writer.D("imageType")
    stringAdapter.e(writer, value_.imageType)
    writer.D("templateURL")
    stringAdapter.e(writer, value_.templateURL)
    writer.D("title")
    stringAdapter.e(writer, value_.title)
    writer.D("producer")
    stringAdapter.e(writer, value_.producer)
    writer.i()
  }

  /**
   * 40 is the length of the text: 21 + 18 + 1 characters.
   */
  public override fun toString(): String = StringUtils2.build(40, "GeneratedJsonAdapter(SquareImageNetwork)")
}
