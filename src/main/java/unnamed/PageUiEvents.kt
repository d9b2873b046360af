package unnamed

import de.dradefen.apps.ui.page.mobile.PageUiEvent

// The events of the page screens that PageViewModel.onUiEvent handles.

/** The up arrow of a page's top bar. */
object NavigateUp : PageUiEvent

/** The settings button of the start page's top bar. */
object SettingsClicked : PageUiEvent

/** A retry after a failed load, or a pull to refresh. */
object RefreshClicked : PageUiEvent, Event2

/** The onboarding hint's close button. */
object DismissOnboardingHint : PageUiEvent

/** A teaser tapped: the page opens what it links to. */
data class ItemClicked(val item: Teaser) : PageUiEvent

/** A teaser's play button. */
data class PlayItem(val item: Teaser) : PageUiEvent

/** A publisher tapped. */
data class PublisherClicked(val id: String) : PageUiEvent

/** An episode tapped; [autoplay] starts it as the episode page opens. */
data class EpisodeClicked(val episodeId: String, val title: String, val origin: String?, val autoplay: Boolean) : PageUiEvent

/** The publisher selection dialog shown or closed. */
data class SelectionDialogVisibilityChanged(val visible: Boolean) : PageUiEvent

/** The publisher's push settings sheet shown or closed. */
data class ShowPublisherPushSettings(val show: Boolean) : PageUiEvent

/** The publisher's push settings' switch-all-off button: its subscribed [channels] are unsubscribed in one call. */
data class UnsubscribeAllPushEvent(val channels: List<PushChannelId>) : PageUiEvent

/** A grouping (collection of shows) tapped. */
data class GroupingClicked(val groupingId: String) : PageUiEvent

/** A step of the onboarding hints, with the tracking context it adds. */
data class OnboardingAction(val context: Map<String, Any?>) : PageUiEvent

/** The publisher page's notifications tooltip closed; [trackingTitle] is the publisher's title the tracking names. */
data class RadioNotificationsTooltipEvent(val trackingTitle: String) : PageUiEvent

/** The publisher page's more-actions tooltip closed, on the page of the publisher titled [publisherTitle]. */
data class OtherFunctionalitiesTooltipEvent(val publisherTitle: String) : PageUiEvent

/** The studio feedback's sign-in modal: continue ([login]) opens the login, cancel closes the modal. */
data class StudioFeedbackAuthModalAction(val login: Boolean) : PageUiEvent

/** Share the page [id] titled [title] by its [sharingUrl]: the publisher header's more-actions menu, a titled page's share icon. */
data class PageShareAction(val id: String, val title: String, val image: ImageReference, val sharingUrl: String) : PageUiEvent

/** Copy the page's link ([sharingUrl]): the publisher header's more-actions menu. */
data class PageLinkAction(val sharingUrl: String) : PageUiEvent

/** The image a shared page shows: its [url], where it has one. */
class ImageReference(val url: String?)
