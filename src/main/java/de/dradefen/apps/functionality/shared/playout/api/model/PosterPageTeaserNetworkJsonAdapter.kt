/*
 * Converts PosterPageTeaserNetwork to and from a JSON object with nine keys. Each field type gets
 * one delegate adapter, looked up from Moshi at construction, and the four string fields share a
 * single one. The nested objects target, tracking, image and squareImage are parsed entirely by
 * their delegates. fromJson fills nullable locals in whatever order the keys arrive and constructs
 * the teaser only once all nine are present and non-null. toJson emits them in declaration order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import unnamed.ImageNetwork
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PosterPageTeaserNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PosterPageTeaserNetwork>() {
  /**
   * Indexes 0 to 8 here must match the when branches in fromJson. Reordering the names without
   * renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "target", "teaserType", "title",
      "tracking", "type", "image", "isTitleHidden", "squareImage")

  /**
   * Used for id, teaserType, title and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
      moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java,
      emptySet(), "tracking")

  /**
   * Declared for ImageNetwork rather than a concrete subtype, so whatever adapter Moshi holds for
   * ImageNetwork decides how the image object is read and which subclass results.
   */
  private val imageNetworkAdapter: JsonAdapter<ImageNetwork> = moshi.adapter(ImageNetwork::class.java,
      emptySet(), "image")

  /**
   * isTitleHidden has no default value, so a missing flag fails instead of being read as false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isTitleHidden")

  private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
      moshi.adapter(SquareImageNetwork::class.java, emptySet(), "squareImage")

  override fun fromJson(reader: JsonReader): PosterPageTeaserNetwork {
    reader.beginObject()
    var id: String? = null
    var target: PageTargetNetwork? = null
    var teaserType: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var type: String? = null
    var image: ImageNetwork? = null
    var isTitleHidden: Boolean? = null
    var squareImage: SquareImageNetwork? = null
    while (reader.hasNext()) {
      // Keys can come in any order, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        // Each branch throws at once on an explicit JSON null and names the property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> target = pageTargetNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
            "target", reader)
        2 -> teaserType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserType",
            "teaserType", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
            "tracking", reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        6 -> image = imageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        7 -> isTitleHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTitleHidden",
            "isTitleHidden", reader)
        8 -> squareImage = squareImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("squareImage",
            "squareImage", reader)
        -1 -> {
          // Unrecognised keys are skipped whole, together with their values, whether those values
          // are nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the nine keys that is missing throws with its name. For example, a teaser without
    // squareImage fails here after the rest of the object was read.
    return PosterPageTeaserNetwork(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      target = target ?: throw Util.missingProperty("target", "target", reader),
      teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      image = image ?: throw Util.missingProperty("image", "image", reader),
      isTitleHidden = isTitleHidden ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
      squareImage = squareImage ?: throw Util.missingProperty("squareImage", "squareImage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PosterPageTeaserNetwork?) {
    // Null is refused; wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("target")
    pageTargetNetworkAdapter.toJson(writer, value.target)
    writer.name("teaserType")
    stringAdapter.toJson(writer, value.teaserType)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value.tracking)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("image")
    imageNetworkAdapter.toJson(writer, value.image)
    writer.name("isTitleHidden")
    booleanAdapter.toJson(writer, value.isTitleHidden)
    writer.name("squareImage")
    squareImageNetworkAdapter.toJson(writer, value.squareImage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PosterPageTeaserNetwork)"
}
