package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.dradefen.apps.ui.design.system.common.foundation.PageableRowContent

/*
 * The section renderers that WidgetKt calls (on UiUtils, SharedUiUtils and SectionContentKt, merged classes whose
 * files hold other things, and on TeaserRenderer, which stands nowhere), and the item contents it builds (kinds of
 * the merged lambda classes, each split out under a name of its own), each in its plainest form: the teasers drawn as
 * their cards (TeaserKt.Teaser, through TeaserLambda with their impression tracking) through the page's teaser interactor.
 */

/**
 * A teaser's card in a section, at [position] of its row, in [modifier]'s room: the first commit's section item
 * ([TeaserLambda] kind 0, the card with the teaser's impression tracking); anything that is no teaser shows nothing.
 */
@Composable
private fun LazyItemScope.SectionTeaser(teaser: Any?, contentPadding: ContentPadding, pageTracking: PageTrackingContext,
    position: Int, navigator: TeaserInteractor, modifier: Modifier = Modifier) {
    if (teaser is PlaylistTeaserLike) Box(modifier, propagateMinConstraints = true) {
        TeaserLambda(0, pageTracking, navigator, contentPadding).invoke(this@SectionTeaser, position, teaser, currentComposer, 0)
    }
}

/** Draws [content] in the composition of a lazy item's (or slot's) decompiled call. */
@Suppress("UNCHECKED_CAST")
internal fun draw(composer: Composer, content: @Composable () -> Unit) = (content as Function2<Composer, Int, Unit>).invoke(composer, 0)

/** The teasers of [items] that a paged source has loaded so far. */
private fun loaded(items: LazyPagingItems<*>): List<Any?> = items.itemSnapshotList.items

/** A section's teasers as one row that scrolls sideways, each card [width] dp wide (none: as wide as it takes). */
private fun teaserRow(scope: LazyListScope, teasers: List<*>, shape: PaddingValues, contentPadding: ContentPadding,
    pageTracking: PageTrackingContext, navigator: TeaserInteractor, modifier: Modifier, width: Float?) = scope.item {
    LazyRow(modifier, contentPadding = shape, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        itemsIndexed(teasers) { position, teaser ->
            SectionTeaser(teaser, contentPadding, pageTracking, position, navigator, width?.let { Modifier.width(it.dp) } ?: Modifier)
        }
    }
}

object WidgetRenderers {
    /** The slot of a section without a first teaser. */
    @JvmField
    val EMPTY_SLOT: Any = { _: Composer, _: Int -> }

    /** A section's teasers on the grid's rows (UiUtils.renderItems); [kind] 2 is a section of the user's own streams. */
    @JvmStatic
    fun renderItems(scope: LazyListScope, layout: AnimatedShapeState, section: Section, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor, kind: Int) {
        val teasers = teasersOf(section)
        scopedGridItems(scope, null, layout, teasers.size, teasers::get) { teaser ->
            SectionTeaser(teaser, contentPadding, pageTracking, teasers.indexOf(teaser), navigator, Modifier.fillMaxWidth())
        }
    }

    /** As [renderItems], with the teasers of a paged source. */
    @JvmStatic
    fun renderItemsWithHeader(scope: LazyListScope, id: String, layout: AnimatedShapeState, items: LazyPagingItems<*>,
        contentPadding: ContentPadding, pageTracking: PageTrackingContext, navigator: TeaserInteractor, kind: Int, first: Any) {
        val teasers = loaded(items)
        scopedGridItems(scope, id, layout, items.itemCount, items::get) { teaser ->
            SectionTeaser(teaser, contentPadding, pageTracking, teasers.indexOf(teaser), navigator, Modifier.fillMaxWidth())
        }
    }

    /** The gap after a section (SharedUiUtils.requestRefresh). */
    @JvmStatic
    fun requestRefresh(scope: LazyListScope) = scope.item { Spacer(Modifier.height(16.dp)) }

    /** A list section's items one under the other (SectionContentKt.addListItems, its flat structure). */
    @JvmStatic
    fun addListItems(scope: LazyListScope, structure: Any?, shape: PaddingValues, items: List<*>, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor) {
        for ((position, teaser) in items.withIndex()) scope.item {
            SectionTeaser(teaser, contentPadding, pageTracking, position, navigator, Modifier.fillMaxWidth().padding(shape).padding(vertical = 8.dp))
        }
    }

    /** As [addListItems], with the items of a paged source. */
    @JvmStatic
    fun renderContent(scope: LazyListScope, structure: Any?, shape: PaddingValues, items: LazyPagingItems<*>,
        contentPadding: ContentPadding, pageTracking: PageTrackingContext, navigator: TeaserInteractor, first: Any) =
        scope.items(items.itemCount) { position ->
            SectionTeaser(items[position], contentPadding, pageTracking, position, navigator, Modifier.fillMaxWidth().padding(shape).padding(vertical = 8.dp))
        }

    /** The teasers a section holds. */
    @JvmStatic
    fun teasersOf(section: Section): List<Any?> = when (section) {
        is ListButtonTeaserWidget -> section.teasers
        is FavoriteLivestreamWidget -> section.teasers
        is GridButtonTeaserWidget -> section.teasers
        is SquareGridTeaserWidget -> section.teasers
        else -> emptyList()
    }
}

/** The structure of a list section's items: one after the other, without headers. */
object DefaultSectionStyle

/** A livestream of a loopstream row: its stream's id, title, image and tracking. */
data class TeaserItem(@JvmField val id: String, @JvmField val title: String, @JvmField val image: ImageInfo?, @JvmField val tracking: Map<*, *>)

