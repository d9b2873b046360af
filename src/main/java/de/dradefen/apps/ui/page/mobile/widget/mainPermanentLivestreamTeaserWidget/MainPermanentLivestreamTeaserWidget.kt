@file:JvmName("MainPermanentLivestreamTeaserWidgetKt")

package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButton
import unnamed.ContentPadding
import unnamed.SeekToJumpMark
import de.briritra.ardplayer.lib.SeekableClipType
import unnamed.PageTrackingContext
import unnamed.AnalyticsEvent as TeaserEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.apps.functionality.shared.entities.ClipType
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens
import de.dradefen.apps.ui.page.mobile.R
import de.dradefen.apps.ui.page.mobile.interactor.FavoriteLivestreamFlow
import de.dradefen.apps.ui.page.mobile.interactor.FavoritePublisherFlow
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AssetSourceImpl
import unnamed.ButtonContext
import unnamed.ClickableLiveCardAction
import unnamed.LiveShowClip
import unnamed.DesignTokenResolver
import unnamed.ClipLiveCardInfo
import unnamed.EmptyLiveCardInfo
import unnamed.FavoriteLivestream
import unnamed.HiddenLiveCardAction
import unnamed.LiveCardState
import unnamed.LiveShow
import unnamed.LiveTeaserCards
import unnamed.MainPermanentLivestreamTeaser
import unnamed.MainPermanentLivestreamWidget
import unnamed.NewsJumpmark
import unnamed.TrafficJumpmark
import unnamed.NavigateAction
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PlayButtonStates
import unnamed.PlayPauseEvent
import unnamed.PlayingLiveCardAction
import unnamed.PlaylistJumpmark
import unnamed.RefreshAction
import unnamed.StaticLiveCardHeader
import unnamed.SwitchableLiveCardHeader
import unnamed.TeaserInteractor
import unnamed.UiTeaserTrackingData
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/*
 * Kotlin translation of MainPermanentLivestreamTeaserWidgetKt.java, which stays out (c): its label row spaces its
 * labels with Compose's Arrangement.SpacedAligned on a Dp and its sheets call ModalBottomSheet's Color/Dp parameters
 * under mangled names, which Java cannot call. The decompiled names it read are the model's: TeaserItem2 is
 * MainPermanentLivestreamTeaser (its playback the stream of its assetId, its details action its playlist, showPlaylist),
 * PermanentLivestreamState the widget (its channels the widget's main livestream teasers), the interactor's teaserStates
 * its player state (TeaserStateFlow is MainTeaserLiveFlow), repositories.liveShows the teaser dependencies' liveShows,
 * repositories.publisherStatus their publisherStatus, AspectRatioMapper TeaserCards.aspectRatioOf, Clip LiveShowClip (its
 * description the artist), its extras its tracking (the publisher's id, teaser_publisher_id, the heart's), SheetContent
 * the tapped label, BottomSheetHost.show Material's ModalBottomSheet. The card's tap (TeaserCallbacks 5, over the
 * publisher's id) stands nowhere and stays inert.
 */

/**
 * The livestream's card: the show now running (its title, subtitle, time and image) over the livestream's name, the
 * clip playing in it, its play button, playlist, contact and favourite.
 */
