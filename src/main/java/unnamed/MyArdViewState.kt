package unnamed

import android.content.Context
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlinx.serialization.Serializable

/** What the My area shows: [LoadingUiState] until its sources have all come, then [ProfileUiState]. */
sealed interface MyArdViewState {
    /** The signed-in user's picture, shown as the top bar's account icon; null for the bundled icon. */
    val profileImageUrl: String?
}

data class LoadingUiState(override val profileImageUrl: String?) : MyArdViewState

/** The greeting, the links to the user's lists and the rows of teasers; [showLogin] while no one is signed in. */
data class ProfileUiState(
    override val profileImageUrl: String?,
    val interactor: TeaserInteractorImpl,
    val welcomeMessage: String,
    val navItems: List<NavItem>,
    val showLogin: Boolean,
    val sections: List<Section>,
) : MyArdViewState

/** A link to one of the user's lists, the event a tap hands on; [badge] is shown beside its title if there is one. */
data class NavItem(val target: Any, val titleRes: Int, val badge: String?) : MyArdUiEvent

@Serializable
data object BookmarksTarget

@Serializable
data object PodcastsTarget

@Serializable
data object PlaylistsTarget

@Serializable
data object HistoryTarget

@Serializable
data class DownloadsTarget(val isSortedBySize: Boolean)

data object LivestreamSwiperStyle

data object LastPlayedSwiperStyle

data class SectionPadding(val top: Int, val bottom: Int, val between: Int)

data class CarouselSection(val style: Any, val key: String, override val title: String?, val items: List<Any?>) : Section

data class TeaserSwiperSection(
    val padding: SectionPadding,
    val style: Any,
    val key: String,
    override val title: String?,
    val items: List<Any?>,
) : Section

/** Gives the greeting's texts. */
class WelcomeStringProvider(val context: Context)
