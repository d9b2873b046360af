package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import de.dradefen.apps.ui.settings.mobile.R
import de.dradefen.apps.ui.settings.mobile.SeekIntervalSettingItem.addSettingItem

/**
 * The download settings list's content (R8 had merged it into MultiActionFunction as its last kind): the description,
 * the settings' header, the mobile network and the delete-completed switches (DownloadsSettingsSection kinds 3 and 0),
 * each reporting its change to [onAction]. The entry row after the header (ContentWrapper kind 2) leads to the
 * auto-downloads (its text is the settings' auto-download title, which nothing else reads). Then the external storage
 * switch (kind 1), the my-downloads row (kind 2, its click MyDownloadsClicked) and the storages (ListItemContent).
 */
class DownloadSettingsListContent(
    @JvmField val state: DownloadSettingsUiState,
    @JvmField val onAction: (Any) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        builder.item { DownloadSettingsText(R.string.settings_downloads_description, ArdTypographyKeyTokens.Body01, ArdColorsKeyTokens.OnBackgroundTint) }
        builder.item { DownloadSettingsText(R.string.settings_downloads_settings, ArdTypographyKeyTokens.Heading05, ArdColorsKeyTokens.OnBackground) }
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

/** A text of the list (SettingsContent kinds 3 and 4) with the small vertical gap below it. */
@Composable
private fun DownloadSettingsText(text: Int, style: ArdTypographyKeyTokens, color: ArdColorsKeyTokens) = Text(
    stringResource(text),
    Modifier.padding(bottom = DesignTokens3.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, currentComposer).dp),
    Color(DesignTokens3.colorValue(color, currentComposer).toULong()),
    style = DesignTokens3.typographyValue(style, currentComposer),
)
