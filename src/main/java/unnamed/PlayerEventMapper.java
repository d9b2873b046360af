package unnamed;

import android.app.PendingIntent;

import de.briritra.ardplayer.lib.ArdPlayerEvents;

import java.util.ArrayList;
import java.util.Map;

/**
 * Forwards host callbacks to delegate and turns player events into app events. Those events are
 * sent on eventChannel, which eventFlow reads.
 */
public final class PlayerEventMapper implements PlayerCallbacks, ArdPlayerEventHandler {
    public final ArdPlayerUiStateProvider controller;
    public final ArdPlayerEventHandler delegate;
    public final ya1 eventFlow;
    public final kotlinx.coroutines.channels.Channel eventChannel;
    public boolean expansionWarned;
    public final b35 payloadParser;

    public PlayerEventMapper(ArdPlayerEventHandler ardPlayerEventHandler, b35 parser, ArdPlayerUiStateProvider uiState) {
        ardPlayerEventHandler.getClass();
        parser.getClass();
        uiState.getClass();
        this.delegate = ardPlayerEventHandler;
        this.payloadParser = parser;
        this.controller = uiState;
        // Integer.MAX_VALUE is passed as the channel capacity. eventFlow is built on this same
        // channel.
        kotlinx.coroutines.channels.Channel channel = ac7.b(Integer.MAX_VALUE, 6, null);
        this.eventChannel = channel;
        this.eventFlow = kotlinx.coroutines.flow.e.r(channel);
    }

    /**
     * Float is returned as is, Double and Integer are converted, and String goes to doa.B. Any
     * other type, such as Long, gives null. For example, 1.5d gives 1.5f and 3 gives 3.0f.
     */
    public static Float toFloat(Object obj) {
        return obj instanceof Float ? (Float) obj : obj instanceof Double ? Float.valueOf((float) ((Number) obj).doubleValue()) : obj instanceof Integer ? Float.valueOf((float) ((Number) obj).intValue()) : obj instanceof String ? doa.B((String) obj) : null;
    }

    @Override
    public final BottomSheetListener createBottomSheet() {
        return this.delegate.createBottomSheet();
    }

    @Override
    public final PendingIntent createPendingIntent() {
        return this.delegate.createPendingIntent();
    }

