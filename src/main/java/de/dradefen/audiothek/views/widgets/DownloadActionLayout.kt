/*
 * Offers one download action for an audio model (start, cancel or delete) as an icon plus a label,
 * and hides itself for models that are not downloadable. ensureViewSize applies that model check
 * first and only then the width rule of DynamicSpaceActionLayout. onFinishInflate must run before
 * setModel, which writes to the views it looks up.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.download.DownloadStateQuery
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.util.gone

class DownloadActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : DynamicSpaceActionLayout(context, attrs, defStyleAttr) {

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView

    private var model: AudioModelObservable? = null

    private fun setImageDrawable(@DrawableRes resId: Int) {
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }

    override fun ensureViewSize() {
        // Hidden while no model is set or the model is not downloadable
        if (model == null || model?.get()?.isDownloadable == false) {
            gone()
        } else {
            super.ensureViewSize()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById<View>(R.id.download_action_image) as ImageView
        textView = findViewById<View>(R.id.download_action_text) as TextView
    }

    fun setModel(model: AudioModelObservable?) {
        this.model = model
        ensureViewSize()

        @StringRes val text: Int

        // Offline availability is checked before a running download, and anything else offers a
        // start.
        if (DownloadStateQuery.isAvailableOffline(context, model)) {
            text = R.string.detail_page_download_delete
            setImageDrawable(R.drawable.ic_delete_action)
        } else if (DownloadStateQuery.isDownloadInAction(model)) {
            text = R.string.detail_page_download_cancel
            setImageDrawable(R.drawable.ic_download_cancel_action)
        } else {
            text = R.string.detail_page_download_start
            setImageDrawable(R.drawable.ic_download_action)
        }

        textView.text = context.getString(text)
    }
}
