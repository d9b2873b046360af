package unnamed

import android.net.Uri

object PlaylistLinks {
    /** The playlist's id as a path segment of its web link. */
    fun encodeId(id: String): String = Uri.encode(id)
}
