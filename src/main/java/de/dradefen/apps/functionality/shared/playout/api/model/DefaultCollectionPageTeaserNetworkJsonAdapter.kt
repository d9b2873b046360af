/*
 * Reads and writes DefaultCollectionPageTeaserNetwork as a JSON object through Moshi, with one
 * sub-adapter per field type obtained once from the Moshi passed to the constructor. fromJson
 * collects values from keys arriving in any order, skips unknown keys, and builds the model only
 * after the object is closed. toJson emits the nine keys in a fixed order. All nine fields are
 * required and non-null, so options, the when branches, the constructor checks and toJson must
 * list the same names.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultCollectionPageTeaserNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultCollectionPageTeaserNetwork>() {
  /**
   * Example: {"id":"x","extra":1} consumes extra through the -1 branch, then fails at construction
   * because type is the first missing required field after id.
   */
  public override fun fromJson(reader: JsonReader): DefaultCollectionPageTeaserNetwork? {
    var id: String? = null
    var type: String? = null
    var target: PageTargetNetwork? = null
    var teaserType: String? = null
    var title: String? = null
    var isTitleHidden: Boolean? = null
    var tracking: Tracking? = null
    var image: WideImageNetwork? = null
    var squareImage: SquareImageNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the position of the matched key within options or -1, so branch 5 means
      // isTitleHidden only while that list keeps its order.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        2 -> target = pageTargetNetworkAdapter.fromJson(reader) ?: throw unexpectedNull("target",
            "target", reader)
        3 -> teaserType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("teaserType",
            "teaserType", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        // A key that is present with JSON null fails right away through unexpectedNull, while an
        // absent key fails only later through missingProperty.
        5 -> isTitleHidden = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isTitleHidden",
            "isTitleHidden", reader)
        6 -> tracking = trackingAdapter.fromJson(reader) ?: throw unexpectedNull("tracking",
            "tracking", reader)
        7 -> image = wideImageNetworkAdapter.fromJson(reader) ?: throw unexpectedNull("image",
            "image", reader)
        8 -> squareImage = squareImageNetworkAdapter.fromJson(reader) ?:
            throw unexpectedNull("squareImage", "squareImage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated keys leave the last value read, since each branch simply reassigns its local.
    return DefaultCollectionPageTeaserNetwork(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        target = target ?: throw missingProperty("target", "target", reader),
        teaserType = teaserType ?: throw missingProperty("teaserType", "teaserType", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        isTitleHidden = isTitleHidden ?: throw missingProperty("isTitleHidden", "isTitleHidden",
            reader),
        tracking = tracking ?: throw missingProperty("tracking", "tracking", reader),
        image = image ?: throw missingProperty("image", "image", reader),
        squareImage = squareImage ?: throw missingProperty("squareImage", "squareImage", reader),
    )
  }

  /**
   * Writes every field unconditionally; none can be null because the model's properties are
   * non-null.
   */
  public override fun toJson(writer: JsonWriter,
      `value_`: DefaultCollectionPageTeaserNetwork?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("type")
    stringAdapter.toJson(writer, `value_`.type)
    writer.name("target")
    pageTargetNetworkAdapter.toJson(writer, `value_`.target)
    writer.name("teaserType")
    stringAdapter.toJson(writer, `value_`.teaserType)
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("isTitleHidden")
    booleanAdapter.toJson(writer, `value_`.isTitleHidden)
    writer.name("tracking")
    trackingAdapter.toJson(writer, `value_`.tracking)
    writer.name("image")
    wideImageNetworkAdapter.toJson(writer, `value_`.image)
    writer.name("squareImage")
    squareImageNetworkAdapter.toJson(writer, `value_`.squareImage)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DefaultCollectionPageTeaserNetwork)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "target", "teaserType", "title",
      "isTitleHidden", "tracking", "image", "squareImage")

  /**
   * Shared by id, type, teaserType and title; the third argument names the property only for error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> =
      moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

  /**
   * Uses the primitive boolean class, matching the non-null isTitleHidden property;
   * javaPrimitiveType is never null for Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isTitleHidden")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(),
      "tracking")

  /**
   * image and squareImage need separate adapters because they have different types,
   * WideImageNetwork and SquareImageNetwork.
   */
  private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork> =
      moshi.adapter(WideImageNetwork::class.java, emptySet(), "image")

  private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
      moshi.adapter(SquareImageNetwork::class.java, emptySet(), "squareImage")
}
