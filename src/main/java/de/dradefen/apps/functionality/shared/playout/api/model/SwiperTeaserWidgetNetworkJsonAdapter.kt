/*
 * Converts SwiperTeaserWidgetNetwork to and from a JSON object using Moshi. The constructor
 * resolves one delegate adapter per property type from the given Moshi instance. fromJson reads
 * keys in any order into local nullable slots and skips unknown keys. It then builds the object
 * only when every required slot is filled. toJson writes all seven properties in a fixed order
 * through the same delegates. Moshi looks this class up by name for the type annotated with
 * JsonClass(generateAdapter = true), so the name and the Moshi-only constructor must stay as they
 * are.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SwiperTeaserWidgetNetworkJsonAdapter : JsonAdapter<SwiperTeaserWidgetNetwork> {
    /**
     * Index order here must match the when branches in fromJson: id is 0 through teaserPaging at
     * 6. Reordering the names without renumbering the branches would store values in the wrong
     * slots.
     */
    private val options: Options

    /**
     * Shared by id, type and widgetType; the null check that makes these properties required is
     * done in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableTrackingAdapter: JsonAdapter<Tracking?>

    private val listOfTeaserReferenceNetworkAdapter: JsonAdapter<List<TeaserReferenceNetwork>>

    private val teaserPagingNetworkAdapter: JsonAdapter<TeaserPagingNetwork>

    public constructor(moshi: Moshi) : super() {
        this.options = Options.of("id", "type", "title", "tracking", "widgetType", "teasers", "teaserPaging")
        // The last argument only labels the lookup in Moshi's error messages, so reusing this
        // adapter for type and widgetType is fine.
        this.stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )
        this.nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )
        this.nullableTrackingAdapter = moshi.adapter(
            Tracking::class.java,
            emptySet(),
            "tracking"
        )
        // The element adapter is whatever Moshi has registered for TeaserReferenceNetwork, so how
        // each teaser object is decoded is decided outside this class.
        this.listOfTeaserReferenceNetworkAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TeaserReferenceNetwork::class.java
            ), emptySet(), "teasers"
        )
        this.teaserPagingNetworkAdapter = moshi.adapter(
            TeaserPagingNetwork::class.java,
            emptySet(),
            "teaserPaging"
        )
    }

    /**
     * Each slot starts as null, which means "not seen yet". If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SwiperTeaserWidgetNetwork {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed.
            // Unknown keys such as "extra": 5 have both their name and their value skipped, so the
            // reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here with unexpectedNull at
                    // the current path. An absent key is reported later as missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    }
                }

                // Title and tracking accept JSON null, and leaving them out also yields null, so
                // they never raise an error.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> tracking = nullableTrackingAdapter.fromJson(reader)
                4 -> {
                    widgetType = stringAdapter.fromJson(reader)
                    if (widgetType == null) {
                        throw Util.unexpectedNull(
                            "widgetType",
                            "widgetType",
                            reader
                        )
                    }
                }

                5 -> {
                    teasers = listOfTeaserReferenceNetworkAdapter.fromJson(reader)
                    if (teasers == null) {
                        throw Util.unexpectedNull(
                            "teasers",
                            "teasers",
                            reader
                        )
                    }
                }

                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.fromJson(reader)
                    if (teaserPaging == null) {
                        throw Util.unexpectedNull(
                            "teaserPaging",
                            "teaserPaging",
                            reader
                        )
                    }
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // Required keys are checked in this order, so JSON missing both type and teasers reports
        // only type. For example,
        // {"id":"a","type":"b","widgetType":"c","teasers":[],"teaserPaging":{…}} passes every
        // check, and title and tracking come out null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (widgetType == null) {
            throw Util.missingProperty("widgetType", "widgetType", reader)
        } else if (teasers == null) {
            throw Util.missingProperty("teasers", "teasers", reader)
        } else if (teaserPaging == null) {
            throw Util.missingProperty("teaserPaging", "teaserPaging", reader)
        } else {
            return SwiperTeaserWidgetNetwork(
                id, type, title, tracking,
                widgetType, teasers, teaserPaging
            )
        }
    }

    /**
     * value_ must be non-null; to write a nullable value, callers wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SwiperTeaserWidgetNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.name("title")
            // A null title or tracking is written as a JSON null, and the writer drops the pair
            // unless it is set to serialize nulls.
            nullableStringAdapter.toJson(writer, value_.title)
            writer.name("tracking")
            nullableTrackingAdapter.toJson(writer, value_.tracking)
            writer.name("widgetType")
            stringAdapter.toJson(writer, value_.widgetType)
            writer.name("teasers")
            listOfTeaserReferenceNetworkAdapter.toJson(writer, value_.teasers)
            writer.name("teaserPaging")
            teaserPagingNetworkAdapter.toJson(writer, value_.teaserPaging)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SwiperTeaserWidgetNetwork)"
    }
}
