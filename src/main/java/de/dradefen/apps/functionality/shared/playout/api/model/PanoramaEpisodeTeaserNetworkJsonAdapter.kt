package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.StringHelpers
import com.squareup.moshi.internal.Util

/**
 * Reads and writes PanoramaEpisodeTeaserNetwork by JSON key. Every key is required except
 * assetDownloadURL and label, which may be null or absent.
 */
class PanoramaEpisodeTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PanoramaEpisodeTeaserNetwork>() {
    private val options: Options

    private val stringAdapter: JsonAdapter<String>

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork>

    private val trackingAdapter: JsonAdapter<Tracking>

    private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork>

    private val nullableStringAdapter: JsonAdapter<String>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork>

    private val intAdapter: JsonAdapter<Int>

    init {
        // Each name's position here is its branch number in the when below (id is 0, showTitle is
        // 18). Inserting or reordering a name means renumbering those branches.
        options = Options.a(
            "id", "type", "target", "teaserType", "title", "tracking", "image", "assetDownloadURL",
            "assetId", "isTitleHidden", "backgroundColor", "description", "squareImage", "label",
            "duration", "firstPublicationDate", "publisherTitle", "showId", "showTitle"
        )

        val emptySet: Set<Annotation> = kotlin.collections.emptySet()
        stringAdapter = moshi.a(String::class.java, emptySet, "id")
        pageTargetNetworkAdapter = moshi.a(PageTargetNetwork::class.java, emptySet, "target")
        trackingAdapter = moshi.a(Tracking::class.java, emptySet, "tracking")
        wideImageNetworkAdapter = moshi.a(WideImageNetwork::class.java, emptySet, "image")
        // Built like stringAdapter, but its results are never null-checked. It is used only for
        // assetDownloadURL and label.
        nullableStringAdapter = moshi.a(String::class.java, emptySet, "assetDownloadURL")
        // Boolean::class.java and Int::class.java are the primitive classes
        booleanAdapter = moshi.a(Boolean::class.java, emptySet, "isTitleHidden")
        squareImageNetworkAdapter = moshi.a(SquareImageNetwork::class.java, emptySet, "squareImage")
        intAdapter = moshi.a(Int::class.java, emptySet, "duration")
    }

