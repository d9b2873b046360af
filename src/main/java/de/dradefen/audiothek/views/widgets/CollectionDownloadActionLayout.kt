/*
 * Adds tracking to the inherited download action of a playlist layout. setModel stores a
 * collection model. handleDownloadAction first runs the parent's action, then labels a tracking
 * record built from the model's collection and passes it to the hosting MainActivity. Without a
 * model or collection nothing is tracked, but the parent's result is still returned.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import de.dradefen.audiothek.MainActivity
import df.TrackingInfo
import fd.CollectionModel
import nb.TrackingHelper

class CollectionDownloadActionLayout : PlaylistDownloadActionLayout {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private var model: CollectionModel? = null

  fun setModel(model: CollectionModel? = null) {
    this.model = model
  }

  private fun getTrackingInfo(): TrackingInfo? {
    val collection = model?.collection

    if (collection != null) {
      return TrackingHelper.create(collection)
    }

    return null
  }

  override fun handleDownloadAction(): Boolean {

    val shouldStartDownload = super.handleDownloadAction()

    // A true result from the parent gets the download-all label, false the delete label.
    val label = if (shouldStartDownload) "Alle Herunterladen" else "Löschen"
    val trackingInfo: TrackingInfo? = getTrackingInfo()

    trackingInfo?.setLabel(label)

    // Reached only when tracking info exists, which needs a collection; the view's context must
    // then be a MainActivity or the cast throws.
    trackingInfo?.let {
      (context as MainActivity).trackCollectionDownload(model?.collection, it)
    }

    return shouldStartDownload
  }
}
