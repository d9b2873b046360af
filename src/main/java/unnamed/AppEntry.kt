package unnamed

import com.squareup.moshi.Moshi
import de.dradefen.onboarding.data.wavedetector.model.App

/** An app of the bundled apps list, known by its package name. */
class AppEntry(val id: String)

/** Parses one entry of the apps list; an entry without an id is rejected (null). */
fun parseApp(json: String): AppEntry? =
    Moshi.Builder().build().adapter(App::class.java).fromJson(json)?.id?.let { AppEntry(it) }
