/*
 * Reads and writes the JSON object for DataPermanentLivestreamTeaserNetwork by hand, using Moshi's
 * streaming reader and writer. The constructor fetches one child adapter per value type from the
 * given Moshi instance. fromJson walks the object's keys once and matches each against a fixed
 * options table. It hands each value to the matching child adapter and builds the model only after
 * the object is closed and every required value is set. toJson writes the same ten keys in the
 * same order, so its output uses exactly the names fromJson recognises. When reading, tracking is
 * the only key that may be null or absent.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import java.lang.reflect.Type
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Declared as JsonAdapter<Any>, so fromJson returns the model as Any and toJson casts its input;
 * passing toJson anything other than a DataPermanentLivestreamTeaserNetwork or null ends in a
 * ClassCastException.
 */
class DataPermanentLivestreamTeaserNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it: reordering this list without renumbering the branches would store values in the
     * wrong locals, for example swapping teaserType and title.
     */
    private val options = JsonReader.Options.of(*arrayOf("target", "assetId", "image", "teaserType", "title", "tracking", "id", "type", "isTitleHidden", "publisherTitle"))
    private val playerTargetNetworkAdapter = moshi.adapter<PlayerTargetNetwork>(PlayerTargetNetwork::class.java, emptySet(), "target")
    /**
     * One String adapter serves assetId, teaserType, title, id, type and publisherTitle; the label
     * passed here does not tie it to assetId.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "assetId")
    private val squareImageNetworkAdapter = moshi.adapter<SquareImageNetwork>(SquareImageNetwork::class.java, emptySet(), "image")
    private val nullableTrackingAdapter = moshi.adapter<Tracking>(Tracking::class.java, emptySet(), "tracking")
    /**
     * Looked up for the primitive boolean type rather than the boxed one.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType as Type, emptySet(), "isTitleHidden")

    /**
     * Values go into nullable locals because keys may arrive in any order; for
     * {"title":"A","target":{...}} the title branch runs before the target branch. If a key
     * appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var target: PlayerTargetNetwork? = null
        var assetId: String? = null
        var image: SquareImageNetwork? = null
        var teaserType: String? = null
        var title: String? = null
        var id: String? = null
        var tracking: Tracking? = null
        var type: String? = null
        var isTitleHidden: Boolean? = null
        var publisherTitle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a name not in options, such as "extra"; both the
                    // name and its whole value, however deeply nested, are consumed so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here at once, before the rest
                    // of the object is read; an absent key is only caught after endObject.
                    target = this.playerTargetNetworkAdapter.fromJson(reader) as PlayerTargetNetwork?
                    if (target == null) {
                        throw Util.unexpectedNull("target", "target", reader)
                    }
                }
                1 -> {
                    assetId = this.stringAdapter.fromJson(reader) as String?
                    if (assetId == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                }
                2 -> {
                    image = this.squareImageNetworkAdapter.fromJson(reader) as SquareImageNetwork?
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                3 -> {
                    teaserType = this.stringAdapter.fromJson(reader) as String?
                    if (teaserType == null) {
                        throw Util.unexpectedNull("teaserType", "teaserType", reader)
                    }
                }
                4 -> {
                    title = this.stringAdapter.fromJson(reader) as String?
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // tracking has no null check here or after the loop, so both "tracking": null and
                // a missing tracking key pass null to the constructor.
                5 -> tracking = this.nullableTrackingAdapter.fromJson(reader) as Tracking?
                6 -> {
                    id = this.stringAdapter.fromJson(reader) as String?
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    type = this.stringAdapter.fromJson(reader) as String?
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                8 -> {
                    isTitleHidden = this.booleanAdapter.fromJson(reader) as Boolean?
                    if (isTitleHidden == null) {
                        throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
                    }
                }
                9 -> {
                    publisherTitle = this.stringAdapter.fromJson(reader) as String?
                    if (publisherTitle == null) {
                        throw Util.unexpectedNull("publisherTitle", "publisherTitle", reader)
                    }
                }
                else -> {
                }
            }
        }
        // The object is closed first, so a missing-key error is raised only after every key in it
        // has been read.
        reader.endObject()
        // Required keys are checked in this fixed order and only the first missing one is
        // reported: an object lacking both image and id fails naming image.
        if (target == null) {
            throw Util.missingProperty("target", "target", reader)
        } else if (assetId == null) {
            throw Util.missingProperty("assetId", "assetId", reader)
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (teaserType == null) {
            throw Util.missingProperty("teaserType", "teaserType", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else if (isTitleHidden == null) {
            throw Util.missingProperty("isTitleHidden", "isTitleHidden", reader)
        } else if (publisherTitle != null) {
            // Reached only when all nine required locals are non-null, so smart casts let them
            // pass as non-null arguments.
            return DataPermanentLivestreamTeaserNetwork(
                target,
                assetId,
                image,
                teaserType,
                title,
                tracking,
                id,
                type,
                isTitleHidden,
                publisherTitle
            )
        } else {
            throw Util.missingProperty("publisherTitle", "publisherTitle", reader)
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * must use the nullSafe() wrapper the exception message names.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        val permanentLivestreamTeaserNetwork: DataPermanentLivestreamTeaserNetwork? =
            value as DataPermanentLivestreamTeaserNetwork?
        if (permanentLivestreamTeaserNetwork != null) {
            writer.beginObject()
            writer.name("target")
            this.playerTargetNetworkAdapter.toJson(writer, permanentLivestreamTeaserNetwork.target)
            writer.name("assetId")
            this.stringAdapter.toJson(writer, permanentLivestreamTeaserNetwork.assetId)
            writer.name("image")
            this.squareImageNetworkAdapter.toJson(writer, permanentLivestreamTeaserNetwork.image)
            writer.name("teaserType")
            this.stringAdapter.toJson(writer, permanentLivestreamTeaserNetwork.teaserType)
            writer.name("title")
            this.stringAdapter.toJson(writer, permanentLivestreamTeaserNetwork.title)
            writer.name("tracking")
            // tracking is handed to its adapter even when it is null; what gets written then
            // depends on the Tracking adapter.
            this.nullableTrackingAdapter.toJson(writer, permanentLivestreamTeaserNetwork.tracking)
            writer.name("id")
            this.stringAdapter.toJson(writer, permanentLivestreamTeaserNetwork.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, permanentLivestreamTeaserNetwork.type)
            writer.name("isTitleHidden")
            // writes isTitleHidden, then the name of the next property
            booleanAdapter.toJson(writer, permanentLivestreamTeaserNetwork.isTitleHidden)
            writer.name("publisherTitle")
            this.stringAdapter.toJson(writer, permanentLivestreamTeaserNetwork.publisherTitle)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * Gives the adapter a readable name that shows which model class it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DataPermanentLivestreamTeaserNetwork)"
    }
}
