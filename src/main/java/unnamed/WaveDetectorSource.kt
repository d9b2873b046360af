package unnamed

import android.content.Context

/**
 * Where the wave detector looks for other radio apps: the context that opens the bundled apps
 * list and queries the apps' migration providers, and the selection JSON answered per app id.
 */
class WaveDetectorSource(val context: Context) {
    val cache: MutableMap<String, String> = LinkedHashMap()
}
