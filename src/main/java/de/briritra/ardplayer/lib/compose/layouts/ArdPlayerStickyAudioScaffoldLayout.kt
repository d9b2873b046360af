package de.briritra.ardplayer.lib.compose.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp

/**
 * The player's sticky audio scaffold: the main content, and below it the player's mini player, which shows the title
 * of the item the player holds while it holds one (null: no item, no mini player).
 */
@Composable
fun ArdPlayerStickyAudioScaffoldLayout(title: String?, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    SubcomposeLayout(modifier) { constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val player = if (title == null) emptyList() else subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.Player) {
            Surface(tonalElevation = 3.dp) { Text(title, Modifier.fillMaxWidth().padding(16.dp), maxLines = 1) }
        }.map { it.measure(loose) }
        val playerHeight = player.maxOfOrNull { it.height } ?: 0
        val main = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.MainContent, content)
            .map { it.measure(constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight - playerHeight)) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            main.forEach { it.place(0, 0) }
            player.forEach { it.place(0, constraints.maxHeight - playerHeight) }
        }
    }
}
