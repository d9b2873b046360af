package unnamed

import android.content.Context
import de.dradefen.apps.functionality.tracking.data.piano.model.PianoStaticPageKey

/** A static page's view: its key's page id, title and chapters, sent to Piano as a page impression. */
class StaticPageImpression(private val key: PianoStaticPageKey) : TrackingEvent() {
    fun properties(context: Context): Map<String, Any> = key.trackingData(context)
}
