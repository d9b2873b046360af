/*
 * Turns user actions on teasers into work, and exposes the app state that teaser views read. Each
 * event handled by onTeaserEvent goes down one chain of instanceof checks, and the first match
 * wins. It is then either launched as a job in the shared scope, sent to the navigator or message
 * queue, forwarded to an optional page callback, or passed to track. Since the chain goes from
 * specific types to the general TeaserEvent and ViewModelEvent, where a new branch is placed
 * decides which events reach it. The constructor builds every state flow on the same scope, so
 * each flow lives only as long as that scope.
 */
package de.dradefen.apps.ui.page.mobile.interactor;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import de.dradefen.apps.ui.compound.common.R;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import unnamed.AddToPlaylistAction;
import unnamed.AddToQueueAction;
import de.dradefen.apps.utils.logging.LogLevel;
import unnamed.AnalyticsEvent;
import unnamed.AppLoggers;
import unnamed.AudioKey;
import unnamed.AudiothekHomeOld;
import unnamed.AudiothekSettings;
import unnamed.BffWidgetTrackingEvent;
import unnamed.BookmarkEvent;
import unnamed.ClearFilters;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.DeleteAction;
import unnamed.DeleteDownload;
import unnamed.DownloadEvent;
import unnamed.MarkAsFinishedEvent;
import unnamed.TeaserEvent;
import unnamed.EndEditMode;
import unnamed.EpisodeIdArgs;
import unnamed.FavoriteLivestream;
import unnamed.FavoriteLivestreamTooltipShown;
import unnamed.FavoriteLoopstream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HeaderClickAction;
import unnamed.LoggerFunctionsKt;
import unnamed.LoopstreamSettings;
import unnamed.NavigateAction;
import unnamed.NavigationMapper;
import unnamed.NavigateToAudiothekSettings;
import unnamed.NavigateToLoopstreamSettings;
import unnamed.NavigateToOnlineContentTab;
import unnamed.NavigateToRegionalization;
import unnamed.NavigateToResources;
import unnamed.OnDragFinished;
import unnamed.OnDragImpression;
import unnamed.ExtendedBridge;
import unnamed.OnlineContentTab;
import unnamed.OpenStudioFeedback;
import unnamed.PlayPauseEvent;
import unnamed.PlayPauseItem;
import unnamed.ToggleAction2;
import unnamed.RefreshAction;
import unnamed.RegionalizationArgs;
import unnamed.RemoveFromWatchlist;
import unnamed.Resource;
import unnamed.SeekToJumpMark;
import unnamed.SelectRegion;
import unnamed.SetSelectedAction;
import unnamed.StartEditMode;
import unnamed.SyncAction;
import unnamed.TeaserDependencies;
import unnamed.TeaserInteractor;
import unnamed.TeaserTracker;
import unnamed.TextById;
import unnamed.UiTeaserTrackingData;
import unnamed.Unreachable;
import unnamed.ViewModelEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Implements both the event handler and the tracker, so launched jobs that get this instance can
 * reach the dependencies, the state flows and track.
 */
public final class TeaserInteractorImpl implements TeaserInteractor, TeaserTracker {
    /**
     * Shared by every branch and job: navigator, message queue, tracker, player, downloads and the
     * data sources behind the state flows.
     */
    public final TeaserDependencies dependencies;
    /**
     * Owns every launched job and every stateIn flow; cancelling it stops both.
     */
    public final CoroutineScope scope;

    /**
     * Optional page callbacks. A null callback does not fail: its events are logged at debug level
     * and dropped, except for onOtherEvent, whose events are dropped without a log.
     */
    public final Function1 onClearFilters;
    public final Function1 onEndEditMode;
    public final Function0 onOpenStudioFeedback;
    public final Function1 onOtherEvent;
    public final Function1 onQueryParameterClick;
    public final Function1 onRemoveFromPlayHistory;
    public final Function1 onSeekToJumpMark;
    public final Function1 onSelectRegion;
    public final Function1 onSetSelected;
    public final Function1 onStartEditMode;

    /**
     * Read-only state for teaser views. Each starts from an empty collection, so collectors get an
     * empty value before the first real emission.
     */
    public final StateFlow playerState;
    public final StateFlow watchlist;
    public final StateFlow downloads;
    public final StateFlow groupings;
    public final StateFlow subscriptions;
    public final StateFlow loopstream;
    public final StateFlow playHistory;
    public final StateFlow queue;
    public final StateFlow favoritePublishers;
    public final StateFlow favoriteLivestreams;
    /**
     * True exactly when a play-history callback was given, so it marks an instance built for the
     * play-history page.
     */
    public final boolean playHistoryPage;

