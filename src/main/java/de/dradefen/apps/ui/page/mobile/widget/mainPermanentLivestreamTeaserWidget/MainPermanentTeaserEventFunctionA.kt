/*
 * Acts as a plain function whose every call forwards the teaser event to actionProcessor's
 * onTeaserEvent.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import unnamed.TeaserInteractor
import unnamed.AnalyticsEvent as TeaserEvent

internal class MainPermanentTeaserEventFunctionA(
    actionProcessor: TeaserInteractor,
) :
    Function1<TeaserEvent, Unit> by actionProcessor::onTeaserEvent
