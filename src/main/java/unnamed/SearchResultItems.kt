package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt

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
    override fun invoke(teaser: Any?, composer: Composer, changed: Int) =
        draw(composer) { searchTeaser(teaser as PlaylistTeaserLike, interactor, position, 0, Modifier.fillMaxWidth()) }
}

/** A list group's teaser (the episodes'), given its index in [teasers]. */
class TeaserListItem(
    private val teasers: List<*>,
    private val layout: AnimatedShapeState,
    private val position: LazyItemsProvider,
    private val interactor: TeaserInteractor?,
    @Suppress("unused") private val kind: Byte,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = draw(composer) {
        searchTeaser(teasers[index] as PlaylistTeaserLike, interactor, position, index, Modifier.fillMaxWidth().padding(layout.shape).padding(vertical = 8.dp))
    }
}

/** The collections' teasers: one row that scrolls sideways, as a page's swiping section draws its teasers. */
object TeaserRows {
    @JvmStatic
    fun collectionRow(
        scope: LazyListScope,
        teasers: List<*>,
        shape: PaddingValues,
        position: LazyItemsProvider,
        pageTracking: PageTrackingContext,
        interactor: TeaserInteractor,
        endOffset: Float,
        modifier: Modifier,
        snap: Boolean,
    ) = TeaserRenderer.renderTeaserRow(scope, teasers, shape, position.contentPadding(), pageTracking, interactor, endOffset, modifier, snap)
}

/** The place of a group's teasers for their cards: the group's index among the groups shown. */
private fun LazyItemsProvider.contentPadding() = ContentPadding(WidgetTrackingContext.EMPTY, index)

/** A result's teaser card (TeaserKt's): a show's opens its page, an episode's plays it, through [interactor]. */
@Composable
private fun searchTeaser(teaser: PlaylistTeaserLike, interactor: TeaserInteractor?, position: LazyItemsProvider, index: Int, modifier: Modifier) =
    TeaserKt.Teaser(teaser, position.contentPadding(), PageTrackingContext.EMPTY, index, interactor, modifier, false, currentComposer, 0, 0)
