/*
 * Converts FavoriteLoopstreamCarouselSwiperClientWidgetNetwork objects to and from JSON with
 * Moshi. The constructor asks the Moshi instance once for the value adapters that both directions
 * reuse. fromJson reads keys in any order into nullable locals, passes each value to the adapter
 * for its type, and then checks that every required field was present before it builds the object.
 * toJson writes all five keys in a fixed order. id, type and widgetType are required, while title
 * and tracking may be absent or null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class FavoriteLoopstreamCarouselSwiperClientWidgetNetworkJsonAdapter(moshi: Moshi) :
  JsonAdapter<FavoriteLoopstreamCarouselSwiperClientWidgetNetwork>() {
  /**
   * selectName returns the index of the matched name in this list, and the when branches in
   * fromJson are numbered by it. For example, "title" gives 2. If the list is reordered, the
   * branches must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "type",
    "title",
    "tracking",
    "widgetType",
  )

  /**
   * This single non-null String adapter is shared by id, type and widgetType, even though it was
   * requested under the name "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    setOf(),
    "id",
  )

  /**
   * This adapter is used only for title, which accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    setOf(),
    "title",
  )

  private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(
    Tracking::class.java,
    setOf(),
    "tracking",
  )

  override fun fromJson(reader: JsonReader):
      FavoriteLoopstreamCarouselSwiperClientWidgetNetwork {
    // Every local starts as null, so a value still null after the loop means its key never
    // appeared. An absent title or tracking simply stays null.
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
          // A JSON null for a required key fails here with unexpectedNull and is not treated as a
          // missing key. If a key repeats, the last value read wins.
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
          // Dropping both the unknown name and its whole value lets extra server fields pass
          // without breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object has been read. When several keys are missing,
    // the first one in the order id, type, widgetType is the one reported.
    id = id ?: throw Util.missingProperty("id", "id", reader)
    type = type ?: throw Util.missingProperty("type", "type", reader)
    widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader)
    return FavoriteLoopstreamCarouselSwiperClientWidgetNetwork(
      id = id,
      type = type,
      title = title,
      tracking = tracking,
      widgetType = widgetType,
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteLoopstreamCarouselSwiperClientWidgetNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order in the output follows these calls and does not depend on the order of the input.
    // The nullable fields are passed to their adapters even when they are null.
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

  override fun toString(): String = "GeneratedJsonAdapter(FavoriteLoopstreamCarouselSwiperClientWidgetNetwork)"
}
