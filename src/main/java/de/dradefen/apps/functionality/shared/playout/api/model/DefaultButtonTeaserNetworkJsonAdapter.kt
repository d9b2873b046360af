/*
 * Converts DefaultButtonTeaserNetwork to and from JSON objects with Moshi, handing each field to a
 * sub-adapter that the constructor looks up once from the given Moshi. fromJson reads the object's
 * keys in any order, matches them against options and keeps each value in a local. It builds the
 * model only after endObject, so a missing required key is reported at the end. toJson writes all
 * seven keys in one fixed order, so the options list, the when branches and the toJson key names
 * must stay in step.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TargetNetwork

class DefaultButtonTeaserNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DefaultButtonTeaserNetwork>() {
  /**
   * Every field except iconType must be present and non-null; iconType stays null when its key is
   * absent or its value is JSON null.
   */
  public override fun fromJson(reader: JsonReader): DefaultButtonTeaserNetwork? {
    var id: String? = null
    var type: String? = null
    var target: TargetNetwork? = null
    var teaserType: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var iconType: DefaultButtonTeaserNetwork.IconType? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one: {"id":"a","id":"b"} yields id
    // "b".
    while (reader.hasNext()) {
      // The index returned here is the key's position in options, so the branch numbers must
      // follow the order given to JsonReader.Options.of.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        2 -> target = teaserTargetNetworkAdapter.fromJson(reader) ?: throw unexpectedNull("target",
            "target", reader)
        3 -> teaserType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("teaserType",
            "teaserType", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        5 -> tracking = trackingAdapter.fromJson(reader) ?: throw unexpectedNull("tracking",
            "tracking", reader)
        6 -> iconType = nullableIconTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor order, so an object lacking both id and title
    // fails naming id; the whole object has already been consumed when this throws.
    return DefaultButtonTeaserNetwork(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        target = target ?: throw missingProperty("target", "target", reader),
        teaserType = teaserType ?: throw missingProperty("teaserType", "teaserType", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        tracking = tracking ?: throw missingProperty("tracking", "tracking", reader),
        iconType = iconType,
    )
  }

  /**
   * A null model is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value_`: DefaultButtonTeaserNetwork?) {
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
    teaserTargetNetworkAdapter.toJson(writer, `value_`.target)
    writer.name("teaserType")
    stringAdapter.toJson(writer, `value_`.teaserType)
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("tracking")
    trackingAdapter.toJson(writer, `value_`.tracking)
    // iconType is passed on even when null, so whether the key shows up in the output depends on
    // that adapter and the writer's null handling.
    writer.name("iconType")
    nullableIconTypeAdapter.toJson(writer, `value_`.iconType)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DefaultButtonTeaserNetwork)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "target", "teaserType", "title",
      "tracking", "iconType")

  /**
   * One String adapter serves id, type, teaserType and title; the trailing name only labels this
   * lookup in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val teaserTargetNetworkAdapter: JsonAdapter<TargetNetwork> =
      moshi.adapter(TargetNetwork::class.java, emptySet(), "target")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(),
      "tracking")

  private val nullableIconTypeAdapter: JsonAdapter<DefaultButtonTeaserNetwork.IconType?> =
      moshi.adapter(DefaultButtonTeaserNetwork.IconType::class.java, emptySet(), "iconType")
}
