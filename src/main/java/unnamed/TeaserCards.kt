package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event.EventTimeLabelStateKt
import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButton as RoundPlayButton
import de.dradefen.apps.ui.page.mobile.R as PageR
import de.dradefen.apps.ui.page.mobile.interactor.PlayingFlow
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Instant

// The design system's teaser cards that TeaserKt draws, which stand nowhere in the tree (R8 merged most of them into
// classes of other names): written from TeaserKt's calls in their plainest form, a card each: a placeholder image
// (a solid shape; the build has no image loader), the texts and the play button or action it gets.

/** A card's play state (TeaserKt's rememberPlaybackState): whether its audio plays, how far it was heard, its line. */
data class TeaserPlaybackState(@JvmField val playing: Boolean, @JvmField val progress: Float?, @JvmField val subtitle: String?)

/** A play button's state: idle or playing. */
sealed interface ButtonContext

data object ButtonStateIdle : ButtonContext

data object ButtonStatePlaying : ButtonContext

/** Nothing to play: the play button can't be pressed. */
data object ButtonStateUnavailable : ButtonContext

object PlayButtonStates {
    @JvmField
    val INITIAL: ButtonContext = ButtonStateIdle

    @JvmField
    val UNAVAILABLE: ButtonContext = ButtonStateUnavailable
}

/** Whether a live event plays now. */
sealed interface LiveState

data object LiveStateActive : LiveState

data object LiveStateIdle : LiveState

/** How far a media teaser was heard. */
sealed interface ProgressState

data object NoProgress : ProgressState

data class Progress(@JvmField val fraction: Float) : ProgressState

/** A live event's play button: its action, state, status line and start. */
class LiveEventButtonConfig(
    @JvmField val onClick: () -> Unit,
    @JvmField val state: ButtonContext,
    @JvmField val statusLabel: String,
    @JvmField val startsAt: Instant?,
)

/** Where a teaser stands in its section: the section's tracking context and the row's index. */
class ContentPadding(@JvmField val sortOrder: WidgetTrackingContext, @JvmField val rowIndex: Int)

/** Where a card stands on screen, which its menu opens at; it follows the card's layout. */
class ContentSlot2 : (LayoutCoordinates) -> Unit {
    var coordinates: LayoutCoordinates? = null
        private set

    override fun invoke(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
    }
}

/** A publisher's two colours. */
class PublisherColors(@JvmField val primary: Long, @JvmField val secondary: Long)

object PublisherColorsKt {
    /** The publisher's colours, from its id (the design system's publisher palette stands nowhere). */
    @JvmStatic
    @Composable
    fun rememberPublisherColors(publisherId: String): PublisherColors = remember(publisherId) {
        val hue = (publisherId.hashCode() and 0xffff) % 360
        PublisherColors(android.graphics.Color.HSVToColor(floatArrayOf(hue.toFloat(), 0.5f, 0.4f)).toLong(),
            android.graphics.Color.HSVToColor(floatArrayOf(hue.toFloat(), 0.2f, 0.9f)).toLong())
    }
}

private val placeholderColor = Color(0xFF5B7290)
private const val CARD_WIDTH = 200

/** The plain card every teaser kind draws: image, kicker, title, lines, progress and its button. */
@Composable
private fun TeaserCardBody(
    title: String?,
    modifier: Modifier,
    lines: List<String?> = emptyList(),
    onClick: (() -> Unit)? = null,
    image: Boolean = true,
    color: Long? = null,
    progress: Float? = null,
    imageAlt: String? = null,
    button: (@Composable () -> Unit)? = null,
) {
    val clicked = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(modifier.then(clicked).width(CARD_WIDTH.dp).padding(8.dp)) {
        // An image-only tile's placeholder shows the image's text (its alt text), as the image would.
        if (image) Box(Modifier.size(CARD_WIDTH.dp - 16.dp, 96.dp).background(color?.let { Color(it.toInt()) } ?: placeholderColor)) {
            if (imageAlt != null) Text(imageAlt, Modifier.padding(8.dp), Color.White)
        }
        if (progress != null) LinearProgressIndicator({ progress }, Modifier.width(CARD_WIDTH.dp - 16.dp))
        for (line in lines) if (!line.isNullOrEmpty()) Text(line, style = MaterialTheme.typography.labelSmall)
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
        button?.invoke()
    }
}

@Composable
internal fun PlayButton(playing: Boolean, onClick: () -> Unit) =
    RoundPlayButton(onClick, if (playing) ButtonStatePlaying else ButtonStateIdle)

object TeaserCards {
    private fun PlaylistTeaserLike.title() = (this as? Teaser)?.title

