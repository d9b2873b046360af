@file:JvmName("ListItemViews")

package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import de.dradefen.apps.ui.settings.mobile.R

/**
 * A storage's row of the download settings' storages list (ListItemContent's row, which stood nowhere): the storage's
 * name where [showsName] (more than one storage, or the one there is the removable volume), the space its downloads
 * take and, where the volume's space could be read, the space the rest of it takes (other apps on the internal volume,
 * other files on the removable one) and the free space.
 */
@Composable
fun render(item: StorageUsage, modifier: Modifier, showsName: Boolean) {
    val context = LocalContext.current
    val style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, currentComposer)
    Column(modifier) {
        if (showsName) {
            val name = if (item.isExternal) R.string.settings_downloads_storage_external_title else R.string.settings_downloads_storage_internal_title
            Text(stringResource(name), style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Heading05, currentComposer))
        }
        Text(stringResource(R.string.settings_downloads_storage_downloads, Formatter.formatShortFileSize(context, item.downloadSize)), style = style)
        if (item.available != null && item.total != null) {
            val other = (item.total - item.available - item.downloadSize).coerceAtLeast(0)
            val otherText = if (item.isExternal) R.string.settings_downloads_storage_other_files else R.string.settings_downloads_storage_other_apps
            Text(stringResource(otherText, Formatter.formatShortFileSize(context, other)), style = style)
            Text(stringResource(R.string.settings_downloads_storage_free, Formatter.formatShortFileSize(context, item.available)), style = style)
        }
    }
}
