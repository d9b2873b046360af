package unnamed

import android.content.Context
import android.webkit.WebResourceResponse
import java.io.IOException
import java.net.URLConnection

/** The player page's local paths, in lookup order (ArdWebViewClient). */
class PathMapper(@JvmField val mappings: List<PathMapping>)

/** Requests whose path starts with prefix go to interceptor, with the prefix cut off. */
class PathMapping(@JvmField val prefix: String, @JvmField val interceptor: WebResourceInterceptor)

/**
 * Serves a file of the app's own: kind 0 from its assets (path "dir/name.ext"), kind 1 from its resources
 * (path "type/name.ext"); null when there is none.
 */
class LocalFileInterceptor(private val context: Context, private val kind: Byte) : WebResourceInterceptor {
    override fun handle(path: String): WebResourceResponse? {
        return try {
            val stream = if (kind == 0.toByte()) {
                context.assets.open(path)
            } else {
                val resources = context.resources
                val id = resources.getIdentifier(path.substringAfter('/').substringBefore('.'), path.substringBefore('/'), context.packageName)
                resources.openRawResource(id)
            }
            WebResourceResponse(URLConnection.guessContentTypeFromName(path), null, stream)
        } catch (e: IOException) {
            null
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
    }
}
