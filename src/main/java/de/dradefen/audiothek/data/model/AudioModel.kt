/*
 * AudioModel holds one audio item, such as an episode or a stream, that is parsed from JSON by
 * Jackson and stored in Realm. Local user state sits beside the server fields: bookmark, favorite
 * and last-played times, and DownloadManager progress. Several display values are built lazily in
 * fields marked @Ignore and @Transient and then cached on the instance. These are the publication
 * Date, the duration text, the short date and the tracking JsonNode. Incoming copies are merged
 * through set(), which copies detail fields, then default fields, then local fields only where the
 * source has non-default values. Equality and hashing use id alone.
 */
package de.dradefen.audiothek.data.model

import android.app.DownloadManager
import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import component.AppComponent
import content.AudioContent
import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.model.queue.QueueModel
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.runSafely
import image.ImageUrlNormalizer
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import refresh.LastRefreshModel
import service.ServiceLocator
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

@HalResource
@RealmClass
open class AudioModel: RealmModel, AudioContent, RemovableModel, TimeModel, LastRefreshModel<AudioModel> {

  @JsonIgnore
  @Transient
  @Ignore
  final override var timestamp: Date? = null
  get() {
    // Parsed from publicationStartDateAndTime on first read; if parsing yields null, it is tried
    // again on every read, and the private setter leaves this getter as the only writer.
    return if (field != null) field
    else {
      field = DateConverter.parseIsoDate(publicationStartDateAndTime)
      field
    }
  }
    private set

  /**
   * Cache for getDurationTimestamp; updateDuration clears it only when the duration actually
   * changes.
   */
  @JsonIgnore
  @Transient
  @Ignore
  private var durationTimestamp: String? = null

  @JsonIgnore
  @Transient
  @Ignore
  var streamContentId: String? = null
    get() {
      // Filled from the tracking node's play.contentId only when the raw tracking string is
      // non-null, and kept once found.
      if (field == null && tracking != null) {
        field = trackingNode?.get("play")?.get("contentId")?.asText()
      }
      return field
    }

  /**
   * Carried across merges by updateInteractions and setOfflineData, and returned as
   * seriesAndChannel for live streams.
   */
  @JsonIgnore
  @Transient
  @Ignore
  var streamInfo: String? = null

  @JsonIgnore
  @Transient
  @Ignore
  var streamPublication: String? = null
    get() {
      if (field == null && tracking != null) {
        field = trackingNode?.get("play")?.get("publicationDate")?.asText()
      }
      return field
    }

  /**
   * Created on demand by mapper() and shared by the tracking-node and additionalData parsing.
   */
  @JsonIgnore
  @Transient
  @Ignore
  private var mapper: ObjectMapper? = null

  /**
   * Computed once by getShortDate and not cleared by any method here.
   */
  @JsonIgnore
  @Transient
  @Ignore
  private var shortDate: String? = null

  override var id: String = ""
  override var self: String = ""

  /**
   * Stores the enum's name; type maps it back, so an unknown name such as "Foo" reads as Episode.
   */
  var typeName: String = AudioType.Episode.name

  fun setType(type: AudioType) {
    typeName = type.name
  }

  val type: AudioType get() = AudioType.values().firstOrNull { it.name == typeName } ?: AudioType.Episode

  val isLiveStream: Boolean get() = isPermanentLiveStream || isEventStream

  val isPermanentLiveStream: Boolean get() = type == AudioType.PermanentLiveStream

  // this program set is treated as an event stream as well
  val isEventStream: Boolean get() = type == AudioType.EventStream || program?.id == "90781750"

  /**
   * Jackson reads this value from "mt:bestQualityPlaybackUrl" and writes it out as "playbackUrl";
   * the same split applies to the other mt: properties below.
   */
  @JsonIgnore
  @get:JsonProperty("playbackUrl") @set:JsonProperty("mt:bestQualityPlaybackUrl")
  var playbackUrl: String? = null

  @JsonIgnore
  @get:JsonProperty("downloadUrl") @set:JsonProperty("mt:downloadUrl")
  var downloadUrl: String? = null

  var title: String? = null
  var teaserTitle: String? = null
    get() = field ?: title

  var duration: Int = 0

  /**
   * Duration is in seconds and the formatter receives milliseconds, so a duration of 90 passes
   * 90000. A zero duration returns "" and is never cached.
   */
  fun getDurationTimestamp(): String {
    if (duration == 0) return "" // no duration, nothing to show
    if (durationTimestamp == null) {
      durationTimestamp = DateConverter.formatDuration(duration * 1000)
    }
    return durationTimestamp ?: ""
  }

