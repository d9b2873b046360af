package de.dradefen.apps.functionality.shared.page.data

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import unnamed.AccountStatus
import unnamed.PageLoaded
import unnamed.Publisher3
import unnamed.PublisherPage
import unnamed.RemoteConfigValues

/** What a page request takes from the account's state: the query parameters it is sent with. */
data class PageRequestConfig(val queryParams: Map<String, String>)

/**
 * The page request settings, again on each change of the sign-in state. The playout pages are the same for every
 * account, so no state adds query parameters.
 */
val AccountStatus.config: Flow<PageRequestConfig>
    get() = accountManager.loginStateFlow.map { PageRequestConfig(emptyMap()) }

/** The app's feature flags: the remote config's settings, each time they have been read. */
val SoundsFirebaseRemoteConfigDataSource.flags: Flow<RemoteConfigValues>
    get() = requestHandler.filterIsInstance<PageLoaded>().map { it.data as RemoteConfigValues }

/** The publisher page with another publisher or other sections (the repository's enrichment). */
fun PublisherPage.copy(publisher: Publisher3 = this.publisher, widgets: List<*> = this.widgets): PublisherPage =
    PublisherPage.copy(this, ArrayList(widgets), publisher, 0)

/** The publisher with studio feedback on or off. */
fun Publisher3.copy(hasStudioFeedback: Boolean): Publisher3 = Publisher3(id, title, logo1x1LightSVG, logo1x1DarkSVG, logo16x9LightSVG,
    logo16x9DarkSVG, logo16x9DarkPNG, logo16x9LightPNG, logo1x1DarkPNG, logo1x1LightPNG, brandColor, brandColorRequires, hasStudioFeedback)
