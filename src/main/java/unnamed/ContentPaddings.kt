/*
 * Merges two PaddingValues into one by adding them edge by edge: the scaffold's inner padding plus
 * the screen's own padding. Start and end are resolved against the current layout direction.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalLayoutDirection

/** A list's content padding: the scaffold's inner padding with the screen's own padding added on each side. */
object ContentPaddings {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun resolve(scaffoldPadding: PaddingValues, padding: PaddingValues, composer: Composer): PaddingValues {
        // The direction comes straight from the passed Composer; in a right-to-left layout, start
        // and end resolve to the right and left edges.
        val direction = composer.consume(LocalLayoutDirection)
        // For example, a scaffold top of 56 dp and a screen top of 8 dp give 64 dp.
        return PaddingValues(
            start = scaffoldPadding.calculateStartPadding(direction) + padding.calculateStartPadding(direction),
            top = scaffoldPadding.calculateTopPadding() + padding.calculateTopPadding(),
            end = scaffoldPadding.calculateEndPadding(direction) + padding.calculateEndPadding(direction),
            bottom = scaffoldPadding.calculateBottomPadding() + padding.calculateBottomPadding(),
        )
    }
}