  fun getDurationMillis() = duration.times(1000)

  var publicationStartDateAndTime: String? = null

  @JsonIgnore
  @get:JsonProperty("imageLink") @set:JsonProperty("mt:squareImage")
  var imageLink: String? = null

  var teaserImageLink: String? = null
    get() = field ?: imageLink

  @JsonIgnore
  @get:JsonProperty("shareLink") @set:JsonProperty("mt:sharing")
  var shareLink: String? = null

  var synopsis: String? = null

  @JsonIgnore
  @get:JsonProperty("program") @set:JsonProperty("mt:programSet")
  var program: ProgramSet? = null

  /**
   * Local-only state, excluded from JSON and merged by updateInteractions or setOfflineData.
   */
  @JsonIgnore
  var lastPlayedAt: Long = 0

  @JsonIgnore
  var bookmarkTime: Long = 0

  @JsonIgnore
  var favoriteTime: Long = 0

  @JsonIgnore
  var downloadId: Long = 0

  @JsonIgnore
  var downloadStatus: Int = 0

  @JsonIgnore
  var downloadErrorReason: Int = 0

  @JsonIgnore
  var downloadSize: Long = 0

  @JsonIgnore
  var currentSize: Int = 0

  @JsonIgnore
  var lastDownloadAction: Long = 0

  /**
   * Parsed but not stored in Realm; only setDetailData copies it, together with recommendations.
   */
  @JsonIgnore
  @Ignore
  @get:JsonProperty("nextEpisode") @set:JsonProperty("nextEpisode")
  var nextEpisode: AudioModel? = null

  @JsonIgnore
  var isNew: Boolean = false

  @JsonIgnore
  var pushTime: Long = 0

  @JsonIgnore
  var isAutoDownload: Boolean = false

  @JsonIgnore
  var isRecent: Boolean = false

  @JsonIgnore
  @Ignore
  var recommendations: List<PageSection> = RealmList()

  /**
   * lastDownloadAction is refreshed on every call except when the status was already
   * STATUS_SUCCESSFUL and stays so. PENDING→SUCCESSFUL stamps the time; a repeated SUCCESSFUL
   * report keeps the first stamp.
   */
  fun updateDownloadState(id: Long, status: Int, errorReason: Int, bytesDownloaded: Int, bytesTotal: Long) {
    val oldStatus = this.downloadStatus
    this.downloadId = id
    this.downloadStatus = status
    this.downloadErrorReason = errorReason
    this.currentSize = bytesDownloaded
    this.downloadSize = bytesTotal
    if (!(DownloadManager.STATUS_SUCCESSFUL == status && oldStatus == status)) {
      updateDownloadTimestamp()
    }
  }

  fun updateDownloadTimestamp() {
    this.lastDownloadAction = System.currentTimeMillis()
  }

  fun updateDuration(duration: Int) {
    if (this.duration != duration) {
      this.duration = duration
      this.durationTimestamp = null
    }
  }

  /**
   * Copies every interaction field unconditionally, zeros included, unlike setOfflineData. It does
   * not touch isAutoDownload or pushTime.
   */
  fun updateInteractions(data: AudioModel) {
    bookmarkTime = data.bookmarkTime
    favoriteTime = data.favoriteTime
    lastPlayedAt = data.lastPlayedAt
    downloadId = data.downloadId
    downloadStatus = data.downloadStatus
    downloadErrorReason = data.downloadErrorReason
    downloadSize = data.downloadSize
    currentSize = data.currentSize
    lastDownloadAction = data.lastDownloadAction
    streamInfo = data.streamInfo
  }

  /**
   * Marks the download as pending under the new id while keeping the byte counts, and stamps the
   * time.
   */
  fun onDownloadStarted(id: Long) {
    updateDownloadState(id, DownloadManager.STATUS_PENDING, 0, currentSize, downloadSize)
  }

  /**
   * Clears id, status, error and current bytes, so isInDownloadState turns false. Only
   * downloadSize is kept.
   */
  fun removeDownloadState() {
    updateDownloadState(0L, 0, 0, 0, downloadSize)
  }

  fun resetLastPlayed() {
    lastPlayedAt = 0
  }

  fun updateLastPlayed() {
    lastPlayedAt = System.currentTimeMillis()
  }