@Composable
fun MainTeaserLiveCard(
    pillContentState: MainPermanentLivestreamWidget, teaserData: MainPermanentLivestreamTeaser, trackingData: UiTeaserTrackingData,
    navigator: TeaserInteractor, isLoading: Boolean, onToggleInfo: (Boolean) -> Unit, isCompact: Boolean, modifier: Modifier,
) {
    val interactor = navigator as TeaserInteractorImpl
    val id = teaserData.id
    val stream = AssetSourceImpl(teaserData.assetId)
    val status by remember(id) { MainTeaserLiveFlow(interactor.playerState, teaserData) }.collectAsStateWithLifecycle(PlayButtonStates.INITIAL)
    // The publisher's id stands in the teaser's tracking data; with it the heart follows the publisher, else the livestream.
    val publisherId = teaserData.tracking["teaser_publisher_id"] as? String
    val isFavorite by remember(id, publisherId) {
        (if (publisherId != null) FavoritePublisherFlow(interactor.favoritePublishers, publisherId).map { it == true }
        else FavoriteLivestreamFlow(interactor.favoriteLivestreams, AssetSourceImpl(id))).distinctUntilChanged()
    }.collectAsStateWithLifecycle(false)
    val liveShowSource by remember(id) { interactor.dependencies.liveShows.getLiveShowByPermanentLivestreamId(id).distinctUntilChanged() }
        .collectAsStateWithLifecycle(PageError)
    val hasLiveShowState = remember { mutableStateOf(false) }
    // The last live show loaded stays while the next one loads.
    val liveShow by produceState<LiveShow?>(null, liveShowSource) {
        (liveShowSource as? PageLoaded)?.let { value = it.data as? LiveShow; hasLiveShowState.value = value != null }
    }
    // The publisher's live flag: the user gets its pushes (publisherStatus, the publisher's state) while a live show stands.
    val hasLiveShow = hasLiveShowState.value
    val isPublisherLive by remember(publisherId, hasLiveShow) {
        if (publisherId != null) MainTeaserLiveStateFlow(interactor.dependencies.publisherStatus.observe(publisherId)
            .stateIn(interactor.scope, SharingStarted.WhileSubscribed(0, Long.MAX_VALUE), false), hasLiveShowState)
        else flowOf(false)
    }.collectAsStateWithLifecycle(false)
    val onPlay = remember(navigator) { MainTeaserLiveCardTeaserEventFunction(navigator) }
    val cardState = remember(pillContentState.channels, teaserData, liveShow, onPlay, isLoading, trackingData, isCompact, onToggleInfo) {
        val title = teaserData.title
        val header = if (pillContentState.channels.size > 1) SwitchableLiveCardHeader(title, onToggleInfo, isLoading) else StaticLiveCardHeader(title)
        val play = { onPlay(PlayPauseEvent(stream, trackingData, null, 8)) }
        val primaryAction = if (isCompact) PlayingLiveCardAction(play) else ClickableLiveCardAction(play)
        val secondaryAction = if (teaserData.showPlaylist) ClickableLiveCardAction { onPlay(RefreshAction(teaserData.assetId, trackingData)) } else HiddenLiveCardAction
        val clip = liveShow?.clip
        val info = if (clip == null) EmptyLiveCardInfo else ClipLiveCardInfo(clipText(clip), clipIcon(clip.type))
        LiveCardState(header, primaryAction, secondaryAction, info)
    }
    val show = liveShow
    LiveTeaserCards.LiveTeaserCard(
        cardState, show?.imageUrl ?: teaserData.image.templateUrl,
        if (show != null) AspectRatio.SQUARE else unnamed.TeaserCards.aspectRatioOf(teaserData.image.aspectRatio),
        show?.start, show?.end, show?.title ?: teaserData.title, show?.subtitle,
        {}, isFavorite,
        { teaserData.contactTarget?.let { navigator.onTeaserEvent(NavigateAction(it, trackingData)) } },
        status as ButtonContext, isPublisherLive as Boolean,
        { navigator.onTeaserEvent(FavoriteLivestream(id, publisherId, trackingData)) }, modifier,
    )
}

/** A music clip shows its title (else its subtitle) and, under it, its artist; the other clips their title. */
private fun clipText(clip: LiveShowClip): String = if (clip.type == ClipType.MUSIC) {
    "${clip.title.ifBlank { clip.subtitle }}\n${clip.artist}"
} else clip.title

private fun clipIcon(type: ClipType): Int = when (type) {
    ClipType.NEWS -> IconsR.drawable.ic_news
    ClipType.TRAFFIC -> IconsR.drawable.ic_traffic
    ClipType.WEATHER -> IconsR.drawable.ic_weather
    else -> IconsR.drawable.ic_wave
}

/**
 * The teaser's labels (TeaserItem2.labels: its playlist's jump marks) in a row, centred, a gap apart, inside
 * [contentPadding]. Each label (DispatchLambda2 kind 4, standing nowhere) shows the jump mark's name; a tap opens what
 * it leads to ([onLabelClick] gets the NavigateAction), or, where it leads nowhere, its sheet ([onLabelSelected]).
 */
