package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.time.Duration

// The items of the search's results overview (SearchResultsOverviewContent): the groups' headers, their teasers and
// their "see all" buttons, as the overview adds them to its list. Each class is one kind of a merged lambda; the kind
// picks the group where the body differs by it (2 podcasts, 0 collections, 1 episodes).

/** The results' groups, each a section of the overview. */
object PodcastResultsSection

object CollectionResultsSection

object ItemResultsSection

/** Where a group stands in the overview: its [section] and its index among the groups shown. */
data class LazyItemsProvider(@JvmField val section: Any, @JvmField val index: Int)

/** A group's teaser by its index (kind 19). */
class TeaserKeys(private val teasers: List<*>, @Suppress("unused") private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = teasers[index]
}

/** A list teaser's content type, its kind of teaser (kind 9). */
class TeaserListKeys(private val teasers: List<*>, @Suppress("unused") private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = teasers[index]?.javaClass?.name
}

/** A group's header: its title. */
class SearchWidgetHeader(private val layout: AnimatedShapeState, private val widget: SearchWidget, private val kind: Byte) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val title = when (kind.toInt()) { 2 -> "Podcasts"; 0 -> "Sammlungen"; else -> "Episoden" }
        Text(title, Modifier.fillMaxWidth().padding(layout.shape).padding(top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleLarge)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** A group's "see all": opens the group's whole list ([action]). */
class SeeAllButton(private val layout: AnimatedShapeState, private val action: () -> Unit, @Suppress("unused") private val kind: Byte) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        TextButton(action, Modifier.padding(layout.shape)) { Text("Alle anzeigen") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** A grid group's teaser (the podcasts'), given the teaser. */
class TeaserGridItem(private val position: LazyItemsProvider, private val interactor: TeaserInteractor?, @Suppress("unused") private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(teaser: Any?, composer: Composer, changed: Int) =
        (searchTeaserLambda(teaser as Teaser, interactor, position.index, Modifier) as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** A list group's teaser (the episodes'), given its index in [teasers]. */
class TeaserListItem(
    private val teasers: List<*>,
    private val layout: AnimatedShapeState,
    private val position: LazyItemsProvider,
    private val interactor: TeaserInteractor?,
    @Suppress("unused") private val kind: Byte,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        (searchTeaserLambda(teasers[index] as Teaser, interactor, position.index, Modifier.padding(layout.shape).padding(vertical = 8.dp))
            as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The collections' teasers: one row that scrolls sideways. */
object TeaserRows {
    @JvmStatic
    fun collectionRow(
        scope: LazyListScope,
        teasers: List<*>,
        shape: PaddingValues,
        position: LazyItemsProvider,
        interactor: TeaserInteractor?,
        endOffset: Float,
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") snap: Boolean,
    ) = scope.item {
        LazyRow(modifier, contentPadding = shape, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp)) {
            items(teasers) { teaser ->
                searchTeaser(teaser as Teaser, interactor, position.index, Modifier.width((endOffset * 0.4f).dp))
            }
        }
    }
}

private fun searchTeaserLambda(teaser: Teaser, interactor: TeaserInteractor?, widgetIndex: Int, modifier: Modifier): @Composable () -> Unit =
    { searchTeaser(teaser, interactor, widgetIndex, modifier) }

/**
 * A result's teaser card. The teaser cards (TeaserKt) are not in the build yet: until they are, the teaser's title,
 * whose tap sends the card's event to [interactor] (a show's opens its target, an episode's plays it).
 */
@Composable
private fun searchTeaser(teaser: Teaser, interactor: TeaserInteractor?, @Suppress("UNUSED_PARAMETER") widgetIndex: Int, modifier: Modifier) {
    Text(teaser.title, modifier.clickable {
        val event = when (teaser) {
            is AudioEpisode -> PlayPauseEvent(AudioKey(teaser.assetId), UiTeaserTrackingData.EMPTY, null as Duration?, 10)
            else -> (teaser as? PlaylistTeaserLike)?.target?.let { NavigateAction(it, UiTeaserTrackingData.EMPTY) }
        }
        event?.let { interactor?.onTeaserEvent(it) }
    })
}
