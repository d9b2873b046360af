package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.Logger4
import com.squareup.moshi.Moshi
import unnamed.TeaserTargetNetwork
import com.squareup.moshi.internal.Util

public class MainPermanentLivestreamTeaserNetwork_PlaylistJumpmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark>() {
  /**
   * Capacity 75 = 21 for "GeneratedJsonAdapter(" + 53 for the nested class name + 1 for ")".
   */
  public override fun toString(): String =
      buildString(75) { append("GeneratedJsonAdapter(")
      .append("MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("type", "target")

  private val typeAdapter: JsonAdapter<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type> =
      moshi.adapter(MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type::class.java,
      emptySet(), "type")

  private val nullableTeaserTargetNetworkAdapter: JsonAdapter<TeaserTargetNetwork?> =
      moshi.adapter(TeaserTargetNetwork::class.java, emptySet(), "target")

  public override fun fromJson(reader: JsonReader):
      MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark {
    reader.d()
    var type: MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type? = null
    var target: TeaserTargetNetwork? = null
    while (reader.hasNext()) {
      // Branch 0 is "type" and branch 1 is "target", matching their positions in options.
      when (reader.w0(options)) {
        -1 -> {
          reader.y0()
          reader.v()
        }
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.l("type", "type", reader)
          }
        }
        // Both an explicit null and an absent key give a null target; only type is enforced.
        1 -> target = nullableTeaserTargetNetworkAdapter.fromJson(reader)
      }
    }
    reader.z()
    // A jumpmark with no "type" key fails here, even if target is present.
    if (type == null) {
      throw Util.f("type", "type", reader)
    }
    return MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark(
        type = type,
        target = target
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark?): Unit {
    // A null value is logged and nothing is written.
    if (value_ == null) {
      Logger4.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.d()
    writer.D("type")
    typeAdapter.toJson(writer, value_.type)
    writer.D("target")
    nullableTeaserTargetNetworkAdapter.toJson(writer, value_.target)
    writer.i()
  }
}
