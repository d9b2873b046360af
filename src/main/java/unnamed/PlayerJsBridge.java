package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import de.dradefen.audiothek.MenuAction;
import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerEvents;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;
import de.briritra.ardplayer.lib.BottomSheetStyle;
import de.briritra.ardplayer.lib.PlayerState;
import de.briritra.ardplayer.lib.impl.cast.CastMediaState;
import de.briritra.ardplayer.lib.impl.cast.MediaRouterManager;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoMediaElement;
import de.briritra.ardplayer.lib.model.MediaType;
import de.briritra.ardplayer.lib.utils.Haptics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// JavaScript interface exposed to the player web view. Methods are invoked from
// the WebView's binder thread, not from the UI thread.
public final class PlayerJsBridge {
    public final AbstractArdPlayer player;
    public final WebView webView;
    public final Context context;

    public PlayerJsBridge(AbstractArdPlayer player, WebView webView, Context context) {
        this.player = player;
        this.webView = webView;
        this.context = context;
    }

    /**
     * Routes one named event from the web player. Known names are handled inline. Anything else
     * goes to pending listeners and then becomes a generic player event. Every Throwable thrown
     * here is caught and logged, so a bad payload never propagates back to the caller.
     */
    public static final void handlePlayerEvent(String eventName, AbstractArdPlayer player, String payload,
            Context context) {
        try {
            switch (eventName) {
                case "Notify.toast": {
                    Context activityContext = player.getActivityContext();
                    // The activity context is preferred for the toast; the bridge's context is
                    // used only when there is no activity.
                    Context toastContext = activityContext == null ? context : activityContext;
                    ToastPresenter.show(toastContext,
                            (ToastMessage) JsonProvider.json.decodeFromString(
                                    (Deserializer) ToastMessage.Companion.serializer(), payload),
                            player.getLightMode(), player.getAppearance(), player.getTheme());
                    return;
                }
                case "NativePip.pipStateRequest": {
                    // A missing or non-boolean "active" is read as false. onPlayerStarted is
                    // called regardless of the value.
                    JsonValue activeValue = (JsonValue) JsonParser
                            .asObject(JsonFormat.Default.parseToJsonElement(payload)).get("active");
                    Boolean activeFlag;
                    boolean active;
                    if (activeValue != null
                            && (activeFlag = JsonParser.booleanOrNull(JsonParser.asPrimitive(activeValue))) != null) {
                        active = activeFlag;
                    } else {
                        active = false;
                    }
                    Log.v("[ARDP][APlayer][PiP]", "state requested - active: " + active);
                    PlayerContextHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onPlayerStarted();
                    }
                    return;
                }
                case "Player.SHARD_DISCARDED": {
                    Log.v("[ARDP][APlayer]", "shard discarded, clear data");
                    // Drops the staged config and collection so that a later SHARD_JOINED does not
                    // apply them.
                    player.playerConfig = null;
                    player.mediaCollection = null;
                    return;
                }
                case "Player.SHARD_JOINED": {
                    Log.v("[ARDP][APlayer]", "shard joined, update state");
                    // The staged config and collection must be applied before they are nulled. If
                    // SHARD_DISCARDED came first, both are already null and are applied as null.
                    player.setPc(player.playerConfig);
                    player.setMc(player.mediaCollection);
                    player.playerConfig = null;
                    player.mediaCollection = null;
                    LayoutController controller = player.getLayoutController();
                    // A player joining while hidden is brought back as collapsed. Other layout
                    // states are left alone.
                    if (controller != null && controller.getLayoutState() == ArdPlayerLayoutState.HIDDEN) {
                        controller.setLayoutState(ArdPlayerLayoutState.COLLAPSED);
                    }
                    // With an incomplete config the foreground service is stopped and no follow-up
                    // task is posted. The layout change above has already happened either way.
                    if (!player.isConfigComplete()) {
                        player.stopForegroundService();
                        return;
                    }
                    player.mainHandler.post(new PlayerTask2(player, (byte) 5));
                    return;
                }
                case "Player.REQUEST_STICKY_SHEET_STATE": {
                    player.getUiHandler().post(new PlayerEventRunnable(player, payload));
                    return;
                }
                case "AddonRecommendations.SHOW_NATIVE_UI": {
                    // The payload is parsed before the handler is called, so a malformed payload
                    // throws into the outer catch and onPlayerStopped is skipped.
                    JsonParser.asObject(JsonFormat.Default.parseToJsonElement(payload));
                    PlayerContextHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onPlayerStopped();
                    }
                    return;
                }
                case "DynamicMenu.itemClicked": {
                    JsonValue idValue = (JsonValue) JsonParser
                            .asObject(JsonFormat.Default.parseToJsonElement(payload)).get("id");
                    String id;
                    // A missing or non-string id falls back to "invalid-uuid". Only the first item
                    // with a matching menuId is used, and an item without an action does nothing.
                    if (idValue == null || (id = JsonParser.contentOrNull(JsonParser.asPrimitive(idValue))) == null) {
                        id = "invalid-uuid";
                    }
                    Log.e("[ARDP]DynamicMenu", "clicked id ".concat(id), null);
                    AudioContextMenu menuObject = player.getAudioContextMenu();
                    if (menuObject != null) {
                        AudioContextMenuItem entry = null;
                        Iterator iterator = menuObject.items.iterator();
                        while (iterator.hasNext()) {
                            AudioContextMenuItem item = (AudioContextMenuItem) iterator.next();
                            if (Intrinsics.areEqual(item.menuId, id)) {
                                entry = item;
                                break;
                            }
                        }
                        if (entry != null) {
                            MenuAction action = entry.action;
                            if (action != null) {
                                action.invoke();
                            }
                        }
                    }
                    return;
                }
                // A payload that fails to parse is tolerated and treated as an empty one.
                // "playing" defaults to false and "position" defaults to -1, which means no seek.
                // For example, {"position":12.5,"playing":true} gives seekToAndPlay("12.5"),
                // {"position":0} gives seekTo(0.0), and {"playing":true} gives play.
                case "Player.RELOAD_CONFIG": {
                    Log.e("[ARDP][APlayer]", payload, null);
                    JsonValue maybeConfig = null;
                    try {
                        maybeConfig = JsonFormat.Default.parseToJsonElement(payload);
                    } catch (Throwable ignored) {
                    }
                    JsonValue playingValue;
                    Boolean playing;
                    boolean startShouldPlay;
                    if (maybeConfig != null
                            && (playingValue = (JsonValue) JsonParser.asObject(maybeConfig).get("playing")) != null
                            && (playing = JsonParser.booleanOrNull(JsonParser.asPrimitive(playingValue))) != null) {
                        startShouldPlay = playing;
                    } else {
                        startShouldPlay = false;
                    }
                    JsonValue positionValue;
                    Double position;
                    double startSeekPosition;
                    if (maybeConfig != null
                            && (positionValue = (JsonValue) JsonParser.asObject(maybeConfig).get("position")) != null
                            && (position = JsonParser.doubleOrNull(JsonParser.asPrimitive(positionValue))) != null) {
                        startSeekPosition = position;
                    } else {
                        startSeekPosition = -1.0;
                    }
                    // The config is applied before any seek or play, so those commands act on the
                    // reloaded media.
                    player.applyConfig();
                    if (startSeekPosition >= 0.0) {
                        if (startShouldPlay) {
                            player.runPlayerCommand("seekToAndPlay", String.valueOf(startSeekPosition));
                            return;
                        }
                        player.seekTo(startSeekPosition);
                        return;
                    }
                    if (startShouldPlay) {
                        AbstractArdPlayer.runPlayerCommandNoArg(player, "play");
                    }
                    return;
                }
                case "Playlist.itemSelected": {
                    Object decoded = null;
                    // Decode failures are logged and the event is dropped; no handler is called.
                    try {
                        decoded = JsonProvider.json.decodeFromString(
                                (Deserializer) PlaylistItemSelected.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                    }
                    PlaylistItemSelected event = (PlaylistItemSelected) decoded;
                    if (event != null) {
                        PlaylistHandler handler = player.getPlayerPlaylistHandler();
                        if (handler != null) {
                            ((EPGHandler) handler).onPlaylistItemSelected(event.item, event.index, event.autoplay,
                                    event.fromUser);
                        }
                    }
                    return;
                }
                case "Playlist.updated": {
                    Object decoded;
                    try {
                        decoded = JsonProvider.json.decodeFromString(
                                (Deserializer) PlaylistUpdate.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                        decoded = null;
                    }
                    PlaylistUpdate update = (PlaylistUpdate) decoded;
                    if (update != null) {
                        // The update does not supply moreOfTitle, so it is carried over from the
                        // current playlist, or null if there is none.
                        String moreOfTitle = null;
                        Playlist playlist = player.getPlaylist();
                        if (playlist != null) {
                            moreOfTitle = playlist.moreOfTitle;
                        }
                        Playlist full = update.toPlaylist(moreOfTitle);
                        player.setPlaylist(full);
                        PlaylistHandler handler = player.getPlayerPlaylistHandler();
                        if (handler != null) {
                            ((EPGHandler) handler).onPlaylistUpdated(full);
                        }
                    }
                    return;
                }
                case "Playlist.currentIndexChanged": {
                    JsonValue indexValue = (JsonValue) JsonParser
                            .asObject(JsonFormat.Default.parseToJsonElement(payload)).get("currentIndex");
                    if (indexValue != null) {
                        Number currentIndex = JsonParser.numberOrNull(JsonParser.asPrimitive(indexValue));
                        if (currentIndex != null) {
                            // The index is truncated by intValue, so 2.7 becomes 2.
                            int index = currentIndex.intValue();
                            Playlist updated = null;
                            Playlist playlist = player.getPlaylist();
                            if (playlist != null) {
                                // When no playlist exists, null is stored as the playlist, but the
                                // handler and the state index are still updated.
                                updated = Playlist.withCurrentIndex(playlist, index);
                            }
                            if (updated != null) {
                                updated.shuffled = true;
                            }
                            player.setPlaylist(updated);
                            PlaylistHandler handler = player.getPlayerPlaylistHandler();
                            if (handler != null) {
                                ((EPGHandler) handler).onCurrentIndexChanged(index);
                            }
                            player.playerState.setCurrentItemIndex(index);
                        }
                    }
                    return;
                }
                case "BSNative.setList": {
                    Log.v("[ARDP][APlayer][BSNative]", "setList ".concat(payload));
                    // Each bottom-sheet update is wrapped in its own try block, so a malformed
                    // list or node only logs. A parser result of null skips the listener.
                    try {
                        DisplayList displayList = DisplayListFactory.create(player, payload);
                        BottomSheetListener bottomSheetListener = AbstractArdPlayer.accessBottomSheetListener(player);
                        if (bottomSheetListener != null) {
                            bottomSheetListener.onActionSelected(displayList);
                        }
                    } catch (Throwable e) {
                        Log.e("[ARDP][APlayer]", "could not render BottomSheet.displayList", e);
                    }
                    return;
                }
                case "BSNative.deltaUpdateNode": {
                    Log.v("[ARDP][APlayer][BSNative]", "deltaUpdateNode ".concat(payload));
                    try {
                        ChildrenUpdate nodeUpdate = NodeUpdateParser.parse(payload);
                        if (nodeUpdate != null) {
                            BottomSheetListener bottomSheetListener = AbstractArdPlayer.accessBottomSheetListener(player);
                            if (bottomSheetListener != null) {
                                bottomSheetListener.onItemSelected(nodeUpdate);
                            }
                        }
                    } catch (Throwable e) {
                        Log.e("[ARDP][APlayer]", "could not delta update BottomSheet.displayList", e);
                    }
                    return;
                }
                case "BSNative.deltaUpdateNodeChildren": {
                    Log.v("[ARDP][APlayer][BSNative]", "deltaUpdateNodeChildren ".concat(payload));
                    try {
                        DisplayNodeChildDeltaUpdate nodeUpdate = DisplayNodeChildDeltaParser.parse(payload);
                        if (nodeUpdate != null) {
                            BottomSheetListener bottomSheetListener = AbstractArdPlayer.accessBottomSheetListener(player);
                            if (bottomSheetListener != null) {
                                bottomSheetListener.onDismissed(nodeUpdate);
                            }
                        }
                    } catch (Throwable e) {
                        Log.e("[ARDP][APlayer]", "could not delta update BottomSheet.displayList children", e);
                    }
                    return;
                }
                case "BSNative.updateNode": {
                    Log.v("[ARDP][APlayer][BSNative]", "updateNode ".concat(payload));
                    try {
                        BottomSheetHeader displayNode = BottomSheetHeaderParser.parse(payload);
                        if (displayNode != null) {
                            BottomSheetListener bottomSheetListener = AbstractArdPlayer.accessBottomSheetListener(player);
                            if (bottomSheetListener != null) {
                                bottomSheetListener.onHeaderChanged(displayNode);
                            }
                        }
                    } catch (Throwable e) {
                        Log.e("[ARDP][APlayer]", "could not update BottomSheet.displayList", e);
                    }
                    return;
                }
                case "BSNative.BTM.reveal": {
                    Log.v("[ARDP][APlayer][BSNative]", "reveal");
                    JsonValue styleValue = (JsonValue) JsonParser
                            .asObject(JsonFormat.Default.parseToJsonElement(payload)).get("style");
                    // "style" may be absent, in which case null reaches the factory.
                    BottomSheetStyle btmApi = BottomSheetStyleFactory.fromJson(styleValue);
                    BottomSheetListener bottomSheetListener = AbstractArdPlayer.accessBottomSheetListener(player);
                    if (bottomSheetListener != null) {
                        bottomSheetListener.onStyleApplied(btmApi, new PlayerTask(player, (byte) 11));
                    }
                    return;
                }
                case "BSNative.BTM.conceal": {
                    Log.v("[ARDP][APlayer][BSNative]", "conceal");
                    BottomSheetListener bottomSheetListener = AbstractArdPlayer.accessBottomSheetListener(player);
                    if (bottomSheetListener != null) {
                        bottomSheetListener.onContentChanged(new PlayerTask(player, (byte) 10));
                    }
                    return;
                }
                case "MultiStream.select": {
                    // The payload is decoded as a map of strings before the handler check, so a
                    // payload that is not string-valued fails even with no handler. Missing keys
                    // are passed on as "".
                    Map payloadMap = (Map) JsonFormat.Default.decodeFromString(
                            new MapLikeSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1),
                            payload);
                    if (player.getPlayerContentCallbackHandler() != null) {
                        String id = (String) payloadMap.get("id");
                        String title = (String) payloadMap.get("title");
                        String image = (String) payloadMap.get("image");
                        String startTime = (String) payloadMap.get("startTime");
                        String endTime = (String) payloadMap.get("endTime");
                        ContentEvents.onMultiStreamSelected(id == null ? "" : id, title == null ? "" : title,
                                image == null ? "" : image, startTime == null ? "" : startTime);
                    }
                    return;
                }
                case "VariantSelector.select": {
                    Map payloadMap = (Map) JsonFormat.Default.decodeFromString(
                            new MapLikeSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1),
                            payload);
                    if (player.getPlayerContentCallbackHandler() != null) {
                        String id = (String) payloadMap.get("id");
                        String title = (String) payloadMap.get("title");
                        String variantPayload = (String) payloadMap.get("payload");
                        ContentEvents.onVariantSelected(id == null ? "" : id, title == null ? "" : title);
                    }
                    return;
                }
                case "Jumpmarks.ContentEventAction": {
                    Object decoded = null;
                    try {
                        decoded = JsonProvider.json.decodeFromString(
                                (Deserializer) JumpmarksEvent.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                    }
                    JumpmarksEvent event = (JumpmarksEvent) decoded;
                    if (event != null && player.getPlayerContentCallbackHandler() != null) {
                        ContentEvents.onJumpmarkSelected(event.target, event.action);
                    }
                    return;
                }
                case "Player.EPG_DATA_CHANGED": {
                    Object decoded = null;
                    try {
                        decoded = JsonProvider.json.decodeFromString(
                                (Deserializer) EpgDataChanged.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                    }
                    EpgDataChanged root = (EpgDataChanged) decoded;
                    // EPG data flagged as outdated is ignored.
                    if (root != null && !root.outdated) {
                        player.getMediaSession().updateEpg(root);
                        player.getPlayerCallbackHandler();
                    }
                    return;
                }
                case "Player.MINIMIZE_BUTTON_PRESSED": {
                    player.getUiHandler().post(new PlayerTask2(player, (byte) 7));
                    return;
                }
                case "Player.MINI_PLAYER_PRESSED": {
                    player.getUiHandler().post(new PlayerTask2(player, (byte) 8));
                    return;
                }
                case "Player.RECONFIGURE": {
                    // Clears the EPG shown in the media session.
                    player.getMediaSession().updateEpg(null);
                    return;
                }
                case "super_fullscreen_activation": {
                    PlayerContextHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onFullscreenChange(true);
                    }
                    return;
                }
                case "super_fullscreen_deactivation": {
                    PlayerContextHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onFullscreenChange(false);
                    }
                    return;
                }
                case "AddonNativeSharing.share": {
                    Map payloadMap = (Map) JsonFormat.Default.decodeFromString(
                            new MapLikeSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1),
                            payload);
                    if (player.getPlayerContentCallbackHandler() != null) {
                        String link = (String) payloadMap.get("link");
                        String title = (String) payloadMap.get("title");
                        String subject = (String) payloadMap.get("subject");
                        String body = (String) payloadMap.get("body");
                        String preview = (String) payloadMap.get("preview");
                    }
                    // shareText runs whether or not a content callback handler is registered.
                    // Missing fields become "".
                    String link = (String) payloadMap.get("link");
                    String title = (String) payloadMap.get("title");
                    String subject = (String) payloadMap.get("subject");
                    String body = (String) payloadMap.get("body");
                    player.shareText(link == null ? "" : link, title == null ? "" : title,
                            subject == null ? "" : subject, body == null ? "" : body);
                    return;
                }
                case "AddonRecommendations.EVENT_TEASER_SELECT": {
                    JsonMap payloadMap = JsonParser.asObject(JsonFormat.Default.parseToJsonElement(payload));
                    if (player.getPlayerContentCallbackHandler() != null) {
                        JsonValue indexValue = (JsonValue) payloadMap.get("index");
                        if (indexValue != null) {
                            JsonParser.numberOrNull(JsonParser.asPrimitive(indexValue));
                        }
                        JsonValue idValue = (JsonValue) payloadMap.get("id");
                        String id;
                        if (idValue == null
                                || (id = JsonParser.contentOrNull(JsonParser.asPrimitive(idValue))) == null) {
                            id = "";
                        }
                        JsonValue timerValue = (JsonValue) payloadMap.get("timer");
                        if (timerValue != null) {
                            Intrinsics.areEqual(JsonParser.booleanOrNull(JsonParser.asPrimitive(timerValue)),
                                    Boolean.TRUE);
                        }
                        JsonValue teaserPayload = (JsonValue) payloadMap.get("payload");
                        // A missing id becomes "". The nested "payload" object is passed back as
                        // JSON text, or "" when absent.
                        ContentEvents.onTeaserSelected(id,
                                teaserPayload != null ? JsonParser.asObject(teaserPayload).toString() : "");
                    }
                    return;
                }
                default:
                    break;
            }

            // Events not handled above go to the registered listeners first.
            Iterator iterator = player.pendingEvents.iterator();
            Object handledBy;
            PlayerEventListener listener;
            // Offers the event to each pending listener in order and stops at the first whose
            // handleEvent returns true. Null entries are skipped. handledBy stays non-null only
            // when a listener claimed the event, and then nothing below runs.
            do {
                if (!iterator.hasNext()) {
                    handledBy = null;
                    break;
                }
                handledBy = iterator.next();
                listener = (PlayerEventListener) handledBy;
            } while (listener == null || !((MediaRouterManager) listener).handleEvent(eventName, payload));
            if (handledBy != null) {
                return;
            }
            // A blank payload or a literal "{}" reaches the event factory as null, so listeners
            // never see an empty object as data.
            String eventPayload = StringChecks.isBlank(payload) || Intrinsics.areEqual(payload, "{}") ? null : payload;
            PlayerEvent ardPlayerEvent = PlayerEventFactory.create(eventName, eventPayload);
            player.onPlayerEvent(ardPlayerEvent);
            PlayerCallbackHandler callbackHandler = player.getPlayerCallbackHandler();
            if (callbackHandler != null) {
                ((EPGHandler) callbackHandler).onPlayerEvent(ardPlayerEvent);
            }
            // Only ERROR events carrying a message go on to be decoded as ArdPlayerErrorEvent. An
            // Error thrown while decoding is swallowed here; any other exception reaches the outer
            // catch and is logged.
            if (ardPlayerEvent.kind != ArdPlayerEvents.ERROR) {
                return;
            }
            String message = ardPlayerEvent.message;
            if (message == null) {
                return;
            }
            try {
                ArdPlayerErrorEvent errorEvent = (ArdPlayerErrorEvent) JsonProvider.json.decodeFromString(
                        (Deserializer) ArdPlayerErrorEvent.Companion.serializer(), message);
                PlayerCallbackHandler errorHandler = player.getPlayerCallbackHandler();
                if (errorHandler != null) {
                    ((EPGHandler) errorHandler).onPlayerError(errorEvent);
                    return;
                }
                return;
            } catch (Error e) {
            }
        } catch (Throwable e) {
            Log.e("[ARDP][APlayer]", "Error while handling player event", e);
        }
    }

    /**
     * Posts to the background handler so the JavaScript call returns at once. Handling, including
     * any logging of failures, happens on that handler's thread.
     */
    @JavascriptInterface
    public final void emitEvent(String eventName, String payload) {
        AbstractArdPlayer player = this.player;
        player.getPlayerCallbackHandler();
        player.getBackgroundHandler().post(new EventDispatchRunnable(eventName, player, payload, context));
    }

    @JavascriptInterface
    public final String getNativeViewDimensions() {
        AbstractArdPlayer player = this.player;
        // Reports the last known size in dp as "WxH", for example "360x640".
        return DisplayUtils.pxToDp(player.lastWidth) + "x" + DisplayUtils.pxToDp(player.lastHeight);
    }

    @JavascriptInterface
    public final String getPlatformKey() {
        return "android";
    }

    /**
     * Returns the bridge-side media element registered under id, or null when no factory matches
     * or no element could be created.
     */
    @JavascriptInterface
    public final DisposableElement getVideoView(String id) throws InterruptedException {
        AbstractArdPlayer player = this.player;
        MediaElementFactory factory = (MediaElementFactory) player.mediaElementFactories.get(id);
        MediaElement maybeElement;
        if (factory != null) {
            Thread mainThread = Looper.getMainLooper().getThread();
            PlayerRunnable onReady = new PlayerRunnable(player, (byte) 2);
            byte kind = factory.kind;
            Object target = factory.target;
            switch (kind) {
                case 0: {
                    // Kind 0 builds a cast element from the router manager; every other kind
                    // reuses the ExoPlayer's element. Without a cast context no element is
                    // created.
                    MediaRouterManager routerManager = (MediaRouterManager) target;
                    com.google.android.gms.cast.framework.a castContext = routerManager.castContext;
                    AbstractArdPlayer routerPlayer = routerManager.player;
                    if (castContext != null) {
                        CastMediaElement castElement = new CastMediaElement(player, mainThread, onReady, castContext);
                        CastMediaState castState = routerManager.getCastState();
                        MediaCollection currentCollection = routerPlayer.getMc();
                        // The cast element counts as active only when the cast session's current
                        // media matches the player's current collection. A missing collection or
                        // missing cast media leaves it inactive.
                        boolean sameMedia = false;
                        if (currentCollection != null) {
                            MediaCollection castMedia = castState.currentMedia;
                            if (castMedia != null ? CastMediaState.sameMedia(castMedia, currentCollection) : false) {
                                sameMedia = true;
                            }
                        }
                        castElement.isActiveMedia = sameMedia;
                        // Registering the cast element as the volume delegate routes getVolume and
                        // setVolume through the cast session from now on.
                        routerPlayer.setVolumeDelegate$lib(castElement);
                        CastMediaState updatedState = routerManager.getCastState();
                        updatedState.volumeDelegate.setValue(updatedState, CastMediaState.PROPERTIES[1], castElement);
                        maybeElement = castElement;
                        break;
                    }
                    maybeElement = null;
                    break;
                }
                default: {
                    ExoArdPlayer exoPlayer = (ExoArdPlayer) target;
                    Log.v("[ARDP][Exo]", "'create' exoplayer media element");
                    ExoMediaElement exoElement = exoPlayer.mediaElement;
                    maybeElement = exoElement;
                    exoPlayer.getUiHandler().post(new ExoTask(exoPlayer, (byte) 24));
                    // initialize runs only when the ExoPlayer already holds an element. The UI
                    // task is posted regardless.
                    if (maybeElement != null) {
                        exoElement.initialize();
                    }
                    break;
                }
            }
        } else {
            maybeElement = null;
        }
        // Compared by identity. The previous element is disposed only when a different instance
        // (or null) comes back, so a factory that returns the element already in use keeps it
        // alive. An unknown id yields null, which disposes the current element and clears it.
        if (player.currentMediaElement != maybeElement) {
            Log.v("[ARDP][APlayer]", "createMediaElement(" + id + ") got new instance, dispose previous instance");
            DisposableElement previous = player.currentMediaElement;
            if (previous != null) {
                previous.dispose();
            }
            player.currentMediaElement = maybeElement;
        } else {
            Log.v("[ARDP][APlayer]", "createMediaElement(" + id + ") got identical instance, skipped dispose");
        }
        if (maybeElement != null) {
            return maybeElement.getBridgeElement();
        }
        return null;
    }

    @JavascriptInterface
    public final float getVolume() {
        Log.v("[ARDP][APlayer]", "getVolume");
        AbstractArdPlayer player = this.player;
        VolumeDelegate volumeDelegate = AbstractArdPlayer.accessVolumeDelegate(player);
        if (volumeDelegate != null) {
            return ((CastMediaElement) volumeDelegate).getVolume();
        }
        return PlatformUtils.readVolume(player.getAudioManager$lib());
    }

    @JavascriptInterface
    public final void instanceDisposed() {
        AbstractArdPlayer player = this.player;
        // Completes destruction only if the player was playing before it stopped; otherwise the
        // call has no effect.
        if (player.wasPlayingBeforeStop) {
            player.finishDestroy();
        }
    }

    @JavascriptInterface
    public final void onSettingsChanged(String typeStr, String payloadJson) {
        // bridged method can be called from a bg thread
        try {
            if (player.getPlayerSettingsHandler() != null) {
                // Any type other than "video" is treated as audio. A null type or bad JSON throws
                // and is logged below.
                MediaType mediaType = typeStr.equals("video") ? MediaType.VIDEO : MediaType.AUDIO;
                PlayerSettings settingsPayload = (PlayerSettings) JsonProvider.json.decodeFromString(
                        (Deserializer) PlayerSettings.Companion.serializer(), payloadJson);
                Log.e("[ARDP][ArdPlayerEventHandler]",
                        "no handler implemented for ARDPlayerSettingsHandler.onSettingsChanged", null);
            }
            return;
        } catch (Exception e) {
            Log.e("[ARDP][APlayer]", StringBuild.concat("could not notify changed settings: ", typeStr, " ", payloadJson),
                    e);
            return;
        }
    }

    @JavascriptInterface
    public final void pageLoaded() {
        AbstractArdPlayer player = this.player;
        player.getUiHandler().post(new ActionRunnable(player, webView, (byte) 3));
    }

    @JavascriptInterface
    public final void performHaptics(String pattern) {
        try {
            // valueOf throws for an unknown pattern name; that exception is caught and logged, and
            // no feedback is performed.
            Haptics.Pattern hapticPattern = Haptics.Pattern.valueOf(pattern);
            // raw HapticFeedbackConstants values
            int feedback;
            switch (hapticPattern) {
                case SELECT_TICK:
                    feedback = 27;
                    break;
                case CLICK:
                    feedback = 26;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            player.performHapticFeedback(feedback);
            return;
        } catch (Exception e) {
            Log.e("[ARDP][APlayer]", "could not perform haptics: ".concat(pattern), e);
            return;
        }
    }

    @JavascriptInterface
    public final void setPreventNativeScroll(boolean preventScroll, String type) {
        Log.i("[ARDP][APlayer]", "native scroll disabled: " + type + " " + preventScroll);
        LayoutController controller = player.getLayoutController();
        if (controller != null) {
            controller.setPreventScroll(type, preventScroll);
        }
    }

    @JavascriptInterface
    public final void setVolume(float vol) {
        Log.v("[ARDP][APlayer]", "setVolume " + vol);
        AbstractArdPlayer player = this.player;
        VolumeDelegate volumeDelegate = AbstractArdPlayer.accessVolumeDelegate(player);
        if (volumeDelegate != null) {
            CastMediaElement castElement = (CastMediaElement) volumeDelegate;
            VolumeState volumeState = castElement.volumeState;
            com.google.android.gms.cast.framework.a castSession = castElement.castSession;
            // A destroyed cast element ignores volume changes.
            if (castElement.destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ".concat(JoinUtils.joinToString(", ", null, null, null, 62)));
                return;
            }
            if (castSession != null) {
                // Cast calls go out directly only on the element's owner thread. From any other
                // thread the update runs on the shared executor together with the element's
                // semaphore and handler.
                if (Intrinsics.areEqual(Thread.currentThread(), castElement.ownerThread)) {
                    Log.v("[ARDP][CCPlayer]", "set cast volume " + vol);
                    // The bridge volume is treated as a percentage and scaled for the cast
                    // session, so 50 becomes 0.5. It is compared against the pending value if one
                    // exists, otherwise against the remote value, so repeated identical calls send
                    // nothing.
                    double targetVolume = vol / 100.0;
                    Double pendingVolume = volumeState.pendingVolume;
                    Double currentVolume = pendingVolume == null ? volumeState.remoteVolume : pendingVolume;
                    if (NumberCompare.sameValue(currentVolume, targetVolume)) {
                        Log.v("[ARDP][CCPlayer]", "volume already matches, bail");
                        return;
                    }
                    // The pending value is recorded before the request goes out, so a second call
                    // that arrives before the remote side reports back still compares against the
                    // new target.
                    volumeState.pendingVolume = targetVolume;
                    volumeState.pendingApplied = true;
                    RemoteClient remoteClient = castSession.c();
                    if (remoteClient != null) {
                        remoteClient.setStreamVolume(targetVolume);
                    }
                    return;
                }
                // not on the owning thread: hand the update to the shared executor
                Semaphore semaphore = castElement.semaphore;
                Handler handler = castElement.handler;
                ((ThreadPoolExecutor) MediaElement.EXECUTOR.getValue())
                        .execute(new CastVolumeTask(semaphore, handler, castSession, vol, castElement));
                return;
            }
            // A cast element without a session drops the update after logging.
            Log.v("[ARDP][Threading]", "no context for run - ".concat(JoinUtils.joinToString(", ", null, null, null, 62)));
            return;
        }
        // With no volume delegate, the device volume is written instead.
        PlatformUtils.writeVolume(player.getAudioManager$lib(), vol);
    }

    @JavascriptInterface
    public final void unlockReconfigureLock(String caller) {
        Thread thread = Thread.currentThread();
        Log.d("[ARDP][APlayer]",
                "release dispose lock (" + caller + ") from " + thread.getId() + ": " + Thread.currentThread().getName());
        // Each call adds one permit, even if nothing is waiting for it.
        player.pendingSemaphore.release();
    }

    @JavascriptInterface
    public final void unlockRecreateLock(String caller) {
        Thread thread = Thread.currentThread();
        Log.d("[ARDP][APlayer]",
                "release recreate lock (" + caller + ") from " + thread.getId() + ": " + Thread.currentThread().getName());
        // Each call adds one permit, even if nothing is waiting for it.
        player.viewSemaphore.release();
    }

    @JavascriptInterface
    public final void updateStateBool(String state, boolean value) {
        AbstractArdPlayer player = this.player;
        PlayerState playerState = player.playerState;
        switch (state) {
            case "isFullscreen":
                playerState.isFullscreen.m(null, value);
                break;
            case "isShowingError":
                playerState.isShowingError.m(null, value);
                break;
            case "isLive":
                playerState.isLive.m(null, value);
                break;
            case "isPlaying": {
                // Turning playback on posts the task only when no media session is active and no
                // cast session is running. A missing session controller counts as inactive.
                if (value) {
                    MediaSessionController sessionController = player.getMediaSession().sessionController;
                    MediaRouterManager routerManager;
                    if ((sessionController != null
                            ? !((SessionHolder) sessionController.impl).session.isActive()
                            : true)
                            && (!(Boolean) playerState.castConnected.getValue()
                                    || (routerManager = player.getMediaRouterManager$lib()) == null
                                    || !routerManager.isSessionActive())) {
                        player.getUiHandler().post(new PlayerTask2(player, (byte) 9));
                    }
                }
                playerState.isPlaying.m(null, value);
                break;
            }
            case "isRemotePlayback":
                playerState.isRemotePlayback.m(null, value);
                break;
            case "isInitialised": {
                playerState.isInitialised.m(null, value);
                // Buffered commands are flushed only once isInitialised reads true. The list is
                // handed to the UI thread and the field is then cleared, so the list is not posted
                // a second time.
                if ((Boolean) playerState.isInitialised.getValue()) {
                    ArrayList bufferedCommands = player.bufferedCommands;
                    if (bufferedCommands != null) {
                        // Run them on the UI thread
                        player.getUiHandler().post(new ActionRunnable(bufferedCommands, player));
                    }
                    player.bufferedCommands = null;
                }
                LayoutController controller = player.getLayoutController();
                if (controller != null) {
                    // The layout runnable is posted on every isInitialised update, whether the
                    // value is true or false.
                    player.getUiHandler().post(new LayoutStateRunnable(controller, value, player));
                }
                break;
            }
            case "isBuffering":
                playerState.isBuffering.m(null, value);
                break;
            case "willHandleBackNav":
                playerState.willHandleBackNav = value;
                // Enables or disables the back callback together with the flag, so back presses go
                // to the web player only while it claims them.
                playerState.backNavOwner.getOnBackPressedCallback().setEnabled(value);
                break;
            case "isAtEnd": {
                MediaRouterManager routerManager;
                // The check reads the old isAtEnd before it is overwritten below, so the task
                // fires only on a true-to-false transition and only when not casting.
                if ((Boolean) playerState.isAtEnd.getValue() && !value
                        && (!(Boolean) playerState.castConnected.getValue()
                                || (routerManager = player.getMediaRouterManager$lib()) == null
                                || !routerManager.isSessionActive())) {
                    player.getUiHandler().post(new PlayerTask2(player, (byte) 10));
                }
                playerState.isAtEnd.m(null, value);
                break;
            }
            case "isAudio":
                playerState.isAudio.m(null, value);
                player.getUiHandler().post(new AudioRunnable(player, value, (byte) 0));
                break;
            default:
                Log.e("[ARDP][APlayer]", "unknown boolean state variable updated: ".concat(state), null);
                break;
        }
        // The state-change event is posted even for an unknown state name, after the error log.
        player.getBackgroundHandler().post(new PlayerEventRunnable(player, state, (byte) 2));
    }

    @JavascriptInterface
    public final void updateStateDouble(String state, double value) {
        AbstractArdPlayer player = this.player;
        PlayerState playerState = player.playerState;
        if (state.equals("currentTime")) {
            playerState.currentTime.m(null, value);
        } else if (state.equals("duration")) {
            playerState.duration.m(null, value);
        } else {
            Log.e("[ARDP][APlayer]", "unknown double state variable updated: ".concat(state), null);
        }
        // The state-change event is posted even for an unknown state name.
        player.getBackgroundHandler().post(new PlayerEventRunnable(player, state, (byte) 3));
    }
}
