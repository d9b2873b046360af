/*
 * Shows an animated download indicator and optional progress text for the AudioObservable held in
 * model. Setting model or attaching to a window calls refreshState. That method hides the layout
 * unless the item is in a download state. It picks the begin animation while downloading, and the
 * finish animation or a static icon once the download is done. drawableId remembers the drawable
 * shown, so repeated refreshes do not restart an animation.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show
import f.DrawableLoader
import oc.DownloadFileHelper
import oc.DownloadProgress
import v1.AnimatedIcon

class DownloadIndicatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last resource set and is 0 until the first icon is set; setIndicatorDrawable and
     * the finished branch both compare against it.
     */
    var drawableId: Int = 0

    private val imageView: ImageView
        get() = findViewById(R.id.download_image_view)
    private val progressTextView: TextView
        get() = findViewById(R.id.download_progress)

    /**
     * The same id returns without work, so an animation already running is not restarted.
     */
    fun setIndicatorDrawable(@DrawableRes resId: Int) {
        if (drawableId != resId) {
            drawableId = resId
            val drawable = AnimatedIcon.create(context, resId)
            imageView.setImageDrawable(drawable)
            drawable?.start()
        }
    }


    fun refreshState() {
        if (model?.model?.isInDownloadState() != true) {
            hide()
            return
        }
        show()
        model?.let {
            when {
                DownloadFileHelper.isDownloading(it) -> {
                    setIndicatorDrawable(R.drawable.avd_downloading_begin)

                    when {
                        it.hasNoProgress() -> progressTextView.hide()
                        // Progress text is updated only below 100 percent; at 100 or more it keeps
                        // its previous text and visibility.
                        DownloadProgress.percent(it.model.currentSize, it.model.downloadSize) < 100 -> {
                            progressTextView.text = DownloadProgress.label(it.model)
                            progressTextView.show()
                        }
                    }
                }
                DownloadFileHelper.isDownloadFinished(context, it) -> {
                    progressTextView.hide()
                    // The animated finish only follows a begin animation this view showed; an item
                    // already finished when first shown gets the static icon instead.
                    if (drawableId == R.drawable.avd_downloading_begin) {
                        setIndicatorDrawable(R.drawable.avd_downloading_finish)
                    } else {
                        drawableId = R.drawable.vd_downloading
                        imageView.setImageDrawable(DrawableLoader.load(context, drawableId))
                    }
                }
                else -> hide()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshState()
    }

    /**
     * Every assignment, even of the same object, refreshes the view immediately.
     */
    var model: AudioObservable? = null
        set(model) {
            field = model
            refreshState()
        }
}
