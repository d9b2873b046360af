package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt
import de.dradefen.audiothek.search.collection.SearchCollectionsBody

/** The search's collections list (the collections' "see all"): a back button over the list's body (SearchCollectionsBody). */
object SearchCollectionsScreen {
    @JvmStatic
    @Composable
    fun render(state: SearchCollectionsUiState, onUiEvent: (SearchCollectionsUiEvent) -> Unit) {
        val listState = rememberLazyListState()
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onUiEvent(SearchCollectionsUiEvent.Back) }) { Text("Zurück") }
                Text("Sammlungen")
            }
            val padding = PaddingValues(bottom = 16.dp)
            SearchCollectionsBody(state, padding, onUiEvent, listState).invoke(padding, currentComposer, 0)
        }
    }
}

/**
 * A collection found, on the list's grid (kind 8 of the merged ItemContentLambda, written here): its teaser card
 * (TeaserKt's), whose tap the list's event handler opens ([SearchCollectionsUiEvent.OnTeaserEvent]).
 */
class SearchCollectionItem(private val onUiEvent: (SearchCollectionsUiEvent) -> Unit, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(teaser: Any?, composer: Composer, changed: Int) = draw(composer) {
        // The card's tap, with no page interactor, asks to navigate to the teaser's target: the list opens the collection.
        val interactor = TeaserInteractor { event -> if (event is NavigateAction) onUiEvent(SearchCollectionsUiEvent.OnTeaserEvent(ItemClicked(teaser as Teaser))) }
        TeaserKt.Teaser(teaser as PlaylistTeaserLike, ContentPadding(WidgetTrackingContext.EMPTY, 0), PageTrackingContext.EMPTY, 0, interactor,
            Modifier.fillMaxWidth(), false, currentComposer, 0, 0)
    }
}

/** The search lists' items after their last result while the next page loads. */
object SharedComposables {
    @JvmField
    val TRAILING_ITEM: @Composable LazyItemScope.() -> Unit = { LoadingIndicator(Modifier.fillMaxWidth().padding(16.dp)) }
}
