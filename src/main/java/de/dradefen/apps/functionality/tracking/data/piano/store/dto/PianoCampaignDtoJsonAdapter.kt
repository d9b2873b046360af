/*
 * Converts PianoCampaignDto to and from a JSON object with Moshi's streaming API. fromJson reads
 * keys in any order, routes each by its index in a fixed option table into a local, and builds the
 * DTO once the object ends. toJson writes all seven keys in declaration order. The timestamp uses
 * a Long adapter, and the six source strings share one nullable string adapter.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store.dto

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.ThrowHelpers
import unnamed.StringBuilderUtils.build as stringBuilderOf

class PianoCampaignDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PianoCampaignDto>() {
  /**
   * These indices drive the when branches below: 0 is the timestamp and 1 through 6 are the src
   * fields in this order, so reordering either side sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "lastUpdateTimestampEpochMilliseconds",
      "srcMedium",
      "srcCampaign",
      "srcTarget",
      "srcAdg",
      "srcAd",
      "srcTerm"
  )

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "lastUpdateTimestampEpochMilliseconds")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "srcMedium")

  public override fun fromJson(reader: JsonReader): PianoCampaignDto {
    // Starts at 0, so an object without the timestamp key yields 0, the same as the DTO default.
    var _lastUpdateTimestampEpochMilliseconds: Long = 0
    var _srcMedium: String? = null
    var _srcCampaign: String? = null
    var _srcTarget: String? = null
    var _srcAdg: String? = null
    var _srcAd: String? = null
    var _srcTerm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, unlike an absent key: {"srcMedium":"x"} gives
        // timestamp 0, while {"lastUpdateTimestampEpochMilliseconds":null} throws the
        // missingProperty error.
        0 -> {
          // lastUpdateTimestampEpochMilliseconds
          _lastUpdateTimestampEpochMilliseconds = longAdapter.fromJson(reader) ?:
              throw Util.missingProperty("lastUpdateTimestampEpochMilliseconds",
              "lastUpdateTimestampEpochMilliseconds", reader)
        }
        1 -> {
          // srcMedium
          _srcMedium = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // srcCampaign
          _srcCampaign = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // srcTarget
          _srcTarget = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // srcAdg
          _srcAdg = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // srcAd
          _srcAd = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // srcTerm
          _srcTerm = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their values, including nested objects, are discarded, so extra
          // fields in the input do not stop reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PianoCampaignDto(
        lastUpdateTimestampEpochMilliseconds = _lastUpdateTimestampEpochMilliseconds,
        srcMedium = _srcMedium,
        srcCampaign = _srcCampaign,
        srcTarget = _srcTarget,
        srcAdg = _srcAdg,
        srcAd = _srcAd,
        srcTerm = _srcTerm,
    )
  }

  /**
   * Every property name is passed to the writer on each call, whatever its value.
   */
  public override fun toJson(writer: JsonWriter, value_: PianoCampaignDto?) {
    if (value_ == null) {
      // A null DTO goes to ThrowHelpers.throwNullValue, and the method returns without writing.
      ThrowHelpers.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("lastUpdateTimestampEpochMilliseconds")
    longAdapter.toJson(writer, value_.lastUpdateTimestampEpochMilliseconds)
    writer.name("srcMedium")
    nullableStringAdapter.toJson(writer, value_.srcMedium)
    writer.name("srcCampaign")
    nullableStringAdapter.toJson(writer, value_.srcCampaign)
    writer.name("srcTarget")
    nullableStringAdapter.toJson(writer, value_.srcTarget)
    writer.name("srcAdg")
    nullableStringAdapter.toJson(writer, value_.srcAdg)
    writer.name("srcAd")
    nullableStringAdapter.toJson(writer, value_.srcAd)
    writer.name("srcTerm")
    nullableStringAdapter.toJson(writer, value_.srcTerm)
    writer.endObject()
  }

  /**
   * 38 equals the character count of the label string.
   */
  public override fun toString(): String = stringBuilderOf(38, "GeneratedJsonAdapter(PianoCampaignDto)")
}
