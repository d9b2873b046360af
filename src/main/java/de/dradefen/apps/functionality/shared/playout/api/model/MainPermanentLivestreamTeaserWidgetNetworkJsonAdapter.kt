package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import com.squareup.moshi.JsonReader.Options as c75
import com.squareup.moshi.Moshi as cw6
import com.squareup.moshi.JsonReader as e75
import com.squareup.moshi.JsonAdapter as g55
import com.squareup.moshi.JsonWriter as s75
import com.squareup.moshi.Types as tf7
import com.squareup.moshi.internal.Util as ttb

/**
 * Reads and writes MainPermanentLivestreamTeaserWidgetNetwork as a JSON object. Five fields are
 * required; title and tracking may be null or absent.
 */
class MainPermanentLivestreamTeaserWidgetNetworkJsonAdapter(moshi: cw6) : g55<Any?>() {
    /**
     * Each name's position here is its branch number in the loop below (id is 0, teaserPaging is
     * 6). Inserting or reordering names means renumbering those branches.
     */
    private val options: c75 = c75.of(
            "id", "type", "title", "tracking", "widgetType", "teasers", "teaserPaging")

    /**
     * id, type and widgetType share this adapter. The null checks after each read are what reject
     * an explicit null for them.
     */
    private val stringAdapter: g55<Any?> = moshi.a(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: g55<Any?> = moshi.a(String::class.java, emptySet(), "title")

    private val nullableTrackingAdapter: g55<Any?> = moshi.a(Tracking::class.java, emptySet(), "tracking")

    private val listOfTeaserReferenceNetworkAdapter: g55<Any?> = moshi.a(tf7.newParameterizedType(List::class.java, TeaserReferenceNetwork::class.java), emptySet(), "teasers")

    private val teaserPagingNetworkAdapter: g55<Any?> = moshi.a(TeaserPagingNetwork::class.java, emptySet(), "teaserPaging")

    override fun a(reader: e75): Any {
        reader.d()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var widgetType: String? = null
        var teasers: List<TeaserReferenceNetwork>? = null
        var teaserPaging: TeaserPagingNetwork? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.w0(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.y0()
                    reader.v()
                }
                0 -> {
                    // An explicit null fails here, at the key. A key that never appears fails only
                    // after the loop, when the object is built.
                    id = stringAdapter.a(reader) as String?
                    if (id == null) {
                        throw ttb.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.a(reader) as String?
                    if (type == null) {
                        throw ttb.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    // There is no null check, so a null value and a missing key both leave title
                    // null.
                    title = nullableStringAdapter.a(reader) as String?
                }
                3 -> {
                    tracking = nullableTrackingAdapter.a(reader) as Tracking?
                }
                4 -> {
                    widgetType = stringAdapter.a(reader) as String?
                    if (widgetType == null) {
                        throw ttb.unexpectedNull("widgetType", "widgetType", reader)
                    }
                }
                5 -> {
                    teasers = listOfTeaserReferenceNetworkAdapter.a(reader) as List<TeaserReferenceNetwork>?
                    if (teasers == null) {
                        throw ttb.unexpectedNull("teasers", "teasers", reader)
                    }
                }
                6 -> {
                    teaserPaging = teaserPagingNetworkAdapter.a(reader) as TeaserPagingNetwork?
                    if (teaserPaging == null) {
                        throw ttb.unexpectedNull("teaserPaging", "teaserPaging", reader)
                    }
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing field is
        // reported only after the whole object has been consumed.
        reader.z()
        return MainPermanentLivestreamTeaserWidgetNetwork(
                id = id ?: throw ttb.missingProperty("id", "id", reader),
                type = type ?: throw ttb.missingProperty("type", "type", reader),
                title = title,
                tracking = tracking,
                widgetType = widgetType ?: throw ttb.missingProperty("widgetType", "widgetType", reader),
                teasers = teasers ?: throw ttb.missingProperty("teasers", "teasers", reader),
                teaserPaging = teaserPaging ?: throw ttb.missingProperty("teaserPaging", "teaserPaging", reader)
        )
    }

    override fun e(writer: s75, value_: Any?) {
        val value = value_ as MainPermanentLivestreamTeaserWidgetNetwork?
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is named on each write, in options order, with title and tracking included
        // even when null.
        writer.d()
        writer.D("id")
        stringAdapter.e(writer, value.id)
        writer.D("type")
        stringAdapter.e(writer, value.type)
        writer.D("title")
        nullableStringAdapter.e(writer, value.title)
        writer.D("tracking")
        nullableTrackingAdapter.e(writer, value.tracking)
        writer.D("widgetType")
        stringAdapter.e(writer, value.widgetType)
        writer.D("teasers")
        listOfTeaserReferenceNetworkAdapter.e(writer, value.teasers)
        writer.D("teaserPaging")
        teaserPagingNetworkAdapter.e(writer, value.teaserPaging)
        writer.i()
    }

    /**
     * A capacity of 64 fits the result exactly: 21 characters of prefix, 42 of class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 64) {
        append("GeneratedJsonAdapter(").append("MainPermanentLivestreamTeaserWidgetNetwork")
        append(')')
    }
}
