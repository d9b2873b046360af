package de.dradefen.apps.functionality.tracking.data.implementations

import android.net.Uri
import de.dradefen.apps.functionality.tracking.data.piano.model.PianoStaticPageKey
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.di.LoginStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.BffWidgetTrackingEvent
import unnamed.DeepLinkEvent
import unnamed.PageImpression
import unnamed.PlayTrackingEvent
import unnamed.QueueItemSelectedTrackingEvent
import unnamed.StaticPageImpression
import unnamed.TeaserClick
import unnamed.TrackedAbout
import unnamed.TrackedDependencyLicenses
import unnamed.TrackedLicenses
import unnamed.TrackingEvent

// The blocks TrackingRepositoryImpl launches in its scope, under the names it gives them.

/**
 * Sets up the Piano SDK (the data source does it at most once), then hands Piano each login state of the account
 * (the component's reader over the account manager, kind 17).
 */
class `TrackingRepositoryImpl$initTrackingSdks$1`(
    private val repository: TrackingRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.pianoDataSource.init()
        LoginStateFlow(repository.sdkInitializer.value as AccountManager).collect { repository.pianoDataSource.onLoginStateChanged(it) }
    }
}

/** Stores the user's tracking choice. */
class `TrackingRepositoryImpl$setTrackingEnabled$1`(
    private val repository: TrackingRepositoryImpl,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.trackingStore.setTrackingEnabled(enabled)
    }
}

/** Hands the event to Piano, only while the user allows tracking (the stored choice, not the shared value that reads false until the store emits). */
class `TrackingRepositoryImpl$track$1`(
    private val repository: TrackingRepositoryImpl,
    private val event: TrackingEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!repository.trackingStore.isTrackingEnabled().first()) return
        val piano = repository.pianoDataSource
        when (event) {
            is DeepLinkEvent -> piano.trackDeepLink(Uri.parse(event.url))
            is PageImpression -> piano.trackPage(event)
            is PlayTrackingEvent, is QueueItemSelectedTrackingEvent -> piano.trackPlayerEvent(event)
            // A teaser's interaction: its page's, its widget's and its own tracking values (the teaser's win), and
            // where it stands.
            is BffWidgetTrackingEvent -> piano.trackTeaserEvent(
                event.pageTrackingContext.trackingData.orEmpty() + event.widgetTrackingContext.trackingData +
                    event.trackingData.entries.associate { (key, value) -> key.toString() to value },
                event.widgetIndex, event.teaserIndex, TeaserClick,
            )
            // The settings' static pages: the licences (the trackers' and the libraries') and the app's about page.
            TrackedLicenses, TrackedDependencyLicenses -> piano.trackStaticPage(StaticPageImpression(PianoStaticPageKey.LICENSE))
            TrackedAbout -> piano.trackStaticPage(StaticPageImpression(PianoStaticPageKey.VERSION))
            else -> piano.trackOnboardingEvent(event.properties)
        }
    }
}
