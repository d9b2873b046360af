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
import unnamed.PlaylistJumpmark
import unnamed.TeaserInteractor
import unnamed.UiTeaserTrackingData
import unnamed.draw

/**
 * The station's main livestream on its page (MainPermanentLivestreamTeaserWidgetContent.java, which stays out: its
 * row node and sheets call Compose's value-class members and library internals under obfuscated names, which Java
 * cannot call), in its plainest form: the livestream's card (MainTeaserLiveCard) across the width, under it the
 * teaser's labels (its jump marks, TeaserLabelRow) where it has any, then the sheets (MainTeaserSheets): the info sheet
 * while the header's switch is on, else the sheet of a tapped label.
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
        // The header's channel switch sets this flag: the card's isLoading and the info sheet's showInfo.
        var isLoading by remember { mutableStateOf(false) }
        // The tapped label, whose sheet shows (none: no sheet).
        var sheetContent by remember { mutableStateOf<PlaylistJumpmark?>(null) }
        Column(Modifier.fillMaxWidth()) {
            MainTeaserLiveCard(teaserState, teaserData, trackingData, navigator, isLoading, { isLoading = it }, isCompact,
                Modifier.fillMaxWidth().padding(shapeState.shape))
            if (teaserData.jumpmarks.isNotEmpty()) {
                val onLabelClick = remember(navigator) { MainPermanentTeaserEventFunctionA(navigator) }
                TeaserLabelRow(teaserData.jumpmarks, trackingData, { sheetContent = it }, onLabelClick, shapeState.shape, Modifier.fillMaxWidth())
            }
        }
        val onPlay = remember(navigator) { MainPermanentTeaserEventFunctionB(navigator) }
        MainTeaserSheets(isLoading, sheetContent, teaserState, teaserData, trackingData, contentPadding, pageRepository,
            { isLoading = false }, { sheetContent = null }, onPlay)
    }
}
