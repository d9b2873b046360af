package unnamed

import android.net.Uri

/** A page of the app as a teaser's target: its page [id] (null where only the [url] is known) and its web [url]. */
data class ItemStreamRef(@JvmField val id: String?, @JvmField val url: String?) : TeaserTarget {
    /** The path of [url] (null without a url), by which the shortcut migrations match a publisher's teaser. */
    val path: String? get() = url?.let { Uri.parse(it).path }
}
