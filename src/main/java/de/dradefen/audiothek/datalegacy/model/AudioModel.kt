/*
 * Holds one playable audio item. It combines fields parsed from JSON with local offline state such
 * as bookmark, playback and download data. set merges a newer parse into an existing instance in
 * three steps: detail fields only when the incoming item is of detail type, then general fields,
 * then offline fields. The data type is not a field of its own; it lives as a key in the
 * additionalData JSON string, which is read and rewritten through a lazily created ObjectMapper.
 * Availability, playability and downloadability are worked out on each read, and equality uses
 * only id.
 */
package de.dradefen.audiothek.datalegacy.model

import android.content.Context

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

import de.dradefen.audiothek.datalegacy.R

import java.util.Date

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import unnamed.DateFormatting
import unnamed.DownloadItem
import unnamed.DownloadItem.Completed as DownloadSuccess
import unnamed.FailedDownloadItem as DownloadError
import unnamed.NamedDay
import unnamed.ParsedModel
import unnamed.RelativeDay

/**
 * This is a static ui representation of playable audio content
 */
open class AudioModel : ParsedModel<AudioModel> {

    override var id: String = ""
    var title: String? = null
    var typeName: String = AudioType.Episode.name
    var self: String = ""

    var duration: Int = 0

    var synopsis: String? = null
    var publicationStartDateAndTime: String? = null
    var isPublished: Boolean = true

    /**
     * @see ParsedModel.normalizeParsedData
     */
    override fun normalizeParsedData() {
        // Rewrites the image URL template. For image-service URLs the width parameter is renamed;
        // for every URL {ratio} becomes 1x1. For example, ".../images/a?w={width}&r={ratio}"
        // becomes ".../images/a?imwidth={width}&r=1x1". A null imageLink stays null.
        val imageUrl = imageLink
        imageLink = imageUrl?.run {
            if (startsWith("https://api.ardmediathek.de/image-service/images/")) {
                replace("w={width}", "imwidth={width}")
            } else {
                this
            }.replace("{ratio}", "1x1")
        }
    }

    /**
     * Merged rather than replaced by set: keys from the incoming map win, and existing keys it
     * lacks are kept.
     */
    var trackingData: Map<String, Any> = emptyMap()

    var mediaCollection: String? = null

    @JsonIgnore
    @Transient
    private var durationTimestamp: String? = null

    @JsonIgnore
    @Transient
    var timestamp: Date? = null
        get() {
            // Parsed on first read and cached. Once non-null, later changes to
            // publicationStartDateAndTime are not reflected. While parsing yields null, every read
            // tries again.
            if (field == null) {
                field = DateFormatting.parseIso8601(publicationStartDateAndTime)
            }
            return field
        }
        private set

    @JsonIgnore
    @Transient
    private var mapper: ObjectMapper? = null
    private fun getMapper(): ObjectMapper {
        var mapper = mapper

        if (mapper == null) {
            mapper = ObjectMapper()
            this.mapper = mapper
        }

        return mapper
    }

    /**
     * Re-parses additionalData on every access. Returns null when the string is null or blank, or
     * when the JSON is not an object, for example an array.
     */
    private val additionalDataNode: ObjectNode?
        get() {
            val additionalData = additionalData
            if (additionalData != null && !additionalData.isBlank()) {
                val node = getMapper().readTree(additionalData)
                if (node is ObjectNode) {
                    return node
                }
            }
            return null
        }

    /**
     * Falls back to a new empty object. Edits reach additionalData only through the dataType
     * setter, which stores the serialized result.
     */
    private val orCreateAdditionalDataNode: ObjectNode
        get() = additionalDataNode ?: getMapper().createObjectNode()

    /**
     * @see ParsedModel.set
     */
    override fun set(data: AudioModel) {
        // Merging an instance into itself would change nothing, so it returns early.
        if (data === this) {
            return
        }

        // Synopsis, next episode and recommendations are copied only from detail data, so a later
        // teaser update does not wipe them.
        if (data.dataType == DATA_TYPE_DETAIL) {
            setDetailData(data)
        }

        setDefaultData(data)
        setOfflineData(data)
    }

    private fun setDetailData(data: AudioModel) {
        synopsis = data.synopsis
        nextEpisode = data.nextEpisode
        recommendations = data.recommendations
    }

