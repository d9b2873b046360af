/*
 * Shows a download button with a size caption for one audio item, and hides itself when the item
 * can't be downloaded. setModel drives everything: it may start a single size request, shows the
 * formatted size once known, picks the button icon from the download state and rebinds the click
 * handler. setText and setFabDrawable only change the caption and the icon. onFinishInflate must
 * run first, since it binds the views that setModel uses.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.exoplayer2.ui.j_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show
import fc.DownloadUtils
import fc.SizeFormatter
import fd.AudioItem
import gc.SizeRequest

class DownloadFabContainerLayout : LinearLayout {
  companion object {
    const val initialState = 0
  }

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  lateinit var fab: FloatingActionButton
  lateinit var infoTextView: TextView

  override fun onFinishInflate() {
    super.onFinishInflate()
    fab = findViewById(R.id.download_fab)
    fab.scaleType = ImageView.ScaleType.FIT_XY
    infoTextView = findViewById(R.id.download_size_fab_text)
    // Stays hidden until setModel gets a downloadable item.
    hide(this)
  }

  /**
   * Set once and never reset, so each view instance requests a size at most once, even if it is
   * later given another item.
   */
  private var downloadSizeRequested = false
  fun setModel(item: AudioItem?) {
    val audio = item?.audioModel

    if (item != null && audio != null && audio.isDownloadable) {

      if (!downloadSizeRequested && audio.isDownloadable && !audio.hasDownloadSize()) {
        downloadSizeRequested = true
        SizeRequest(item).execute()
      }

      if (audio.hasDownloadSize()) {
        setText(SizeFormatter.format(audio.downloadSize))
      }

      when {
        // Order matters: a downloaded item gets the delete icon before the downloading check is
        // tried.
        DownloadUtils.isDownloaded(context, item) -> setFabDrawable(R.drawable.ic_delete_fab)
        DownloadUtils.isDownloading(item) -> setFabDrawable(R.drawable.ic_download_cancel_fab)
        else -> setFabDrawable(R.drawable.ic_download_fab)
      }

      fab.setOnClickListener(j_2(this, item))
      show(this)
    } else {
      hide(this)
    }
  }

  private fun setText(text: String) {
    if (infoTextView.text != text) {
      // Only the first caption after a blank one fades and grows in over 1000 ms. For example,
      // going from blank to a size animates, while a later size change just replaces the text.
      if (infoTextView.text.isBlank()) {
        infoTextView.alpha = 0f
        infoTextView.scaleX = 0f
        infoTextView.scaleY = 0f
        infoTextView.animate().alpha(1f).scaleX(1f).scaleY(1f).apply {
          duration = 1000
        }
      }
      infoTextView.text = text
    }
  }

  private fun setFabDrawable(id: Int) {
    fab.setImageDrawable(AppCompatResources.getDrawable(context, id))
    // The description follows the icon id; an id other than the three known icons gets an empty
    // description.
    fab.contentDescription = when (id) {
      R.drawable.ic_download_fab -> {
        context.getString(R.string.ac_download_audio_start)
      }
      R.drawable.ic_download_cancel_fab -> {
        context.getString(R.string.ac_download_audio_stop)
      }
      R.drawable.ic_delete_fab -> {
        context.getString(R.string.ac_download_audio_delete)
      }
      else -> {
        ""
      }
    }
  }
}