@Composable
fun TeaserLabelRow(
    list: List<PlaylistJumpmark>, trackingData: UiTeaserTrackingData, onLabelSelected: (PlaylistJumpmark) -> Unit,
    onLabelClick: (TeaserEvent) -> Unit, contentPadding: PaddingValues, modifier: Modifier,
) {
    // LabelSpacingTokens.GAP stands nowhere: the design system's base gap.
    val spacing = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap08, currentComposer)
    LazyRow(modifier, contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(spacing.dp, Alignment.CenterHorizontally)) {
        items(list) { label ->
            Text(stringResource(labelName(label)), Modifier.clickable {
                val target = label.target
                if (target != null) onLabelClick(NavigateAction(target, trackingData)) else onLabelSelected(label)
            })
        }
    }
}

private fun clipType(label: PlaylistJumpmark) = when (label) {
    is NewsJumpmark -> SeekableClipType.NEWS
    is TrafficJumpmark -> SeekableClipType.TRAFFIC
    else -> SeekableClipType.WEATHER
}

private fun labelName(label: PlaylistJumpmark) = when (label) {
    is NewsJumpmark -> R.string.publisher_page_jumpMark_label_news
    is TrafficJumpmark -> R.string.publisher_page_jumpMark_label_traffic
    else -> R.string.publisher_page_jumpMark_label_weather
}

/**
 * At most one sheet: while [showInfo], the info sheet (the widget's livestreams); else the sheet of the tapped label
 * ([sheetContent], SheetContent: the label), if any.
 */
@Composable
fun MainTeaserSheets(
    showInfo: Boolean, sheetContent: PlaylistJumpmark?, teaserState: MainPermanentLivestreamWidget, teaserData: MainPermanentLivestreamTeaser,
    trackingData: UiTeaserTrackingData, contentPadding: ContentPadding, pageRepository: PageTrackingContext,
    onDismissInfo: () -> Unit, onDismissSheet: () -> Unit, onPlay: (TeaserEvent) -> Unit,
) {
    if (showInfo) ModalBottomSheet(onDismissInfo) { LiveInfoSheetContent(teaserData, teaserState, onPlay, contentPadding, pageRepository, onDismissInfo) }
    else if (sheetContent != null) LiveContentSheet(sheetContent, teaserData, trackingData, onDismissSheet, onPlay)
}

/**
 * A label's sheet (its content, SheetContentLambda kind 4, stood nowhere): the jump mark's name over the livestream's,
 * and a play button, which plays the livestream from the mark's last clip (SeekToJumpMark) and closes the sheet.
 */
@Composable
fun LiveContentSheet(
    sheetContent: PlaylistJumpmark, teaserData: MainPermanentLivestreamTeaser, trackingData: UiTeaserTrackingData,
    onDismiss: () -> Unit, teaserMediaPlayerCallback: (TeaserEvent) -> Unit,
) = ModalBottomSheet(onDismiss) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(labelName(sheetContent)), style = MaterialTheme.typography.titleMedium)
        Text(teaserData.title)
        PlayButton({
            teaserMediaPlayerCallback(SeekToJumpMark(teaserData.assetId, clipType(sheetContent)))
            onDismiss()
        }, PlayButtonStates.INITIAL)
    }
}

/**
 * The info sheet (LiveInfoSheetContent, standing nowhere): the widget's livestreams, the shown one in bold; a tap
 * plays one (with its tracking on the widget and page) and closes the sheet.
 */
@Composable
private fun LiveInfoSheetContent(
    teaserData: MainPermanentLivestreamTeaser, teaserState: MainPermanentLivestreamWidget, onPlay: (TeaserEvent) -> Unit,
    contentPadding: ContentPadding, pageRepository: PageTrackingContext, onDismiss: () -> Unit,
) = teaserState.channels.forEachIndexed { index, channel ->
    val tracking = UiTeaserTrackingData(channel.tracking, contentPadding.sortOrder, pageRepository, contentPadding.rowIndex, index)
    Text(channel.title, Modifier.fillMaxWidth().clickable {
        onPlay(PlayPauseEvent(AssetSourceImpl(channel.assetId), tracking, null, 8))
        onDismiss()
    }.padding(16.dp), fontWeight = if (channel.id == teaserData.id) FontWeight.Bold else null)
}
