@file:JvmName("EmptyStateContent")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.common.R as DesignR

/**
 * The design system's empty state with its picture (UiComponentBase.renderTextButton, out with its merged class; its
 * layouts stand nowhere): the picture [imageRes], [text] under it and the state's [button], centred in [modifier].
 */
@Composable
fun EmptyStateContent(imageRes: Int, text: String, modifier: Modifier, button: @Composable ColumnScope.() -> Unit) =
    EmptyStateContent(imageRes, null, text, modifier, button)

/** The empty state with a [title] above its [text]. */
@Composable
fun EmptyStateContent(imageRes: Int, title: String?, text: String, modifier: Modifier, button: @Composable ColumnScope.() -> Unit) {
    Column(modifier.padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Image(painterResource(imageRes), null, Modifier.size(120.dp))
        if (title != null) Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(text, textAlign = TextAlign.Center)
        button()
    }
}

/** A retry button (the text `action_try_again`) that runs [onRetry]. */
@Composable
fun RetryButton(onRetry: () -> Unit) = Button(onRetry) { Text(stringResource(DesignR.string.action_try_again)) }

/** The empty state's action: a button with the text [textRes] that runs [onClick]. */
@Composable
fun TextActionButton(textRes: Int, onClick: () -> Unit) = Button(onClick) { Text(stringResource(textRes)) }
