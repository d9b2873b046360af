@file:JvmName("ErrorContent")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.dradefen.apps.ui.compound.common.R as CommonR
import de.dradefen.apps.ui.design.system.common.ArdImageResourceType
import de.dradefen.apps.ui.design.system.common.R as DesignR

/**
 * The design system's error content (the merged classes call it ComposableLambdaKt.errorContent; it stood nowhere):
 * the picture and the wording of [cause] (a network error's, or else the generic error's) and a retry button that runs
 * [onRetry], centred in [modifier].
 */
@Composable
fun errorContent(cause: ErrorCause, onRetry: () -> Unit, modifier: Modifier) {
    val network = cause is NetworkCause
    val images = ExtraTokenLocals.localExtraTokens.current as ThemeSettingHolder
    val image = images.resolve(if (network) ArdImageResourceType.EMPTY_STATE_NETWORK_ERROR_IMAGE else ArdImageResourceType.EMPTY_STATE_GENERIC_ERROR_IMAGE)
    val text = stringResource(if (network) CommonR.string.network_error else DesignR.string.error_content_not_available)
    EmptyStateContent(image, text, modifier) { RetryButton(onRetry) }
}
