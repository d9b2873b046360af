package unnamed

import coil3.map.Mapper
import coil3.request.Options
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import java.io.File

/**
 * Maps the URL of a downloaded medium's image (https://appassets.androidplatform.net/downloaded-image/NAME, as the
 * media collections carry it) to its stored file; other data is left to the loader's other components.
 */
class DownloadedImageFactory(private val repository: DownloadedImageStoreImpl) : Mapper<String, File> {
    override fun map(data: String, options: Options): File? =
        if (data.startsWith(PREFIX)) repository.findExistingFile(data.removePrefix(PREFIX)) else null

    private companion object {
        const val PREFIX = "https://appassets.androidplatform.net/downloaded-image/"
    }
}