    /** The audio a teaser's play button plays: an episode's by its id, a livestream's by its stream. */
    @JvmStatic
    fun audioItemOf(teaser: PlaylistTeaserLike): AudioItem? = when (teaser) {
        is AudioTeaser -> AudioKey(teaser.audioId)
        is PlayableTeaser -> teaser.playable
        is MediaPairItem -> teaser.mediaType
        is TeaserAudio -> AssetSourceImpl(teaser.id)
        is MainPermanentLivestreamTeaser -> AssetSourceImpl(teaser.assetId)
        is LivestreamTeaser -> teaser.assetSource
        is DefaultEventLivestreamTeaser -> EventLivestreamKey(teaser.eventId)
        is EventLivestream -> EventLivestreamKey(teaser.id)
        is AudioCollection -> AudioKey(teaser.id)
        else -> null
    }

    /** Whether the player plays [item] now. */
    internal fun isPlaying(state: Any?, item: AudioItem?) =
        state is PlayerState && state.status == PlaybackPlaying && state.currentItem?.id == item

    /** A duration that Java code holds as its raw value (the teasers' duration fields): nanoseconds, else milliseconds with the low bit set. */
    private fun rawDuration(raw: Long) = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** The play state of the audio [audioId]: playing while the player plays it, its heard part, its line (its label and duration). */
    @JvmStatic
    @Composable
    fun rememberPlaybackState(navigator: TeaserInteractor, audioId: String, duration: Long, subtitle: String?, showProgress: Boolean): State<TeaserPlaybackState> {
        val interactor = navigator as TeaserInteractorImpl
        val player by interactor.playerState.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val history by (interactor.queue as StateFlow<Map<AudioKey, PlayHistoryEntity>>).collectAsStateWithLifecycle()
        return remember(audioId, duration, subtitle, showProgress) {
            derivedStateOf {
                val heard = history[AudioKey(audioId)]
                val progress = if (!showProgress || heard == null || duration <= 0) null
                else if (heard.isCompleted) 1f else (heard.progress.inWholeMilliseconds / rawDuration(duration).inWholeMilliseconds.toFloat()).coerceIn(0f, 1f)
                TeaserPlaybackState(isPlaying(player, AudioKey(audioId)), progress,
                    listOfNotNull(subtitle, DurationFormats.formatHoursMinutesSeconds(rawDuration(duration)).takeIf { duration > 0 }).joinToString(" · ").ifEmpty { null })
            }
        }
    }

    /** A card's play button for [teaser] in [state] (a play state or a button state). */
    @JvmStatic
    fun playButton(onPlay: (Any?) -> Any?, teaser: PlaylistTeaserLike, state: State<*>): @Composable () -> Unit = {
        val value = state.value
        if (value is ButtonContext) RoundPlayButton({ onPlay(teaser) }, value)
        else PlayButton((value as? TeaserPlaybackState)?.playing == true) { onPlay(teaser) }
    }

    /** A publisher card's image: its placeholder. */
    @JvmStatic
    fun teaserImage(teaser: ExternalLink): @Composable () -> Unit = { Box(Modifier.size(64.dp).background(placeholderColor)) }

    /** A permanent livestream's live show: the last one the teaser dependencies' live-show repository loaded, else none. */
    @JvmStatic
    @Composable
    fun liveShowOf(navigator: TeaserInteractor, livestreamId: String): State<Any?> = remember(livestreamId) {
        (navigator as TeaserInteractorImpl).dependencies.liveShows.getLiveShowByPermanentLivestreamId(livestreamId)
            .filterIsInstance<PageLoaded>().map { it.data as? LiveShow }.distinctUntilChanged()
    }.collectAsStateWithLifecycle(null)

    /**
     * A permanent livestream's card: the show now running (else its title) and publisher, the play button, which reads
     * pause while it plays; a tap on the card plays it too (the banner's click, the teaser's play action).
     */
    @JvmStatic
    fun livestreamContent(navigator: TeaserInteractor, teaser: TeaserAudio, onPlay: (Any?) -> Any?, modifier: Modifier, liveShow: State<*>): @Composable () -> Unit = {
        val player by (navigator as TeaserInteractorImpl).playerState.collectAsState()
        val title = (liveShow.value as? LiveShow)?.title ?: teaser.title.takeUnless { teaser.isTitleHidden }
        TeaserCardBody(title, modifier, listOf(teaser.publisher.title), { onPlay(teaser) }) {
            PlayButton(isPlaying(player, AssetSourceImpl(teaser.id))) { onPlay(teaser) }
        }
    }

