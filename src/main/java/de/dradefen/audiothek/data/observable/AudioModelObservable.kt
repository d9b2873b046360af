/*
 * Wraps one AudioModel to track its download state, cache a cover URL, a color and a bookmark
 * flag, and expose model fields as playback-track and notification properties. Download changes go
 * through updateDownloadState, which snapshots the old values, updates the model, can queue an
 * async Realm write, and then notifies observers on the main thread. The bookmark and color caches
 * live only in this object and are never written to Realm here. Getters mostly read through get()
 * on each access, so they reflect the current model.
 */
package de.dradefen.audiothek.data.observable

import android.app.DownloadManager
import android.app.DownloadManager.STATUS_FAILED
import android.app.DownloadManager.STATUS_SUCCESSFUL
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.ColorInt
import androidx.collection.ArrayMap
import androidx.core.graphics.ColorUtils

import de.dradefen.audiothek.data.DownloadInteractorRegistry
import de.dradefen.audiothek.data.download.DownloadStateQuery
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.model.TimeModel
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.subscription.indicator.SubscriptionIndicatorObservable
import de.dradefen.audiothek.data.utils.UrlUtils
import de.br.audioplayer.data.MediaTrack

import io.realm.Realm

import java.io.File
import java.util.Date

/**
 * Wraps around AudioModels to add some convenience functions w/o cluttering the original class
 */
