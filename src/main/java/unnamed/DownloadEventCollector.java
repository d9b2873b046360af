package unnamed;

import de.dradefen.apps.functionality.media.download.DownloadFailureReason;
import de.dradefen.apps.functionality.shared.wording_matrix.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a download's items for the teasers' download job: a failed download tells the user why (no room, else an
 * error), a finished one that it is done. Its model (DownloadsScreenModel, its messageHost and InfoMessages' two
 * forms, standing nowhere) is the teasers' dependencies with their messages, which take a message as the interactor's
 * other messages are sent: a text with the checkmark, or a text with its own icon.
 */
public final class DownloadEventCollector implements FlowCollector {
    public final TeaserDependencies model;

    public DownloadEventCollector(TeaserDependencies model) {
        this.model = model;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DownloadItem item = (DownloadItem) value;
        if (item != null) {
            TeaserDependencies model = this.model;
            if (item instanceof FailedDownloadItem) {
                if (((FailedDownloadItem) item).getReason() == DownloadFailureReason.INSUFFICIENT_STORAGE) {
                    model.consumableMessages.send(new TextById(R.string.wm_playerPage_alert_download_storageSpace_headline, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_warning, 4));
                } else {
                    model.consumableMessages.send(new TextById(de.dradefen.apps.ui.compound.common.R.string.info_msg_download_error, 0, 6));
                }
            } else if (item instanceof DownloadItem.Completed) {
                model.consumableMessages.send(new TextById(de.dradefen.apps.ui.compound.common.R.string.info_msg_downloads_finished, 0, 6));
            }
        }
        return Unit.INSTANCE;
    }
}
