@file:JvmName("MyArdListViews")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt
import de.dradefen.audiothek.ui.myard.MyArdScreenKt

// The views that the My area's and its lists' bodies (MyArdContent) and their top bar (MyArdListTopBar) name, which
// stand nowhere in the tree.

/** A My area list's title by its state (the top bar's); none for a failed load. */
fun titleRes(state: Any?): Int? = when (state) {
    is EmptyStateLoading -> state.title
    is EmptyState -> state.titleResId
    is GridState -> state.title
    else -> null
}

/** A box over the whole body. */
@Composable
fun contentBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) = Box(modifier, content = content)

/** A list without entries: its title and message in the middle, then its [action] (the create button, if any). */
@Composable
fun emptyState(
    @Suppress("UNUSED_PARAMETER") imageRes: Int,
    title: String,
    modifier: Modifier,
    message: String?,
    @Suppress("UNUSED_PARAMETER") compact: Boolean,
    action: @Composable () -> Unit,
) = Column(modifier.padding(16.dp), Arrangement.Center, Alignment.CenterHorizontally) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    message?.let { Text(it) }
    action()
}

/** The column the My area's list links stand in ([MyArdScreenKt.MenuItemList] emits its rows into it). */
@Composable
fun MenuColumn(modifier: Modifier, content: @Composable () -> Unit) = Column(modifier.fillMaxWidth()) { content() }

/**
 * A loaded list's rows on the grid list (kind 12 of the merged LambdaWrapper, moved here): each row of [state] through
 * [WidgetItems.item], with the list's page tracking and teaser interactor; all but the last are followed by a gap.
 */
class GridSectionItems(private val state: GridState) : (LazyListScope, AnimatedShapeState) -> Unit {
    override fun invoke(indexFn: LazyListScope, parentMetadata: AnimatedShapeState) {
        // The flag is true for every item but the last, so three items give true, true,
        // false.
        state.data.forEachIndexed { index, item ->
            WidgetItems.item(indexFn, item, index, index < state.data.lastIndex, parentMetadata, state.state, state.navigation, null, 160)
        }
    }
}

/** A list's row, as the page's widgets add theirs (stands nowhere under this name). */
object WidgetItems {
    /**
     * Adds [item] to the list: a row of chips (a tap goes to the list's teaser interactor, which hands it to the list's
     * selection or order) or a section, its title over its teasers' cards; [spacing] adds a gap after it.
     */
    @JvmStatic
    fun item(
        scope: LazyListScope,
        item: Any,
        index: Int,
        spacing: Boolean,
        layout: AnimatedShapeState,
        tracking: PageTrackingContext?,
        interactor: TeaserInteractor,
        @Suppress("UNUSED_PARAMETER") swipeItems: Any?,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ) {
        when (item) {
            is ComposeFunctionItems -> scope.item { chips(item, interactor, layout) }
            is SquareGridTeaserWidget -> {
                item.title?.let { title -> scope.item { Text(title, Modifier.padding(layout.shape).padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium) } }
                scope.itemsIndexed(item.teasers) { position, teaser ->
                    myArdTeaser(teaser as PlaylistTeaserLike, interactor, tracking, index, position, Modifier.padding(layout.shape).padding(vertical = 4.dp))
                }
            }
        }
        if (spacing) scope.item { Spacer(Modifier.height(8.dp)) }
    }
}

@Composable
private fun chips(row: ComposeFunctionItems, interactor: TeaserInteractor, layout: AnimatedShapeState) =
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(layout.shape), Arrangement.spacedBy(8.dp)) {
        for (chip in row.items) FilterChip(chip.active, {
            interactor.onTeaserEvent(
                if (chip.active) DeselectAction(chip.urlParameter, UiTeaserTrackingData.EMPTY) else SelectAction(chip, UiTeaserTrackingData.EMPTY),
            )
        }, { Text(chip.title) })
    }

/**
 * The My area's rows (the lazy list's content that its body hands on): the greeting, the links to the user's lists
 * (a tap hands the link to [onAction]) and its sections, each its title over a row of its teasers' cards.
 */
class MyArdRows(private val state: ProfileUiState, private val onAction: (Any?) -> Unit) : (LazyListScope, AnimatedShapeState) -> Unit {
    override fun invoke(scope: LazyListScope, layout: AnimatedShapeState) {
        scope.item(key = "welcome") {
            Text(state.welcomeMessage, Modifier.padding(layout.shape).padding(vertical = 16.dp), style = MaterialTheme.typography.headlineSmall)
        }
        scope.item(key = "nav") { MyArdScreenKt.MenuItemList(state.navItems, onAction, Modifier, currentComposer, 0) }
        for ((index, section) in state.sections.withIndex()) {
            val teasers = when (section) {
                is CarouselSection -> section.items
                is TeaserSwiperSection -> section.items
                else -> emptyList()
            }
            section.title?.let { title ->
                scope.item { Text(title, Modifier.padding(layout.shape).padding(top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium) }
            }
            scope.item {
                LazyRow(contentPadding = layout.shape, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    itemsIndexed(teasers) { position, teaser -> myArdTeaser(teaser as PlaylistTeaserLike, state.interactor, null, index, position, Modifier) }
                }
            }
        }
    }
}

/**
 * A teaser's card in the My area and its lists (TeaserKt's, its taps and its menu through [interactor]); in selection
 * mode ([SelectableTeaser]) read only, after its check box: a tap selects it through [interactor].
 */
@Composable
internal fun myArdTeaser(teaser: PlaylistTeaserLike, interactor: TeaserInteractor, tracking: PageTrackingContext?, rowIndex: Int, position: Int, modifier: Modifier) {
    val padding = ContentPadding(WidgetTrackingContext(emptyMap()), rowIndex)
    if (teaser !is SelectableTeaser) {
        return TeaserKt.Teaser(teaser, padding, tracking ?: PageTrackingContext(null), position, interactor, modifier, false, currentComposer, 0, 0)
    }
    Row(
        modifier.toggleable(teaser.isSelected) { interactor.onTeaserEvent(SetSelectedAction(teaser.id, it, UiTeaserTrackingData.EMPTY)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(teaser.isSelected, null)
        TeaserKt.Teaser(teaser.item, padding, tracking ?: PageTrackingContext(null), position, interactor, Modifier.weight(1f), true, currentComposer, 0, 0)
    }
}

/**
 * An action of a My area list's screen (kind 0 back, 1 and 2 the edit toggle's on and off, 3 delete the selected,
 * 4 the shortcut, 5 retry), sent to [onAction].
 */
class PlaylistActionLambda(private val onAction: (Any?) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onAction(
        when (kind.toInt()) {
            0 -> ActionClose
            1 -> ActionEnableLoading
            2 -> ActionDisableLoading
            3 -> ActionSave
            4 -> ActionNavigate
            else -> ActionRefresh
        },
    )
}

/** The empty list's action (kind 9): the create button where the list offers one, which asks for the name dialog. */
class EmptyActionLambda(private val state: Any, private val onAction: (Any?) -> Unit, @Suppress("unused") private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        if ((state as EmptyState).hasCreatePlaylistOption) TextButton({ onAction(PlaylistUiAction.Navigate) }) {
            Text(stringResource(de.dradefen.audiothek.R.string.new_playlist))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