    /**
     * A required key holding an explicit null throws as soon as it is read. A required key that
     * never appears throws only after the whole object is consumed. If a key repeats, the last
     * value wins because each branch overwrites its local.
     */
    override fun a(reader: JsonReader): PanoramaEpisodeTeaserNetwork {
        reader.d()
        var isTitleHidden: Boolean? = null
        var duration: Int? = null
        var id: String? = null
        var type: String? = null
        var pageTargetNetwork: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var wideImageNetwork: WideImageNetwork? = null
        var assetDownloadUrl: String? = null
        var assetId: String? = null
        var backgroundColor: String? = null
        var description: String? = null
        var squareImageNetwork: SquareImageNetwork? = null
        var label: String? = null
        var firstPublicationDate: String? = null
        var publisherTitle: String? = null
        var showId: String? = null
        var showTitle: String? = null
        while (reader.hasNext()) {
            // The numbers 0..18 line up with the names in options. The first name there gets 0.
            when (reader.w0(options)) {
                -1 -> {
                    reader.y0()
                    reader.v()
                }
                0 -> {
                    id = stringAdapter.a(reader)
                    if (id == null) {
                        throw Util.l("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.a(reader)
                    if (type == null) {
                        throw Util.l("type", "type", reader)
                    }
                }
                2 -> {
                    pageTargetNetwork = pageTargetNetworkAdapter.a(reader)
                    if (pageTargetNetwork == null) {
                        throw Util.l("target", "target", reader)
                    }
                }
                3 -> {
                    teaserType = stringAdapter.a(reader)
                    if (teaserType == null) {
                        throw Util.l("teaserType", "teaserType", reader)
                    }
                }
                4 -> {
                    title = stringAdapter.a(reader)
                    if (title == null) {
                        throw Util.l("title", "title", reader)
                    }
                }
                5 -> {
                    tracking = trackingAdapter.a(reader)
                    if (tracking == null) {
                        throw Util.l("tracking", "tracking", reader)
                    }
                }
                6 -> {
                    wideImageNetwork = wideImageNetworkAdapter.a(reader)
                    if (wideImageNetwork == null) {
                        throw Util.l("image", "image", reader)
                    }
                }
                // Not checked, so an explicit null is kept. If the key is absent the local stays
                // null.
                7 -> assetDownloadUrl = nullableStringAdapter.a(reader)
                8 -> {
                    assetId = stringAdapter.a(reader)
                    if (assetId == null) {
                        throw Util.l("assetId", "assetId", reader)
                    }
                }
                9 -> {
                    isTitleHidden = booleanAdapter.a(reader)
                    if (isTitleHidden == null) {
                        throw Util.l("isTitleHidden", "isTitleHidden", reader)
                    }
                }
                10 -> {
                    backgroundColor = stringAdapter.a(reader)
                    if (backgroundColor == null) {
                        throw Util.l("backgroundColor", "backgroundColor", reader)
                    }
                }
                11 -> {
                    description = stringAdapter.a(reader)
                    if (description == null) {
                        throw Util.l("description", "description", reader)
                    }
                }
                12 -> {
                    squareImageNetwork = squareImageNetworkAdapter.a(reader)
                    if (squareImageNetwork == null) {
                        throw Util.l("squareImage", "squareImage", reader)
                    }
                }
                13 -> label = nullableStringAdapter.a(reader)
                14 -> {
                    duration = intAdapter.a(reader)
                    if (duration == null) {
                        throw Util.l("duration", "duration", reader)
                    }
                }
                15 -> {
                    firstPublicationDate = stringAdapter.a(reader)
                    if (firstPublicationDate == null) {
                        throw Util.l("firstPublicationDate", "firstPublicationDate", reader)
                    }
                }
                16 -> {
                    publisherTitle = stringAdapter.a(reader)
                    if (publisherTitle == null) {
                        throw Util.l("publisherTitle", "publisherTitle", reader)
                    }
                }
                17 -> {
                    showId = stringAdapter.a(reader)
                    if (showId == null) {
                        throw Util.l("showId", "showId", reader)
                    }
                }
                18 -> {
                    showTitle = stringAdapter.a(reader)
                    if (showTitle == null) {
                        throw Util.l("showTitle", "showTitle", reader)
                    }
                }
            }
        }
        reader.z()
        // The checks run in a fixed order, so when several required keys are missing only the
        // first one here is reported. For example, if title and duration are both absent, the
        // error names title.
        if (id == null) {
            throw Util.f("id", "id", reader)
        } else if (type == null) {
            throw Util.f("type", "type", reader)
        } else if (pageTargetNetwork == null) {
            throw Util.f("target", "target", reader)
        } else if (teaserType == null) {
            throw Util.f("teaserType", "teaserType", reader)
        } else if (title == null) {
            throw Util.f("title", "title", reader)
        } else if (tracking == null) {
            throw Util.f("tracking", "tracking", reader)
        } else if (wideImageNetwork == null) {
            throw Util.f("image", "image", reader)
        } else if (assetId == null) {
            throw Util.f("assetId", "assetId", reader)
        } else if (isTitleHidden == null) {
            throw Util.f("isTitleHidden", "isTitleHidden", reader)
        } else if (backgroundColor == null) {
            throw Util.f("backgroundColor", "backgroundColor", reader)
        } else if (description == null) {
            throw Util.f("description", "description", reader)
        } else if (squareImageNetwork == null) {
            throw Util.f("squareImage", "squareImage", reader)
        } else if (duration == null) {
            throw Util.f("duration", "duration", reader)
        } else if (firstPublicationDate == null) {
            throw Util.f("firstPublicationDate", "firstPublicationDate", reader)
        } else if (publisherTitle == null) {
            throw Util.f("publisherTitle", "publisherTitle", reader)
        } else if (showId == null) {
            throw Util.f("showId", "showId", reader)
        } else if (showTitle == null) {
            throw Util.f("showTitle", "showTitle", reader)
        } else {
            // Arguments are positional and must follow the constructor order. Only
            // assetDownloadUrl and label can be null at this point.
            return PanoramaEpisodeTeaserNetwork(id, type, pageTargetNetwork, teaserType, title, tracking, wideImageNetwork, assetDownloadUrl, assetId, isTitleHidden, backgroundColor, description, squareImageNetwork, label, duration, firstPublicationDate, publisherTitle, showId, showTitle)
        }
    }

    /**
     * A null obj throws instead of being written. Otherwise all 19 keys are written in a fixed
     * order. The two optional values are passed to nullableStringAdapter even when null.
     */
    override fun e(writer: JsonWriter, obj: PanoramaEpisodeTeaserNetwork?) {
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.D("id")
        stringAdapter.e(writer, obj.id)
        writer.D("type")
        stringAdapter.e(writer, obj.type)
        writer.D("target")
        pageTargetNetworkAdapter.e(writer, obj.target)
        writer.D("teaserType")
        stringAdapter.e(writer, obj.teaserType)
        writer.D("title")
        stringAdapter.e(writer, obj.title)
        writer.D("tracking")
        trackingAdapter.e(writer, obj.tracking)
        writer.D("image")
        wideImageNetworkAdapter.e(writer, obj.image)
        writer.D("assetDownloadURL")
        nullableStringAdapter.e(writer, obj.assetDownloadURL)
        writer.D("assetId")
        stringAdapter.e(writer, obj.assetId)
        writer.D("isTitleHidden")
        booleanAdapter.e(writer, obj.isTitleHidden)
        writer.D("backgroundColor")
        stringAdapter.e(writer, obj.backgroundColor)
        writer.D("description")
        stringAdapter.e(writer, obj.description)
        writer.D("squareImage")
        squareImageNetworkAdapter.e(writer, obj.squareImage)
        writer.D("label")
        nullableStringAdapter.e(writer, obj.label)
        writer.D("duration")
        intAdapter.e(writer, obj.duration)
        writer.D("firstPublicationDate")
        stringAdapter.e(writer, obj.firstPublicationDate)
        writer.D("publisherTitle")
        stringAdapter.e(writer, obj.publisherTitle)
        writer.D("showId")
        stringAdapter.e(writer, obj.showId)
        writer.D("showTitle")
        stringAdapter.e(writer, obj.showTitle)
        writer.i()
    }

    override fun toString(): String {
        // 50 equals the length of the literal: 21 characters for "GeneratedJsonAdapter(", 28 for
        // the type name and 1 for ")". Renaming the type changes this count.
        return StringHelpers.g(50, "GeneratedJsonAdapter(PanoramaEpisodeTeaserNetwork)")
    }
}
