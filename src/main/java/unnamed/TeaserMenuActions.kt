package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt

// The teaser cards' actions and menu configurations that TeaserKt builds (R8 had merged them into lambda classes of
// other names that stand nowhere, or under names now held by other classes): written from TeaserKt's calls.

/** A card's menu entries, as TeaserKt remembers them. */
class ContextMenuItems(@JvmField val items: List<MenuEntry>)

/** What an audio teaser's menu acts on: the audio and the flags its entries are chosen by. */
class AudioMenuConfig(
    @JvmField val audioId: String,
    @JvmField val isBookmarked: Boolean,
    @JvmField val isDownloadable: Boolean,
    @JvmField val isDownloaded: Boolean,
    @JvmField val target: ItemStreamRef,
    @JvmField val isPlaying: Boolean,
    @JvmField val showPlayItem: Boolean,
    @JvmField val canMarkAsFinished: Boolean,
    @JvmField val canRemoveFromHistory: Boolean,
)

/** A link teaser's share entry: the link. */
class ShareMenuConfig(@JvmField val url: String)

/** A loopstream teaser's menu: its page, its id and whether it is a favourite. */
class LoopstreamMenuConfig(@JvmField val target: ItemStreamRef, @JvmField val loopstreamId: String, @JvmField val isFavorite: Boolean)

/** A livestream's menu: the stream and its page. */
class LivestreamMenuConfig(@JvmField val livestreamId: String, @JvmField val target: ItemStreamRef)

/** The key of a show teaser's menu. */
data class ShowKey(@JvmField val id: String)

/** A teaser that plays an audio of its own: the audio menu's entries and its download. */
interface AudioTeaser {
    val audioId: String
    val isDownloadable: Boolean
}

/** A teaser that plays what [playable] names. */
interface PlayableTeaser {
    val playable: AudioItem
}

/** A teaser of a show, whose menu follows the show. */
interface ShowTeaser {
    val showId: String
}

/** A teaser whose audio may be marked as finished: the episodes (AudioEpisode, SeriesEpisode, Episode). */
interface FinishableTeaser

/** A loopstream's teaser. */
interface LoopstreamTeaser {
    val id: String
    val target: ItemStreamRef
}

/** Shares [url]: the share entry of a card's menu. */
data class TeaserEvent(@JvmField val url: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** Marks the audio [id] as finished: the menu's entry. */
data class MarkAsFinishedEvent(@JvmField val id: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** Downloads the audio [id]: the menu's entry. */
data class DownloadEvent(@JvmField val id: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

private fun RequestParams.tracking() = teaserTracking as UiTeaserTrackingData

/** An audio menu's entry, by [kind]: the event it sends to [onAction] for the audio of [config]. */
class AudioMenuAction(
    private val onAction: (AnalyticsEvent) -> Any?,
    private val config: AudioMenuConfig,
    private val params: RequestParams,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val id = config.audioId
        val tracking = params.tracking()
        onAction(
            when (kind.toInt()) {
                0 -> if (config.isBookmarked) RemoveFromWatchlist(id, tracking) else BookmarkEvent(id, tracking)
                1 -> DeleteDownload(id, tracking)
                2 -> DownloadEvent(id, tracking)
                3 -> AddToPlaylistAction(id, tracking)
                4 -> AddToQueueAction(id, true, tracking)
                5 -> AddToQueueAction(id, false, tracking)
                6 -> MarkAsFinishedEvent(id, tracking)
                7 -> SyncAction(id, tracking)
                else -> PlayPauseEvent(AudioKey(id), tracking, null, 8)
            },
        )
    }
}

/** A show teaser's menu entry: follow (or its settings) with the first constructor, share with the second. */
class ShowMenuAction private constructor(
    private val config: ShowInfo,
    private val onAction: (AnalyticsEvent) -> Any?,
    private val params: RequestParams,
    private val share: Boolean,
) : () -> Unit {
    constructor(onAction: (AnalyticsEvent) -> Any?, config: ShowInfo, params: RequestParams) : this(config, onAction, params, false)
    constructor(config: ShowInfo, onAction: (AnalyticsEvent) -> Any?, params: RequestParams) : this(config, onAction, params, true)

    override fun invoke() {
        val tracking = params.tracking()
        onAction(
            when {
                share -> TeaserEvent(ShareUrls.of(config.teaserTarget) ?: return, tracking)
                config.isSubscribed -> NavigateToAudiothekSettings(config.assetId)
                else -> NavigateAction(config.teaserTarget, tracking)
            },
        )
    }
}

/**
 * A livestream's or link's menu entry, by [kind]: 10 opens the stream's page, 11 shares the link, 12 toggles the
 * loopstream's favourite, 13 the livestream programme's favourite (LivestreamContextMenu's ActionLambda 13).
 */
class LivestreamMenuAction(
    private val onAction: (AnalyticsEvent) -> Any?,
    private val config: Any,
    private val params: RequestParams,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val tracking = params.tracking()
        onAction(
            when (kind.toInt()) {
                10 -> NavigateAction((config as LivestreamMenuConfig).target, tracking)
                11 -> TeaserEvent((config as ShareMenuConfig).url, tracking)
                13 -> (config as Program).let { FavoriteLivestream(it.assetId, it.publisherId, tracking) }
                else -> FavoriteLoopstream((config as LoopstreamMenuConfig).loopstreamId, tracking)
            },
        )
    }
}

/** The link a page's teaser shares: its page's web address. */
object ShareUrls {
    @JvmStatic
    fun of(target: ItemStreamRef): String? = target.url
}

/**
 * A tapped card: opens what the teaser leads to, by its kind as the navigation host routes a page's item
 * (ItemDestination: an episode's page, a collection's, a category's; else its target), and tracks the tap.
 */
class OpenTeaserAction(
    private val navigator: TeaserInteractor,
    private val teaser: PlaylistTeaserLike,
    private val tracking: UiTeaserTrackingData,
    kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // The create teaser asks the list for the name dialog.
        if (teaser is CreatePlaylistTeaser) return navigator.onTeaserEvent(RefreshEvent)
        val interactor = navigator as? TeaserInteractorImpl
        if (interactor == null || teaser !is Teaser) return navigator.onTeaserEvent(NavigateAction(teaser.target, tracking))
        interactor.dependencies.navigator.navigate(ItemDestination(teaser))
        interactor.track(tracking)
    }
}