    /**
     * Stores the callbacks, derives playHistoryPage, then subscribes the flows to the
     * dependencies. Every callback may be null, and onTeaserEvent checks for that before calling
     * one.
     */
    public TeaserInteractorImpl(CoroutineScope scope, TeaserDependencies dependencies, Function1 onSeekToJumpMark, Function1 onSelectRegion, Function1 onQueryParameterClick, Function1 onStartEditMode, Function1 onEndEditMode, Function1 onClearFilters, Function0 onOpenStudioFeedback, Function1 onSetSelected, Function1 onOtherEvent, Function1 onRemoveFromPlayHistory) {
        this.scope = scope;
        this.dependencies = dependencies;
        this.onSeekToJumpMark = onSeekToJumpMark;
        this.onSelectRegion = onSelectRegion;
        this.onQueryParameterClick = onQueryParameterClick;
        this.onStartEditMode = onStartEditMode;
        this.onEndEditMode = onEndEditMode;
        this.onClearFilters = onClearFilters;
        this.onOpenStudioFeedback = onOpenStudioFeedback;
        this.onSetSelected = onSetSelected;
        this.onOtherEvent = onOtherEvent;
        this.onRemoveFromPlayHistory = onRemoveFromPlayHistory;
        this.playHistoryPage = onRemoveFromPlayHistory != null;
        // The player state is shared eagerly, so it is collected from construction on and starts
        // as the player's current state. All other flows below only run while they have subscribers.
        this.playerState = FlowKt.stateIn(dependencies.player.getPlayerEventFlow(), scope, SharingStarted.Companion.getEagerly(), dependencies.player.getPlayerEventFlow().getValue());
        // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last collector
        // leaves. It keeps the last value without expiry, so a new collector sees the previous set
        // at once, before the restarted upstream emits.
        this.watchlist = FlowKt.stateIn(new LocalWatchlistFlow(dependencies.observeWatchlist()), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // Raw downloads are mapped by PlayButtonStateFlow before sharing; the empty set covers the
        // time until its first emission.
        this.downloads = FlowKt.stateIn(new PlayButtonStateFlow(dependencies.downloads.getDownloadsFlow()), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // The shows the user follows are their groupings, so both read the groupings' ids.
        this.groupings = FlowKt.stateIn(dependencies.observeGroupingIds(), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // Each stateIn call collects its source on its own, so this and groupings keep two
        // separate upstream collections of the same grouping ids.
        this.subscriptions = FlowKt.stateIn(dependencies.observeGroupingIds(), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // Observes the "loopstream" table and runs the query flow on the store's dispatcher
        this.loopstream = FlowKt.stateIn(new ListingIdSetFlow(dependencies.loopstreams.observeFavorites()), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // Play history is mapped by LocalPlayHistoryFlow and then shared like the other sets.
        this.playHistory = FlowKt.stateIn(new LocalPlayHistoryFlow(dependencies.observePlayHistory()), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // The queue is the only flow here that is not wrapped in a mapping flow. It also starts
        // from MapsKt.emptyMap() rather than EmptySet.
        this.queue = FlowKt.stateIn(dependencies.observeQueue(), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), MapsKt.emptyMap());
        // The favourite publishers and their livestreams, which the publisher cards and the livestreams' menus show.
        this.favoritePublishers = FlowKt.stateIn(dependencies.observeFavoritePublisherIds(), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
        // Stops and restarts with its subscribers independently of favoritePublishers.
        this.favoriteLivestreams = FlowKt.stateIn(dependencies.observeFavoriteLivestreamIds(), scope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), SetsKt.emptySet());
    }

    @Override
    public final void onTeaserEvent(AnalyticsEvent event) {
        CoroutineScope scope = this.scope;
        TeaserDependencies teaserDependencies = this.dependencies;
        // The info message is sent right away, without waiting for the launched job, so it is
        // shown whatever the job's outcome. toPlaylist picks the playlist text, else the
        // end-of-queue text.
        if (event instanceof ToggleAction2) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.toggleActionJob(teaserDependencies, (ToggleAction2) event));
            TextById textById = new TextById(((ToggleAction2) event).toPlaylist ? R.string.info_msg_playlist_added : R.string.info_msg_queue_end, 0, 6);
            teaserDependencies.consumableMessages.send(textById);
            return;
        }
        if (event instanceof BookmarkEvent) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.bookmarkJob(teaserDependencies, (BookmarkEvent) event));
            return;
        }
        // Unlike most branches, this one removes the download synchronously, passing a list with a
        // single AudioKey built from the event's id, and then posts the confirmation message.
        if (event instanceof DeleteDownload) {
            teaserDependencies.removeDownloads.invoke(CollectionsKt.listOf(new AudioKey(((DeleteDownload) event).id)));
            TextById textById = new TextById(R.string.info_msg_download_removed, 0, 6);
            teaserDependencies.consumableMessages.send(textById);
            return;
        }
        if (event instanceof RemoveFromWatchlist) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.removeFromWatchlistJob(teaserDependencies, (RemoveFromWatchlist) event));
            return;
        }
        // This job and the two favourite jobs after it receive the interactor as well as the
        // dependencies.
        if (event instanceof FavoriteLivestream) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.favoritePublisherJob(this, teaserDependencies, (FavoriteLivestream) event));
            return;
        }
        if (event instanceof FavoriteLivestreamTooltipShown) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.waveTooltipsJob(this, teaserDependencies, (FavoriteLivestreamTooltipShown) event));
            return;
        }
        if (event instanceof FavoriteLoopstream) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.favoriteLoopstreamJob(this, teaserDependencies, (FavoriteLoopstream) event));
            return;
        }
        // The target is mapped to a destination first. If the mapping gives null, nothing is
        // navigated and nothing is tracked, so tracking only records navigation that happened.
        if (event instanceof NavigateAction) {
            NavigateAction navigate = (NavigateAction) event;
            Object destination = NavigationMapper.toDestination(navigate.target);
            if (destination != null) {
                teaserDependencies.navigator.navigate(destination);
                track(navigate.teaserTrackingData);
                return;
            }
            return;
        }
        // A finished drag only produces a tracking event; no job and no navigation.
        if (event instanceof OnDragFinished) {
            track(((OnDragFinished) event).teaserTrackingData);
            return;
        }
        // Tracked synchronously before the job is launched, so the tracking event is sent even if
        // the job fails.
        if (event instanceof OnDragImpression) {
            track(((OnDragImpression) event).teaserTrackingData);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.dragImpressionJob(teaserDependencies, (OnDragImpression) event));
            return;
        }
        // The job is only scheduled here, so track runs before the play or pause work, whatever
        // that work's result.
        if (event instanceof PlayPauseEvent) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.playPauseJob(this, teaserDependencies, (PlayPauseEvent) event));
            track(((PlayPauseEvent) event).teaserTrackingData);
            return;
        }
        // The same pattern repeats below: invoke the page callback if one was given, else log at
        // debug level with tag TeaserInteractor and drop the event.
        if (event instanceof SeekToJumpMark) {
            Function1 handler = this.onSeekToJumpMark;
            if (handler != null) {
                handler.invoke(event);
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "received TeaserEvent.SeekToJumpMark but no handler was set", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        // Tracking happens only when a handler exists, so with no handler a region selection
        // leaves neither an action nor a tracking event.
        if (event instanceof SelectRegion) {
            Function1 handler = this.onSelectRegion;
            if (handler != null) {
                handler.invoke(event);
                track(((SelectRegion) event).teaserTrackingData);
                return;
            } else {
                LoggerFunctionsKt.log(AppLoggers.INSTANCE, "received TeaserEvent.SelectRegion but no handler was set", LogLevel.DEBUG, false, "TeaserInteractor");
                return;
            }
        }
        // Objects.requireNonNull throws a NullPointerException out of onTeaserEvent if the event's
        // id is null, before any navigation.
        if (event instanceof NavigateToAudiothekSettings) {
            teaserDependencies.navigator.navigate(new AudiothekSettings(Objects.requireNonNull(((NavigateToAudiothekSettings) event).id)));
            return;
        }
        if (event instanceof AddToPlaylistAction) {
            teaserDependencies.navigator.navigate(new EpisodeIdArgs(((AddToPlaylistAction) event).id));
            return;
        }
        if (event instanceof NavigateToLoopstreamSettings) {
            teaserDependencies.navigator.navigate(new LoopstreamSettings(((NavigateToLoopstreamSettings) event).id));
            return;
        }
        // A RefreshAction launches the playlist bottom sheet job with the interactor and the
        // dependencies.
        if (event instanceof RefreshAction) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.showPlaylistBottomSheetJob(this, teaserDependencies, (RefreshAction) event));
            return;
        }
        // SyncAction is routed to the play-history callback; the log text names that event type
        // RemoveFromPlayHistory.
        if (event instanceof SyncAction) {
            Function1 handler = this.onRemoveFromPlayHistory;
            if (handler != null) {
                handler.invoke(event);
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.RemoveFromPlayHistory but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        if (event instanceof NavigateToRegionalization) {
            teaserDependencies.navigator.navigate(new RegionalizationArgs(((NavigateToRegionalization) event).regionId));
            return;
        }
        if (event instanceof NavigateToResources) {
            teaserDependencies.navigator.navigate(new Resource(((NavigateToResources) event).resource.url));
            return;
        }
        // A header click always goes to the fixed AudiothekHomeOld destination and reads nothing
        // from the event.
        if (event instanceof HeaderClickAction) {
            teaserDependencies.navigator.navigate(AudiothekHomeOld.INSTANCE);
            return;
        }
        if (event instanceof NavigateToOnlineContentTab) {
            teaserDependencies.navigator.navigate(new OnlineContentTab(((NavigateToOnlineContentTab) event).tab));
            return;
        }
        // ExtendedBridge events go to the query-parameter callback; the log text calls them
        // OnQueryParameterClick.
        if (event instanceof ExtendedBridge) {
            Function1 handler = this.onQueryParameterClick;
            if (handler != null) {
                handler.invoke(event);
                return;
            } else {
                LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.OnQueryParameterClick but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
                return;
            }
        }
        if (event instanceof StartEditMode) {
            Function1 handler = this.onStartEditMode;
            if (handler != null) {
                handler.invoke(event);
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.StartEditMode but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        if (event instanceof EndEditMode) {
            Function1 handler = this.onEndEditMode;
            if (handler != null) {
                handler.invoke(event);
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.EndEditMode but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        if (event instanceof ClearFilters) {
            Function1 handler = this.onClearFilters;
            if (handler != null) {
                handler.invoke(event);
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.ClearFilters but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        // The only callback that takes no argument: the event is used just to choose this branch.
        if (event instanceof OpenStudioFeedback) {
            Function0 handler = this.onOpenStudioFeedback;
            if (handler != null) {
                handler.invoke();
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.OpenStudioFeedback but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        if (event instanceof SetSelectedAction) {
            Function1 handler = this.onSetSelected;
            if (handler != null) {
                handler.invoke(event);
                return;
            }
            LoggerFunctionsKt.log(AppLoggers.INSTANCE, "Received TeaserEvent.SetSelected but no handler was set.", LogLevel.DEBUG, false, "TeaserInteractor");
            return;
        }
        // This job and the play-pause item job get only the interactor and reach the dependencies
        // through it.
        if (event instanceof AddToQueueAction) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.addToQueueJob(this, (AddToQueueAction) event));
            return;
        }
        if (event instanceof PlayPauseItem) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.playPauseItemJob(this, (PlayPauseItem) event));
            return;
        }
        if (event instanceof DownloadEvent) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.downloadJob(teaserDependencies, (DownloadEvent) event));
            return;
        }
        if (event instanceof MarkAsFinishedEvent) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.markAsFinishedJob(teaserDependencies, (MarkAsFinishedEvent) event));
            return;
        }
        // Every TeaserEvent that none of the branches above matched ends here and is shared
        // synchronously. Placing a new TeaserEvent subtype below this check would keep its branch
        // from being reached.
        if (event instanceof TeaserEvent) {
            TeaserEventJobsKt.share(teaserDependencies, (TeaserEvent) event);
            return;
        }
        // Checked after the TeaserEvent branch, so it only catches DeleteAction instances that are
        // not TeaserEvents.
        if (event instanceof DeleteAction) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TeaserEventJobsKt.removeFromPlayHistoryJob(this, (DeleteAction) event, teaserDependencies));
            return;
        }
        // Only ViewModelEvents pass this check; any other event type goes to
        // Unreachable.noBranchMatched.
        if (!(event instanceof ViewModelEvent)) {
            Unreachable.noBranchMatched();
            return;
        }
        // Unlike the other callbacks, a null onOtherEvent drops the event without any log entry.
        Function1 handler = this.onOtherEvent;
        if (handler != null) {
            handler.invoke(event);
        }
    }

    @Override
    public final void track(UiTeaserTrackingData uiTeaserTrackingData) {
        this.dependencies.tracker.track(new BffWidgetTrackingEvent(uiTeaserTrackingData.trackingData, uiTeaserTrackingData.widgetTrackingContext, uiTeaserTrackingData.pageTrackingContext, uiTeaserTrackingData.widgetIndex, uiTeaserTrackingData.teaserIndex));
    }
}
