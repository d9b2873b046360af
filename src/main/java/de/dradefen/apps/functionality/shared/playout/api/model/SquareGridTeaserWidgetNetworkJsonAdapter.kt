/*
 * Converts SquareGridTeaserWidgetNetwork objects to and from JSON with Moshi. The constructor
 * fetches one delegate adapter per value type from the Moshi instance. fromJson matches each key
 * against options, stores decoded values in local nullable variables, and builds the object once
 * the whole JSON object has been read. toJson writes all seven fields in a fixed order. title is
 * the only field that may be null or absent; every other field must be present and non-null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SquareGridTeaserWidgetNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SquareGridTeaserWidgetNetwork>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; reordering names without renumbering the branches would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "tracking", "widgetType", "title",
      "teasers", "teaserPaging")

  /**
   * A single String adapter serves id, type and widgetType; any null it returns becomes an error
   * in fromJson, not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val trackingAdapter: JsonAdapter<Tracking> =
      moshi.adapter(Tracking::class.java, emptySet(), "tracking")

  /**
   * Same String type as stringAdapter but typed as nullable, and used only for title so that a
   * JSON null is kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The parameterized List type makes Moshi decode each array element with the
   * TeaserReferenceNetwork adapter.
   */
  private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TeaserReferenceNetwork::class.java), emptySet(), "teasers")

  private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
      moshi.adapter(TeaserPagingNetwork::class.java, emptySet(),
      "teaserPaging")

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value. A key that is
   * present with a null value fails at once with unexpectedNull, while a missing key fails only
   * after the object is closed, with missingProperty. For example, {"title":null, …} is accepted
   * with title null, but {"id":null, …} throws on reaching id.
   */
  public override fun fromJson(reader: JsonReader): SquareGridTeaserWidgetNetwork {
    var id: String? = null
    var type: String? = null
    var tracking: Tracking? = null
    var widgetType: String? = null
    var title: String? = null
    var teasers: List<TeaserReferenceNetwork>? = null
    var teaserPaging: TeaserPagingNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 when the key is not
      // listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking", "tracking", reader)
        3 -> widgetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetType", "widgetType",
            reader)
        // This is the only branch without a null check, so a JSON null leaves title null.
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teasers",
            "teasers", reader)
        6 -> teaserPaging =
            teaserPagingNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserPaging", "teaserPaging",
            reader)
      }
    }
    // The required-field checks below run only after the closing brace has been consumed. The
    // first absent field in argument order is the one reported.
    reader.endObject()
    return SquareGridTeaserWidgetNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
        title = title,
        teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
        teaserPaging = teaserPaging ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null. Otherwise every field is written,
   * and title is handed to the nullable adapter so that a null title reaches the writer as a null
   * value.
   */
  public override fun toJson(writer: JsonWriter, value_: SquareGridTeaserWidgetNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value_.tracking)
    writer.name("widgetType")
    stringAdapter.toJson(writer, value_.widgetType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("teasers")
    listOfTeaserReferenceNetworkAdapter.toJson(writer, value_.teasers)
    writer.name("teaserPaging")
    teaserPagingNetworkAdapter.toJson(writer, value_.teaserPaging)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(SquareGridTeaserWidgetNetwork)"
}
