/*
 * Reads and writes FavoritePublisherLivestreamSwiperClientWidgetNetwork as a JSON object through
 * Moshi. The three value adapters are fetched once, when the class is built, and are then shared
 * by parsing and writing. Parsing collects the fields in whatever order they arrive and skips
 * names it does not know. After the closing brace it requires id, type and widgetType before it
 * calls the constructor. Writing emits id, type, title, tracking and widgetType in that order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class FavoritePublisherLivestreamSwiperClientWidgetNetworkJsonAdapter(moshi: Moshi) :
  JsonAdapter<FavoritePublisherLivestreamSwiperClientWidgetNetwork>() {
  /**
   * Each position in this list is the number that selectName hands to the when in fromJson; for
   * example, "widgetType" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "type",
    "title",
    "tracking",
    "widgetType",
  )

  /**
   * This one adapter decodes every required string field: id, type and widgetType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    setOf(),
    "id",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    setOf(),
    "title",
  )

  /**
   * The Tracking adapter is looked up as nullable, so a JSON null leaves tracking null without an
   * error.
   */
  private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(
    Tracking::class.java,
    setOf(),
    "tracking",
  )

  override fun fromJson(reader: JsonReader):
      FavoritePublisherLivestreamSwiperClientWidgetNetwork {
    // A null in any of these locals after the loop means the key was not seen. Only the three
    // required ones are checked for that.
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var widgetType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit null for id throws at once, naming the key, before the rest of the object
          // is read.
          id = id ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          type = type ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> tracking = nullableTrackingAdapter.fromJson(reader)
        4 -> {
          widgetType = stringAdapter.fromJson(reader)
          widgetType = widgetType ?: throw Util.unexpectedNull("widgetType", "widgetType",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value, in that order, consumes the unknown entry
          // completely, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key is reported only after endObject. If id and type are both missing,
    // the error names id.
    id = id ?: throw Util.missingProperty("id", "id", reader)
    type = type ?: throw Util.missingProperty("type", "type", reader)
    widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader)
    return FavoritePublisherLivestreamSwiperClientWidgetNetwork(
      id = id,
      type = type,
      title = title,
      tracking = tracking,
      widgetType = widgetType,
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoritePublisherLivestreamSwiperClientWidgetNetwork?) {
    // A null value cannot be written here and throws before anything is written to the writer.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The five keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("tracking")
    nullableTrackingAdapter.toJson(writer, value.tracking)
    writer.name("widgetType")
    stringAdapter.toJson(writer, value.widgetType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FavoritePublisherLivestreamSwiperClientWidgetNetwork)"
}
