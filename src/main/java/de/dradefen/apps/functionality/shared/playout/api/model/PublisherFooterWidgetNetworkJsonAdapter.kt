/*
 * Converts PublisherFooterWidgetNetwork to and from JSON with Moshi, asking Moshi once in the
 * constructor for one adapter per field type. fromJson gathers each recognised key into a local
 * variable, skips unknown keys, and builds the widget only after the object closes, so key order
 * does not matter. Required fields reject an explicit null at the key and an absent key at
 * construction; the four nullable fields accept both and end up null. toJson writes all ten keys
 * in a fixed order, nulls included.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class PublisherFooterWidgetNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublisherFooterWidgetNetwork>() {
  /**
   * Indices returned by selectName follow this key order, 0 for id up to 9 for social, and the
   * when branches in fromJson rely on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "tracking", "widgetType",
      "subtitle", "image", "contacts", "description", "social")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * A separate nullable String adapter serves title, subtitle and description, so a JSON null is
   * stored instead of throwing as it would with stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableTrackingAdapter: JsonAdapter<Tracking?> =
      moshi.adapter<Tracking?>(Tracking::class.java, emptySet(), "tracking")

  private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
      moshi.adapter<SquareImageNetwork>(SquareImageNetwork::class.java, emptySet(), "image")

  /**
   * The parameterized List<ContactNetwork> type keeps the element type for Moshi; the social list
   * below follows the same pattern.
   */
  private val listOfContactNetworkAdapter: JsonAdapter<List<ContactNetwork>> =
      moshi.adapter<List<ContactNetwork>>(Types.newParameterizedType(List::class.java,
      ContactNetwork::class.java), emptySet(), "contacts")

  private val listOfSocialAdapter: JsonAdapter<List<Social>> =
      moshi.adapter<List<Social>>(Types.newParameterizedType(List::class.java, Social::class.java),
      emptySet(), "social")

  override fun fromJson(reader: JsonReader): PublisherFooterWidgetNetwork {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var widgetType: String? = null
    var subtitle: String? = null
    var image: SquareImageNetwork? = null
    var contacts: List<ContactNetwork>? = null
    var description: String? = null
    var social: List<Social>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          // There is no null check here: both an explicit null and a missing title leave the
          // property null.
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          tracking = nullableTrackingAdapter.fromJson(reader)
        }
        4 -> {
          widgetType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("widgetType", "widgetType", reader)
        }
        5 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          image = squareImageNetworkAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("image", "image", reader)
        }
        7 -> {
          // An empty contacts array is accepted; only null or absence fails.
          contacts = listOfContactNetworkAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contacts", "contacts", reader)
        }
        8 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          social = listOfSocialAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("social", "social", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so unrecognised
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nullable fields are passed through as read; for example {id, type, widgetType, image,
    // contacts: [], social: []} yields a widget with null title, tracking, subtitle and
    // description.
    return PublisherFooterWidgetNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title,
        tracking = tracking,
        widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType",
            reader),
        subtitle = subtitle,
        image = image ?: throw Util.missingProperty("image", "image", reader),
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader),
        description = description,
        social = social ?: throw Util.missingProperty("social", "social", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherFooterWidgetNetwork?) {
    // Only the whole value must be non-null; callers that need a null object wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    // A null title is written as a JSON null, and whether the key appears in the output depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("tracking")
    nullableTrackingAdapter.toJson(writer, value.tracking)
    writer.name("widgetType")
    stringAdapter.toJson(writer, value.widgetType)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("image")
    squareImageNetworkAdapter.toJson(writer, value.image)
    writer.name("contacts")
    listOfContactNetworkAdapter.toJson(writer, value.contacts)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("social")
    listOfSocialAdapter.toJson(writer, value.social)
    writer.endObject()
  }

  /**
   * Names the adapter and its target type when printed; 50 is the initial StringBuilder capacity.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PublisherFooterWidgetNetwork").append(')') }
}
