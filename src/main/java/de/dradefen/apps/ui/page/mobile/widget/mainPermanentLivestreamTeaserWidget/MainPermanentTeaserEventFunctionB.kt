/*
 * Wraps the interactor's onTeaserEvent as a function object, bound to the instance passed at
 * construction.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import unnamed.TeaserInteractor
import unnamed.AnalyticsEvent as TeaserEvent

internal class MainPermanentTeaserEventFunctionB(
    actionProcessor: TeaserInteractor,
) :
    Function1<TeaserEvent, Unit> by actionProcessor::onTeaserEvent
