/*
 * Builds the profile page list: a time-of-day greeting, navigation entries with a subscription
 * badge, a last-played section and favorite pages. The constructor hands subscription, favorites
 * and history changes to changeCallback through observe. It also reloads history when its cache is
 * empty. Update adds the sections in that fixed order.
 */
package de.dradefen.audiothek.profile

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.base.structured
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.page.Page
import de.dradefen.audiothek.usecases.props.GetFavorites
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import di.appComponent
import handler.NavItemClickHandler
import items.HeaderProps
import items.NavItem
import java.util.Calendar
import model.ApiModel
import model.BookmarkState
import model.PageProvider
import subscription.SubscriptionApi
import teaser.TeaserSectionFactory
import tracking.trackingName

class ProfileViewModel : BaseListViewModel(), PageProvider {

    val profilePage = Page(trackingName("ARD Audiothek/Meins"), listStructure)

    val subscriptionRepository: SubscriptionApi =
        appComponent.subscriptionApi

    private val lastPlayedEpisodes = lazy { TeaserSectionFactory.create() }
    private val favorites = lazy { GetFavorites(appComponent.favoritesInteractor) }
    /**
     * Computed once on first use, so the greeting keeps the hour seen then for the rest of this
     * view model's life. Hours 3 to 9 give morning and 10 to 17 give midday. Every other hour,
     * such as 2 or 22, gives evening.
     */
    private val headerProps = lazy {
        val hour = DateConverter.cachedCalendar.get(Calendar.HOUR_OF_DAY)
        val hourOfDay = when (hour) {
            in 3 until 10 -> DateConverter.HourOfDay.MORNING
            in 10 until 18 -> DateConverter.HourOfDay.MIDDAY
            else -> DateConverter.HourOfDay.EVENING
        }
        HeaderProps(
            context.getString(
                when (hourOfDay) {
                    DateConverter.HourOfDay.MORNING -> R.string.welcome_msg_morning
                    DateConverter.HourOfDay.MIDDAY -> R.string.welcome_msg_midday
                    DateConverter.HourOfDay.EVENING -> R.string.welcome_msg_evening
                }
            )
        )
    }

    init {
        val historyinteractor = appComponent.historyInteractor
        val favoritesInteractor = appComponent.favoritesInteractor
        observe(subscriptionRepository.changes(), changeCallback)
        observe(favoritesInteractor.playlists, changeCallback)
        observe(historyinteractor.playlists, changeCallback)
        // Only reloads when no history is cached; otherwise the held data is reused.
        if (historyinteractor.dataHolder.isModelEmpty()) historyinteractor.asyncReload()
    }

    override fun update(): List<Any> = listStructure.structured {
        pageHeader(headerProps.value)
        // Counts program sets in the current subscription state that are still subscribed. With 3
        // of them, the subscriptions entry shows "3"; with 0, it shows an empty string.
        val favoriteCount = subscriptionRepository.changes().state.programSets.filter {
            subscriptionRepository.isSubscribed(it.id)
        }.size
        teaserList(navItems.map { (id, titleId) ->
            NavItem(id, titleId, if (id == R.id.nav_profile_abo && favoriteCount > 0) favoriteCount.toString() else "").apply {
                clickHandler = NavItemClickHandler(this)
            }
        })
        teaserList(lastPlayedEpisodes.value.build(sections.size, getString(R.string.last_played_title)))
        teaserList(favorites.value.loadFavoritePages(
            sections.size,
            profilePage,
            getString(R.string.favorite_livestreams),
            getString(R.string.edit_title_action)))
    }

    /**
     * Returns no banner for this page.
     */
    override fun getBanner(): ApiModel? = null
            companion object {
                /**
                 * List order sets the order of the navigation entries. Each pair is a view id and
                 * its title string.
                 */
                val navItems = listOf(
                    R.id.nav_profile_bookmarks to R.string.nav_profile_bookmarks,
                    R.id.nav_profile_abo to R.string.nav_profile_abo,
                    R.id.nav_profile_playlists to R.string.nav_profile_playlists,
                    R.id.nav_profile_downloads to R.string.nav_profile_downloads,
                    R.id.nav_profile_history to R.string.nav_profile_history
                )
            }

    override fun getPageInfo(): BookmarkState {
        return BookmarkState("Meins")
    }
}
