package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import de.dradefen.apps.functionality.share.media.data.ShareMediaFileProvider
import de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the states of a media share preparation: once the file is ready, it is offered to the system's share sheet
 * through the app's share file provider. The failure was logged by the preparation.
 */
class ShareResultCollector(private val viewModel: MediaPreviewViewModel) : FlowCollector<PageState> {
    override suspend fun emit(value: PageState) {
        val shared = (value as? PageLoaded)?.data as? SharedFile ?: return
        val context = viewModel.context
        val uri = FileProvider.getUriForFile(
            context, "${context.packageName}.${ShareMediaFileProvider::class.simpleName}", shared.file
        )
        val send = Intent(Intent.ACTION_SEND)
            .setType(shared.mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
