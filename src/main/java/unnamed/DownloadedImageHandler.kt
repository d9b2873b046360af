package unnamed

import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader

/** Serves the player page the stored image of a downloaded medium by its file name; null for any other name. */
class DownloadedImageHandler(private val router: DownloadedImagesRouter) : WebViewAssetLoader.PathHandler {
    override fun handle(path: String): WebResourceResponse? {
        val file = router.repository.findExistingFile(path) ?: return null
        return WebResourceResponse("image/jpeg", null, file.inputStream())
    }
}
