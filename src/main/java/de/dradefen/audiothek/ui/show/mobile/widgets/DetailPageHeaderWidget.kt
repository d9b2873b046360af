package de.dradefen.audiothek.ui.show.mobile.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.briritra.ardplayer.lib.R
import de.dradefen.audiothek.show.PlayNextEpisodeEvent
import de.dradefen.audiothek.ui.show.mobile.model.PlayableContentType
import unnamed.ButtonContext
import unnamed.ButtonStatePlaying

/**
 * The detail page's header (ShowContentLambda's kind 1 calls it; it stood nowhere): the [title], the [publisherTitle]
 * and the play button of the next episode, which sends PlayNextEpisodeEvent to [onAction] and shows pause while it
 * plays ([buttonState]); stacked when [formFactor] is compact, else the button beside the texts. The image is not drawn
 * (no Compose image loader is served).
 */
@Composable
internal fun DetailPageHeaderWidget(
    title: String,
    publisherTitle: String?,
    imageUrl: String?,
    playableContentType: PlayableContentType,
    buttonState: ButtonContext,
    onAction: (Any) -> Unit,
    formFactor: DetailPageHeaderWidgetFormFactor,
    modifier: Modifier,
) {
    val texts = @Composable {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        publisherTitle?.let { Text(it) }
    }
    val playButton = @Composable {
        TextButton({ onAction(PlayNextEpisodeEvent) }) {
            Text(stringResource(if (buttonState == ButtonStatePlaying) R.string.pause else R.string.play))
        }
    }
    if (formFactor == DetailPageHeaderWidgetFormFactor.COMPACT) {
        Column(modifier) { texts(); playButton() }
    } else {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) { Column(Modifier.weight(1f)) { texts() }; playButton() }
    }
}