class AudioModelObservable(model: AudioModel) : DataObservable<AudioModel>(model), ColorItem,
        TimeModel, MediaTrack {

    @ColorInt
    private var color: Int? = null
    var imageLinkCache: String? = null
        private set
    private var bookmarkedCache: Boolean? = null
    var contributedToProfile = false

    /**
     * Each call opens the default Realm and queues an asynchronous transaction. When updateRealm
     * is false, that transaction does nothing, so the model is not written.
     */
    fun persistDownloadState(updateRealm: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { transactionRealm ->
                if (updateRealm) {
                    transactionRealm.insertOrUpdate(get())
                }
            }
        }
    }

    fun onDownloadStarted(downloadId: Long) {
        // Sets status to pending with reason 0 and keeps the current and total sizes. It goes
        // through updateDownloadState, so the change is saved and observers are notified.
        updateDownloadState(downloadId, DownloadManager.STATUS_PENDING, 0, get().currentSize, get().downloadSize)
    }

    fun removeDownloadState() {
        // Resets the id, status, reason and current size to 0 but keeps the known total size.
        updateDownloadState(0, 0, 0, 0, get().downloadSize)
    }

    /**
     * Observers are notified before the Realm write is queued.
     */
    fun setDownloadError() {
        get().downloadStatus = STATUS_FAILED
        get().downloadErrorReason = 1004
        notifyChange()
        persistDownloadState(true)
    }

    fun setDownloadSize(downloadSize: Long) {
        get().downloadSize = downloadSize
        // Passing false means no Realm write happens, so the new size stays only in the in-memory
        // model until a later save.
        persistDownloadState(false)
        notifyChange()
    }

    /**
     * Returns true only when the status, percentage, id or error reason differs from its value
     * before the call. A change to any other field alone returns false and notifies no one. The
     * save flag defaults to true, which queues a Realm write.
     */
    fun updateDownloadState(downloadId: Long, status: Int, reason: Int, currentSize: Int, totalSize: Long, save: Boolean = true): Boolean {
        var notify = false
        // These are captured before the model is changed so the comparison below can detect what
        // changed.
        val prevStatus = get().downloadStatus
        val prevPercentage = get().downloadPercentage
        val prevId = get().downloadId
        val prevErrorReason = get().downloadErrorReason

        get().updateDownloadState(downloadId, status, reason, currentSize, totalSize)
        get().downloadSize = totalSize

        // The timestamp is refreshed for every non-successful status, but for a successful one
        // only on the transition into it. Repeated successful updates therefore keep the time of
        // completion.
        if (!DownloadManager.STATUS_SUCCESSFUL.equals(status) || prevStatus != status) {
            get().updateDownloadTimestamp()
        }

        if (save) {
            persistDownloadState(true)
        }

        if (get().downloadStatus != prevStatus || get().downloadPercentage != prevPercentage || get().downloadId != prevId
                || get().downloadErrorReason != prevErrorReason) {
            notify = true
        }

        if (notify) {
            // The registry's interactor model and download ticker are notified only when the
            // status itself changed, not on progress alone.
            val notifyAllWatchObservers = {
                if (prevStatus != status) {
                    DownloadInteractorRegistry.interactor.model.notifyChange()
                    DownloadInteractorRegistry.downloadTicker.notifyChange()
                }

                notifyChange()
            }

            // From a background thread the notification is posted to the main looper and runs
            // later, after this method has already returned.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post(notifyAllWatchObservers)
            } else {
                notifyAllWatchObservers()
            }
        }

        return notify
    }

    /**
     * Observers are notified before the whole model is queued for an async Realm write.
     */
    fun saveDuration(duration: Int) {
        model.updateDuration(duration)
        notifyChange()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { transactionRealm ->
                transactionRealm.insertOrUpdate(model)
            }
        }
    }

    /**
     * Links this item and also each of its similar items under the same type.
     */
    override fun applyLinker(repo: AudioModelRepository, active: Boolean, type: String) {
        repo.setLinker(this, type, active)
        repo.setLinker(get().similarItems, type, active)
    }

    val bookmarkTimestamp: Date get() = get().bookmarkTimestamp

    /**
     * Returns 0 when no color is set, while hasColor() reports false in that case.
     */
    override fun getColor(): Int? = color ?: 0

    override fun getCover(): Nothing? = null

    override val coverUrl: String?
        get() = get().imageLink?.let { linkTemplate ->
            if (imageLinkCache == null) {
                val templateValues = ArrayMap<String, String>()
                templateValues["ratio"] = "1x1"
                templateValues["width"] = "640"

                imageLinkCache = UrlUtils.resolveTemplatePathUrl(linkTemplate, templateValues)
            }

            imageLinkCache
        }

    val downloadTimestamp: Date
        get() = get().downloadTimestamp

    override val duration: Int
        get() = model.duration

    override fun getImageUrl(): String? = get().imageLink

    override fun getLocalFiles(context: Context): Array<out File>? = DownloadStateQuery.getDownloadFiles(context, model)

    override fun getModelId(): String = get().id

    override val notificationColor: Int?
        get() = color?.let {
            // Below API 24, bright colors are dropped. For example, white has luminance 1.0, which
            // is above 0.45, so the getter returns null.
            if (Build.VERSION.SDK_INT < 24) {
                val brightness = ColorUtils.calculateLuminance(it)
                if (brightness > 0.45f) {
                    return null
                }
            }

            it
        }

    override val notificationName: String? get() = get().seriesAndChannel

    override val notificationTitle: String? get() = get().title

    val playedAtTimestamp: Date
        get() = get().playedAtTimestamp

    /**
     * A new list is built through the repository on every access.
     */
    val similarItems: List<AudioModelObservable>
        get() = AudioModelRepository.get().createModelList(get().similarItems)

    override val timestamp: Date? get() = get().timestamp

    override val url: String? get() = get().playbackUrl

    /**
     * Tells an unknown bookmark state (null) apart from a cached false.
     */
    fun hasBookmarkCache(): Boolean = bookmarkedCache != null

    override fun useMediaCompatCover() = true

    override fun hasColor(): Boolean = color != null

    fun hasNewEpisodes(): Boolean {
        return SubscriptionIndicatorObservable.get().isEpisodeNew(getModelId())
    }

    fun hasTitle(): Boolean {
        return get().title != null
    }

    val isBookmarkedCache: Boolean? get() = bookmarkedCache

    val isDownloadError: Boolean get() = get().downloadStatus == STATUS_FAILED

    /**
     * True for any nonzero status that is neither successful nor failed, such as pending.
     */
    val isDownloadProcessing: Boolean get() = get().downloadStatus != 0 && !isDownloadSuccessful && !isDownloadError

    val isDownloadSuccessful: Boolean get() = get().downloadStatus == STATUS_SUCCESSFUL

    val isLiveStream: Boolean get() = model.isLiveStream

    override fun isLiveStreamTrack(): Boolean = isLiveStream

    override fun setColor(color: Int) {
        this.color = color
        notifyChange()
    }

    fun setBookmarkedCache(isBookmarked: Boolean) {
        bookmarkedCache = isBookmarked
    }

    override fun updateLiveMetadata(text: String) {
        model.setStreamInfo(text)
        notifyChange()
    }
}