/** The rows and grids of teasers that WidgetKt draws its swiping sections with. */
object TeaserRenderer {
    /** A section's teasers in one row; [wide] cards take 80 % of the width there is. */
    @JvmStatic
    fun renderTeaserRow(scope: LazyListScope, teasers: List<*>, shape: PaddingValues, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor, endOffset: Float, modifier: Modifier, wide: Boolean) =
        teaserRow(scope, teasers, shape, contentPadding, pageTracking, navigator, modifier, if (wide) endOffset * 0.8f else null)

    /**
     * The teasers of a paged source in one row, drawn by the first commit's paged row ([PageableRowContent]): while the
     * first page loads, the row dims under the section's [first] teaser (tapped, it retries); the row pages on as it
     * scrolls.
     */
    @JvmStatic
    fun renderTeaserGrid(scope: LazyListScope, items: LazyPagingItems<*>, shape: PaddingValues, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor, endOffset: Float, first: Any, modifier: Modifier) = scope.item {
        val row = rememberComposableLambda(-1041504104, true) { _: LazyItemScope, composer: Composer, _: Int ->
            draw(composer) {
                LazyRow(modifier, contentPadding = shape, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    this.items(items.itemCount) { position -> SectionTeaser(items[position], contentPadding, pageTracking, position, navigator) }
                }
            }
        }
        PageableRowContent(items.loadState.refresh is LoadState.Loading, items, first as ComposableLambda, row, this, 0).invoke(currentComposer, 0)
    }
}

/** A section's title over its content (ComposeLambda4 kind 24). */
class SectionTitle(private val title: String, private val modifier: Modifier) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        Text(title, modifier.padding(top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleLarge)
    }
}

/** The first teaser of a paged section, before its pages come (TeaserLambda kind 11): its title. */
class FirstTeaserSlot(private val teaser: PlaylistTeaserLike) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = draw(composer) { Text((teaser as? Teaser)?.title.orEmpty(), Modifier.padding(16.dp)) }
}

/** A stage of one teaser: its card across the width (ComposeContentLambda kind 15). */
class StageTeaserItem(
    private val teaser: PlaylistTeaserLike,
    private val contentPadding: ContentPadding,
    private val pageTracking: PageTrackingContext,
    private val navigator: TeaserInteractor,
    private val layout: AnimatedShapeState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        scope.SectionTeaser(teaser, contentPadding, pageTracking, 0, navigator, Modifier.fillMaxWidth().padding(layout.shape))
    }
}

/** The panorama teasers in one row of wide cards (ComposeLambdaWrapper kind 3). */
class PanoramaRow(
    private val modifier: Modifier,
    private val teasers: List<*>,
    private val shape: PaddingValues,
    private val contentPadding: ContentPadding,
    private val pageTracking: PageTrackingContext,
    private val navigator: TeaserInteractor,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        LazyRow(modifier, contentPadding = shape, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            itemsIndexed(teasers) { position, teaser -> SectionTeaser(teaser, contentPadding, pageTracking, position, navigator, Modifier.width(300.dp)) }
        }
    }
}

/** Button teasers one under the other (ComposeLambdaWrapper kind 1). */
class ButtonTeaserColumn(
    private val teasers: List<*>,
    private val modifier: Modifier,
    private val shape: PaddingValues,
    private val contentPadding: ContentPadding,
    private val pageTracking: PageTrackingContext,
    private val navigator: TeaserInteractor,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        Column(modifier.padding(shape), Arrangement.spacedBy(8.dp)) {
            teasers.forEachIndexed { position, teaser -> scope.SectionTeaser(teaser, contentPadding, pageTracking, position, navigator, Modifier.fillMaxWidth()) }
        }
    }
}

/** Teasers in two rows that scroll sideways together (ComposeLambda8 of WidgetKt, which stood nowhere). */
class MultiRowTeasers(
    private val teasers: List<*>,
    private val endOffset: Float,
    private val shape: PaddingValues,
    private val modifier: Modifier,
    private val contentPadding: ContentPadding,
    private val pageTracking: PageTrackingContext,
    private val navigator: TeaserInteractor,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        LazyRow(modifier, contentPadding = shape, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            itemsIndexed(teasers.chunked(2)) { column, pair ->
                Column(Modifier.width((endOffset * 0.8f).dp), Arrangement.spacedBy(8.dp)) {
                    pair.forEachIndexed { row, teaser -> SectionTeaser(teaser, contentPadding, pageTracking, column * 2 + row, navigator, Modifier.fillMaxWidth()) }
                }
            }
        }
    }
}

/**
 * A swiping section's teasers from a paged source, in one row (WidgetKt's ComposeLambdaWithContent, which stood
 * nowhere; its three argument orders are the panorama's, the button list's and the multi-row section's).
 */
class ComposeLambdaWithContent private constructor(
    private val items: LazyPagingItems<*>,
    private val modifier: Modifier,
    private val shape: PaddingValues,
    private val contentPadding: ContentPadding,
    private val pageTracking: PageTrackingContext,
    private val navigator: TeaserInteractor,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    constructor(modifier: Modifier, items: LazyPagingItems<*>, shape: PaddingValues, first: Any, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor) : this(items, modifier, shape, contentPadding, pageTracking, navigator)

    constructor(items: LazyPagingItems<*>, modifier: Modifier, shape: PaddingValues, first: Any, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor) : this(items, modifier, shape, contentPadding, pageTracking, navigator)

    constructor(items: LazyPagingItems<*>, shape: PaddingValues, modifier: Modifier, first: Any, contentPadding: ContentPadding,
        pageTracking: PageTrackingContext, navigator: TeaserInteractor) : this(items, modifier, shape, contentPadding, pageTracking, navigator)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        LazyRow(modifier, contentPadding = shape, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            this.items(items.itemCount) { position -> SectionTeaser(items[position], contentPadding, pageTracking, position, navigator, Modifier.width(300.dp)) }
        }
    }
}