    private fun setDefaultData(data: AudioModel) {
        // The data type never drops from detail back to teaser. If this item is detail and the
        // incoming one is teaser, it stays detail.
        if (dataType != DATA_TYPE_DETAIL) {
            dataType = data.dataType
        }
        // Nullable fields overwrite only when the incoming value is non-null. id, self,
        // mediaCollection, typeName and isPublished always overwrite.
        data.title?.run { title = this }
        data.imageLink?.run { imageLink = this }

        mediaCollection = data.mediaCollection
        id = data.id
        self = data.self
        // Teaser fields must also be non-blank; return@run leaves the existing value in place.
        data.teaserTitle?.run { teaserTitle = takeIf { !it.isBlank() } ?: return@run; }
        data.teaserImageLink?.run { teaserImageLink = takeIf { !it.isBlank() } ?: return@run; }
        data.teaserDescription?.run { teaserDescription = takeIf { !it.isBlank() } ?: return@run; }
        data.teaserBackgroundColor?.run { teaserBackgroundColor = takeIf { !it.isBlank() } ?: return@run; }
        typeName = data.typeName
        data.downloadUrl?.run { downloadUrl = this }
        updateDuration(data.duration)
        data.publicationStartDateAndTime?.run { publicationStartDateAndTime = this }
        isPublished = data.isPublished
        data.program?.run { program = this }
        data.shareLink?.run { shareLink = this }

        // Merge the new tracking data into the existing one
        trackingData = trackingData + data.trackingData
    }

    private fun setOfflineData(data: AudioModel) {
        // Only true, positive or non-zero values are copied, so a fresh parse with default values
        // never resets local offline state. Because of this, set can never clear these fields back
        // to false or 0.
        data.isAutoDownload.takeIf { it }?.run { isAutoDownload = this }
        data.pushTime.takeIf { it > 0 }?.run { pushTime = this }
        data.bookmarkTime.takeIf { it > 0 }?.run { bookmarkTime = this }
        data.lastPlayedAt.takeIf { it > 0 }?.run { lastPlayedAt = this }
        data.downloadStatus?.run { downloadStatus = this }
        data.downloadErrorReason.takeIf { it != 0 }?.run { downloadErrorReason = this }
        data.downloadSize.takeIf { it != 0L }?.run { downloadSize = this }
        data.lastDownloadAction.takeIf { it != 0L }?.run { lastDownloadAction = this }
        data.streamInfo?.run { streamInfo = this }
    }

    @JsonIgnore
    var bookmarkTime: Long = 0

    /**
     * Any positive bookmark time counts as bookmarked; 0 means none.
     */
    val isBookmarked: Boolean get() = bookmarkTime > 0

    @JsonIgnore
    var lastPlayedAt: Long = 0

    /**
     * Treats lastPlayedAt as epoch milliseconds; 0 yields the epoch itself.
     */
    val playedAtTimestamp: Date
        get() = Date(lastPlayedAt)

    /**
     * Use with caution! This could be null if a model is returned from Jackson
     */
    @JsonIgnore
    var downloadStatus: DownloadItem? = null

    val isDownloadError: Boolean
        get() = downloadStatus is DownloadError

    @JsonIgnore
    var downloadErrorReason: Int = 0

    @JsonIgnore
    var downloadSize: Long = 0

    @JsonIgnore
    var lastDownloadAction: Long = 0

    val downloadTimestamp: Date
        get() = Date(lastDownloadAction)

    @JsonIgnore
    var pushTime: Long = 0L

    fun hasDownloadSize(): Boolean {
        return downloadSize > 0L
    }

    /**
     * Duration is held in seconds; for example, 90 becomes 90000 ms.
     */
    val durationMillis: Long
        get() = duration.toDuration(DurationUnit.SECONDS)
            .inWholeMilliseconds

    /**
     * Requires a non-blank id, a playable state and a non-blank downloadUrl.
     */
    val isDownloadable: Boolean
        get() = !id.isBlank()
                && isPlayable
                && downloadUrl?.takeIf { !it.isBlank() } != null

    /**
     * A completed download keeps an item available even when it is no longer published.
     */
    val isAvailable: Boolean
        get() = downloadStatus is DownloadSuccess || isPublished

    /**
     * Playable additionally needs a non-blank mediaCollection.
     */
    val isPlayable: Boolean
        get() = isAvailable && mediaCollection?.takeIf { !it.isBlank() } != null

    @JsonIgnore
    var isAutoDownload = false

    // ui state
    @JsonIgnore
    var isRecent: Boolean = false

    @JsonIgnore
    var isNew: Boolean = false

    val category: EditorialCategory?
        get() = program?.category

    val channel: String?
        get() = program?.channel

    /**
     * @see DATA_TYPE_TEASER
     * @see DATA_TYPE_DETAIL
     */
    var dataType: String
        get() = additionalDataNode?.get(ADDITIONAL_DATA_DATA_TYPE)?.asText()
            ?.takeIf { !it.isBlank() }
            ?: DATA_TYPE_TEASER
        set(value) {
            // put returns the same node, so toString serializes the whole object and keeps other
            // keys in additionalData. When reading, a missing or blank value defaults to teaser.
            additionalData = orCreateAdditionalDataNode.put(ADDITIONAL_DATA_DATA_TYPE, value)
                .toString()
        }

