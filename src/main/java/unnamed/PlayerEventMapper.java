/*
 * Bridges player callbacks to the app. UI callbacks pass straight to the delegate, while
 * onPlayerEvent and the playlist handlers turn player events into Trackable app events and offer
 * them to an unbounded channel that eventFlow exposes. Some events instead write to the
 * controller's UI state or only log, and reportPlayerError logs errors with a severity label. JSON
 * payloads are read through the injected payloadParser, and the numbers in them go through
 * toFloat.
 */
package unnamed;

import android.app.PendingIntent;

import de.briritra.ardplayer.lib.ArdPlayerEvents;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PlayerEventMapper implements PlayerHandlerSet {
    public final ArdPlayerUiStateProvider controller;
    public final ArdPlayerEventHandler delegate;
    public final Flow<Trackable> eventFlow;
    /**
     * Created with Integer.MAX_VALUE capacity, which kotlinx.coroutines treats as unlimited, so
     * offer neither suspends nor drops while the channel is open. receiveAsFlow hands each event
     * to only one collector.
     */
    public final Channel<Trackable> eventChannel;
    /**
     * Set on the first unusable sticky sheet payload and never cleared, so each mapper logs that
     * error at most once.
     */
    public boolean expansionWarned;
    /** Reads a JSON payload into its map (null when it holds none). */
    public final Function1<String, Map<String, Object>> payloadParser;

    public PlayerEventMapper(ArdPlayerEventHandler ardPlayerEventHandler, Function1<String, Map<String, Object>> parser, ArdPlayerUiStateProvider uiState) {
        // Calling getClass on each argument throws NullPointerException at construction if that
        // argument is null.
        ardPlayerEventHandler.getClass();
        parser.getClass();
        uiState.getClass();
        this.delegate = ardPlayerEventHandler;
        this.payloadParser = parser;
        this.controller = uiState;
        Channel<Trackable> channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }

    public static Float toFloat(Object value) {
        // Accepts a Float, Double, Integer or numeric String. Anything else, including a Long, and
        // any unparsable string yield null. For example, "2.5" gives 2.5f, 3 gives 3.0f and 3L
        // gives null.
        return value instanceof Float ? (Float) value : value instanceof Double ? Float.valueOf((float) ((Number) value).doubleValue()) : value instanceof Integer ? Float.valueOf((float) ((Number) value).intValue()) : value instanceof String ? StringsKt.toFloatOrNull((String) value) : null;
    }

    /**
     * This and the next five overrides forward to delegate unchanged.
     */
    @Override
    public final BottomSheetListener createBottomSheet() {
        return this.delegate.createBottomSheet();
    }

    @Override
    public final PendingIntent createPendingIntent() {
        return this.delegate.createPendingIntent();
    }

    @Override
    public final void onFullscreenChange(boolean fullscreen) {
        this.delegate.onFullscreenChange(fullscreen);
    }

    @Override
    public final void onPlayerStarted() {
        this.delegate.onPlayerStarted();
    }

    @Override
    public final void onPlayerStopped() {
        this.delegate.onPlayerStopped();
    }

    @Override
    public final androidx.fragment.app.FragmentManager provideFragmentManager() {
        return this.delegate.provideFragmentManager();
    }

    public final void reportPlayerError(ArdPlayerErrorEvent ardPlayerErrorEvent) {
        ardPlayerErrorEvent.getClass();
        String info = ardPlayerErrorEvent.info;
        String message = ardPlayerErrorEvent.message;
        // The connection-text check comes first, so a critical error whose message contains that
        // text is still labeled offline. Otherwise isCritical picks critical over important. All
        // three branches log the message, then the info when non-null, then an exception whose
        // message is the label plus the error text.
        if (StringsKt.contains(message, "Internetverbindung", false)) {
            LogChannel logChannel = AppLoggers.logger;
            logChannel.getClass();
            logChannel.logger.logObject(message, "playerErrorMsg");
            if (info != null) {
                logChannel.logger.logObject(info, "playerErrorInfo");
            }
            AppLogging.logThrowable$default(logChannel, new Exception("ARD Player Offline Error ".concat(message)), null, null, false, false, false, 62);
        } else if (ardPlayerErrorEvent.isCritical) {
            LogChannel logChannel = AppLoggers.logger;
            logChannel.getClass();
            logChannel.logger.logObject(message, "playerErrorMsg");
            if (info != null) {
                logChannel.logger.logObject(info, "playerErrorInfo");
            }
            AppLogging.logThrowable$default(logChannel, new Exception("ARD Player Critical Error ".concat(message)), null, null, false, false, false, 62);
        } else {
            LogChannel logChannel = AppLoggers.logger;
            logChannel.getClass();
            logChannel.logger.logObject(message, "playerErrorMsg");
            if (info != null) {
                logChannel.logger.logObject(info, "playerErrorInfo");
            }
            AppLogging.logThrowable$default(logChannel, new Exception("ARD Player Important Error ".concat(message)), null, null, false, false, false, 62);
        }
    }

    /**
     * The switch uses the event type's ordinal, so the case numbers follow that enum's declaration
     * order and would shift if the enum were reordered. At most one mapped event is offered per
     * call, and the call is logged verbosely whether or not anything was mapped.
     */
    public final void onPlayerEvent(PlayerEvent event) {
        String payload = event.getPayload();
        ArdPlayerEvents eventType = event.getType();
        Object mappedEvent = null;
        switch (eventType.ordinal()) {
            case 0:
                String eventName = event.getName();
                if (!Intrinsics.areEqual(eventName, "AudioApp.dismissButtonPressed")) {
                    // Payload checks run in the order episode, show, station, so a payload
                    // containing both episode and show opens item details. A goTo with none of
                    // these words, or with no payload, maps to nothing.
                    if (Intrinsics.areEqual(eventName, "AudioApp.goTo") && payload != null) {
                        if (StringsKt.contains(payload, "episode", false)) {
                            mappedEvent = OpenItemDetailsEvent.INSTANCE;
                            break;
                        } else if (StringsKt.contains(payload, "show", false)) {
                            mappedEvent = OpenProgramSetEvent.INSTANCE;
                            break;
                        } else if (StringsKt.contains(payload, "station", false)) {
                            mappedEvent = OpenStationEvent.INSTANCE;
                            break;
                        }
                    } else if (Intrinsics.areEqual(eventName, "Player.BROADCAST_STICKY_SHEET_STATE") && payload != null) {
                        // A null map, a missing key or an unconvertible value all leave progress
                        // null.
                        Map<String, Object> map = this.payloadParser.invoke(payload);
                        Object progressValue = map == null ? null : map.get("expansionProgress");
                        Float progress = progressValue != null ? toFloat(progressValue) : null;
                        if (progress == null) {
                            // Warn only once about an unusable payload
                            if (!this.expansionWarned) {
                                this.expansionWarned = true;
                                AppLogging.error$default(AppLoggers.logger, "No usable 'expansionProgress' in sticky sheet payload: ".concat(payload), null, 30);
                                break;
                            }
                        } else {
                            // The payload value is divided by 100, so 50 becomes 0.5. This updates
                            // uiState directly and sends no event.
                            this.controller.uiState.setValue(progress.floatValue() / 100.0f);
                            break;
                        }
                    }
                } else {
                    // The dismiss button name is checked first, whatever the payload holds.
                    mappedEvent = ClosePlayerEvent.INSTANCE;
                    break;
                }
                break;
            case 2:
                ArdPlayerUiStateProvider uiState = this.controller;
                // Only sets contentLoaded to true; nothing is sent on the channel.
                uiState.contentLoaded.setValue(Boolean.TRUE);
                break;
            case 3:
                // The page's status changed (playing, paused, buffering): the app reads the player's state anew.
                mappedEvent = PlaybackStateChangedEvent.INSTANCE;
                break;
            case 18:
                // The page's stream time moved: the app reads the player's position.
                mappedEvent = ProgressEvent.INSTANCE;
                break;
            case 5:
                // A null payload skips only the payload log; the exception is logged either way.
                if (payload != null) {
                    LogChannel logChannel = AppLoggers.logger;
                    logChannel.getClass();
                    logChannel.logger.logObject(payload, "playerErrorEventPayload");
                }
                AppLogging.logThrowable$default(AppLoggers.logger, new Exception("ARD Player Error Event"), null, null, false, false, false, 62);
                break;
            case 10:
                mappedEvent = PlaybackEndedEvent.INSTANCE;
                break;
            case 17:
                if (payload != null) {
                    // A missing or unparsable rate, or one at or below zero, maps to nothing. A
                    // payload rate of 1.25 gives ChangePlaybackRateEvent(1.25).
                    Function1<String, Map<String, Object>> parser = this.payloadParser;
                    Map<String, Object> payloadMap = parser.invoke(payload);
                    Object rateValue = payloadMap == null ? null : payloadMap.get("rate");
                    if (rateValue != null) {
                        Float rate = toFloat(rateValue);
                        if (rate != null && !(rate.floatValue() > 0.0f)) {
                            rate = null;
                        }
                        if (rate != null) {
                            float floatValue = rate.floatValue();
                            if (floatValue > 0.0f) {
                                mappedEvent = new ChangePlaybackRateEvent(floatValue);
                            } else {
                                throw new IllegalArgumentException("Playback rate must not be negative.");
                            }
                        }
                    }
                }
                break;
            case 71:
                if (payload != null) {
                    LogChannel logChannel = AppLoggers.logger;
                    logChannel.getClass();
                    logChannel.logger.logObject(payload, "playerStreamErrorEventPayload");
                }
                AppLogging.logThrowable$default(AppLoggers.logger, new Exception("ARD Player Stream Error Event"), null, null, false, false, false, 62);
                break;
            // Every other event type is ignored apart from the verbose log below.
            default:
                break;
        }
        if (mappedEvent != null) {
            this.eventChannel.offer((Trackable) mappedEvent);
        }
        AppLogging.verbose$default(AppLoggers.logger, "onEvent: map " + event + " to " + mappedEvent);
    }

    public final void handlePlaylistChanged(Playlist playlist) {
        AppLogging.debug$default(AppLoggers.logger, "onPlaylistChanged: " + playlist, false, null, 30);
        Iterable<PlaylistItem> items = playlist.items;
        // collectionSizeOrDefault sizes each list to the source size when the source is a
        // Collection and to 10 otherwise. The ids keep playlist order.
        ArrayList itemIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PlaylistItem item : items) {
            itemIds.add(item.mediaId);
        }
        Iterable<PlaylistItem> moreOf = playlist.moreOf;
        ArrayList moreOfIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(moreOf, 10));
        for (PlaylistItem item : moreOf) {
            moreOfIds.add(item.mediaId);
        }
        // Both id lists go out in one UpdateQueue, so a consumer sees the main queue and the
        // more-of list change together.
        this.eventChannel.offer(new UpdateQueue(itemIds, moreOfIds));
    }

    public final void handlePlaylistIndex(int index) {
        // Only logs; an index change sends no channel event.
        AppLogging.debug$default(AppLoggers.logger, "onPlaylistCurrentIndexChanged: " + index, false, null, 30);
    }

    public final void handlePlaylistItemSelected(PlaylistItem item, int index, boolean autoplay, boolean isMoreOf) {
        item.getClass();
        AppLogging.debug$default(AppLoggers.logger, "onPlaylistItemSelected: " + item, false, null, 30);
        // The event carries the item's media id rather than the item, along with the index,
        // autoplay and more-of flag unchanged.
        this.eventChannel.offer(new QueueTrackSelected(item.mediaId, index, autoplay, isMoreOf));
    }
}
