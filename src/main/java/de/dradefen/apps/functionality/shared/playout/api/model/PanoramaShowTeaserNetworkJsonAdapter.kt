/*
 * Converts PanoramaShowTeaserNetwork to and from a JSON object with Moshi. The constructor looks
 * up one delegate adapter per distinct property type, and fields of the same type share it.
 * fromJson matches each key against a fixed name table and stores the value in a local nullable
 * variable. It builds the object only after the whole JSON object is consumed, so key order does
 * not matter. toJson writes all fourteen keys in a fixed order and refuses a null root value.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class PanoramaShowTeaserNetwork (
 *   val id: String,
 *   val type: String,
 *   val target: PageTargetNetwork,
 *   val teaserType: String,
 *   val title: String,
 *   val tracking: Tracking,
 *   val image: WideImageNetwork,
 *   val assetId: String,
 *   val isTitleHidden: Boolean,
 *   val backgroundColor: String,
 *   val description: String,
 *   val squareImage: SquareImageNetwork,
 *   val label: String?,
 *   val publisherTitle: String
 * )
 * ```
 */
class PanoramaShowTeaserNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PanoramaShowTeaserNetwork>() {
  /**
   * Key table for selectName. The numbered branches in fromJson rely on its index order, so
   * inserting a name here shifts every later index; for example "assetId" selects 7 and "label"
   * selects 12.
   */
  private val options: Options = Options.of("id", "type", "target", "teaserType", "title", "tracking",
      "image", "assetId", "isTitleHidden", "backgroundColor", "description", "squareImage", "label",
      "publisherTitle")

  /**
   * Shared by id, type, teaserType, title, assetId, backgroundColor, description and
   * publisherTitle. The trailing field name only feeds Moshi's error messages if no adapter can be
   * found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
      moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(),
      "tracking")

  private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork> =
      moshi.adapter(WideImageNetwork::class.java, emptySet(), "image")

  /**
   * Looked up with the primitive boolean type, so isTitleHidden decodes through Moshi's built-in
   * boolean adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isTitleHidden")

  private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
      moshi.adapter(SquareImageNetwork::class.java, emptySet(), "squareImage")

  /**
   * Uses the same String adapter lookup as stringAdapter, but fromJson keeps its null result
   * instead of rejecting it, which is what lets label stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Reads one JSON object. Each local starts as null, meaning its key has not been seen yet, and a
   * repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PanoramaShowTeaserNetwork {
    reader.beginObject()
    var id: String? = null

    var type: String? = null

    var target: PageTargetNetwork? = null

    var teaserType: String? = null

    var title: String? = null

    var tracking: Tracking? = null

    var image: WideImageNetwork? = null

    var assetId: String? = null

    var isTitleHidden: Boolean? = null

    var backgroundColor: String? = null

    var description: String? = null

    var squareImage: SquareImageNetwork? = null

    var label: String? = null

    var publisherTitle: String? = null

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not in the table.
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, whereas a key that never
        // appears is caught only after endObject, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> target = pageTargetNetworkAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("target", "target", reader)
        3 -> teaserType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teaserType", "teaserType", reader)
        4 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        5 -> tracking = trackingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tracking", "tracking", reader)
        6 -> image = wideImageNetworkAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("image", "image", reader)
        7 -> assetId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("assetId", "assetId", reader)
        8 -> isTitleHidden = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
        9 -> backgroundColor = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        10 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        11 -> squareImage = squareImageNetworkAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("squareImage", "squareImage", reader)
        // No null check here: label is null both when the key is absent and when it holds JSON
        // null.
        12 -> label = nullableStringAdapter.fromJson(reader)
        13 -> publisherTitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
        -1 -> {
          // When nothing matches, selectName leaves the name unconsumed, so it must be skipped
          // before its value; unknown keys are ignored, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here, after the whole object is read. For example, input without
    // a "squareImage" key throws missingProperty for squareImage, while a missing "label" just
    // yields label = null.
    return PanoramaShowTeaserNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
        isTitleHidden = isTitleHidden ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden",
            reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
            "backgroundColor", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        squareImage = squareImage ?: throw Util.missingProperty("squareImage", "squareImage", reader),
        label = label,
        publisherTitle = publisherTitle ?: throw Util.missingProperty("publisherTitle", "publisherTitle",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PanoramaShowTeaserNetwork?) {
    // A null root is refused with NullPointerException; callers that need to write null must use
    // this adapter's nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Keys are written in options order, label included; whether a null label still emits its key
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("target")
    pageTargetNetworkAdapter.toJson(writer, value_.target)
    writer.name("teaserType")
    stringAdapter.toJson(writer, value_.teaserType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value_.tracking)
    writer.name("image")
    wideImageNetworkAdapter.toJson(writer, value_.image)
    writer.name("assetId")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("isTitleHidden")
    booleanAdapter.toJson(writer, value_.isTitleHidden)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("squareImage")
    squareImageNetworkAdapter.toJson(writer, value_.squareImage)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("publisherTitle")
    stringAdapter.toJson(writer, value_.publisherTitle)
    writer.endObject()
  }

  /**
   * The capacity 47 equals the length of the result
   * "GeneratedJsonAdapter(PanoramaShowTeaserNetwork)": 21 characters of prefix, 25 of class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("PanoramaShowTeaserNetwork").append(')')
  }
}
