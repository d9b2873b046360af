package de.dradefen.audiothek.navigation

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.navigation.NavHostController
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.info.pages.common.InfoPageType
import de.dradefen.audiothek.KillSwitchLoginCheck
import de.dradefen.audiothek.common.ui.shortcut.createViewIntent
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import de.dradefen.audiothek.review.ShortcutPinnedReceiver
import de.dradefen.audiothek.ui.radio.mobile.RadioRoute
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import unnamed.AccountBrowserLink
import unnamed.AddableContentNavigation
import unnamed.AmsRoute
import unnamed.AppLoggers
import unnamed.AppNavigator
import unnamed.AssetDestination
import unnamed.AudioEpisode
import unnamed.AudioKey
import unnamed.AudiothekSettings
import unnamed.AuthConfig
import unnamed.CollectionTeaser
import unnamed.DownloadSettingsRoute
import unnamed.EntityDestination
import unnamed.EpisodeDestination
import unnamed.EpisodeIdArgs
import unnamed.ExternalLink
import unnamed.InfoPageRoute
import unnamed.ItemDestination
import unnamed.ItemNavigation
import unnamed.ItemStreamRef
import unnamed.LicensesRoute
import unnamed.MediaPreviewRoute
import unnamed.NavigationContact
import unnamed.NavigationDependencyLicenses
import unnamed.NavigationImprint
import unnamed.NavigationMapper
import unnamed.NavigationPrivacy
import unnamed.NavigationStorage
import unnamed.NavigationTermsOfUse
import unnamed.PageRoute
import unnamed.PlaylistAudioItemDialogRoute
import unnamed.PlaylistRoute
import unnamed.PlaylistTeaser
import unnamed.PlaylistTeaserLike
import unnamed.PublisherDestination
import unnamed.RefreshState
import unnamed.Resource
import unnamed.RubricPageTeaser
import unnamed.ScreenNavigation
import unnamed.SeriesEpisode
import unnamed.SettingsRoute
import unnamed.ShortcutItem
import unnamed.ShowRoute
import unnamed.ShowSettingsRoute
import unnamed.Src
import unnamed.navigateToTab
import unnamed.parseUrn
import unnamed.warning

/** The navigation events of MainActivity's content, as its effect (collectNavEvents, NavigationFlowCollector) hands them on. */
object NavigationEvents {
    /**
     * Carries out [routeKey], a command the app's navigator was given, on [viewModel] (the content's nav controller; its
     * context is [context]). The login page opens only while the kill switch allows login ([message], the kill switch's
     * login check); else the check raises its notice. The login page is the in-app account page (AmsRoute): what
     * [loginCustomTabHelper], [amsEndpointProvider], [accountStateProvider] and [consumableMessagesSender] are handed
     * for, no file shows.
     */
    @JvmStatic
    suspend fun handle(
        viewModel: NavHostController,
        context: Context,
        loginCustomTabHelper: AccountBrowserLink,
        amsEndpointProvider: AuthConfig,
        accountStateProvider: StateFlow<RefreshState>,
        message: KillSwitchLoginCheck,
        consumableMessagesSender: ConsumableMessagesSender,
        routeKey: AppNavigator.Command,
    ) {
        if ((routeKey as? AppNavigator.Navigate)?.target is AmsRoute && !message()) return
        viewModel.carryOut(routeKey)
    }
}

private fun NavHostController.carryOut(command: AppNavigator.Command) {
    when (command) {
        is AppNavigator.Navigate -> try {
            when (val target = routeOf(command.target)) {
                is Resource -> openLink(target.url)
                // The settings' help row: the help's page.
                NavigationContact -> openLink(context.getString(de.dradefen.audiothek.R.string.nav_help_link))
                // A shortcut the onboarding asks for (CreateShortcut) is pinned.
                is ShortcutItem -> pinShortcut(target)
                // A screen left with its result (the auto-downloads' back): the screen below shows again.
                is ScreenNavigation -> popBackStack()
                else -> if (command.topLevel) navigateToTab(target) else navigate(target)
            }
        } catch (e: IllegalArgumentException) {
            AppLoggers.warning("No destination for ${command.target}", tag = "Navigation")
        } catch (e: SerializationException) {
            AppLoggers.warning("No destination for ${command.target}", tag = "Navigation")
        }
        AppNavigator.Back -> popBackStack()
        AppNavigator.Up -> navigateUp()
        AppNavigator.OpenSettings -> navigate(SettingsRoute.INSTANCE)
        // A chat's image or video: its address, when it was sent and whether it is the user's own (no sender's name).
        is AppNavigator.OpenMediaPreview -> navigate(MediaPreviewRoute(command.url, null, command.duration, command.isLocal, command.type))
        is AppNavigator.AddShortcut -> (command.shortcut as? ShortcutItem)?.let { pinShortcut(it) }
        else -> AppLoggers.warning("No destination for $command", tag = "Navigation")
    }
}