    /** A media teaser's progress, from the play history's [state] and the audio's [duration] in milliseconds. */
    @JvmStatic
    fun progressOf(state: State<*>, duration: Long?): () -> ProgressState = {
        val heard = state.value as? Duration
        if (heard == null || duration == null || duration <= 0) NoProgress
        else Progress((heard.inWholeMilliseconds / duration.toFloat()).coerceIn(0f, 1f))
    }

    /** An event livestream's live state: active while the player plays its event. */
    @JvmStatic
    fun liveStateOf(teaser: DefaultEventLivestreamTeaser, playerState: State<*>): () -> LiveState = {
        if (isPlaying(playerState.value, EventLivestreamKey(teaser.eventId))) LiveStateActive else LiveStateIdle
    }

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** The card's long press opens its menu (with a haptic feedback); a tap opens the teaser. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun longPressMenu(modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit, label: String, feedback: HapticFeedback): Modifier =
        modifier.combinedClickable(onLongClickLabel = label, onLongClick = {
            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onLongClick()
        }, onClick = onClick)

    /** Whether touch exploration is on, so the menu's entries are offered as accessibility actions. */
    @JvmStatic
    @Composable
    fun isAccessibilityActive(): Boolean {
        val manager = LocalContext.current.getSystemService(AccessibilityManager::class.java)
        return manager?.isTouchExplorationEnabled == true
    }

    @JvmStatic
    @Composable
    fun toAccessibilityActions(items: List<MenuEntry>?): List<CustomAccessibilityAction> =
        items.orEmpty().map { item -> CustomAccessibilityAction(stringResource(item.labelRes)) { item.onClick(); true } }

    @JvmStatic
    fun customActions(actions: List<CustomAccessibilityAction>): SemanticsPropertyReceiver.() -> Unit = { customActions = actions }

    /** A link teaser without a link: shown as disabled. */
    @JvmStatic
    fun linkSemantics(teaser: PlaylistTeaserLike): SemanticsPropertyReceiver.() -> Unit = { disabled() }

    @JvmStatic
    fun rankSemantics(rank: Int, teaser: PlaylistTeaserLike): SemanticsPropertyReceiver.() -> Unit =
        { contentDescription = "$rank. ${teaser.title().orEmpty()}" }

    @JvmStatic
    fun noSemantics(): SemanticsPropertyReceiver.() -> Unit = {}

    /** Opens ([show]) or closes the card's menu. */
    @JvmStatic
    fun showMenu(expanded: MutableState<Boolean>, show: Boolean): () -> Unit = { expanded.value = show }

    /** The menu's entries, each closing the menu and doing its work. */
    @JvmStatic
    fun menuItemsContent(items: List<MenuEntry>?, expanded: MutableState<Boolean>): @Composable ColumnScope.() -> Unit = {
        for (item in items.orEmpty()) {
            ContextMenuItem({
                expanded.value = false
                item.onClick.invoke()
            }, stringResource(item.labelRes), reserveIconSpace = false)
        }
    }

    @JvmStatic
    fun filterNotNull(items: Array<MenuEntry?>): ArrayList<MenuEntry> = items.filterNotNullTo(ArrayList())

    @JvmStatic
    fun aspectRatioOf(ratio: ImageAspectRatio?): AspectRatio = when (ratio?.name) {
        "ar1X1", "square" -> AspectRatio.SQUARE
        "ar3X4" -> AspectRatio.PORTRAIT
        "ar16X7" -> AspectRatio.ULTRA_WIDE
        else -> AspectRatio.WIDESCREEN
    }

    /** An ARGB colour as the cards take it. */
    @JvmStatic
    fun toColor(argb: Int): Long = argb.toLong() and 0xffffffffL

    /** A date as a card shows it (day.month.year, in the device's zone). */
    @JvmStatic
    fun formatDate(instant: Instant?): String? = instant?.toLocalDateTime(TimeZone.currentSystemDefault())?.date?.let {
        "%02d.%02d.%d".format(it.day, it.month.ordinal + 1, it.year)
    }

    /** An event's live time label, as the first commit's event card takes it ([EventTimeLabelStateKt.rememberEventTeaser]). */
    @JvmStatic
    @Composable
    fun eventTimeLabel(startsAt: Instant, endsAt: Instant?): String? =
        EventTimeLabelStateKt.rememberEventTeaser(startsAt, endsAt, currentComposer, 0).label

    @JvmStatic
    @Composable
    fun LinkTeaser(imageUrl: String?, imageAlt: String?, linkUrl: String?, modifier: Modifier) = TeaserCardBody(null, modifier, imageAlt = imageAlt)

