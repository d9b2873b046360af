@file:JvmName("LoopStreamWidgetKt")

package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AssetSourceImpl
import unnamed.ContentPadding
import unnamed.PageTrackingContext
import unnamed.PlayPauseEvent
import unnamed.TeaserInteractor
import unnamed.TeaserItem
import unnamed.UiTeaserTrackingData

/*
 * The loopstream row (LoopStreamWidgetKt.java, which stays out: its pager and row call Compose's value-class members
 * and library internals under obfuscated names, which Java cannot call), in its plainest form: the row's title over
 * its livestreams, each its title and a play button that plays it through the page's teaser interactor.
 */

/** Adds the row of [items] under [title] to the page's list; an empty row adds nothing. */
fun showLoopStreamItems(scope: LazyListScope, title: String?, items: List<TeaserItem>, interactor: TeaserInteractor,
    contentPadding: ContentPadding, pageRepository: PageTrackingContext, parameters: PaddingValues) {
    if (items.isEmpty()) return
    scope.item {
        Column {
            title?.let { Text(it, Modifier.padding(parameters).padding(top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleLarge) }
            LazyRow(contentPadding = parameters, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                itemsIndexed(items) { index, item ->
                    Column(Modifier.width(160.dp)) {
                        Text(item.title, style = MaterialTheme.typography.titleMedium)
                        TextButton({
                            val tracking = UiTeaserTrackingData(item.tracking, contentPadding.sortOrder, pageRepository, contentPadding.rowIndex, index)
                            interactor.onTeaserEvent(PlayPauseEvent(AssetSourceImpl(item.id), tracking, null, 8))
                        }) { Text("Abspielen") }
                    }
                }
            }
        }
    }
}
