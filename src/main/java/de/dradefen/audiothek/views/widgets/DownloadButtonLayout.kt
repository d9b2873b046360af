/*
 * Shows a download action as an icon with a caption, both driven by the state in
 * DownloadButtonProps. After inflation the two child views are looked up and the layout is hidden.
 * Each setProps call then either hides the layout for Idle, or maps the state to a caption, an
 * icon content description and an icon drawable and shows it. Caption changes go through setText,
 * which skips unchanged text and animates replacements in.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import bg.DownloadButtonProps
import bg.DownloadState
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show
import f.DrawableLoader
import sj.StringChecks

class DownloadButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both child references stay null until onFinishInflate runs, so every use goes through a safe
     * call.
     */
    var iconView: AppCompatImageView? = null
    var descriptionView: TextView? = null

    private fun setText(text: String) {

        // Equal text returns early, so repeated setProps calls with the same state do not restart
        // the animation below.
        if (descriptionView?.text.equals(text))
            return //no need to update

        descriptionView?.let {
            val hasTextBefore = it.text != null && StringChecks.hasText(it.text)
            // Only a replacement animates. The first caption, null or without text per
            // StringChecks, appears at once; later captions grow from zero alpha and scale to full
            // over one second.
            if (hasTextBefore) {
                it.alpha = .0f
                it.scaleX = .0f
                it.scaleY = .0f
                it.animate()
                    ?.alpha(1.toFloat())
                    ?.scaleX(1.toFloat())
                    ?.scaleY(1.toFloat())
                    ?.setDuration(1000)
            }
            it.text = text
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.download_button_icon)
        iconView?.scaleType = ImageView.ScaleType.FIT_XY
        descriptionView = findViewById(R.id.download_button_description)
        // Starts hidden; setProps shows it for any state other than Idle.
        hide()
    }

    fun setProps(props: DownloadButtonProps) {
        val state = props.state
        // Idle hides the whole layout, so the Idle arms of the three mappings below are reached
        // only by Queued.
        if (state != DownloadState.Idle) {
            val text = when (state) {
                // Progress fills its progress value into the format string; a state with progress
                // 40 yields that string with 40 in place.
                DownloadState.Idle, DownloadState.Queued -> resolveString(R.string.action_download_line_break)
                is DownloadState.Progress -> context.getString(
                    R.string.detail_page_download_progress,
                    state.progress
                )

                DownloadState.Downloaded -> resolveString(R.string.detail_page_download_delete)
                DownloadState.Failed -> resolveString(R.string.collection_action_download_failed)
            }
            setText(text)

            val descriptionStrRes = when (state) {
                DownloadState.Idle, DownloadState.Queued -> R.string.ac_download_audio_start
                is DownloadState.Progress -> R.string.ac_download_audio_stop
                DownloadState.Downloaded -> R.string.ac_download_audio_delete
                DownloadState.Failed -> R.string.ac_download_audio_start
            }
            iconView?.contentDescription = context.getString(descriptionStrRes)

            val iconResId = when (state) {
                DownloadState.Idle, DownloadState.Queued -> R.drawable.ic_download_action
                is DownloadState.Progress -> R.drawable.ic_download_cancel_action
                DownloadState.Downloaded -> R.drawable.ic_download_remove
                DownloadState.Failed -> R.drawable.ic_download_failed
            }
            iconView?.setImageDrawable(DrawableLoader.load(context, iconResId))
            show()
        } else {
            hide()
        }
    }

    fun resolveString(strRes: Int): String {
        return context.getString(strRes)
    }
}
