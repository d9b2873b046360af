/*
 * Offers one action for a whole playlist, chosen by download state in a fixed order: delete when
 * every item is downloaded, cancel when any item is downloading, otherwise start downloading all.
 * updateActionView shows the matching icon and label, and handleDownloadAction runs the matching
 * MainActivity call. Both read playlistContext, which setPlaylistContext replaces before
 * refreshing. The image and text children are lateinit and bound in onFinishInflate, so a non-null
 * context set before inflation finishes would reach unbound views.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.exoplayer2.ui.h_2
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import downloads.DownloadTicker
import downloads.DownloadUtils
import items.AudioItem
import repository.AudioModelRepository
import tracking.TrackingInfo

/**
 * Action button, which handles the download of complete playlists.
 */
open class PlaylistDownloadActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    private var playlistContext: PlaylistContext? = null

    /**
     * Built anew on each read, with an empty first argument and the ids of every playlist item;
     * null without a playlist context.
     */
    private val trackingInfo: TrackingInfo?
        get() {
            return playlistContext?.let {
                TrackingInfo("", playlist = it.playlistItems.map { model -> model.id })
            }
        }

    private fun setImageDrawable(@DrawableRes drawableId: Int) {
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, drawableId))
    }

    /**
     * Converts data models to items through the repository's shared factory, since the
     * MainActivity download calls take items.
     */
    fun toModels(models: List<AudioModel>): List<AudioItem> = AudioModelRepository.instance.audioItemFactory.toAudioItems(models)

    /**
     * Returns true only after starting downloads, and false when no context is set or after delete
     * or cancel. The host context must be a MainActivity.
     */
    open fun handleDownloadAction(): Boolean {
        val playlistContext = playlistContext ?: return false
        // Checked before isAnyDownloading, so a fully downloaded playlist is always offered for
        // deletion.
        val isDownloaded = DownloadUtils.isAllDownloaded(context, playlistContext.playlistItems)
        var needsUpdate = false
        when {
            isDownloaded -> {
                this.playlistContext?.let {
                    (context as MainActivity).deleteDownloads(toModels(it.playlistItems))
                }
            }
            DownloadUtils.isAnyDownloading(playlistContext.playlistItems) -> {
                this.playlistContext?.let {
                    (context as MainActivity).cancelDownloads(toModels(it.playlistItems))
                }
            }
            else -> {
                this.playlistContext?.let {
                    (context as MainActivity).startDownloads(toModels(it.playlistItems))
                }
                needsUpdate = true
                // Only the start branch tracks, marking the info as download-all before handing it
                // to openTrackedAction.
                trackingInfo?.apply {
                    track("Alle Herunterladen")
                    isDownloadAll = true
                    (context as MainActivity).openTrackedAction(null, this)
                }
            }
        }
        return needsUpdate
    }

    fun updateActionView() {
        // With no playlist context nothing changes, and the previous icon and label stay.
        playlistContext?.let { playlistContext ->
            val isAllDownloaded = DownloadUtils.isAllDownloaded(context, playlistContext.playlistItems)
            // Short-circuits: when all items are downloaded, isAnyDownloading is not queried.
            val isAnyDownloading = !isAllDownloaded && DownloadUtils.isAnyDownloading(playlistContext.playlistItems)
            @StringRes val textRes = when {
                isAllDownloaded -> R.string.detail_page_download_delete
                isAnyDownloading -> R.string.detail_page_download_cancel
                else -> R.string.detail_page_download_start
            }
            when {
                isAllDownloaded -> setImageDrawable(R.drawable.ic_delete_action)
                isAnyDownloading -> setImageDrawable(R.drawable.ic_download_cancel_action)
                else -> setImageDrawable(R.drawable.ic_download_action)
            }
            textView.text = context.getString(textRes)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        imageView = findViewById(R.id.download_action_image)
        textView = findViewById(R.id.download_action_text)
        updateActionView()
    }

    fun setDownloadTicker(ticker: DownloadTicker) {
        // Each tick only re-derives the icon and label from the current download state.
        updateActionView()
    }

    fun setPlaylistContext(playlistContext: PlaylistContext?) {
        this.playlistContext = playlistContext
        updateActionView()
    }

    init {
        setOnClickListener(h_2(this))
    }

    companion object {
        const val defaultStyle = 0
    }
}
