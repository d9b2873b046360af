/*
 * Maps ListButtonTeaserWidgetNetwork to and from a JSON object with seven keys, each value handled
 * by a Moshi adapter resolved once when the adapter is built. Reading fills local nullable
 * variables as keys arrive, in any order. Only after endObject does it check the five required
 * ones and call the constructor. Writing emits every key in one fixed order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types

class ListButtonTeaserWidgetNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<ListButtonTeaserWidgetNetwork>() {
  /**
   * The when in fromJson relies on this order, from index 0 for id through 6 for teaserPaging;
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "tracking", "widgetType",
      "teasers", "teaserPaging")

  /**
   * One instance serves id, type and widgetType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java,
      emptySet(), "tracking")

  private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeaserReferenceNetwork::class.java), emptySet(),
      "teasers")

  private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
      moshi.adapter(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

  override fun fromJson(reader: JsonReader): ListButtonTeaserWidgetNetwork {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var widgetType: String? = null
    var teasers: List<TeaserReferenceNetwork>? = null
    var teaserPaging: TeaserPagingNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull immediately; if a key repeats, the last value
        // wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

        2 -> title = nullableStringAdapter.fromJson(reader)

        // There is no null check because tracking, like title, is optional in the model.
        3 -> tracking = nullableTrackingAdapter.fromJson(reader)

        4 -> widgetType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("widgetType",
            "widgetType", reader)

        5 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) ?: throw
            unexpectedNull("teasers", "teasers", reader)

        // teaserPaging must be a non-null object; null stops parsing here.
        6 -> teaserPaging = teaserPagingNetworkAdapter.fromJson(reader) ?: throw
            unexpectedNull("teaserPaging", "teaserPaging", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the complete value, including nested arrays or objects, which keeps
          // the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw missingProperty here. For example, an object holding
    // only id and type fails on widgetType, the first missing one checked in argument order.
    return ListButtonTeaserWidgetNetwork(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        title = title,
        tracking = tracking,
        widgetType = widgetType ?: throw missingProperty("widgetType", "widgetType", reader),
        teasers = teasers ?: throw missingProperty("teasers", "teasers", reader),
        teaserPaging = teaserPaging ?: throw missingProperty("teaserPaging", "teaserPaging", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListButtonTeaserWidgetNetwork?) {
    // Refuses null; nullSafe() is required to write JSON null for this type.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("tracking")
    // A null tracking or title is passed to the writer, which drops or keeps the key according to
    // its serializeNulls setting.
    nullableTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("widgetType")
    stringAdapter.toJson(writer, value_.widgetType)
    writer.name("teasers")
    listOfTeaserReferenceNetworkAdapter.toJson(writer, value_.teasers)
    writer.name("teaserPaging")
    teaserPagingNetworkAdapter.toJson(writer, value_.teaserPaging)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListButtonTeaserWidgetNetwork)"
}
