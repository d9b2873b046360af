package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import unnamed.AnimatedShapeState
import unnamed.ContentPadding
import unnamed.MainPermanentLivestreamTeaser
import unnamed.MainPermanentLivestreamWidget
import unnamed.PageTrackingContext
import unnamed.TeaserInteractor
import unnamed.UiTeaserTrackingData
import unnamed.draw

/**
 * The station's main livestream on its page (MainPermanentLivestreamTeaserWidgetContent.java, which stays out: its
 * row node and sheets call Compose's value-class members and library internals under obfuscated names, which Java
 * cannot call), in its plainest form: the livestream's card (MainTeaserLiveCard) across the width, under it the
 * teaser's labels (its jump marks, TeaserLabelRow) where it has any; the sheets are not translated yet.
 */
class MainPermanentLivestreamTeaserWidgetContent(
    private val teaserState: MainPermanentLivestreamWidget,
    private val teaserData: MainPermanentLivestreamTeaser,
    private val trackingData: UiTeaserTrackingData,
    private val contentPadding: ContentPadding,
    private val pageRepository: PageTrackingContext,
    private val navigator: TeaserInteractor,
    private val shapeState: AnimatedShapeState,
    private val isCompact: Boolean,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        // The header's channel switch sets this flag, which the info sheet (not translated yet) would read.
        var isLoading by remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth()) {
            MainTeaserLiveCard(teaserState, teaserData, trackingData, navigator, isLoading, { isLoading = it }, isCompact,
                Modifier.fillMaxWidth().padding(shapeState.shape))
            if (teaserData.jumpmarks.isNotEmpty()) TeaserLabelRow(teaserData.jumpmarks, shapeState.shape, Modifier.fillMaxWidth())
        }
    }
}
