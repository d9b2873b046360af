package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.ResponseBody

/** Names and writes the files of the share folder. */
object ShareFiles {
    /**
     * The source's name, or [fallbackName] for a source without one, with the extension of [mimeType] added when the
     * name has none.
     */
    @JvmStatic
    fun targetFileName(name: String, fallbackName: String, mimeType: String): String {
        val base = name.ifBlank { fallbackName }
        if (base.substringAfterLast('.', "").isNotEmpty()) return base
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: return base
        return "$base.$extension"
    }

    /** Writes a downloaded [body] into [shareDir], named after the last path segment of [url]. */
    @JvmStatic
    fun writeBody(body: ResponseBody, url: String, shareDir: File, fallbackName: String): SharedFile {
        val mimeType = body.contentType()?.let { "${it.type}/${it.subtype}" } ?: "application/octet-stream"
        val name = File(url.toHttpUrlOrNull()?.pathSegments?.lastOrNull().orEmpty()).name
            .takeUnless { it == "." || it == ".." }.orEmpty()
        val target = File(shareDir, targetFileName(name, fallbackName, mimeType))
        body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        return SharedFile(target, mimeType)
    }
}
