package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.AnimatedShapeState
import unnamed.ContentPadding
import unnamed.MainPermanentLivestreamTeaser
import unnamed.MainPermanentLivestreamWidget
import unnamed.PageTrackingContext
import unnamed.PlayAction
import unnamed.TeaserCards
import unnamed.TeaserInteractor
import unnamed.UiTeaserTrackingData
import unnamed.draw

/**
 * The station's main livestream on its page (MainPermanentLivestreamTeaserWidgetContent.java, which stays out: its
 * row node and sheets call Compose's value-class members and library internals under obfuscated names, which Java
 * cannot call), in its plainest form: the livestream's card (its title, publisher and play button) across the width.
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
        TeaserCards.MainTeaserLiveCard(navigator, teaserData, PlayAction(navigator, trackingData, 5),
            Modifier.fillMaxWidth().padding(shapeState.shape))
    }
}
