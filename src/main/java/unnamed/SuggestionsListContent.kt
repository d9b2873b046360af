package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.icons.R as IconsR
import de.dradefen.audiothek.ui.search.overview.state.SuggestionState

/**
 * The suggestions list's content (R8 had merged it into SwitchFunction as opcode 8): one row a suggestion
 * ([SuggestionRow]), [firstCallback] its tap, [secondCallback] its stored term's remove icon.
 */
class SuggestionsListContent(
    @JvmField val section: SuggestionState,
    @JvmField val firstCallback: (Any) -> Unit,
    @JvmField val secondCallback: (Any) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        // Count, keys and content all use section.entries, so they stay aligned.
        val entries = section.suggestions
        builder.items(entries.size, { "$it:${(entries[it] as SearchSuggestion).query}" }) {
            SuggestionRow(entries[it] as SearchSuggestion, firstCallback, secondCallback)
        }
    }
}

/**
 * A row of the search field's lists (the merged ListItemLambda's kind 6, which stood nowhere): a stored term shows the
 * history icon and its remove icon ([onRemove]), a prediction the search icon; a tap ([onClick]) searches it.
 */
@Composable
fun SuggestionRow(entry: SearchSuggestion, onClick: (Any) -> Unit, onRemove: (Any) -> Unit) =
    Row(Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        val stored = entry is SearchHistoryItem
        Icon(painterResource(if (stored) IconsR.drawable.ic_suggestion_history else IconsR.drawable.ic_search), null)
        Text(entry.query, Modifier.weight(1f).padding(16.dp, 8.dp))
        if (stored) IconButton({ onRemove(entry) }) { RemoveHistoryEntryIcon() }
    }

/** The stored term's remove icon (ComposableContentLambda kind 24; Kotlin, as Icon's tint is a value class). */
@Composable
fun RemoveHistoryEntryIcon() {
    val color = DesignTokenResolver.colorKey.current as ColorTokens
    Icon(painterResource(IconsR.drawable.ic_remove), "Eintrag aus Verlauf löschen", tint = Color(color.onBackground.toULong()))
}
