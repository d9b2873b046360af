package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.dradefen.apps.ui.design.system.icons.R

/** The notification settings' fixed content: the push button's end mark (it leads to the system's settings). */
object NotificationSettingsSingletons {
    @JvmField
    val composableLambda: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_external_link), null) }
}
