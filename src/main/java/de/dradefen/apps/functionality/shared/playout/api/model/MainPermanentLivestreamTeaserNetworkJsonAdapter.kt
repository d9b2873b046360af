/*
 * Reads and writes MainPermanentLivestreamTeaserNetwork as a JSON object through Moshi. The
 * constructor looks up one adapter per property type from the Moshi instance, and fromJson and
 * toJson reuse them. A single stringAdapter serves all six String properties, and booleanAdapter
 * serves the three Boolean ones. fromJson collects each key into a nullable local and rejects
 * explicit nulls as they are read. After the object closes it rejects absent keys and then calls
 * the constructor. toJson emits every property in declaration order.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MainPermanentLivestreamTeaserNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MainPermanentLivestreamTeaserNetwork>() {
  /**
   * Capacity 58 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 36
   * for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(58) { append("GeneratedJsonAdapter(").append("MainPermanentLivestreamTeaserNetwork").append(')') }

  /**
   * selectName in fromJson returns a key's position in this list, so the when branches 0 to 13
   * depend on this exact order. Adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "type", "teaserType", "target", "title", "tracking", "assetId", "image",
      "isTitleHidden", "playlistJumpmarks", "showPlaylist", "contactTarget", "hasJumpmarks",
      "publisherTitle")

  /**
   * Shared by every String property. The trailing "id" is only a field name that Moshi uses in its
   * messages and does not bind the adapter to id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val playerTargetNetworkAdapter: JsonAdapter<PlayerTargetNetwork> =
      moshi.adapter(PlayerTargetNetwork::class.java, emptySet(), "target")

  private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(),
      "tracking")

  private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> =
      moshi.adapter(SquareImageNetwork::class.java, emptySet(), "image")

  /**
   * Looked up with the primitive boolean class and shared by isTitleHidden, showPlaylist and
   * hasJumpmarks.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isTitleHidden")

  /**
   * Built from the parameterized type List<PlaylistJumpmark>, so Moshi reads each element with its
   * adapter for PlaylistJumpmark.
   */
  private val listOfPlaylistJumpmarkAdapter:
      JsonAdapter<List<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark::class.java), emptySet(),
      "playlistJumpmarks")

  /**
   * contactTarget is the only property that may be null, so fromJson stores this adapter's result
   * without a null check.
   */
  private val nullableExternalTargetNetworkAdapter: JsonAdapter<ExternalTargetNetwork?> =
      moshi.adapter(ExternalTargetNetwork::class.java, emptySet(), "contactTarget")

  /**
   * Each local stays null until its key is seen. A duplicate key overwrites the earlier value, so
   * the last one wins.
   */
  public override fun fromJson(reader: JsonReader): MainPermanentLivestreamTeaserNetwork {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var teaserType: String? = null
    var target: PlayerTargetNetwork? = null
    var title: String? = null
    var tracking: Tracking? = null
    var assetId: String? = null
    var image: SquareImageNetwork? = null
    var isTitleHidden: Boolean? = null
    var playlistJumpmarks: List<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark>? = null
    var showPlaylist: Boolean? = null
    var contactTarget: ExternalTargetNetwork? = null
    var hasJumpmarks: Boolean? = null
    var publisherTitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options make selectName return -1 and are consumed together with their
          // value, so unknown fields are ignored instead of failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails at once via unexpectedNull. For
          // example, {"id": null} throws here before any later key is read.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          teaserType = stringAdapter.fromJson(reader)
          if (teaserType == null) {
            throw Util.unexpectedNull("teaserType", "teaserType", reader)
          }
        }
        3 -> {
          target = playerTargetNetworkAdapter.fromJson(reader)
          if (target == null) {
            throw Util.unexpectedNull("target", "target", reader)
          }
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        5 -> {
          tracking = trackingAdapter.fromJson(reader)
          if (tracking == null) {
            throw Util.unexpectedNull("tracking", "tracking", reader)
          }
        }
        6 -> {
          assetId = stringAdapter.fromJson(reader)
          if (assetId == null) {
            throw Util.unexpectedNull("assetId", "assetId", reader)
          }
        }
        7 -> {
          image = squareImageNetworkAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
        }
        8 -> {
          isTitleHidden = booleanAdapter.fromJson(reader)
          if (isTitleHidden == null) {
            throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
          }
        }
        9 -> {
          playlistJumpmarks = listOfPlaylistJumpmarkAdapter.fromJson(reader)
          if (playlistJumpmarks == null) {
            throw Util.unexpectedNull("playlistJumpmarks", "playlistJumpmarks", reader)
          }
        }
        10 -> {
          showPlaylist = booleanAdapter.fromJson(reader)
          if (showPlaylist == null) {
            throw Util.unexpectedNull("showPlaylist", "showPlaylist", reader)
          }
        }
        11 -> {
          contactTarget = nullableExternalTargetNetworkAdapter.fromJson(reader)
        }
        12 -> {
          hasJumpmarks = booleanAdapter.fromJson(reader)
          if (hasJumpmarks == null) {
            throw Util.unexpectedNull("hasJumpmarks", "hasJumpmarks", reader)
          }
        }
        13 -> {
          publisherTitle = stringAdapter.fromJson(reader)
          if (publisherTitle == null) {
            throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
          }
        }
      }
    }
    // Required keys that never appeared are still null here and are reported through
    // missingProperty in declaration order, so only the first missing one is named. contactTarget
    // is not checked and stays null when absent.
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (teaserType == null) {
      throw Util.missingProperty("teaserType", "teaserType", reader)
    }
    if (target == null) {
      throw Util.missingProperty("target", "target", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (tracking == null) {
      throw Util.missingProperty("tracking", "tracking", reader)
    }
    if (assetId == null) {
      throw Util.missingProperty("assetId", "assetId", reader)
    }
    if (image == null) {
      throw Util.missingProperty("image", "image", reader)
    }
    if (isTitleHidden == null) {
      throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader)
    }
    if (playlistJumpmarks == null) {
      throw Util.missingProperty("playlistJumpmarks", "playlistJumpmarks", reader)
    }
    if (showPlaylist == null) {
      throw Util.missingProperty("showPlaylist", "showPlaylist", reader)
    }
    if (hasJumpmarks == null) {
      throw Util.missingProperty("hasJumpmarks", "hasJumpmarks", reader)
    }
    if (publisherTitle == null) {
      throw Util.missingProperty("publisherTitle", "publisherTitle", reader)
    }
    // The null checks above smart-cast every required local to non-null, so each can be passed
    // straight to the constructor.
    return MainPermanentLivestreamTeaserNetwork(
        id = id,
        type = type,
        teaserType = teaserType,
        target = target,
        title = title,
        tracking = tracking,
        assetId = assetId,
        image = image,
        isTitleHidden = isTitleHidden,
        playlistJumpmarks = playlistJumpmarks,
        showPlaylist = showPlaylist,
        contactTarget = contactTarget,
        hasJumpmarks = hasJumpmarks,
        publisherTitle = publisherTitle
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MainPermanentLivestreamTeaserNetwork?):
      Unit {
    // Writing a null teaser is refused, so callers that may hold null must go through this
    // adapter's nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Names are written in the same order as options, and each name is followed immediately by its
    // value, as JsonWriter requires.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("teaserType")
    stringAdapter.toJson(writer, value_.teaserType)
    writer.name("target")
    playerTargetNetworkAdapter.toJson(writer, value_.target)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value_.tracking)
    writer.name("assetId")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("image")
    squareImageNetworkAdapter.toJson(writer, value_.image)
    writer.name("isTitleHidden")
    booleanAdapter.toJson(writer, value_.isTitleHidden)
    writer.name("playlistJumpmarks")
    listOfPlaylistJumpmarkAdapter.toJson(writer, value_.playlistJumpmarks)
    writer.name("showPlaylist")
    booleanAdapter.toJson(writer, value_.showPlaylist)
    writer.name("contactTarget")
    // contactTarget is written through the nullable adapter even when it is null, while every
    // other property written here is non-null by its type.
    nullableExternalTargetNetworkAdapter.toJson(writer, value_.contactTarget)
    writer.name("hasJumpmarks")
    booleanAdapter.toJson(writer, value_.hasJumpmarks)
    writer.name("publisherTitle")
    stringAdapter.toJson(writer, value_.publisherTitle)
    writer.endObject()
  }
}
