package de.dradefen.apps.ui.page.mobile.widget

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import unnamed.TeaserInteractor
import unnamed.AnalyticsEvent as TeaserEvent

/**
 * Throws ClassCastException unless this TeaserInteractor is a TeaserInteractorImpl.
 */
internal fun TeaserInteractor.teaserEventHandler(): (TeaserEvent) -> Unit = { (this as TeaserInteractorImpl).onTeaserEvent(it) }
