package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsUiEvent
import de.dradefen.audiothek.ui.auto.downloads.R

/**
 * The auto-downloads screen's other states (ComposeContentLambda5 kind 2's branches; its list is the first commit's
 * [AutoDownloadsListContent]).
 */
object AutoDownloadsStates {
    /**
     * The screen without shows (ComposeContentLambda5 kind 2): the description, the empty state's title, message
     * and action button (AutoDownloadsActionLambda, which stands nowhere: it sends the one event nothing else
     * sends, [AutoDownloadsUiEvent.Close]). Its picture (im_auto_downloads_empty_state) is not in the build.
     */
    @JvmStatic
    @Composable
    fun emptyState(padding: PaddingValues, onAction: (Any) -> Unit) = Column(
        Modifier.padding(padding).padding(
            start = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, currentComposer).dp,
            end = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, currentComposer).dp,
        ),
    ) {
        AutoDownloadsComposables.DescriptionText(0, 1, currentComposer, null)
        Text(stringResource(R.string.auto_downloads_empty_state_title), style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Heading05, currentComposer))
        Text(stringResource(R.string.auto_downloads_empty_state_message), style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, currentComposer))
        TextButton({ onAction(AutoDownloadsUiEvent.Close) }) { Text(stringResource(R.string.auto_downloads_empty_state_action)) }
    }

    /**
     * The failed load (ComposeContentLambda5 kind 2's error branch): the design system's error content for [cause]
     * with a retry that sends [AutoDownloadsUiEvent.Retry].
     */
    @JvmStatic
    @Composable
    fun errorState(padding: PaddingValues, cause: ErrorCause, onAction: (Any) -> Unit) =
        errorContent(cause, { onAction(AutoDownloadsUiEvent.Retry) }, Modifier.fillMaxSize().padding(padding))
}
