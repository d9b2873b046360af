package de.dradefen.apps.ui.page.mobile.widget

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import unnamed.Navigator
import unnamed.AnalyticsEvent as TeaserEvent

/**
 * Throws ClassCastException unless this Navigator is a TeaserInteractorImpl.
 */
internal fun Navigator.teaserEventHandler(): (TeaserEvent) -> Unit = { (this as TeaserInteractorImpl).onTeaserEvent(it) }