  /**
   * Permanent live streams show their genre, uncached. Other items get "today"/"yesterday" plus
   * the time through date_time_formatter, or a day.month.two-digit-year date otherwise. The result
   * is cached in shortDate.
   */
  fun getShortDate(context: Context): String {
    return if (isPermanentLiveStream) getLivestreamGenre()
    else {
      if (shortDate == null) {
        shortDate = runSafely(null) {
          val date = DateConverter.parseIsoDate(publicationStartDateAndTime)
          date?.let {
            val publicationCalendar = DateConverter.newCalendar(date)
            val todayCalendar = DateConverter.newCalendar(Date())
            when {
              DateConverter.isSameDay(todayCalendar, publicationCalendar) -> context.getString(R.string.date_time_formatter,
                  context.getString(R.string.today), DateConverter.formatTime(date))
              DateConverter.isYesterday(publicationCalendar, todayCalendar) -> context.getString(R.string.date_time_formatter,
                  context.getString(R.string.yesterday), DateConverter.formatTime(date))
              else -> SimpleDateFormat("dd.MM.yy", DateConverter.locale).format(date)
            }
          } ?: ""
        }
      }
      shortDate ?: ""
    }
  }

  fun getShortDateAndSeparator(context: Context, separator: Boolean = false): String {
    return getShortDate(context) + (if (separator) " ∙ " else "")
  }

  fun getShortMetaInfo(context: Context): String? {
    return appendMetaInfo(getShortDate(context), getRemainingDurationText(context))
  }

  private fun appendMetaInfo(input: String?, value: String?): String? {
    // A blank value returns the input unchanged; otherwise the two parts are joined with " ∙ ".
    if (value.isNullOrBlank()) return input
    return "$input ∙ $value"
  }

  private fun getLivestreamGenre() = program?.publicationService?.genre ?: ""

  /**
   * Progress is in milliseconds and duration in seconds; 600 s with 120000 ms played gives 480 s.
   * Negative results are clamped to 0, and live streams return "".
   */
  fun getRemainingDurationText(context: Context): String {
    return if (isLiveStream) ""
    else DateConverter.formatDurationText((duration - (getProgress() / 1000)).coerceAtLeast(0), context)
  }

  @JsonIgnore
  @get:JsonProperty("playCounting") @set:JsonProperty("mt:playCounting")
  open var playCounting: String? = null

  /**
   * The incoming JSON "tracking" object is deserialized here and never written out. On first read
   * it is parsed from the stored tracking string, or built by createTrackingNode when that string
   * is null or empty.
   */
  @JsonProperty(value = "tracking", access = JsonProperty.Access.WRITE_ONLY)
  @Ignore
  override var trackingNode: JsonNode? = null
    get() {
      if (field == null) {
        field = if (tracking.isNullOrEmpty()) createTrackingNode()
        else mapper().readTree(tracking)
      }
      return field
    }

  /**
   * Builds {"play":{…}}, the shape streamContentId and streamPublication read. Live streams get
   * null contentId, clipLength and publicationDate. A permanent live stream uses the publication
   * service title as "show".
   */
  private fun createTrackingNode(): JsonNode {
    val trackingNode = mapper().createObjectNode()
    trackingNode.put("mediaType", "audio")
    trackingNode.put("lra", program?.publicationService?.organizationName)
    trackingNode.put("show", if (isPermanentLiveStream) program?.publicationService?.title else program?.title)
    trackingNode.put("channel", program?.publicationService?.title)
    trackingNode.put("contentType", "2")
    trackingNode.put("source", program?.publicationService?.organizationName)
    trackingNode.put("contentId", if (isLiveStream) null else id)
    trackingNode.put("clipLength", if (isLiveStream) null else duration.toString())
    trackingNode.put("publicationDate", if (isLiveStream) null else publicationStartDateAndTime)
    trackingNode.put("clipTitle", title)
    return mapper().createObjectNode().set("play", trackingNode)
  }

  private fun mapper(): ObjectMapper {
    if (mapper == null) {
      mapper = ObjectMapper()
    }
    return mapper!!
  }

  @JsonIgnore
  var additionalData: String? = null

  /**
   * Only written out on serialization, never read from JSON; the incoming tracking object goes to
   * trackingNode instead.
   */
  @JsonProperty(access = JsonProperty.Access.READ_ONLY)
  var tracking: String? = null

