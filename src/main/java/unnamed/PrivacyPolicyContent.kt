package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.R

/**
 * The privacy page's content under its top bar (the first commit's info page content, `ComposeLambdaDispatcher` kind
 * 9, draws it for the privacy policy; its body stood nowhere): the usage tracking's switch, `tracking_switch_general_title`,
 * whose change sets the tracking repository's choice (as `LambdaDispatcher2` kind 21 does with a `TrackingToggle`).
 */
object PrivacyPolicyContent {
    @Composable
    @JvmStatic
    fun render() {
        val context = LocalContext.current
        val repository = remember(context) {
            ((context.applicationContext as AudioApplication).generatedComponent() as ServiceContainer).trackingRepository.get() as TrackingRepositoryImpl
        }
        val enabled by repository.trackingEnabled.collectAsState()
        listItem(SwitchItemType(enabled, repository::setTrackingEnabled, null, true), stringResource(R.string.tracking_switch_general_title))
    }
}
