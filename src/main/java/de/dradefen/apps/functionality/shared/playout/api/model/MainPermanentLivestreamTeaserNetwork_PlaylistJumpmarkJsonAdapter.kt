/*
 * Reads and writes a single PlaylistJumpmark JSON object and serves as the per-element reader for
 * playlistJumpmarks in the teaser adapter. type is required and must match one of the Type enum's
 * JSON names, while target may be null or absent. Unknown keys are skipped in the same way as in
 * the teaser adapter.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.TargetNetwork
import com.squareup.moshi.internal.Util

public class MainPermanentLivestreamTeaserNetwork_PlaylistJumpmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark>() {
  /**
   * Capacity 75 matches the result exactly: 21 for the prefix, 53 for the qualified class name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String =
      buildString(75) { append("GeneratedJsonAdapter(")
      .append("MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark").append(')') }

  /**
   * Index 0 is type and index 1 is target, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "target")

  private val typeAdapter: JsonAdapter<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type> =
      moshi.adapter(MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type::class.java,
      emptySet(), "type")

  /**
   * Declared nullable, so a JSON null or an absent target simply leaves target null.
   */
  private val nullableTeaserTargetNetworkAdapter: JsonAdapter<TargetNetwork?> =
      moshi.adapter(TargetNetwork::class.java, emptySet(), "target")

  public override fun fromJson(reader: JsonReader):
      MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark {
    reader.beginObject()
    var type: MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type? = null
    var target: TargetNetwork? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Turning the string into a Type constant is left to Moshi's enum adapter for Type.
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> target = nullableTeaserTargetNetworkAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An object that lacks type fails here, for example {"target": null} ends in missingProperty
    // for type.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark(
        type = type,
        target = target
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("target")
    nullableTeaserTargetNetworkAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