/** A tapped publisher card: opens the publisher's page. */
class TeaserClickAction(
    private val navigator: TeaserInteractor,
    private val teaser: ExternalLink,
    private val tracking: UiTeaserTrackingData,
    kind: Byte,
) : () -> Unit {
    override fun invoke() = navigator.onTeaserEvent(NavigateAction(teaser.target, tracking))
}

/** A publisher card's livestream button: plays the publisher's livestream. */
class OpenLivestreamAction(
    private val navigator: TeaserInteractor,
    private val livestreamId: String,
    teaser: ExternalLink,
    private val tracking: UiTeaserTrackingData,
    kind: Byte,
) : () -> Unit {
    override fun invoke() = navigator.onTeaserEvent(PlayPauseEvent(AssetSourceImpl(livestreamId), tracking, null, 8))
}

/** A card's play button: plays (or pauses) the teaser's audio through the interactor. */
class PlayAction(private val navigator: TeaserInteractor, private val tracking: UiTeaserTrackingData, kind: Byte) : (Any?) -> Unit {
    override fun invoke(teaser: Any?) {
        val item = TeaserCards.audioItemOf(teaser as PlaylistTeaserLike) ?: return
        navigator.onTeaserEvent(PlayPauseEvent(item, tracking, null, 8))
    }
}

/** The play action of one card: [onPlay] with its teaser. */
class PlayTeaserAction(private val onPlay: (Any?) -> Any?, private val teaser: PlaylistTeaserLike, kind: Byte) : () -> Unit {
    override fun invoke() {
        onPlay(teaser)
    }
}

/** Composes [TeaserKt.Teaser] again with its arguments (its restart scope). */
class TeaserRestart(
    private val teaser: PlaylistTeaserLike,
    private val contentPadding: ContentPadding,
    private val pageRepository: PageTrackingContext,
    private val widgetIndex: Int,
    private val navigator: TeaserInteractor,
    private val modifier: Modifier,
    private val readOnly: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = TeaserKt.Teaser(teaser, contentPadding, pageRepository, widgetIndex,
        navigator, modifier, readOnly, composer, changed or 1, defaults)
}

/** Composes [TeaserKt.TeaserCard] again with its arguments (its restart scope). */
class TeaserCardRestart(
    private val teaser: ExternalLink,
    private val navigator: TeaserInteractor,
    private val contentPadding: ContentPadding,
    private val pageRepository: PageTrackingContext,
    private val widgetIndex: Int,
    private val modifier: Modifier,
    private val readOnly: Boolean,
    private val trailing: Function2<*, *, *>?,
    private val changed: Int,
    private val defaults: Int,
    kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = TeaserKt.TeaserCard(teaser, navigator, contentPadding, pageRepository,
        widgetIndex, modifier, readOnly, trailing, composer, changed or 1, defaults)
}