    @JvmStatic
    @Composable
    fun RankedTeaser(rank: Int, modifier: Modifier, imageUrl: String?, imageAlt: String?) = TeaserCardBody(null, modifier, listOf("$rank"), imageAlt = imageAlt)

    @JvmStatic
    @Composable
    fun TextButton(label: String, onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick) { Text(label) }

    @JvmStatic
    @Composable
    fun ButtonTeaser(label: String, onClick: () -> Unit, modifier: Modifier?) =
        androidx.compose.material3.TextButton(onClick, modifier ?: Modifier) { Text(label) }

    @JvmStatic
    @Composable
    fun EpisodeRow(state: TeaserPlaybackState, title: String, imageUrl: String?, date: String?, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(date, state.subtitle?.removePrefix("$date · ").takeIf { it != date }), progress = state.progress)

    @JvmStatic
    @Composable
    fun LivestreamCard(state: LiveState, imageUrl: String?, ratio: AspectRatio, startsAt: Instant?, title: String, description: String?,
        color: Long, onPlay: () -> Unit, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(startsAt?.let { eventTimeLabel(it, null) }, description), color = color) { PlayButton(state == LiveStateActive, onPlay) }

    @JvmStatic
    @Composable
    fun StageTeaser(kicker: String, label: String?, imageUrl: String?, description: String?, title: String, date: String?, color: Long, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(kicker, label, date, description), color = color)

    @JvmStatic
    @Composable
    fun RubricTeaser(title: String, imageUrl: String?, onClick: () -> Unit, modifier: Modifier) = TeaserCardBody(title, modifier, onClick = onClick)
}

object EpisodeCardKt {
    @JvmStatic
    @Composable
    fun EpisodeCard(state: TeaserPlaybackState, imageUrl: String?, ratio: AspectRatio, showTitle: String?, title: String,
        description: String?, color: Long, onPlay: () -> Unit, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(showTitle, state.subtitle), color = color, progress = state.progress) { PlayButton(state.playing, onPlay) }
}

object EpisodeTeaserKt {
    @JvmStatic
    @Composable
    fun EpisodeTeaser(imageUrl: String?, showTitle: String?, publisher: String?, title: String, kicker: String?, state: TeaserPlaybackState,
        modifier: Modifier, trailing: Any?, playButton: (@Composable () -> Unit)?) =
        TeaserCardBody(title, modifier, listOf(kicker, showTitle, publisher, state.subtitle), progress = state.progress, button = playButton)
}

object SeriesEpisodeTeaserKt {
    @JvmStatic
    @Composable
    fun SeriesEpisodeTeaser(imageUrl: String?, title: String, state: TeaserPlaybackState, publishedAt: Instant?, onPlay: () -> Unit, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(TeaserCards.formatDate(publishedAt), state.subtitle), progress = state.progress) { PlayButton(state.playing, onPlay) }
}

object EventLivestreamTeaserKt {
    @JvmStatic
    @Composable
    fun EventLivestreamTeaser(state: LiveState, title: String, imageUrl: String?, subtitle: String?, startsAt: Instant?, trailing: Any?,
        onPlay: () -> Unit, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(subtitle, startsAt?.let { TeaserCards.eventTimeLabel(it, null) })) { PlayButton(state == LiveStateActive, onPlay) }
}

object DefaultTeaserKt {
    @JvmStatic
    @Composable
    fun DefaultTeaser(title: String, subtitle: String?, imageUrl: String?, onClick: () -> Unit, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(subtitle), onClick)
}

object ExternalCardKt {
    @JvmStatic
    @Composable
    fun ExternalCard(imageUrl: String?, ratio: AspectRatio, date: String?, title: String, description: String?, color: Long, onClick: () -> Unit, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(date, description), onClick, color = color)
}

object VideoCardKt {
    @JvmStatic
    @Composable
    fun VideoCard(imageUrl: String?, ratio: AspectRatio, date: String?, title: String, description: String?, color: Long, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(date, description), color = color)
}

object CollectionCardKt {
    @JvmStatic
    @Composable
    fun CollectionCard(state: TeaserPlaybackState, imageUrl: String?, subtitle: String?, title: String, description: String?, color: Long,
        onPlay: () -> Unit, modifier: Modifier, logoUrl: String?) =
        TeaserCardBody(title, modifier, listOf(subtitle, description, state.subtitle), color = color, progress = state.progress) { PlayButton(state.playing, onPlay) }
}

object CollectionUtils {
    @JvmStatic
    @Composable
    fun LiveEventTeaser(button: LiveEventButtonConfig, imageUrl: String?, title: String, subtitle: String?, color: Long, logoUrl: String?, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(button.statusLabel, subtitle), color = color) { RoundPlayButton(button.onClick, button.state) }
}

