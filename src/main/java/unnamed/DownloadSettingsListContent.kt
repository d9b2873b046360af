package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import de.dradefen.apps.ui.settings.mobile.R
import de.dradefen.apps.ui.settings.mobile.SeekIntervalSettingItem.addSettingItem

/**
 * The download settings list's content (R8 had merged it into MultiActionFunction as its last kind): the description,
 * the settings' header (DownloadSettingsTexts), the mobile network and the delete-completed switches (DownloadsSettingsSection kinds 3 and 0),
 * each reporting its change to [onAction]. The entry row after the header (ContentWrapper kind 2) leads to the
 * auto-downloads (its text is the settings' auto-download title, which nothing else reads). Then the external storage
 * switch (kind 1), the my-downloads row (kind 2, its click MyDownloadsClicked) and the storages (ListItemContent).
 */
class DownloadSettingsListContent(
    @JvmField val state: DownloadSettingsUiState,
    @JvmField val onAction: (Any) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        for (kind in 3..4) DownloadSettingsTexts(kind.toByte()).let { text -> builder.item { text(this, currentComposer, 0) } }
        addSettingItem(builder, R.string.settings_downloads_auto_download_title, true) { onAction(AutoDownloadsClicked) }
        section(builder, 3)
        section(builder, 0)
        // More than one storage, or the one there is the removable volume. The switch's own flag (showExtraSection)
        // names no field of the state: it shows where there is a removable volume to move the downloads to.
        val storages = state.storageUsage
        val removable = storages.size > 1 || storages.singleOrNull()?.isExternal == true
        if (removable) section(builder, 1)
        section(builder, 2)
        val rows = ListItemContent(storages, removable)
        builder.items(storages.size) { rows.invoke(this, it, currentComposer, 0) }
    }

    private fun section(builder: LazyListScope, kind: Int) {
        val row = DownloadsSettingsSection(state, onAction, kind.toByte())
        builder.item { row(this, currentComposer, 0) }
    }
}

