/*
 * Assembles the profile screen state from already loaded inputs. The account data feeds a
 * livestream carousel, the listen data an optional last-played swiper, the refresh state a
 * greeting with the user's name, and the id set a count on the podcasts entry. These go with five
 * navigation entries and a teaser interactor into one ProfileUiState.
 */
package de.dradefen.audiothek.myard

import de.dradefen.audiothek.R
import de.dradefen.audiothek.datalegacy.utils.DateConverter.HourOfDay
import java.util.Calendar
import java.util.Date
import unnamed.AddFavoritePublisherTeaser
import unnamed.BookmarksTarget
import unnamed.CarouselSection
import unnamed.DataState
import unnamed.DateFormatting
import unnamed.DownloadsTarget
import unnamed.HistoryTarget
import unnamed.LastPlayedSwiperStyle
import unnamed.LivestreamSwiperStyle
import unnamed.NavItem
import unnamed.PlaylistsTarget
import unnamed.PodcastsTarget
import unnamed.ProfileUiState
import unnamed.RefreshState
import unnamed.SectionPadding
import unnamed.SignedInState
import unnamed.SignedOutState
import unnamed.TeaserAudio
import unnamed.TeaserDependencies
import unnamed.TeaserSwiperSection
import unnamed.WelcomeStringProvider
import unnamed.createTeaserInteractor
import de.dradefen.apps.utils.loading.LoadingState

class UiStateBuilderKt {

  suspend fun buildUiState(viewModel: MyArdViewModel, welcomeProvider: WelcomeStringProvider,
      injections: TeaserDependencies, intent: String?, state: RefreshState,
      listen: LoadingState, account: LoadingState, ids: Set<*>): ProfileUiState {
    val context = viewModel.context
    // Anything other than a DataState, for example still loading or failed, gives null, so the
    // carousel below shows only the add tile.
    val data = (account as? DataState)?.`data` as List<*>?
    val livestreamSwiper = CarouselSection(
      LivestreamSwiperStyle,
      "favorite_publisher_livestream_swiper",
      context.getString(R.string.favorite_livestreams),
      listOf(AddFavoritePublisherTeaser.INSTANCE)
          .plus(data?.filterIsInstance<TeaserAudio>() ?: emptyList()),
    )
    // Non-data states and empty lists both give null, which drops the swiper from the sections
    // below.
    val lastPlayed = ((listen as? DataState)?.`data` as List<*>?)?.takeIf { it.isNotEmpty() }
    val lastPlayedSwiper = lastPlayed?.let {
      TeaserSwiperSection(
        SectionPadding(0, 0, 0),
        LastPlayedSwiperStyle,
        "last_played_episodes_swiper",
        context.getString(R.string.last_played_title),
        it,
      )
    }
    // Signed-in users are greeted with their name appended.
    val nameSuffix: String = when (state) {
      // An unknown refresh state throws instead of falling back to a greeting.
      SignedOutState -> ""
      is SignedInState -> " " + state.profile.name
      else -> throw NoWhenBranchMatchedException()
    }
    val providerContext = welcomeProvider.context
    val time = Date()
    // The hour comes from Berlin time, not the device zone, so the greeting follows that clock.
    val calendar = Calendar.getInstance(DateFormatting.BERLIN_TIME_ZONE, DateFormatting.GERMAN_LOCALE)
    calendar.setTime(time)
    calendar.setFirstDayOfWeek(2)
    // Field 11 is Calendar.HOUR_OF_DAY, a value from 0 to 23.
    val hour = calendar.get(11)
    // The first range that holds the hour wins; an hour in neither range gets the evening
    // greeting.
    val ordinal = if (hour in DateFormatting.EARLY_WEEK_RANGE) {
      HourOfDay.MORNING
    } else if (hour in DateFormatting.LATER_WEEK_RANGE) {
      HourOfDay.MIDDAY
    } else {
      HourOfDay.EVENING
    }
    val string: Int = when (ordinal) {
      HourOfDay.MORNING -> R.string.welcome_msg_morning
      HourOfDay.MIDDAY -> R.string.welcome_msg_midday
      HourOfDay.EVENING -> R.string.welcome_msg_evening
    }
    // Signed out gives the greeting followed straight by "!"; signed in inserts a space and the
    // profile name before it.
    val welcomeMessage = "${providerContext.getString(string)}${nameSuffix}!"
    val podcastCount: String?
    if (ids.size > 0) {
      podcastCount = ids.size.toString()
    } else {
      podcastCount = null
    }
    // This array order is the order of the navigation list.
    val navigationItemArray = arrayOf(
      NavItem(BookmarksTarget, R.string.nav_profile_bookmarks, null),
      NavItem(PodcastsTarget, R.string.nav_profile_podcasts, podcastCount),
      NavItem(PlaylistsTarget, R.string.nav_profile_playlists, null),
      NavItem(DownloadsTarget(false), R.string.nav_profile_downloads, null),
      NavItem(HistoryTarget, R.string.nav_profile_history, null),
    )
    val create = createTeaserInteractor(viewModel, injections)
    // The fifth argument is true for every state that is not signed in; listOfNotNull keeps last
    // played ahead of livestreams and skips last played when it is absent.
    val profileUiState = ProfileUiState(
      intent,
      create,
      welcomeMessage,
      listOf(*navigationItemArray),
      state !is SignedInState,
      listOfNotNull(
        lastPlayedSwiper,
        livestreamSwiper,
      ),
    )
    return profileUiState
  }
}
