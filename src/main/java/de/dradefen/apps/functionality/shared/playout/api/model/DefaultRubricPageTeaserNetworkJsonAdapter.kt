/*
 * Converts between JSON objects and DefaultRubricPageTeaserNetwork. The constructor gets one Moshi
 * adapter for each distinct property type and keeps them, with a precompiled set of key names, for
 * every later call. fromJson reads the object's keys in any order into one local per property. It
 * builds the instance only after the whole object is read, so a missing or null property fails
 * with an error that names it. toJson writes the nine keys back in a fixed order through the same
 * adapters.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultRubricPageTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultRubricPageTeaserNetwork>() {
    /**
     * The position of each key sets the index that selectName returns: "id" is 0 and "squareImage"
     * is 8. The when branches in fromJson depend on this mapping, so a key added or moved here
     * must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "target", "teaserType", "title", "tracking", "isTitleHidden", "image", "squareImage")

    /**
     * One String adapter serves id, type, teaserType and title. The last argument only labels the
     * property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> = moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * Boolean always has a primitive class, so javaPrimitiveType is non-null and the !! cannot
     * fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    private val wideImageNetworkAdapter: JsonAdapter<WideImageNetwork> = moshi.adapter(WideImageNetwork::class.java, emptySet(), "image")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> = moshi.adapter(SquareImageNetwork::class.java, emptySet(),
            "squareImage")

    override fun fromJson(reader: JsonReader): DefaultRubricPageTeaserNetwork {
        var id: String? = null
        var type: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var isTitleHidden: Boolean? = null
        var image: WideImageNetwork? = null
        var squareImage: SquareImageNetwork? = null
        // Each local starts null and stays null unless its key is read, which is how an absent key
        // is detected after the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, such as "subtitle". Its
                    // name and its whole value, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null property throws here. If the key
                    // appears twice, the later value overwrites the earlier one.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    target = this.pageTargetNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
                }
                3 -> {
                    teaserType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teaserType", "teaserType", reader)
                }
                4 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    tracking = this.trackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                }
                6 -> {
                    isTitleHidden = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }
                7 -> {
                    image = this.wideImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                }
                8 -> {
                    squareImage = this.squareImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("squareImage", "squareImage", reader)
                }
            }
        }
        reader.endObject()
        // Any property still null here never appeared and throws a missing-property error. For
        // example, an object without "squareImage" fails even when the other eight keys are
        // present.
        return DefaultRubricPageTeaserNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                target = target ?: throw Util.missingProperty("target", "target", reader),
                teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
                isTitleHidden = isTitleHidden ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                squareImage = squareImage ?: throw Util.missingProperty("squareImage", "squareImage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultRubricPageTeaserNetwork?) {
        // A null value is refused rather than written as JSON null; the nullSafe() wrapper named
        // in the message handles nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("target")
        this.pageTargetNetworkAdapter.toJson(writer, value_.target)
        writer.name("teaserType")
        this.stringAdapter.toJson(writer, value_.teaserType)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("tracking")
        this.trackingAdapter.toJson(writer, value_.tracking)
        writer.name("isTitleHidden")
        this.booleanAdapter.toJson(writer, value_.isTitleHidden)
        writer.name("image")
        this.wideImageNetworkAdapter.toJson(writer, value_.image)
        writer.name("squareImage")
        this.squareImageNetworkAdapter.toJson(writer, value_.squareImage)
        writer.endObject()
    }

    /**
     * The capacity 52 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 30 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("DefaultRubricPageTeaserNetwork").append(')') }
}