/**
 * The route of a destination the code names by what it shows. A tapped teaser leads by its kind: a publisher's button
 * to the publisher's page, an episode's teaser to the episode's page, a category's or a collection's teaser to its page, any other where the teaser interactor maps its
 * target (NavigationMapper): a page reference opens by the kind of its id (the typed URNs that parseUrn reads): an
 * episode's as the episode's page, a publisher's as the publisher's, any other as the show's page; a link stays the
 * link; the player
 * target gives none. A publisher's page is the page screen of the publisher's id, an episode's that of its id as an
 * episode.
 * The My area's account action ("Zu den Einstellungen") leads to the settings.
 * The settings' entries lead to the licences and the info pages; their help row opens the help's page (nav_help_link).
 */
private fun routeOf(target: Any): Any = when (target) {
    is ItemDestination -> when (val item = target.item) {
        is ExternalLink -> routeOf(PublisherDestination(item.publisher.id))
        is AudioEpisode -> routeOf(EpisodeDestination(item.assetId, item.title, null, false))
        is SeriesEpisode -> routeOf(EpisodeDestination(item.assetId, item.title, null, false))
        is RubricPageTeaser -> item.target.id?.let(::PageRoute) ?: target
        // A search's collection teaser names no page in its target: its page is that of the collection's id.
        is CollectionTeaser -> PageRoute(item.target.id ?: item.id)
        // A playlist's target has the shape of a show's page reference: its page is the playlist's.
        is PlaylistTeaser -> PlaylistRoute(item.playlistId)
        else -> (item as? PlaylistTeaserLike)?.target?.let(NavigationMapper::toDestination)?.let(::routeOf) ?: target
    }
    is ItemStreamRef -> target.id?.let { id ->
        when {
            parseUrn(id) is AudioKey -> PageRoute(id, episode = true)
            id.startsWith("urn:ard:publisher:") -> PageRoute(id)
            // The publishers' page (the My area's add-a-favourite tile) is the radio screen's publishers tab.
            id == PageIds.PUBLISHERS.id -> RadioRoute(RadioTab.PUBLISHERS)
            else -> ShowRoute(id)
        }
    } ?: target
    // A show's settings, which its page opens as a teaser event with the show's id.
    is AudiothekSettings -> ShowSettingsRoute(target.id)
    // A card menu's add-to-playlist entry.
    is EpisodeIdArgs -> PlaylistAudioItemDialogRoute(target.episodeId)
    Src -> SettingsRoute.INSTANCE
    // The settings' downloads and terms of use entries.
    NavigationStorage -> DownloadSettingsRoute.INSTANCE
    NavigationTermsOfUse -> InfoPageRoute(InfoPageType.TERMS_OF_USE)
    NavigationDependencyLicenses -> LicensesRoute
    NavigationPrivacy -> InfoPageRoute(InfoPageType.PRIVACY_POLICY)
    NavigationImprint -> InfoPageRoute(InfoPageType.IMPRINT)
    is PublisherDestination -> PageRoute(target.publisherId)
    is EpisodeDestination -> PageRoute(target.episodeId, episode = true)
    // A new episode's notification link, and a suggested page of the search or a web link's page.
    is AssetDestination -> PageRoute(target.assetId, episode = true)
    is EntityDestination -> PageRoute(target.id)
    // A page the player asks for (its item's episode, show or station).
    is ItemNavigation -> routeOf(target.target)
    is AddableContentNavigation -> routeOf(target.target)
    else -> target
}

/**
 * Asks the launcher to pin [item]'s home-screen shortcut, which opens its link in the app (as the app builds shortcut
 * intents); the launcher's confirmation goes to ShortcutPinnedReceiver.
 */
private fun NavHostController.pinShortcut(item: ShortcutItem) {
    val shortcut = ShortcutInfoCompat.Builder(context, item.id).setShortLabel(item.label)
        .setIcon(IconCompat.createWithResource(context, item.icon.resId)).setIntent(createViewIntent(context, item.deeplink, Intent())).build()
    val pinned = PendingIntent.getBroadcast(context, 0, Intent(context, ShortcutPinnedReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
    ShortcutManagerCompat.requestPinShortcut(context, shortcut, pinned.intentSender)
}

/** A link opens in the app that shows it (a view intent, as a deep link's external target starts); none: logged. */
private fun NavHostController.openLink(url: String) = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
} catch (e: ActivityNotFoundException) {
    AppLoggers.warning("No app opens $url", tag = "Navigation")
}
