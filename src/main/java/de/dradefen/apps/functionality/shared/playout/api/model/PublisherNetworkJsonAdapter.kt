/*
 * Converts PublisherNetwork to and from a JSON object through Moshi's streaming reader and writer.
 * fromJson walks the object's keys once, matches each against the options table and stores the
 * decoded value in a nullable local. Only after the object closes does it build the data class, so
 * key order in the input does not matter. toJson writes all fifteen keys in one fixed order. Both
 * directions share three delegate adapters that are fetched from the Moshi instance once, at
 * construction.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PublisherNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherNetwork>() {

  /**
   * A name's position in this table is its branch number in fromJson's when, so adding, removing
   * or reordering a name shifts every later index and both places must change together; for
   * example "title" sits at index 3 and lands in branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "type", "publisherId", "title", "logo1x1LightSVG", "logo1x1DarkSVG", "logo16x9LightSVG",
      "logo16x9DarkSVG", "logo1x1LightPNG", "logo1x1DarkPNG", "logo16x9LightPNG", "logo16x9DarkPNG",
      "brandColor", "brandColorRequires", "hasStudioFeedback")

  /**
   * A single String adapter serves all thirteen string properties; the "id" argument only labels
   * the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Adapter for the nested enum, used in both directions so JSON "light"/"dark" and the constants
   * convert the same way.
   */
  private val brandColorRequiresAdapter: JsonAdapter<PublisherNetwork.BrandColorRequires> =
      moshi.adapter(PublisherNetwork.BrandColorRequires::class.java, emptySet(), "brandColorRequires")

  /**
   * javaPrimitiveType requests the adapter for the primitive boolean class, which reads and writes
   * JSON true/false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasStudioFeedback")


  override fun fromJson(reader: JsonReader): PublisherNetwork {
    // Each local stays null until its key is seen, which lets the constructor call below tell an
    // absent key (missingProperty) apart from a key that was present but held null
    // (unexpectedNull, thrown inside the loop).
    var networkId: String? = null
    var type: String? = null
    var publisherId: String? = null
    var title: String? = null
    var logo1x1LightSVG: String? = null
    var logo1x1DarkSVG: String? = null
    var logo16x9LightSVG: String? = null
    var logo16x9DarkSVG: String? = null
    var logo1x1LightPNG: String? = null
    var logo1x1DarkPNG: String? = null
    var logo16x9LightPNG: String? = null
    var logo16x9DarkPNG: String? = null
    var brandColor: String? = null
    var brandColorRequires: PublisherNetwork.BrandColorRequires? = null
    var hasStudioFeedback: Boolean? = null
    reader.beginObject()
    // Plain assignment in every branch means a key that appears twice keeps its last value.
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // The local is called networkId, but it fills the id property.
          networkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> publisherId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherId",
            "publisherId", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> logo1x1LightSVG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo1x1LightSVG", "logo1x1LightSVG", reader)
        5 -> logo1x1DarkSVG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo1x1DarkSVG", "logo1x1DarkSVG", reader)
        6 -> logo16x9LightSVG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo16x9LightSVG", "logo16x9LightSVG", reader)
        7 -> logo16x9DarkSVG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo16x9DarkSVG", "logo16x9DarkSVG", reader)
        8 -> logo1x1LightPNG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo1x1LightPNG", "logo1x1LightPNG", reader)
        9 -> logo1x1DarkPNG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo1x1DarkPNG", "logo1x1DarkPNG", reader)
        10 -> logo16x9LightPNG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo16x9LightPNG", "logo16x9LightPNG", reader)
        11 -> logo16x9DarkPNG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "logo16x9DarkPNG", "logo16x9DarkPNG", reader)
        12 -> brandColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandColor",
            "brandColor", reader)
        // Decoded through the enum adapter, so a string other than "light" or "dark" fails here
        // before any null check.
        13 -> brandColorRequires = brandColorRequiresAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "brandColorRequires", "brandColorRequires", reader)
        14 -> hasStudioFeedback = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasStudioFeedback", "hasStudioFeedback", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so a missing property is reported only
    // after the entire object has been read.
    reader.endObject()
    // Properties are checked in declaration order and the first absent one throws; if both title
    // and brandColor are missing, the error names title.
    return PublisherNetwork(
        id = networkId ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        publisherId = publisherId ?: throw Util.missingProperty("publisherId", "publisherId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        logo1x1LightSVG = logo1x1LightSVG ?: throw Util.missingProperty("logo1x1LightSVG",
            "logo1x1LightSVG", reader),
        logo1x1DarkSVG = logo1x1DarkSVG ?: throw Util.missingProperty("logo1x1DarkSVG",
            "logo1x1DarkSVG", reader),
        logo16x9LightSVG = logo16x9LightSVG ?: throw Util.missingProperty("logo16x9LightSVG",
            "logo16x9LightSVG", reader),
        logo16x9DarkSVG = logo16x9DarkSVG ?: throw Util.missingProperty("logo16x9DarkSVG",
            "logo16x9DarkSVG", reader),
        logo1x1LightPNG = logo1x1LightPNG ?: throw Util.missingProperty("logo1x1LightPNG",
            "logo1x1LightPNG", reader),
        logo1x1DarkPNG = logo1x1DarkPNG ?: throw Util.missingProperty("logo1x1DarkPNG",
            "logo1x1DarkPNG", reader),
        logo16x9LightPNG = logo16x9LightPNG ?: throw Util.missingProperty("logo16x9LightPNG",
            "logo16x9LightPNG", reader),
        logo16x9DarkPNG = logo16x9DarkPNG ?: throw Util.missingProperty("logo16x9DarkPNG",
            "logo16x9DarkPNG", reader),
        brandColor = brandColor ?: throw Util.missingProperty("brandColor", "brandColor", reader),
        brandColorRequires = brandColorRequires ?: throw Util.missingProperty("brandColorRequires",
            "brandColorRequires", reader),
        hasStudioFeedback = hasStudioFeedback ?: throw Util.missingProperty("hasStudioFeedback",
            "hasStudioFeedback", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value: PublisherNetwork?) {
    // A null value is rejected outright rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    // Keys go out in the same order as the options table, each through the same delegate that
    // fromJson uses for that property.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("publisherId")
    stringAdapter.toJson(writer, value.publisherId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("logo1x1LightSVG")
    stringAdapter.toJson(writer, value.logo1x1LightSVG)
    writer.name("logo1x1DarkSVG")
    stringAdapter.toJson(writer, value.logo1x1DarkSVG)
    writer.name("logo16x9LightSVG")
    stringAdapter.toJson(writer, value.logo16x9LightSVG)
    writer.name("logo16x9DarkSVG")
    stringAdapter.toJson(writer, value.logo16x9DarkSVG)
    writer.name("logo1x1LightPNG")
    stringAdapter.toJson(writer, value.logo1x1LightPNG)
    writer.name("logo1x1DarkPNG")
    stringAdapter.toJson(writer, value.logo1x1DarkPNG)
    writer.name("logo16x9LightPNG")
    stringAdapter.toJson(writer, value.logo16x9LightPNG)
    writer.name("logo16x9DarkPNG")
    stringAdapter.toJson(writer, value.logo16x9DarkPNG)
    writer.name("brandColor")
    stringAdapter.toJson(writer, value.brandColor)
    writer.name("brandColorRequires")
    brandColorRequiresAdapter.toJson(writer, value.brandColorRequires)
    writer.name("hasStudioFeedback")
    booleanAdapter.toJson(writer, value.hasStudioFeedback)
    writer.endObject()
  }


  /**
   * The capacity of 38 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "PublisherNetwork" is 16 and ")" is 1.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(")
    append("PublisherNetwork")
    append(')')
  }
}