    @JsonIgnore
    var additionalData: String? = null

    @JsonIgnore
    @Transient
    var streamInfo: String? = null

    @JsonIgnore
    @Transient
    private var shortDate: String? = null
    /**
     * Only a non-null result is cached. An exception during formatting yields "" and is retried on
     * the next call, while an "" returned by formatShortDate is cached.
     */
    fun getShortDate(context: Context): String {
        var result = shortDate
        if (result == null) {
            result = try {
                formatShortDate(this, context)
            } catch (e: Exception) {
                null
            }

            if (result != null) {
                shortDate = result
            }
        }
        return result ?: ""
    }

    private fun formatShortDate(model: AudioModel, context: Context): String {
        val date = DateFormatting.parseIso8601(model.publicationStartDateAndTime);

        if (date != null) {
            val section = DateFormatting.toDateSection(date)

            // relative to the current date
            if (section is RelativeDay || section is NamedDay) {
                val time = DateFormatting.TIME_FORMAT.format(date)
                return context.getString(R.string.date_time_formatter, section.displayName(), time)
            } else {
                val result = DateFormatting.SHORT_DATE_FORMAT.format(date)
                if (result != null) {
                    return result
                }
            }
        }

        return ""
    }

    /**
     * A null or empty title counts as empty.
     */
    override val isEmpty: Boolean get() = title.isNullOrEmpty()

    /**
     * Titles are cut to 20 characters to keep log output short.
     */
    override fun toString(): String {
        return "AudioModel{" +
                "id=" + id +
                ", title=" + title?.run { take(20) } +
                ", duration=" + duration +
                ", programSet=" + program?.title?.run { take(20) } +
                ", pushTime=$pushTime}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance, even with the same id.
        if (other?.javaClass != this::class.java) return false

        val that = other as AudioModel

        return id == that.id
    }

    /**
     * Hashes only id, matching equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    @JsonIgnore
    var recommendations: List<PageSection> = emptyList()

    /**
     * Update duration by setting the valid duration and reset the duration timestamp.
     */
    fun updateDuration(newDuration: Int) {
        // The cached duration timestamp is cleared only on a real change.
        if (duration != newDuration) {
            duration = newDuration
            durationTimestamp = null
        }
    }

    val livestreamGenre: String
        get() = program?.publicationService?.genre ?: ""

    val seriesTitle: String?
        get() = program?.title
    /**
     * An unknown or misspelled typeName falls back to Episode; the setter stores the enum name.
     */
    var type: AudioType
        get() = AudioType.entries.firstOrNull { it.name == typeName } ?: AudioType.Episode
        set(value) {
            typeName = value.name
        }

    /**
     * True for either a permanent live stream or an event stream.
     */
    val isLiveStream: Boolean
        get() = isPermanentLiveStream || isEventStream
    val isPermanentLiveStream: Boolean
        get() = type == AudioType.PermanentLiveStream
    val isEventStream: Boolean
        get() = type == AudioType.EventStream

    var teaserTitle: String? = null
    var teaserImageLink: String? = null
    var teaserDescription: String? = null
    var teaserBackgroundColor: String? = null

    /**
     * The getter is mapped to "downloadUrl" and the setter to "mt:downloadUrl", so input is read
     * from the prefixed key while output uses the plain one. The same pattern applies to the
     * properties below.
     */
    @JsonIgnore
    @get:JsonProperty("downloadUrl")
    @set:JsonProperty("mt:downloadUrl")
    var downloadUrl: String? = null

    @JsonIgnore
    @get:JsonProperty("imageLink")
    @set:JsonProperty("mt:squareImage")
    var imageLink: String? = null

    @JsonIgnore
    @get:JsonProperty("shareLink")
    @set:JsonProperty("mt:sharing")
    var shareLink: String? = null

    @JsonIgnore
    @get:JsonProperty("program")
    @set:JsonProperty("mt:programSet")
    var program: ProgramSet? = null

    @JsonIgnore
    @get:JsonProperty("nextEpisode")
    @set:JsonProperty("nextEpisode")
    var nextEpisode: AudioModel? = null

    /**
     * Key under which dataType is stored in the additionalData JSON, plus its two values.
     */
    companion object {
        /**
         * Used to distinguish between limited and relevant data for single instances.
         * Not related to the tracking analytics data.
         */
        const val ADDITIONAL_DATA_DATA_TYPE = "ad_data_type"
        const val DATA_TYPE_TEASER = "dt_teaser"
        const val DATA_TYPE_DETAIL = "dt_detail"
    }
}
