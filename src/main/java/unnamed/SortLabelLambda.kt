package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.dradefen.audiothek.ui.show.mobile.SortOrder

/** A sort order's entry text in the sort menu (SortLabelLambda kind 7, which stood nowhere): its label. */
internal class SortLabelLambda(private val order: SortOrder) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = draw(composer) { Text(stringResource(order.labelRes)) }
}
