package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt

/**
 * The start page's content (the Start tab's root, shown by the start variant of DefaultPageContent): the loaded page's
 * sections in page order, each section that carries teasers its title over a row of them, each teaser drawn as its card
 * by [TeaserKt.Teaser] through the page's teaser interactor (a teaser with no card, or a page without an interactor, as
 * its title, whose tap goes to [onUiEvent] as [ItemClicked]). Sections shown only by reference have no content. Before
 * the page has come, nothing is shown. The list keeps clear of a scaffold's bars by [contentPadding].
 */
object StartPageContent {
    @JvmStatic
    @Composable
    fun render(state: ImageErrorInfo, onUiEvent: (PageUiEvent) -> Unit, contentPadding: PaddingValues = PaddingValues()) {
        val page = (state as? ShowContentState)?.content ?: return
        val interactor = state.teaserInteractor
        val pageTracking = PageTrackingContext(null)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
            for ((index, section) in page.widgets.withIndex()) {
                val teasers = when (section) {
                    is RecentSwiperClientWidget -> section.teasers
                    is SwiperTeaserWidget -> section.teasers
                    is StageTeaserWidget -> section.teasers
                    is SectionList -> section.teasers.filterIsInstance<Teaser>()
                    is WideGridTeaserWidget -> section.teasers
                    is MultiRowSwiperTeaserWidget -> section.teasers
                    is CarouselSwiperTeaserWidget -> section.teasers
                    is PromotionMessage -> section.teasers
                    is MainPermanentLivestreamWidget -> section.teasers
                    is GridButtonTeaserWidget -> section.teasers
                    is ListButtonTeaserWidget -> section.teasers
                    is ButtonTeaserWidget -> section.teasers
                    is SwiperButtonTeaserWidget -> section.teasers
                    is FavoriteLivestreamWidget -> section.teasers
                    is FavoriteLoopstreamWidget -> section.teasers
                    else -> continue
                }
                section.title?.let { title ->
                    item { Text(title, Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp), style = MaterialTheme.typography.titleLarge) }
                }
                item {
                    LazyRow {
                        itemsIndexed(teasers) { position, teaser ->
                            if (interactor != null && teaser is PlaylistTeaserLike) {
                                TeaserKt.Teaser(teaser, ContentPadding(WidgetTrackingContext(emptyMap()), index), pageTracking, position,
                                    interactor, Modifier, false, currentComposer, 0, 0)
                            } else {
                                Text(teaser.title, Modifier.clickable { onUiEvent(ItemClicked(teaser)) }.padding(16.dp, 4.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
