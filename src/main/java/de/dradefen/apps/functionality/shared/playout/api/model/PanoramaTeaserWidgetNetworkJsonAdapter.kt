/*
 * Converts PanoramaTeaserWidgetNetwork to and from a JSON object with Moshi, in the same way as
 * the show teaser adapter. It uses one delegate adapter per property type and a name table for key
 * lookup. While reading it fills local nullable variables, and it checks required fields only
 * after the object closes. Five properties are required, and decoding fails if any of them is
 * absent or null; title, tracking and seo accept both.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class PanoramaTeaserWidgetNetwork (
 *   val id: String,
 *   val teasers: List<TeaserReferenceNetwork>,
 *   val teaserPaging: TeaserPagingNetwork,
 *   val title: String?,
 *   val tracking: Tracking?,
 *   val widgetType: String,
 *   val type: String,
 *   val seo: WidgetSeoNetwork?
 * )
 * ```
 */
class PanoramaTeaserWidgetNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PanoramaTeaserWidgetNetwork>() {
  /**
   * Index order matters: fromJson's branch 0 is "id" through branch 7 for "seo", so reordering
   * names here means renumbering those branches.
   */
  private val options: Options = Options.of("id", "teasers", "teaserPaging", "title", "tracking",
      "widgetType", "type", "seo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Built from a parameterized List type, so Moshi resolves a list adapter that decodes each
   * element with the adapter for TeaserReferenceNetwork.
   */
  private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeaserReferenceNetwork::class.java)
      , emptySet(), "teasers")

  private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork> =
      moshi.adapter(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Unlike in the show teaser, tracking is nullable here, so no null check follows its read.
   */
  private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java,
      emptySet(), "tracking")

  private val nullableWidgetSeoNetworkAdapter: JsonAdapter<WidgetSeoNetwork?> =
      moshi.adapter(WidgetSeoNetwork::class.java, emptySet(), "seo")

  /**
   * Keys may come in any order or more than once. The last occurrence wins, and keys outside
   * options are skipped.
   */
  override fun fromJson(reader: JsonReader): PanoramaTeaserWidgetNetwork {
    reader.beginObject()
    var id: String? = null

    var teasers: List<TeaserReferenceNetwork>? = null

    var teaserPaging: TeaserPagingNetwork? = null

    var title: String? = null

    var tracking: Tracking? = null

    var widgetType: String? = null

    var type: String? = null

    var seo: WidgetSeoNetwork? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty JSON array is accepted and gives an empty list; only null or an absent key
        // fails.
        1 -> teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teasers", "teasers", reader)
        2 -> teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teaserPaging", "teaserPaging", reader)
        // title, tracking and seo treat JSON null and an absent key alike, as null.
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> tracking = nullableTrackingAdapter.fromJson(reader)
        5 -> widgetType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("widgetType", "widgetType", reader)
        6 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        7 -> seo = nullableWidgetSeoNetworkAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume an unmatched name, so skipName must run before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"id":"a","teasers":[],"widgetType":"w","type":"t"}, this throws
    // missingProperty for teaserPaging, since no branch set it.
    return PanoramaTeaserWidgetNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader),
        teaserPaging = teaserPaging ?: throw Util.missingProperty("teaserPaging", "teaserPaging", reader)
        ,
        title = title,
        tracking = tracking,
        widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        seo = seo
    )
  }

  override fun toJson(writer: JsonWriter, value_: PanoramaTeaserWidgetNetwork?) {
    // A null root throws NullPointerException; wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("teasers")
    listOfTeaserReferenceNetworkAdapter.toJson(writer, value_.teasers)
    writer.name("teaserPaging")
    teaserPagingNetworkAdapter.toJson(writer, value_.teaserPaging)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("tracking")
    nullableTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("widgetType")
    stringAdapter.toJson(writer, value_.widgetType)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("seo")
    nullableWidgetSeoNetworkAdapter.toJson(writer, value_.seo)
    writer.endObject()
  }

  /**
   * 49 is the exact length of "GeneratedJsonAdapter(PanoramaTeaserWidgetNetwork)": 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("PanoramaTeaserWidgetNetwork").append(')')
  }
}
