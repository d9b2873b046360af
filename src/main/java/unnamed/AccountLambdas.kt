package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/** The account overview's icons over its text (AccountScaffold's first slot). */
object AccountLambdas {
    /** The signed-out overview's info icon. */
    @JvmField
    val INFO_ICON: @Composable () -> Unit = { icon(IconsR.drawable.ic_info) }

    /** The icon [drawable], undescribed: the text beside it says what it stands for. */
    @JvmStatic
    @Composable
    fun icon(drawable: Int) = Icon(painterResource(drawable), null)
}
