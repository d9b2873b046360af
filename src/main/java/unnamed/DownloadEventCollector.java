package unnamed;

import de.dradefen.apps.functionality.media.download.DownloadFailureReason;
import de.dradefen.apps.functionality.shared.wording_matrix.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadEventCollector implements FlowCollector {
    public final DownloadsScreenModel model;

    public DownloadEventCollector(DownloadsScreenModel model) {
        this.model = model;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DownloadItem item = (DownloadItem) obj;
        if (item != null) {
            DownloadsScreenModel model = this.model;
            if (item instanceof DownloadFailed) {
                if (((DownloadFailed) item).reason == DownloadFailureReason.INSUFFICIENT_STORAGE) {
                    InfoMessages.showWithIcon(model.messageHost, R.string.wm_playerPage_alert_download_storageSpace_headline, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_warning);
                } else {
                    InfoMessages.show(model.messageHost, de.dradefen.apps.ui.compound.common.R.string.info_msg_download_error);
                }
            } else if (item instanceof DownloadFinished) {
                InfoMessages.show(model.messageHost, de.dradefen.apps.ui.compound.common.R.string.info_msg_downloads_finished);
            }
        }
        return Unit.INSTANCE;
    }
}
