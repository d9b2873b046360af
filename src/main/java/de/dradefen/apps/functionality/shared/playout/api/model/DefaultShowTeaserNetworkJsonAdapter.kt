/*
 * Converts between JSON objects and DefaultShowTeaserNetwork. The constructor creates the adapters
 * for each distinct property type and the precompiled key names once, and every call reuses them.
 * fromJson reads keys in any order into nullable locals and then builds the instance. It throws if
 * any of the eleven required properties is absent or null, while the three optional strings may
 * stay null. toJson writes all fourteen keys in a fixed order through the same adapters.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultShowTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultShowTeaserNetwork>() {
    /**
     * The position of each key sets the index that selectName returns, so "assetId" is 6 and
     * "label" is 13. The when branches in fromJson must match these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "target", "teaserType", "title", "tracking", "assetId", "image", "isTitleHidden", "contentReleaseInformation", "rubricTitle", "description", "publisherTitle", "label")

    /**
     * This String adapter is shared by the seven required String properties. The name argument
     * only labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val pageTargetNetworkAdapter: JsonAdapter<PageTargetNetwork> = moshi.adapter(PageTargetNetwork::class.java, emptySet(), "target")

    private val trackingAdapter: JsonAdapter<Tracking> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    private val squareImageNetworkAdapter: JsonAdapter<SquareImageNetwork> = moshi.adapter(SquareImageNetwork::class.java, emptySet(),
            "image")

    /**
     * Boolean always has a primitive class, so the !! cannot fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTitleHidden")

    /**
     * This is the same String lookup as stringAdapter but typed String?, so a JSON null decodes to
     * null without a null check. It is used for contentReleaseInformation, rubricTitle and label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "contentReleaseInformation")

    override fun fromJson(reader: JsonReader): DefaultShowTeaserNetwork {
        var id: String? = null
        var type: String? = null
        var target: PageTargetNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var tracking: Tracking? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var isTitleHidden: Boolean? = null
        var contentReleaseInformation: String? = null
        var rubricTitle: String? = null
        var description: String? = null
        var publisherTitle: String? = null
        var label: String? = null
        // Each local stays null unless its key is read. For a required property, null then means
        // the key was missing; for an optional property, null simply becomes the value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key, at index -1, has its name and whole value skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here. A duplicate key overwrites the earlier
                    // value.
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
                    assetId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId", "assetId", reader)
                }
                7 -> {
                    image = this.squareImageNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                }
                8 -> {
                    isTitleHidden = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                }
                9 -> {
                    // Nothing is checked here: a JSON null stores null, and a duplicate key keeps
                    // the last value read.
                    contentReleaseInformation = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    rubricTitle = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                12 -> {
                    publisherTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
                }
                13 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required properties are checked in argument order, so the first missing one is reported.
        // An object lacking both "title" and "description" reports "title". The optional values
        // pass through unchanged.
        return DefaultShowTeaserNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                target = target ?: throw Util.missingProperty("target", "target", reader),
                teaserType = teaserType ?: throw Util.missingProperty("teaserType", "teaserType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
                assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                isTitleHidden = isTitleHidden ?: throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader),
                contentReleaseInformation = contentReleaseInformation,
                rubricTitle = rubricTitle,
                description = description ?: throw Util.missingProperty("description", "description", reader),
                publisherTitle = publisherTitle ?: throw Util.missingProperty("publisherTitle", "publisherTitle", reader),
                label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultShowTeaserNetwork?) {
        // A null value is refused; nulls must go through the nullSafe() wrapper.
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
        writer.name("assetId")
        this.stringAdapter.toJson(writer, value_.assetId)
        writer.name("image")
        this.squareImageNetworkAdapter.toJson(writer, value_.image)
        writer.name("isTitleHidden")
        this.booleanAdapter.toJson(writer, value_.isTitleHidden)
        writer.name("contentReleaseInformation")
        // Null optional values still go to the nullable adapter. Whether the key is written with
        // null or dropped depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.contentReleaseInformation)
        writer.name("rubricTitle")
        this.nullableStringAdapter.toJson(writer, value_.rubricTitle)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("publisherTitle")
        this.stringAdapter.toJson(writer, value_.publisherTitle)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 24 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("DefaultShowTeaserNetwork").append(')') }
}
