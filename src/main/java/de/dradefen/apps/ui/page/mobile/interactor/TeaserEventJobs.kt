package de.dradefen.apps.ui.page.mobile.interactor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.collect
import unnamed.DownloadEvent
import unnamed.DownloadEventCollector
import unnamed.MarkAsFinishedEvent
import unnamed.TeaserEvent

import kotlinx.coroutines.CoroutineScope
import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.flow.first
import unnamed.AddToQueueAction
import unnamed.BookmarkEvent
import unnamed.DeleteAction
import unnamed.FavoriteLivestream
import unnamed.FavoriteLivestreamTooltipShown
import unnamed.FavoriteLoopstream
import unnamed.OnDragImpression
import unnamed.PlayPauseEvent
import unnamed.PlayPauseItem
import unnamed.RefreshAction
import unnamed.RemoveFromWatchlist
import unnamed.TeaserDependencies
import unnamed.ToggleAction2

// The work that TeaserInteractorImpl.onTeaserEvent launches in its scope for an event, one job a
// branch; the handlers beside this file do the work where they stand.

/** Adds the audio to play next ([ToggleAction2.toPlaylist]) or to the end of the queue. */
fun toggleActionJob(ctx: TeaserDependencies, event: ToggleAction2): suspend CoroutineScope.() -> Unit =
    { ctx.addToQueue.addAudioToQueue(event.id, event.toPlaylist) }

/** Puts the audio on the watchlist, or takes it off. */
fun bookmarkJob(ctx: TeaserDependencies, event: BookmarkEvent): suspend CoroutineScope.() -> Unit =
    { ctx.toggleWatchlist(event.bookmarkId).filterResult().first() }

/** Takes the audio, which the watchlist holds, off it. */
fun removeFromWatchlistJob(ctx: TeaserDependencies, event: RemoveFromWatchlist): suspend CoroutineScope.() -> Unit =
    { ctx.toggleWatchlist(event.id).filterResult().first() }

fun TeaserInteractorImpl.favoritePublisherJob(ctx: TeaserDependencies, event: FavoriteLivestream): suspend CoroutineScope.() -> Unit =
    { handleFavoritePublisherToggle(ctx, event) }

fun TeaserInteractorImpl.waveTooltipsJob(ctx: TeaserDependencies, event: FavoriteLivestreamTooltipShown): suspend CoroutineScope.() -> Unit =
    { handleWaveTooltipsStart(ctx, event) }

fun TeaserInteractorImpl.favoriteLoopstreamJob(ctx: TeaserDependencies, event: FavoriteLoopstream): suspend CoroutineScope.() -> Unit =
    { handleFavoriteLivestreamToggle(ctx, event) }

fun TeaserInteractorImpl.playPauseJob(ctx: TeaserDependencies, event: PlayPauseEvent): suspend CoroutineScope.() -> Unit =
    { handlePlayPause(ctx, event) }

fun TeaserInteractorImpl.showPlaylistBottomSheetJob(ctx: TeaserDependencies, event: RefreshAction): suspend CoroutineScope.() -> Unit =
    { handleShowPlaylistBottomSheet(ctx, event) }

fun TeaserInteractorImpl.removeFromPlayHistoryJob(event: DeleteAction, ctx: TeaserDependencies): suspend CoroutineScope.() -> Unit =
    { handleRemoveFromPlayHistory(ctx, event) }

/** Adds the audio on top of the queue ([AddToQueueAction.atTop]) or at its end. */
fun TeaserInteractorImpl.addToQueueJob(event: AddToQueueAction): suspend CoroutineScope.() -> Unit =
    { dependencies.addToQueue.addAudioToQueue(event.contentId, event.atTop) }

/** Plays the playlist [PlayPauseItem.id] under its name, or pauses it. */
fun TeaserInteractorImpl.playPauseItemJob(event: PlayPauseItem): suspend CoroutineScope.() -> Unit =
    { dependencies.playPause(event.id, event.name) }

/**
 * What follows a draggable teaser's tracked impression. No file of the tree holds this job's body, and nothing in the
 * tree sends the event: a placeholder that does nothing.
 */
fun dragImpressionJob(ctx: TeaserDependencies, event: OnDragImpression): suspend CoroutineScope.() -> Unit = {}

/** Downloads the audio: the card menu's download entry; the first commit's collector tells how it ended. */
fun downloadJob(ctx: TeaserDependencies, event: DownloadEvent): suspend CoroutineScope.() -> Unit =
    { ctx.downloadAudio(event.id, false).collect(DownloadEventCollector(ctx)) }

/** Marks the audio as heard to its end: the card menu's entry. */
fun markAsFinishedJob(ctx: TeaserDependencies, event: MarkAsFinishedEvent): suspend CoroutineScope.() -> Unit =
    { ctx.markAsFinished.markAsFinished(event.id) }

/** Offers the teaser's link to the system's share sheet: the card menu's share entry. */
fun share(ctx: TeaserDependencies, event: TeaserEvent) = share(ctx, event.url)

/** Offers [url] to the system's share sheet: the card menu's share entry, a page's share icon and menu entry. */
fun share(ctx: TeaserDependencies, url: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    ctx.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Copies [url] to the clipboard: the publisher header's link entry. */
fun copyLink(ctx: TeaserDependencies, url: String) =
    (ctx.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, url))