  var dataType: String
    get() {
      // Read from the additionalData JSON under "ad_data_type"; a missing, blank or
      // unparseable-as-object value means teaser.
      return getAdditionalDataNode()?.get(ADDITIONAL_DATA_DATA_TYPE)?.asText()?.takeUnless { it.isBlank() }
          ?: DATA_TYPE_TEASER
    }
    set(value) {
      // Re-parses additionalData, sets the key and re-serializes, so other keys survive. With
      // additionalData null, setting detail stores {"ad_data_type":"dt_detail"}.
      val additionalDataNode = getOrCreateAdditionalDataNode().put(ADDITIONAL_DATA_DATA_TYPE, value)
      additionalData = additionalDataNode.toString()
    }

  private fun getAdditionalDataNode(): ObjectNode? {
    return if (additionalData.isNullOrBlank()) null
    else mapper().readTree(additionalData) as? ObjectNode
  }

  private fun getOrCreateAdditionalDataNode() = getAdditionalDataNode() ?: mapper().createObjectNode()

  val category: EditorialCategory?
    get() = program?.category

  val seriesTitle: String?
    get() = if (isLiveStream) program?.publicationService?.title else program?.title

  val channel: String?
    get() = program?.channel

  val seriesAndChannel: String?
    get() {
      // Series "Abc" with channel "X" gives "Abc ∙ X". If the series title already contains the
      // channel text, only the series is shown. If either is blank, the other is returned alone.
      return if (isLiveStream) streamInfo
      else if (seriesTitle.isNullOrBlank()) channel else if (channel.isNullOrBlank()) seriesTitle else if (seriesTitle?.contains(channel.toString()) == true) seriesTitle else "$seriesTitle ∙ $channel"
    }

  fun isPlayable() = !playbackUrl.isNullOrBlank()

  fun hasShareLink() = !shareLink.isNullOrBlank()

  fun isSubscribable() = !program?.id.isNullOrBlank()

  fun isBookmarked() = bookmarkTime > 0L

  val isFinished: Boolean
    get() {
      // Live streams and items with no duration never count as finished.
      if (isLiveStream || duration <= 0) return false
      // Audio up to 300 s counts as finished within 10 s of its end, longer audio within 30 s. For
      // 200 s, 190000 ms of progress gives 190 ≥ 190, so it is finished.
      val isFinished = getProgress() / 1000 >= if (isShortAudio()) duration - 10 else duration - 30
      return isFinished
    }

  val isPlayed: Boolean
    get() = lastPlayedAt > 0

  val isFavorite: Boolean
    get() = favoriteTime > 0L

  private fun isShortAudio(): Boolean = duration <= 300 // five minutes

  /**
   * Looked up per id from the app's progress store on each call; callers here treat it as
   * milliseconds.
   */
  fun getProgress(): Int = (ServiceLocator.getComponent() as AppComponent).progressStore.get().getProgress(id)

  fun getBookmarkTimestamp(): Date = Date(bookmarkTime)

  fun getPlayedAtTimestamp(): Date = Date(lastPlayedAt)

  fun getDownloadTimestamp(): Date = Date(lastDownloadAction)

  /**
   * True while either the status or the id is non-zero; only removeDownloadState clears both
   * together.
   */
  fun isInDownloadState(): Boolean = downloadStatus != 0 || downloadId != 0L

  fun isDownloadable(): Boolean = !id.isBlank() && isPlayable() && !downloadUrl.isNullOrBlank()

  fun isDownloadSuccessful(): Boolean = downloadStatus == DownloadManager.STATUS_SUCCESSFUL

  fun hasDownloadSize(): Boolean = downloadSize > 0L

  /**
   * 512 of 2048 bytes gives 25; an unknown size of 0 gives 0 rather than dividing by zero.
   */
  fun getDownloadPercentage(): Int = if (downloadSize > 0L) ((currentSize.toFloat() / downloadSize.toFloat()) * 100).roundToInt() else 0

  fun getDownloadProgress(): Float = if (downloadSize > 0L) currentSize.toFloat() / downloadSize.toFloat() else 0f

  /**
   * True for any non-zero status other than successful or failed, such as pending, running or
   * paused.
   */
  fun isDownloadProcessing(): Boolean = downloadStatus != 0 && !isDownloadSuccessful() && !isDownloadError()

  fun isDownloadError(): Boolean = downloadStatus == DownloadManager.STATUS_FAILED