    @Override
    public final void onFullscreenChange(boolean z) {
        this.delegate.onFullscreenChange(z);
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
    public final androidx.fragment.app.d provideFragmentManager() {
        return this.delegate.provideFragmentManager();
    }

    public final void reportPlayerError(ArdPlayerErrorEvent ardPlayerErrorEvent) {
        ardPlayerErrorEvent.getClass();
        String info = ardPlayerErrorEvent.info;
        String message = ardPlayerErrorEvent.message;
        // The offline check runs before the critical flag, so an offline error that is also
        // critical is reported as offline. Each branch logs message, and info if present, before
        // the exception.
        if (xna.O(message, "Internetverbindung", false)) {
            LogChannel logChannel = AppLoggers.log;
            logChannel.getClass();
            ((Logger3) logChannel.logger).logObject(message, "playerErrorMsg");
            if (info != null) {
                ((Logger3) logChannel.logger).logObject(info, "playerErrorInfo");
            }
            Logger3.logThrowable$default(logChannel, new Exception("ARD Player Offline Error ".concat(message)), null, null, false, false, false, 62);
        } else if (ardPlayerErrorEvent.critical) {
            LogChannel logChannel = AppLoggers.log;
            logChannel.getClass();
            ((Logger3) logChannel.logger).logObject(message, "playerErrorMsg");
            if (info != null) {
                ((Logger3) logChannel.logger).logObject(info, "playerErrorInfo");
            }
            Logger3.logThrowable$default(logChannel, new Exception("ARD Player Critical Error ".concat(message)), null, null, false, false, false, 62);
        } else {
            LogChannel logChannel = AppLoggers.log;
            logChannel.getClass();
            ((Logger3) logChannel.logger).logObject(message, "playerErrorMsg");
            if (info != null) {
                ((Logger3) logChannel.logger).logObject(info, "playerErrorInfo");
            }
            Logger3.logThrowable$default(logChannel, new Exception("ARD Player Important Error ".concat(message)), null, null, false, false, false, 62);
        }
    }

    /**
     * At most one event is sent per call. The mapping is always logged, even when nothing was
     * mapped.
     */
    public final void onPlayerEvent(PlayerEvent event) {
        String payload = event.payload;
        ArdPlayerEvents eventType = event.type;
        Object mappedEvent = null;
        // Branches depend on enum ordinals, so reordering ArdPlayerEvents constants changes which
        // branch runs.
        switch (eventType.ordinal()) {
            case 0:
                String eventName = event.name;
                if (!yz4.i(eventName, "AudioApp.dismissButtonPressed")) {
                    // The payload is tested for episode, show, then station; the first match wins.
                    // With no match, nothing is sent.
                    if (yz4.i(eventName, "AudioApp.goTo") && payload != null) {
                        if (xna.O(payload, "episode", false)) {
                            mappedEvent = OpenItemDetailsEvent.INSTANCE;
                            break;
                        } else if (xna.O(payload, "show", false)) {
                            mappedEvent = OpenProgramSetEvent.INSTANCE;
                            break;
                        } else if (xna.O(payload, "station", false)) {
                            mappedEvent = OpenStationEvent.INSTANCE;
                            break;
                        }
                    } else if (yz4.i(eventName, "Player.BROADCAST_STICKY_SHEET_STATE") && payload != null) {
                        Map<String, Object> map = (Map) this.payloadParser.a(payload);
                        Object obj = map == null ? null : map.get("expansionProgress");
                        Float progress = obj != null ? toFloat(obj) : null;
                        if (progress == null) {
                            // Warn only once about an unusable payload
                            if (!this.expansionWarned) {
                                this.expansionWarned = true;
                                Logger3.error$default(AppLoggers.log, "No usable 'expansionProgress' in sticky sheet payload: ".concat(payload), null, 30);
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
                    mappedEvent = ClosePlayerEvent.INSTANCE;
                    break;
                }
                break;
            case 2:
                ArdPlayerUiStateProvider uiState = this.controller;
                // Only sets contentLoaded to true; nothing is sent on the channel.
                uiState.contentLoaded.setValue(Boolean.TRUE);
                break;
            case 5:
                if (payload != null) {
                    LogChannel logChannel = AppLoggers.log;
                    logChannel.getClass();
                    ((Logger3) logChannel.logger).logObject(payload, "playerErrorEventPayload");
                }
                Logger3.logThrowable$default(AppLoggers.log, new Exception("ARD Player Error Event"), null, null, false, false, false, 62);
                break;
            case 10:
                mappedEvent = PlayerSignal.INSTANCE;
                break;
            case 17:
                if (payload != null) {
                    b35 parser = this.payloadParser;
                    Map<String, Object> map2 = (Map) parser.a(payload);
                    Object obj2 = map2 == null ? null : map2.get("rate");
                    if (obj2 != null) {
                        Float rate = toFloat(obj2);
                        // Zero, negative and NaN rates become null and produce no event. For
                        // example, 1.25 yields PlaybackRateChanged(1.25).
                        if (rate != null && !(rate.floatValue() > 0.0f)) {
                            rate = null;
                        }
                        if (rate != null) {
                            float floatValue = rate.floatValue();
                            if (floatValue > 0.0f) {
                                mappedEvent = new ChangePlaybackRateEvent(floatValue);
                            } else {
                                CoroutineErrors.q("Playback rate must not be negative.");
                                return;
                            }
                        }
                    }
                }
                break;
            case 71:
                if (payload != null) {
                    LogChannel logChannel = AppLoggers.log;
                    logChannel.getClass();
                    ((Logger3) logChannel.logger).logObject(payload, "playerStreamErrorEventPayload");
                }
                Logger3.logThrowable$default(AppLoggers.log, new Exception("ARD Player Stream Error Event"), null, null, false, false, false, 62);
                break;
            default:
                break;
        }
        if (mappedEvent != null) {
            // A null mapping is never sent.
            this.eventChannel.l(mappedEvent);
        }
        Logger3.verbose$default(AppLoggers.log, "onEvent: map " + event + " to " + mappedEvent);
    }

    /**
     * Copies the data of items and of moreOf into two lists, keeping their order. An UpdateQueue
     * is sent even when both lists are empty.
     */
    public final void handlePlaylistChanged(Playlist playlist) {
        Logger3.debug$default(AppLoggers.log, "onPlaylistChanged: " + playlist, false, null, 30);
        Iterable<PlaylistItem> iterable = playlist.items;
        ArrayList arrayList = new ArrayList(ek1.g0(iterable, 10));
        for (PlaylistItem item : iterable) {
            arrayList.add(item.data);
        }
        Iterable<PlaylistItem> iterable2 = playlist.moreOf;
        ArrayList arrayList2 = new ArrayList(ek1.g0(iterable2, 10));
        for (PlaylistItem item2 : iterable2) {
            arrayList2.add(item2.data);
        }
        UpdateQueue updateQueue = new UpdateQueue(arrayList, arrayList2);
        this.eventChannel.l(updateQueue);
    }

    /**
     * Only logs; no event is sent.
     */
    public final void handlePlaylistIndex(int i) {
        Logger3.debug$default(AppLoggers.log, ResourceUtils.concatIntString(i, "onPlaylistCurrentIndexChanged: "), false, null, 30);
    }

    public final void handlePlaylistItemSelected(PlaylistItem item, int i, boolean z, boolean z2) {
        item.getClass();
        Logger3.debug$default(AppLoggers.log, "onPlaylistItemSelected: " + item, false, null, 30);
        // Index and flags are passed on unchanged with the item's data.
        QueueTrackSelected queueTrackSelected = new QueueTrackSelected(item.data, i, z, z2);
        this.eventChannel.l(queueTrackSelected);
    }
}
