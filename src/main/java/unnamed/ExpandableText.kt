@file:JvmName("ExpandableTextComposables")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.dradefen.apps.functionality.shared.wording_matrix.R

/*
 * Kotlin translation of ExpandableTextComposables.java, which stays out: it spaces its column with Compose's
 * Arrangement.SpacedAligned on a Dp and draws its text in Color values through members under mangled names, which Java
 * cannot call. Its colour and spacing tokens (TokenDefaults) stand nowhere: the text takes the content colour, the
 * column the base gap of 8 dp; the toggle's design-system text button (ComposeHelpers.TextBlockWithTokens, in a merged
 * class out of the build) is Material's.
 */

/**
 * The text with its links (Linkifier; a time's click goes to [linkHandler], its milliseconds), three lines until the
 * "more" button under it, shown once the collapsed text overflows, expands it; "less" collapses it again.
 */
@Composable
fun ExpandableText(text: String, modifier: Modifier = Modifier, linkHandler: ((Long) -> Unit)? = null) {
    var expanded by remember { mutableStateOf(false) }
    var overflowing by remember { mutableStateOf(false) }
    val color = LocalContentColor.current
    val styled = remember(text, color, linkHandler) { Linkifier.linkify(text, color.value.toLong(), linkHandler) ?: AnnotatedString(text) }
    Column(modifier, Arrangement.spacedBy(8.dp), Alignment.Start) {
        Text(styled, Modifier.animateContentSize(), color, overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 3, style = MaterialTheme.typography.bodyMedium,
            onTextLayout = { if (it.hasVisualOverflow) overflowing = true })
        if (overflowing) {
            TextButton({ expanded = !expanded }, Modifier.padding(top = 8.dp).animateContentSize()) {
                Text(stringResource(if (expanded) R.string.wm_collapsedText_showLess else R.string.wm_collapsedText_showMore))
            }
        }
    }
}
