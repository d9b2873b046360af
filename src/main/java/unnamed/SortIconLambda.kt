package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import de.dradefen.apps.ui.design.system.icons.R
import de.dradefen.audiothek.ui.show.mobile.SortOrder

/**
 * The sort menu entry's icon (ContentLambda7 kind 19, its lines moved here): a check in the accent colour (the theme's
 * primary) beside the order the episodes stand in; the other orders have none.
 */
internal class SortIconLambda(private val sortSelection: SortButtonState, private val sortOrder: SortOrder) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = draw(composer) {
        if ((sortSelection as SortedOrder).order == sortOrder) {
            Icon(painterResource(R.drawable.ic_check), null, tint = MaterialTheme.colorScheme.primary)
        }
    }
}