object TypeMapper {
    @JvmStatic
    @Composable
    fun PermanentLivestreamCard(card: PermanentLivestreamTeaserCardType, imageUrl: String?, title: String, description: String?, color: Long,
        logoUrl: String?, modifier: Modifier) =
        TeaserCardBody(title, modifier, listOf(card.contentReleaseInformation, description), color = color) {
            RoundPlayButton({ card.onPlayButtonClick.invoke() }, card.playButtonState)
        }
}

object MediaTeasers {
    @JvmStatic
    @Composable
    fun MediaTeaser(imageUrl: String?, title: String, progress: ProgressState, modifier: Modifier) =
        TeaserCardBody(title, modifier, progress = (progress as? Progress)?.fraction)

    @JvmStatic
    @Composable
    fun LoginTeaser(modifier: Modifier) = TeaserCardBody(stringResource(de.dradefen.audiothek.R.string.account_overview_login), modifier, image = false)
}

object LinkTeasers {
    @JvmStatic
    @Composable
    fun PageLink(title: String, imageUrl: String?, onClick: () -> Unit, modifier: Modifier) = TeaserCardBody(title, modifier, onClick = onClick)

    @JvmStatic
    @Composable
    fun AddFavoritePublisher(onClick: () -> Unit, modifier: Modifier) =
        androidx.compose.material3.TextButton(onClick, modifier) { Text(stringResource(de.dradefen.apps.ui.page.mobile.R.string.context_menu_permanent_livestream_program_add)) }
}

object LiveContentTeaserKt {
    @JvmStatic
    @Composable
    fun LiveContentTeaser(imageUrl: String?, startsAt: Instant?, subtitle: String?, description: String?, title: String, timeLabel: String?,
        modifier: Modifier, playButton: @Composable () -> Unit) = TeaserCardBody(title, modifier, listOf(timeLabel, subtitle, description), button = playButton)
}

object TileCardKt {
    @JvmStatic
    @Composable
    fun TileCard(tile: UnsupportedTile, navigator: TeaserInteractor, contentPadding: ContentPadding, pageRepository: PageTrackingContext,
        widgetIndex: Int, modifier: Modifier, readOnly: Boolean, trailing: Any?) =
        TeaserCardBody(null, modifier, onClick = if (readOnly) null else ({
            navigator.onTeaserEvent(NavigateAction(tile.target, UiTeaserTrackingData(tile.tracking, contentPadding.sortOrder, pageRepository, contentPadding.rowIndex, widgetIndex)))
        }))
}

object PublisherCardKt {
    @JvmStatic
    @Composable
    fun PublisherCard(onClick: () -> Unit, onLivestreamClick: (() -> Unit)?, title: String, favorite: Boolean, primary: Long, secondary: Long,
        modifier: Modifier, readOnly: Boolean, image: @Composable () -> Unit, trailing: (@Composable () -> Unit)?) =
        Row(modifier.then(if (readOnly) Modifier else Modifier.clickable(onClick = onClick)).background(Color(secondary.toInt())).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            image()
            Text(title, Modifier.padding(8.dp), color = Color(primary.toInt()))
            if (onLivestreamClick != null) PlayButton(false, onLivestreamClick)
            trailing?.invoke()
        }
}

object PlaylistCardKt {
    @JvmStatic
    @Composable
    fun PlaylistCard(title: String, itemCount: Int, imageUrls: List<String?>, onClick: () -> Unit, onMenu: () -> Unit, modifier: Modifier,
        selected: Boolean, elevation: Float) = TeaserCardBody(title, modifier, listOf("$itemCount"), onClick) {
        androidx.compose.material3.TextButton(onMenu) { Text("…") }
    }
}

object CreatePlaylistButtonKt {
    @JvmStatic
    @Composable
    fun CreatePlaylistButton(onClick: () -> Unit, modifier: Modifier, elevation: Float) =
        androidx.compose.material3.TextButton(onClick, modifier) { Text(stringResource(de.dradefen.audiothek.R.string.new_playlist)) }
}

object ContextMenuPopupKt {
    /** A card's menu: the first commit's popup (`ContextMenu.kt`), below the card. */
    @JvmStatic
    @Composable
    fun ContextMenuPopup(expanded: Boolean, onDismiss: () -> Unit, offset: Any?, anchor: ContentSlot2, properties: Any?,
        content: @Composable ColumnScope.() -> Unit) = unnamed.ContextMenuPopup(expanded, onDismiss, anchor = anchor, items = content)
}
