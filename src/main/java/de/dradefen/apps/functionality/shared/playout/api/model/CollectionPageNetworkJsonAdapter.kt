/*
 * Reads and writes CollectionPageNetwork JSON with Moshi. fromJson walks the object once and
 * routes each recognised key through the options table into a nullable local. After endObject it
 * checks that the seven required fields were seen before calling the constructor, and description
 * is the one field allowed to stay null. toJson takes the inverse path, emitting all eight keys in
 * a fixed order through the delegate adapters created in the constructor.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.WidgetReferenceNetwork

public class CollectionPageNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionPageNetwork>() {
  /**
   * Key positions here are the indices matched by the when in fromJson, for example widgets is 4
   * and description is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pageType",
      "title",
      "tracking",
      "canonicalWebURL",
      "widgets",
      "id",
      "type",
      "description",
  )

  /**
   * Shared by every non-null String field: pageType, title, canonicalWebURL, id and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageType")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(),
      "tracking")

  /**
   * The parameterized List<WidgetReferenceNetwork> type makes Moshi supply a list adapter that
   * decodes each element through the adapter it finds for WidgetReferenceNetwork.
   */
  private val listOfWidgetReferenceNetworkAdapter: JsonAdapter<List<WidgetReferenceNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WidgetReferenceNetwork::class.java), emptySet(), "widgets")

  /**
   * A second String adapter with a nullable type, so description can accept JSON null without
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  public override fun fromJson(reader: JsonReader): CollectionPageNetwork {
    var pageType: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var canonicalWebURL: String? = null
    var widgets: List<WidgetReferenceNetwork>? = null
    var id: String? = null
    var type: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each required branch rejects an explicit JSON null with unexpectedNull, while the
      // description branch takes null as it is. Unknown keys return -1 and are skipped with their
      // whole value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageType",
                  "pageType", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                  "title", reader)
        }
        2 -> {
          tracking = trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
                  "tracking", reader)
        }
        3 -> {
          canonicalWebURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canonicalWebURL",
                  "canonicalWebURL", reader)
        }
        4 -> {
          widgets = listOfWidgetReferenceNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgets",
                  "widgets", reader)
        }
        5 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
        }
        6 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                  reader)
        }
        7 -> description = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required key absent from the object fails here via missingProperty. For example, a page
    // object without widgets throws even if every other key is present.
    return CollectionPageNetwork(
        pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        canonicalWebURL = canonicalWebURL ?: throw Util.missingProperty("canonicalWebURL", "canonicalWebURL",
                    reader),
        widgets = widgets ?: throw Util.missingProperty("widgets", "widgets", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        description = description,
    )
  }

  /**
   * Null input is refused, so callers that may hold null use the nullSafe wrapper of this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: CollectionPageNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageType")
    stringAdapter.toJson(writer, value_.pageType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value_.tracking)
    writer.name("canonicalWebURL")
    stringAdapter.toJson(writer, value_.canonicalWebURL)
    writer.name("widgets")
    listOfWidgetReferenceNetworkAdapter.toJson(writer, value_.widgets)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CollectionPageNetwork)"
}
