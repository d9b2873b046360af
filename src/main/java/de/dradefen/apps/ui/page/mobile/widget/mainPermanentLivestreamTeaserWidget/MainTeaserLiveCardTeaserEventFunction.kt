/*
 * Invoking this function hands the event straight to onTeaserEvent of the interactor given at
 * construction.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import unnamed.TeaserInteractor
import unnamed.AnalyticsEvent as TeaserEvent

internal class MainTeaserLiveCardTeaserEventFunction(
    actionProcessor: TeaserInteractor,
) :
    Function1<TeaserEvent, Unit> by actionProcessor::onTeaserEvent