  override fun isEmpty(): Boolean {
    return title.isNullOrEmpty()
  }

  /**
   * The item counts as referenced while any local interaction flag is set or any listed container
   * in the realm holds its id.
   */
  override fun isModelReferenced(realm: Realm): Boolean {
    return isBookmarked() || isPlayed || isInDownloadState() || isNew || isRecent ||
        HomePageModel.isAudioModelReferenced(realm, id) ||
        EditorialCategory.isAudioModelReferenced(realm, id) ||
        PlaylistModel.isAudioModelReferenced(realm, id) ||
        QueueModel.isAudioModelReferenced(realm, id) ||
        EditorialCollection.isAudioModelReferenced(realm, id)
  }

  override fun deleteFromDB(realm: Realm) {
    RealmObject.deleteFromRealm(this)
  }

  /**
   * Always false; assignments are discarded. lastRefresh below behaves the same way.
   */
  override var isOffline: Boolean
    get() = false
    set(value) {}

  override fun normalizeParsedData() {
    imageLink = ImageUrlNormalizer.normalize(imageLink)
  }

  override var lastRefresh: Long
    get() = 0L
    set(value) {}

  override fun set(data: AudioModel) {
    // Merging an instance into itself is skipped.
    if (data === this) return
    // Detail-only fields are copied only from a source marked detail, so a teaser refresh keeps
    // the synopsis, next episode, recommendations and download URL.
    if (data.dataType == DATA_TYPE_DETAIL) {
      setDetailData(data)
    }
    setDefaultData(data)
    setOfflineData(data)
  }

  private fun setDefaultData(data: AudioModel) {
    // Once an item is detail, a teaser merge cannot downgrade its marker.
    if (dataType != DATA_TYPE_DETAIL) {
      dataType = data.dataType
    }
    id = data.id
    self = data.self
    title = data.title
    typeName = data.typeName
    // A blank incoming playback URL keeps the existing one.
    if (!data.playbackUrl.isNullOrBlank()) {
      playbackUrl = data.playbackUrl
    }
    imageLink = data.imageLink
    updateDuration(data.duration)
    publicationStartDateAndTime = data.publicationStartDateAndTime
    program = data.program
    shareLink = data.shareLink
    // Reading data.trackingNode runs its getter, which parses or builds a node on the source when
    // none is cached yet.
    if (data.trackingNode != null) trackingNode = data.trackingNode
  }

  private fun setDetailData(data: AudioModel) {
    synopsis = data.synopsis
    nextEpisode = data.nextEpisode
    recommendations = data.recommendations
    downloadUrl = data.downloadUrl
  }
  private fun setOfflineData(data: AudioModel) {
    // Only true or non-zero values are copied, so a freshly parsed copy with default fields does
    // not wipe local state; these fields cannot be cleared through set().
    if (data.isAutoDownload) isAutoDownload = data.isAutoDownload
    if (data.pushTime > 0L) pushTime = data.pushTime
    if (data.bookmarkTime > 0L) bookmarkTime = data.bookmarkTime
    if (data.lastPlayedAt > 0L) lastPlayedAt = data.lastPlayedAt
    if (data.downloadId != 0L) downloadId = data.downloadId
    if (data.downloadStatus != 0) downloadStatus = data.downloadStatus
    if (data.downloadErrorReason != 0) downloadErrorReason = data.downloadErrorReason
    if (data.downloadSize != 0L) downloadSize = data.downloadSize
    if (data.currentSize != 0) currentSize = data.currentSize
    if (data.lastDownloadAction != 0L) lastDownloadAction = data.lastDownloadAction
    if (data.streamInfo != null) streamInfo = data.streamInfo
  }

  companion object {
    const val ADDITIONAL_DATA_DATA_TYPE = "ad_data_type"

    const val DATA_TYPE_TEASER = "dt_teaser" // Default data type
    const val DATA_TYPE_DETAIL = "dt_detail" // Detailed audio data
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioModel) return false
    // Only id is compared, so two instances with the same id, blank ids included, are equal
    // whatever their other fields.
    return id == other.id
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  /**
   * Titles are cut to 20 characters to keep log lines short.
   */
  override fun toString(): String {
    return "AudioModel{" +
      "id=" + id +
      ", title=" + title?.take(20) +
      ", duration=" + duration +
      ", programSet=" + program?.title?.take(20) +
      ", pushTime=" + pushTime +
      '}'
  }

  override fun restoreCache() {

  }

}
