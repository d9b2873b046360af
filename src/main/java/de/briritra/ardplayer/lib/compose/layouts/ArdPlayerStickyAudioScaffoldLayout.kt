package de.briritra.ardplayer.lib.compose.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.ArdPlayerLayoutState

/**
 * The player's sticky audio scaffold: the main content, and below it the player's mini player, which shows the title
 * of the item the player holds while it holds one (null: no item, no mini player). While the player's layout is
 * expanded, the sheet covers the content with the title over the player's own view (its page with the controls);
 * back runs [onCollapse].
 */
@Composable
fun ArdPlayerStickyAudioScaffoldLayout(
    title: String?,
    player: AbstractArdPlayer?,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val expanded = title != null && player?.layoutController?.layoutState == ArdPlayerLayoutState.EXPANDED
    BackHandler(expanded, onCollapse)
    SubcomposeLayout(modifier) { constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val sheet = if (title == null) emptyList() else subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.Player) {
            Surface(tonalElevation = 3.dp) {
                Column {
                    Text(title, Modifier.fillMaxWidth().padding(16.dp), maxLines = 1)
                    if (expanded) AndroidView({ player!! }, Modifier.fillMaxSize())
                }
            }
        }.map { it.measure(if (expanded) constraints else loose) }
        val playerHeight = if (expanded) 0 else sheet.maxOfOrNull { it.height } ?: 0
        val main = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.MainContent, content)
            .map { it.measure(constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight - playerHeight)) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            main.forEach { it.place(0, 0) }
            sheet.forEach { it.place(0, constraints.maxHeight - it.height) }
        }
    }
}
