@file:JvmName("LibraryCards")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A row of the licences list (split out of UiHelpers, where it stood as EventCard over EventItem): the library's id,
 * its authors and its licence's name, each shown when present; a click reports the library to [onClick].
 */
@Composable
fun LibraryCard(library: Library, onClick: (Library) -> Unit, modifier: Modifier) {
    val typography = DesignTokenResolver.typographyKey.current as ArdTypography
    val color = Color((DesignTokenResolver.colorKey.current as ColorTokens).onBackground.toULong())
    Column(modifier.padding(16.dp).clickable { onClick(library) }) {
        Text(library.uniqueId, Modifier.fillMaxWidth(), color, overflow = TextOverflow.Ellipsis, maxLines = 1, style = typography.heading06)
        library.authors?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, Modifier.fillMaxWidth(), color, overflow = TextOverflow.Ellipsis, maxLines = 2, style = typography.body02)
        }
        library.license?.let {
            Spacer(Modifier.height(8.dp))
            Text(it.name, Modifier.fillMaxWidth(), color, overflow = TextOverflow.Ellipsis, maxLines = 2, style = typography.body02)
        }
    }
}
