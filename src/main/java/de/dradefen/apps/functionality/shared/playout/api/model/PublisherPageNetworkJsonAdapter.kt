/*
 * Converts a publisher page between JSON and PublisherPageNetwork using Moshi's streaming reader
 * and writer. The constructor asks the Moshi instance once for an adapter per field type, and both
 * directions reuse those adapters. fromJson matches each key against the options table by index,
 * hands the value to that field's adapter, and builds the object only after the closing brace.
 * toJson writes all nine keys in one fixed order. All nine properties are required, and none may
 * be null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.PublisherReferenceNetwork
import com.squareup.moshi.Types
import unnamed.WidgetReferenceNetwork

/**
 * JSON adapter for [PublisherPageNetwork].
 *
 * This class has been code-generated.
 */
class PublisherPageNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublisherPageNetwork>() {

  /**
   * The position of each name here is the index that selectName returns and that fromJson's
   * branches test, so inserting or reordering a name means renumbering every branch; for example,
   * "widgets" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "pageType",
      "title",
      "tracking",
      "canonicalWebURL",
      "widgets",
      "publisher",
      "pushChannels")

  /**
   * One String adapter is shared by the five string properties: id, type, pageType, title and
   * canonicalWebURL.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val trackingAdapter: JsonAdapter<Tracking> =
      moshi.adapter(Tracking::class.java, emptySet(), "tracking")

  /**
   * The element type is built with Types.newParameterizedType because List::class.java alone
   * carries no element type for Moshi to look up.
   */
  private val listOfWidgetReferenceNetworkAdapter: JsonAdapter<List<WidgetReferenceNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WidgetReferenceNetwork::class.java), emptySet(),
      "widgets")

  private val publisherReferenceNetworkAdapter: JsonAdapter<PublisherReferenceNetwork> =
      moshi.adapter(PublisherReferenceNetwork::class.java, emptySet(), "publisher")

  private val listOfPushChannelNetworkAdapter: JsonAdapter<List<PushChannelNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PushChannelNetwork::class.java),
      emptySet(), "pushChannels")

  /**
   * Reads exactly one JSON object, whose keys may come in any order. Each local stays null until
   * its key is seen. An explicit JSON null throws at once through unexpectedNull, while a key that
   * never appears throws through missingProperty. A key repeated in the input overwrites the
   * earlier value, so the last one wins.
   */
  override fun fromJson(reader: JsonReader): PublisherPageNetwork {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var pageType: String? = null
    var title: String? = null
    var tracking: Tracking? = null
    var canonicalWebURL: String? = null
    var widgets: List<WidgetReferenceNetwork>? = null
    var publisher: PublisherReferenceNetwork? = null
    var pushChannels: List<PushChannelNetwork>? = null
    var selectedName: Int
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not listed there; for
      // {"title":"T","extra":1} it yields 3, then -1.
      selectedName = reader.selectName(options)
      when (selectedName) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> pageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageType",
            "pageType", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        4 -> tracking = trackingAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tracking", "tracking", reader)
        5 -> canonicalWebURL = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canonicalWebURL", "canonicalWebURL", reader)
        // An empty array is accepted here; only null or absence is rejected.
        6 -> widgets = listOfWidgetReferenceNetworkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("widgets", "widgets", reader)
        7 -> publisher = publisherReferenceNetworkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publisher", "publisher", reader)
        8 -> pushChannels = listOfPushChannelNetworkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushChannels", "pushChannels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the reader would still sit on the
          // value when the loop expects the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the completeness checks, so a missing property is only reported
    // once the whole object has been consumed.
    reader.endObject()
    // Named arguments are checked in the order written, so a payload lacking only "pushChannels"
    // gets through the loop and throws on the last argument, even with the other eight present.
    return PublisherPageNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        canonicalWebURL = canonicalWebURL ?: throw
            Util.missingProperty("canonicalWebURL", "canonicalWebURL", reader),
        widgets = widgets ?: throw Util.missingProperty("widgets", "widgets", reader),
        publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
        pushChannels = pushChannels ?: throw Util.missingProperty("pushChannels",
        "pushChannels", reader)
    )
  }

  /**
   * Rejects a null page instead of writing JSON null. Keys are written in the order below whatever
   * order they were read in, and unknown keys skipped by fromJson are not kept, so a round trip
   * can reorder and shrink the JSON.
   */
  override fun toJson(writer: JsonWriter, value: PublisherPageNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.name("pageType")
    stringAdapter.toJson(writer, value.pageType)

    writer.name("title")
    stringAdapter.toJson(writer, value.title)

    writer.name("tracking")
    trackingAdapter.toJson(writer, value.tracking)

    writer.name("canonicalWebURL")
    stringAdapter.toJson(writer, value.canonicalWebURL)

    writer.name("widgets")
    listOfWidgetReferenceNetworkAdapter.toJson(writer, value.widgets)

    writer.name("publisher")
    publisherReferenceNetworkAdapter.toJson(writer, value.publisher)

    writer.name("pushChannels")
    listOfPushChannelNetworkAdapter.toJson(writer, value.pushChannels)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PublisherPageNetwork)"
  }
}
