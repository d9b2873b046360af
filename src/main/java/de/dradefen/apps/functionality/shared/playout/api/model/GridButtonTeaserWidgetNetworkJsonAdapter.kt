/*
 * Converts GridButtonTeaserWidgetNetwork to and from a seven-key JSON object. Each value goes to a
 * Moshi adapter that is looked up once in the constructor and reused on every call. fromJson
 * gathers values into local nullables while scanning keys in any order, then checks the required
 * ones and builds the model after the object closes. toJson writes all seven keys in a fixed
 * order.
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

class GridButtonTeaserWidgetNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<GridButtonTeaserWidgetNetwork>() {
  /**
   * Each name's position is its branch number in the when of fromJson, so reordering this list
   * alone would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "tracking", "widgetType",
      "teasers", "teaserPaging")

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

  override fun fromJson(reader: JsonReader): GridButtonTeaserWidgetNetwork {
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
        // JSON null for a required key fails here at once, while an absent key is caught only
        // after endObject; a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

        // title and tracking accept JSON null and stay null when absent.
        2 -> title = nullableStringAdapter.fromJson(reader)

        3 -> tracking = nullableTrackingAdapter.fromJson(reader)

        4 -> widgetType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("widgetType",
            "widgetType", reader)

        // An empty array is accepted; only null is rejected.
        5 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) ?: throw
            unexpectedNull("teasers", "teasers", reader)

        6 -> teaserPaging = teaserPagingNetworkAdapter.fromJson(reader) ?: throw
            unexpectedNull("teaserPaging", "teaserPaging", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value moves the reader past the whole unknown member, nested
          // content included, so the next selectName starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"x","type":"t","widgetType":"w","teasers":[],"teaserPaging":{…}} yields empty
    // teasers with null title and tracking; without "teasers", this line throws missingProperty.
    return GridButtonTeaserWidgetNetwork(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        title = title,
        tracking = tracking,
        widgetType = widgetType ?: throw missingProperty("widgetType", "widgetType", reader),
        teasers = teasers ?: throw missingProperty("teasers", "teasers", reader),
        teaserPaging = teaserPaging ?: throw missingProperty("teaserPaging", "teaserPaging", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GridButtonTeaserWidgetNetwork?) {
    // A null model is refused; wrap the adapter with nullSafe() to handle JSON null.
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
    nullableTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("widgetType")
    stringAdapter.toJson(writer, value_.widgetType)
    writer.name("teasers")
    listOfTeaserReferenceNetworkAdapter.toJson(writer, value_.teasers)
    writer.name("teaserPaging")
    teaserPagingNetworkAdapter.toJson(writer, value_.teaserPaging)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GridButtonTeaserWidgetNetwork)"
}
