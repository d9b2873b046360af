/*
 * Converts PublisherButtonTeaserNetwork to and from JSON with Moshi. The constructor asks Moshi
 * once for an adapter per field type, and fromJson and toJson hand each key's value to those
 * adapters. Reading collects each known key into a local nullable variable, skips unknown keys,
 * and builds the object only after the closing brace, so keys may arrive in any order. Every field
 * is required: an explicit null fails at its key, and an absent key fails when the object is
 * built.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.PublisherReferenceNetwork
import unnamed.TargetNetwork
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class PublisherButtonTeaserNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublisherButtonTeaserNetwork>() {
  /**
   * The key order here fixes the index selectName returns, 0 for id up to 7 for
   * mainPermanentLivestreamIds; the when branches in fromJson depend on it, so inserting a key
   * means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "target", "teaserType", "title",
      "tracking", "publisher", "mainPermanentLivestreamIds")

  /**
   * One String adapter serves id, type, teaserType and title, even though it is requested under
   * the name id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val teaserTargetNetworkAdapter: JsonAdapter<TargetNetwork> =
      moshi.adapter<TargetNetwork>(TargetNetwork::class.java, emptySet(), "target")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter<Tracking>(Tracking::class.java,
      emptySet(), "tracking")

  private val publisherReferenceNetworkAdapter: JsonAdapter<PublisherReferenceNetwork> =
      moshi.adapter<PublisherReferenceNetwork>(PublisherReferenceNetwork::class.java, emptySet(),
      "publisher")

  /**
   * Asks for the parameterized type List<String> so Moshi knows the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "mainPermanentLivestreamIds")

  override fun fromJson(reader: JsonReader): PublisherButtonTeaserNetwork {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var target: TargetNetwork? = null
    var teaserType: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var publisher: PublisherReferenceNetwork? = null
    var mainPermanentLivestreamIds: List<String>? = null
    // Loops until the object's last key; a repeated key overwrites the earlier value, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field throws here, naming the property and the
          // JSON key, before the object is finished.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          target = teaserTargetNetworkAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("target", "target", reader)
        }
        3 -> {
          teaserType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("teaserType", "teaserType", reader)
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        5 -> {
          tracking = trackingAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tracking", "tracking", reader)
        }
        6 -> {
          publisher = publisherReferenceNetworkAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("publisher", "publisher", reader)
        }
        7 -> {
          mainPermanentLivestreamIds = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mainPermanentLivestreamIds",
              "mainPermanentLivestreamIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key; for example
          // {"extra": {...}, "id": "a"} still yields id = a.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen is still null here and raises a missing-property error; for example, JSON
    // without mainPermanentLivestreamIds fails even if the other seven keys are present.
    return PublisherButtonTeaserNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
        mainPermanentLivestreamIds = mainPermanentLivestreamIds ?:
            throw Util.missingProperty("mainPermanentLivestreamIds",
        "mainPermanentLivestreamIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherButtonTeaserNetwork?) {
    // The whole object is never written as JSON null by this adapter; callers with nullable values
    // must use the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys in the options order, using the same adapters as reading, so the
    // output reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("target")
    teaserTargetNetworkAdapter.toJson(writer, value.target)
    writer.name("teaserType")
    stringAdapter.toJson(writer, value.teaserType)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value.tracking)
    writer.name("publisher")
    publisherReferenceNetworkAdapter.toJson(writer, value.publisher)
    writer.name("mainPermanentLivestreamIds")
    listOfStringAdapter.toJson(writer, value.mainPermanentLivestreamIds)
    writer.endObject()
  }

  /**
   * Names the adapter and its target type when printed; 50 is only the initial StringBuilder
   * capacity.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PublisherButtonTeaserNetwork").append(')') }
}
