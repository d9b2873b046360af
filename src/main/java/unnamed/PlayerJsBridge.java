/*
 * Connects the player's web page to the native player: the page calls the JavaScript-exposed
 * methods below, which either answer at once (view size, platform key, volume, media element
 * bridges) or hand the work on to the player's handlers. Named events from emitEvent are queued on
 * the player's background handler and dispatched by handlePlayerEvent. It decodes each JSON
 * payload by event name and updates the player, its playlist, bottom sheet, layout or callback
 * handlers; names it does not match go to the player's extensions and then to the generic event
 * path. State updates write into the shared PlayerState and then queue a progress or
 * playback-state notification on that same background handler. Work that touches views is posted
 * to the player's UI handler, and the two unlock methods release semaphores the player holds.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerEvents;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;
import de.briritra.ardplayer.lib.BottomSheetStyle;
import de.briritra.ardplayer.lib.PlayerState;
import de.briritra.ardplayer.lib.impl.cast.CastMessageChannels;
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager;
import de.briritra.ardplayer.lib.model.MediaType;
import de.briritra.ardplayer.lib.utils.Haptics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

// JavaScript interface exposed to the player web view. Methods are invoked from
// the WebView's binder thread, not from the UI thread.
public final class PlayerJsBridge {
    /**
     * The player that every bridge method acts on; handlers, state, semaphores and the UI and
     * background handlers are all read from it when each call runs.
     */
    public final AbstractArdPlayer player;
    public final WebView webView;
    /**
     * Passed by emitEvent into handlePlayerEvent, where it serves as the toast context when the
     * player has no activity context.
     */
    public final Context context;

    public PlayerJsBridge(AbstractArdPlayer player, WebView webView, Context context) {
        this.player = player;
        this.webView = webView;
        this.context = context;
    }

    /**
     * Dispatches one page event on the calling thread, which is the background handler when called
     * through emitEvent. The whole body sits in one catch-all, so a payload that is not JSON, or
     * not an object where getJsonObject expects one, ends handling of that event with a log line
     * instead of an exception on the handler thread. Each matched name returns from its own case;
     * only names matched by no case reach the extension loop and the generic event path after the
     * switch.
     */
    public static final void handlePlayerEvent(String eventName, AbstractArdPlayer player, String payload,
            Context context) {
        try {
            switch (eventName) {
                case "Notify.toast": {
                    // The activity context is preferred; the context handed in is used only when
                    // the player returns none.
                    Context activityContext = player.getActivityContext();
                    Context toastContext = activityContext == null ? context : activityContext;
                    // If the payload does not decode as a ToastMessage, the exception goes to the
                    // outer catch, so no toast is posted.
                    ToastMessage message = (ToastMessage) LazyHolderProvider.value.decodeFromString(
                            (DeserializationStrategy) ToastMessage.Companion.serializer(), payload);
                    // A toast is shown on the UI thread.
                    player.getUiHandler().post(() -> ToastUtilsKt.showToast(toastContext, message,
                            player.getLightMode(), player.getAppearance(), player.getTheme()));
                    return;
                }
                case "NativePip.pipStateRequest": {
                    // A missing "active" key or a non-boolean primitive gives false, e.g.
                    // {"active":"yes"} yields null from getBooleanOrNull and so false; a
                    // non-primitive value throws and ends in the outer catch.
                    JsonElement activeValue = JsonElementKt
                            .getJsonObject(Json.Default.parseToJsonElement(payload)).get("active");
                    Boolean activeFlag;
                    boolean active;
                    if (activeValue != null
                            && (activeFlag = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(activeValue))) != null) {
                        active = activeFlag;
                    } else {
                        active = false;
                    }
                    Log.v("[ARDP][APlayer][PiP]", "state requested - active: " + active);
                    // The flag is only logged; onPlayerStarted is called on the context handler
                    // for either value.
                    ArdPlayerEventHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onPlayerStarted();
                    }
                    return;
                }
                // Clearing both pending values means a later SHARD_JOINED with no new pending data
                // promotes null into the current config and media collection.
                case "Player.SHARD_DISCARDED": {
                    Log.v("[ARDP][APlayer]", "shard discarded, clear data");
                    player.setPendingConfig(null);
                    player.setPendingMediaCollection(null);
                    return;
                }
                // The pending config and media collection become the current ones before the
                // pending slots are cleared; reversing these steps would promote nulls.
                case "Player.SHARD_JOINED": {
                    Log.v("[ARDP][APlayer]", "shard joined, update state");
                    player.setPc(player.getPendingConfig());
                    player.setMc(player.getPendingMediaCollection());
                    player.setPendingConfig(null);
                    player.setPendingMediaCollection(null);
                    // The controller is read on this thread but its state is checked on the UI
                    // thread when the task runs; only HIDDEN moves to COLLAPSED, and EXPANDED or
                    // COLLAPSED are left as they are.
                    LayoutController controller = player.getLayoutController();
                    if (controller != null) {
                        player.getUiHandler().post(() -> {
                            if (controller.getLayoutState() == ArdPlayerLayoutState.HIDDEN) {
                                controller.setLayoutState(ArdPlayerLayoutState.COLLAPSED);
                            }
                        });
                    }
                    // With an incomplete config the foreground service is stopped and no follow-up
                    // task is posted. The layout change above is posted either way.
                    if (!player.isConfigComplete()) {
                        player.stopForegroundService();
                        return;
                    }
                    // A cast receiver that answered the handshake with another media collection gets the player's.
                    player.getUiHandler().post(() -> {
                        // Router manager and media collection are read when the task runs on the
                        // UI thread, after setMc above, so the collection compared is the one just
                        // promoted; a null collection sends nothing.
                        CastRouterManager routerManager = player.getRouterManager();
                        if (routerManager != null) {
                            CastMessageChannels castMedia = routerManager.getCastMedia();
                            if (castMedia.getRemoteMcReceived()) {
                                MediaCollection mc = player.getMc();
                                if (mc != null && !CastMessageChannels.Companion.isSameMediaCollection(mc, castMedia.getRemoteMediaCollection())) {
                                    castMedia.sendMediaCollection();
                                }
                            }
                        }
                    });
                    return;
                }
                case "Player.REQUEST_STICKY_SHEET_STATE": {
                    // The raw payload string is handed over unparsed and on the UI thread.
                    player.getUiHandler().post(() -> player.requestStickySheetState(payload));
                    return;
                }
                case "AddonRecommendations.SHOW_NATIVE_UI": {
                    // The parsed object is discarded; a payload that is not a JSON object throws
                    // here, so onPlayerStopped is reached only for an object payload.
                    JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(payload));
                    ArdPlayerEventHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onPlayerStopped();
                    }
                    return;
                }
                case "DynamicMenu.itemClicked": {
                    // A missing key, or a JSON null, gives no content and falls back to the
                    // literal "invalid-uuid", which is then searched for like any other id.
                    JsonElement idValue = JsonElementKt
                            .getJsonObject(Json.Default.parseToJsonElement(payload)).get("id");
                    String id;
                    if (idValue == null || (id = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(idValue))) == null) {
                        id = "invalid-uuid";
                    }
                    Log.e("[ARDP]DynamicMenu", "clicked id ".concat(id), null);
                    AudioContextMenu menuObject = player.getAudioContextMenu();
                    if (menuObject != null) {
                        AudioContextMenuItem entry = null;
                        // Linear search; the first item whose menuId equals the id wins, so with
                        // duplicate ids only the first item's action runs, and an item without an
                        // action does nothing.
                        Iterator iterator = menuObject.items.iterator();
                        while (iterator.hasNext()) {
                            AudioContextMenuItem item = (AudioContextMenuItem) iterator.next();
                            if (Intrinsics.areEqual(item.menuId, id)) {
                                entry = item;
                                break;
                            }
                        }
                        if (entry != null) {
                            Function0 action = entry.action;
                            if (action != null) {
                                action.invoke();
                            }
                        }
                    }
                    return;
                }
                case "Player.RELOAD_CONFIG": {
                    // Unlike the other cases, a parse failure is swallowed here, so a non-JSON
                    // payload still reaches applyConfig with no play or seek; a payload that
                    // parses but is not an object throws at getJsonObject before applyConfig.
                    Log.e("[ARDP][APlayer]", payload, null);
                    JsonElement maybeConfig = null;
                    try {
                        maybeConfig = Json.Default.parseToJsonElement(payload);
                    } catch (Throwable ignored) {
                    }
                    JsonElement playingValue;
                    Boolean playing;
                    boolean startShouldPlay;
                    // "playing" defaults to false when the payload is unreadable, the key is
                    // absent or its value is not a boolean.
                    if (maybeConfig != null
                            && (playingValue = JsonElementKt.getJsonObject(maybeConfig).get("playing")) != null
                            && (playing = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(playingValue))) != null) {
                        startShouldPlay = playing;
                    } else {
                        startShouldPlay = false;
                    }
                    JsonElement positionValue;
                    Double position;
                    double startSeekPosition;
                    // A position of -1.0 marks "no seek". Example:
                    // {"playing":true,"position":12.5} runs applyConfig then seekToAndPlay with
                    // "12.5"; {"playing":true} runs play(); {"position":0} calls seekTo(0.0),
                    // since zero passes the check; {} only applies the config.
                    if (maybeConfig != null
                            && (positionValue = JsonElementKt.getJsonObject(maybeConfig).get("position")) != null
                            && (position = JsonElementKt.getDoubleOrNull(JsonElementKt.getJsonPrimitive(positionValue))) != null) {
                        startSeekPosition = position;
                    } else {
                        startSeekPosition = -1.0;
                    }
                    // The config is applied before any seek or play, so those commands act on the
                    // reloaded setup.
                    player.applyConfig();
                    if (startSeekPosition >= 0.0) {
                        if (startShouldPlay) {
                            // The position goes as a string from String.valueOf(double), e.g. 30
                            // becomes "30.0".
                            player.runPlayerCommand("seekToAndPlay", String.valueOf(startSeekPosition));
                            return;
                        }
                        player.seekTo(startSeekPosition);
                        return;
                    }
                    if (startShouldPlay) {
                        player.play();
                    }
                    return;
                }
                case "Playlist.itemSelected": {
                    // A payload that fails to decode is logged and leaves the event null, so
                    // nothing is forwarded.
                    Object decoded = null;
                    try {
                        decoded = LazyHolderProvider.value.decodeFromString(
                                (DeserializationStrategy) PlaylistItemSelected.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                    }
                    PlaylistItemSelected event = (PlaylistItemSelected) decoded;
                    if (event != null) {
                        PlayerCallbacks handler = player.getPlayerPlaylistHandler();
                        if (handler != null) {
                            ((PlayerEventMapper) handler).handlePlaylistItemSelected(event.getItem(), event.getIndex(), event.getAutoplay(),
                                    event.isMoreOf());
                        }
                    }
                    return;
                }
                case "Playlist.updated": {
                    Object decoded;
                    try {
                        decoded = LazyHolderProvider.value.decodeFromString(
                                (DeserializationStrategy) PlaylistUpdate.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                        decoded = null;
                    }
                    PlaylistUpdate update = (PlaylistUpdate) decoded;
                    if (update != null) {
                        // The update carries no "more of" title, so the title of the current
                        // playlist is carried into the new one; without a current playlist null is
                        // passed.
                        String moreOfTitle = null;
                        Playlist playlist = player.getPlaylist();
                        if (playlist != null) {
                            moreOfTitle = playlist.moreOfTitle;
                        }
                        // The built playlist replaces the player's playlist, and the same object
                        // is then handed to the playlist handler.
                        Playlist full = update.toPlaylist(moreOfTitle);
                        player.setPlaylist(full);
                        PlayerCallbacks handler = player.getPlayerPlaylistHandler();
                        if (handler != null) {
                            ((PlayerEventMapper) handler).handlePlaylistChanged(full);
                        }
                    }
                    return;
                }
                case "Playlist.currentIndexChanged": {
                    // A missing key or a value that is not numeric does nothing at all; the index
                    // is read as a double and truncated, so 2.0 and 2.9 both give 2.
                    JsonElement indexValue = JsonElementKt
                            .getJsonObject(Json.Default.parseToJsonElement(payload)).get("currentIndex");
                    if (indexValue != null) {
                        Number currentIndex = JsonElementKt.getDoubleOrNull(JsonElementKt.getJsonPrimitive(indexValue));
                        if (currentIndex != null) {
                            int index = currentIndex.intValue();
                            // Without a current playlist the copy stays null and setPlaylist(null)
                            // is still called, while the handler and the playback state tracker
                            // still receive the index.
                            Playlist updated = null;
                            Playlist playlist = player.getPlaylist();
                            if (playlist != null) {
                                updated = Playlist.copyWithIndex(playlist, index);
                            }
                            // The index came from the web player, so the copy is marked as already
                            // sent and PlayerStateCollector does not send it back.
                            if (updated != null) {
                                updated.shuffled = true;
                            }
                            player.setPlaylist(updated);
                            PlayerCallbacks handler = player.getPlayerPlaylistHandler();
                            if (handler != null) {
                                ((PlayerEventMapper) handler).handlePlaylistIndex(index);
                            }
                            player.getPlaybackStateTracker().setCurrentItemIndex(index);
                        }
                    }
                    return;
                }
                // Each bottom-sheet case has its own catch, so a render failure logs its own
                // message instead of the generic one.
                case "BSNative.setList": {
                    Log.v("[ARDP][APlayer][BSNative]", "setList ".concat(payload));
                    try {
                        DisplayList displayList = DisplayListFactory.create(player, payload);
                        BottomSheetListener bottomSheetListener = player.getBottomSheetListener();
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
                        // The parser may return null, in which case nothing reaches the listener.
                        ChildrenUpdate nodeUpdate = NodeUpdateParser.parse(payload);
                        if (nodeUpdate != null) {
                            BottomSheetListener bottomSheetListener = player.getBottomSheetListener();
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
                        // As with the node update, a null parse result is not forwarded.
                        DisplayNodeChildDeltaUpdate nodeUpdate = DisplayNodeChildDeltaParser.parse(payload);
                        if (nodeUpdate != null) {
                            BottomSheetListener bottomSheetListener = player.getBottomSheetListener();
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
                        BottomSheetHeader displayNode = new BottomSheetHeader();
                        if (displayNode != null) {
                            BottomSheetListener bottomSheetListener = player.getBottomSheetListener();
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
                    // When "style" is absent, null is handed to BottomSheetStyleFactory.fromJson
                    // unchanged.
                    JsonElement styleValue = JsonElementKt
                            .getJsonObject(Json.Default.parseToJsonElement(payload)).get("style");
                    BottomSheetStyle btmApi = BottomSheetStyleFactory.fromJson(styleValue);
                    BottomSheetListener bottomSheetListener = player.getBottomSheetListener();
                    if (bottomSheetListener != null) {
                        // The listener receives the style together with a PlayerTask bound to this
                        // player.
                        bottomSheetListener.onStyleApplied(btmApi, new PlayerTask(player, (byte) 11));
                    }
                    return;
                }
                case "BSNative.BTM.conceal": {
                    Log.v("[ARDP][APlayer][BSNative]", "conceal");
                    BottomSheetListener bottomSheetListener = player.getBottomSheetListener();
                    if (bottomSheetListener != null) {
                        // The conceal path hands the listener a PlayerTask bound to this player
                        // and no style.
                        bottomSheetListener.onContentChanged(new PlayerTask(player, (byte) 10));
                    }
                    return;
                }
                case "MultiStream.select": {
                    // The payload is decoded as a map of strings; a payload that does not decode
                    // that way ends in the outer catch, and keys that are absent reach the handler
                    // as empty strings.
                    Map payloadMap = (Map) Json.Default.decodeFromString(
                            BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)),
                            payload);
                    if (player.getPlayerContentCallbackHandler() != null) {
                        String id = (String) payloadMap.get("id");
                        String title = (String) payloadMap.get("title");
                        String image = (String) payloadMap.get("image");
                        String startTime = (String) payloadMap.get("startTime");
                        String endTime = (String) payloadMap.get("endTime");
                        player.getPlayerContentCallbackHandler().onMultiStreamSelected(id == null ? "" : id, title == null ? "" : title,
                                image == null ? "" : image, startTime == null ? "" : startTime);
                    }
                    return;
                }
                case "VariantSelector.select": {
                    // Same string-map decoding as MultiStream.select; only id and title reach the
                    // handler, with empty strings for absent keys.
                    Map payloadMap = (Map) Json.Default.decodeFromString(
                            BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)),
                            payload);
                    if (player.getPlayerContentCallbackHandler() != null) {
                        String id = (String) payloadMap.get("id");
                        String title = (String) payloadMap.get("title");
                        String variantPayload = (String) payloadMap.get("payload");
                        player.getPlayerContentCallbackHandler().onVariantSelected(id == null ? "" : id, title == null ? "" : title);
                    }
                    return;
                }
                case "Jumpmarks.ContentEventAction": {
                    Object decoded = null;
                    try {
                        // A decode failure is logged and leaves the event null, so the handler is
                        // not called.
                        decoded = LazyHolderProvider.value.decodeFromString(
                                (DeserializationStrategy) JumpmarksEvent.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                    }
                    JumpmarksEvent event = (JumpmarksEvent) decoded;
                    if (event != null && player.getPlayerContentCallbackHandler() != null) {
                        player.getPlayerContentCallbackHandler().onJumpmarkSelected(event.getTarget(), event.getAction());
                    }
                    return;
                }
                case "Player.EPG_DATA_CHANGED": {
                    Object decoded = null;
                    try {
                        decoded = LazyHolderProvider.value.decodeFromString(
                                (DeserializationStrategy) EpgInfo.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        Log.e("[ARDP][JSON]", "decoding failed, returning null", e);
                    }
                    EpgInfo root = (EpgInfo) decoded;
                    // Only EPG data not flagged as outdated is stored in the media session;
                    // outdated or undecodable data leaves the stored data as it was.
                    if (root != null && !root.getOutdated()) {
                        player.getMediaSession().setEpgData(root);
                        player.getPlayerCallbackHandler();
                    }
                    return;
                }
                case "Player.MINIMIZE_BUTTON_PRESSED": {
                    // The controller is read on the UI thread when the task runs; without one the
                    // press has no effect.
                    player.getUiHandler().post(() -> {
                        LayoutController layoutController = player.getLayoutController();
                        if (layoutController != null) {
                            layoutController.setLayoutState(ArdPlayerLayoutState.COLLAPSED);
                        }
                    });
                    return;
                }
                case "Player.MINI_PLAYER_PRESSED": {
                    // Mirrors the minimize case but expands the layout.
                    player.getUiHandler().post(() -> {
                        LayoutController layoutController = player.getLayoutController();
                        if (layoutController != null) {
                            layoutController.setLayoutState(ArdPlayerLayoutState.EXPANDED);
                        }
                    });
                    return;
                }
                case "Player.RECONFIGURE": {
                    // Reconfiguring drops the stored EPG data, so a later EPG_DATA_CHANGED
                    // supplies fresh data.
                    player.getMediaSession().setEpgData(null);
                    return;
                }
                case "super_fullscreen_activation": {
                    // Both fullscreen events only reach the context handler; without one they have
                    // no effect.
                    ArdPlayerEventHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onFullscreenChange(true);
                    }
                    return;
                }
                case "super_fullscreen_deactivation": {
                    ArdPlayerEventHandler handler = player.getPlayerContextHandler();
                    if (handler != null) {
                        handler.onFullscreenChange(false);
                    }
                    return;
                }
                case "AddonNativeSharing.share": {
                    Map payloadMap = (Map) Json.Default.decodeFromString(
                            BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)),
                            payload);
                    if (player.getPlayerContentCallbackHandler() != null) {
                        String link = (String) payloadMap.get("link");
                        String title = (String) payloadMap.get("title");
                        String subject = (String) payloadMap.get("subject");
                        String body = (String) payloadMap.get("body");
                        String preview = (String) payloadMap.get("preview");
                    }
                    // Sharing goes to player.shareText whether or not a content callback handler
                    // is set; absent keys become empty strings.
                    String link = (String) payloadMap.get("link");
                    String title = (String) payloadMap.get("title");
                    String subject = (String) payloadMap.get("subject");
                    String body = (String) payloadMap.get("body");
                    player.shareText(link == null ? "" : link, title == null ? "" : title,
                            subject == null ? "" : subject, body == null ? "" : body);
                    return;
                }
                case "AddonRecommendations.EVENT_TEASER_SELECT": {
                    // A payload that is not a JSON object throws here, before the handler check.
                    JsonObject payloadMap = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(payload));
                    if (player.getPlayerContentCallbackHandler() != null) {
                        JsonElement indexValue = payloadMap.get("index");
                        if (indexValue != null) {
                            JsonElementKt.getDoubleOrNull(JsonElementKt.getJsonPrimitive(indexValue));
                        }
                        // A missing id or a JSON null id becomes an empty string.
                        JsonElement idValue = payloadMap.get("id");
                        String id;
                        if (idValue == null
                                || (id = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(idValue))) == null) {
                            id = "";
                        }
                        JsonElement timerValue = payloadMap.get("timer");
                        if (timerValue != null) {
                            Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(timerValue)),
                                    Boolean.TRUE);
                        }
                        // The teaser payload must be a JSON object and is handed on as its
                        // serialized text; when absent an empty string is passed, and a non-object
                        // value throws into the outer catch.
                        JsonElement teaserPayload = payloadMap.get("payload");
                        player.getPlayerContentCallbackHandler().onTeaserSelected(id,
                                teaserPayload != null ? JsonElementKt.getJsonObject(teaserPayload).toString() : "");
                    }
                    return;
                }
                default:
                    break;
            }

            // Events not handled above go to the registered listeners first.
            Iterator iterator = player.getExtensions().iterator();
            Object handledBy;
            CCPlayer listener;
            do {
                if (!iterator.hasNext()) {
                    handledBy = null;
                    break;
                }
                handledBy = iterator.next();
                listener = (CCPlayer) handledBy;
            } while (listener == null || !listener.handleCommand(eventName, payload));
            // A non-null handledBy means an extension claimed the event; it is null only when the
            // iterator ran out.
            if (handledBy != null) {
                return;
            }
            // A blank payload or exactly "{}" becomes null, e.g. "  " and "{}" give null while "{
            // }" is kept as it is, since the match is literal.
            String eventPayload = StringsKt.isBlank(payload) || Intrinsics.areEqual(payload, "{}") ? null : payload;
            PlayerEvent ardPlayerEvent = new PlayerEvent(eventName, eventPayload);
            // The player sees the event before the callback handler does.
            player.onPlayerEvent(ardPlayerEvent);
            PlayerCallbacks callbackHandler = player.getPlayerCallbackHandler();
            if (callbackHandler != null) {
                ((PlayerEventMapper) callbackHandler).onPlayerEvent(ardPlayerEvent);
            }
            // Only ERROR events with a payload go on to be decoded as a structured error.
            if (ardPlayerEvent.getType() != ArdPlayerEvents.ERROR) {
                return;
            }
            String message = ardPlayerEvent.getPayload();
            if (message == null) {
                return;
            }
            // Decoding exceptions are not java.lang.Error, so they pass this catch and are logged
            // by the outer one; an Error thrown while decoding or reporting is dropped here
            // without a log line.
            try {
                ArdPlayerErrorEvent errorEvent = (ArdPlayerErrorEvent) LazyHolderProvider.value.decodeFromString(
                        (DeserializationStrategy) ArdPlayerErrorEvent.Companion.serializer(), message);
                PlayerCallbacks errorHandler = player.getPlayerCallbackHandler();
                if (errorHandler != null) {
                    ((PlayerEventMapper) errorHandler).reportPlayerError(errorEvent);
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
     * Returns to the page at once; the event is handled later on the background handler, whose
     * posted tasks run in posting order, so events keep the order the page emitted them in.
     */
    @JavascriptInterface
    public final void emitEvent(String eventName, String payload) {
        AbstractArdPlayer player = this.player;
        player.getPlayerCallbackHandler();
        player.getBackgroundHandler().post(() -> handlePlayerEvent(eventName, player, payload, context));
    }

    @JavascriptInterface
    public final String getNativeViewDimensions() {
        AbstractArdPlayer player = this.player;
        float density = player.getResources().getDisplayMetrics().density;
        return Math.round(player.getWidth() / density) + "x" + Math.round(player.getHeight() / density);
    }

    @JavascriptInterface
    public final String getPlatformKey() {
        return "android";
    }

    @JavascriptInterface
    public final CallbackHolder getVideoView(String id) {
        AbstractArdPlayer player = this.player;
        // The factories stand with the media elements: the ExoPlayer's element (ExoArdPlayer) and the cast element
        // (the cast router's), each created or reused by its own.
        Function0 factory = (Function0) player.getMediaElementFactories().get(id);
        PlayerBackend maybeElement = factory != null ? (PlayerBackend) factory.invoke() : null;
        if (player.getCurrentMediaElement() != maybeElement) {
            Log.v("[ARDP][APlayer]", "createMediaElement(" + id + ") got new instance, dispose previous instance");
            PlayerBackend previous = player.getCurrentMediaElement();
            if (previous != null) {
                previous.dispose();
            }
            player.setCurrentMediaElement(maybeElement);
        } else {
            Log.v("[ARDP][APlayer]", "createMediaElement(" + id + ") got identical instance, skipped dispose");
        }
        if (maybeElement != null) {
            return maybeElement.createBridge();
        }
        return null;
    }

    @JavascriptInterface
    public final float getVolume() {
        Log.v("[ARDP][APlayer]", "getVolume");
        AbstractArdPlayer player = this.player;
        VolumeDelegate volumeDelegate = player.getVolumeDelegate();
        if (volumeDelegate != null) {
            return volumeDelegate.getVolume();
        }
        return player.getDeviceVolume();
    }

    @JavascriptInterface
    public final void instanceDisposed() {
        AbstractArdPlayer player = this.player;
        if (player.getWasPlayingBeforeStop()) {
            player.finishDestroy();
        }
    }

    @JavascriptInterface
    public final void onSettingsChanged(String typeStr, String payloadJson) {
        // bridged method can be called from a bg thread
        try {
            if (player.getPlayerSettingsHandler() != null) {
                MediaType mediaType = typeStr.equals("video") ? MediaType.VIDEO : MediaType.AUDIO;
                JsonElement settingsPayload = LazyHolderProvider.value.parseToJsonElement(payloadJson);
                Log.e("[ARDP][ArdPlayerEventHandler]",
                        "no handler implemented for ARDPlayerSettingsHandler.onSettingsChanged", null);
            }
            return;
        } catch (Exception e) {
            Log.e("[ARDP][APlayer]", "could not notify changed settings: " + typeStr + " " + payloadJson,
                    e);
            return;
        }
    }

    @JavascriptInterface
    public final void pageLoaded() {
        AbstractArdPlayer player = this.player;
        player.getUiHandler().post(player::onPageLoaded);
    }

    @JavascriptInterface
    public final void performHaptics(String pattern) {
        try {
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
            controller.setLockReason(type, preventScroll);
        }
    }

    @JavascriptInterface
    public final void setVolume(float vol) {
        Log.v("[ARDP][APlayer]", "setVolume " + vol);
        AbstractArdPlayer player = this.player;
        VolumeDelegate volumeDelegate = player.getVolumeDelegate();
        // The cast element sets the cast session's volume.
        if (volumeDelegate != null) {
            volumeDelegate.setVolume(vol);
            return;
        }
        player.setDeviceVolume(vol);
    }

    @JavascriptInterface
    public final void unlockReconfigureLock(String caller) {
        Thread thread = Thread.currentThread();
        Log.d("[ARDP][APlayer]",
                "release dispose lock (" + caller + ") from " + thread.getId() + ": " + Thread.currentThread().getName());
        player.getPendingSemaphore().release();
    }

    @JavascriptInterface
    public final void unlockRecreateLock(String caller) {
        Thread thread = Thread.currentThread();
        Log.d("[ARDP][APlayer]",
                "release recreate lock (" + caller + ") from " + thread.getId() + ": " + Thread.currentThread().getName());
        player.getViewSemaphore().release();
    }

    @JavascriptInterface
    public final void updateStateBool(String state, boolean value) {
        AbstractArdPlayer player = this.player;
        PlayerState playerState = player.getPlayerState();
        switch (state) {
            case "isFullscreen":
                playerState.isFullscreen().setValue(value);
                break;
            case "isShowingError":
                playerState.isShowingError().setValue(value);
                break;
            case "isLive":
                playerState.isLive().setValue(value);
                break;
            case "isPlaying": {
                // Turning playback on activates the media session, only when no media session is
                // active and no cast session is running. A missing session counts as inactive.
                if (value) {
                    // Activation is posted to the UI thread before the flag itself is set; a false
                    // value skips straight to the setter.
                    android.support.v4.media.session.MediaSessionCompat session = player.getMediaSession().getMediaSession();
                    CastRouterManager routerManager;
                    if ((session != null ? !session.isActive() : true)
                            && (!playerState.getCastConnected().getValue()
                                    || (routerManager = player.getRouterManager()) == null
                                    || !routerManager.isSessionActive())) {
                        player.getUiHandler().post(() -> player.getMediaSession().setActive(true));
                    }
                }
                playerState.isPlaying().setValue(value);
                break;
            }
            case "isRemotePlayback":
                playerState.isRemotePlayback().setValue(value);
                break;
            case "isInitialised": {
                playerState.isInitialised().setValue(value);
                // The value is read back after setting, so only a true value drains the buffered
                // commands.
                if (playerState.isInitialised().getValue()) {
                    // The list is captured before the field is set to null, so the posted task
                    // still runs the captured commands while commands buffered later start a new
                    // list.
                    ArrayList bufferedCommands = player.getBufferedCommands();
                    if (bufferedCommands != null) {
                        // Run them on the UI thread
                        player.getUiHandler().post(() -> player.runBufferedCommands(bufferedCommands));
                    }
                    player.setBufferedCommands(null);
                }
                break;
            }
            case "isBuffering":
                playerState.isBuffering().setValue(value);
                break;
            case "willHandleBackNav":
                playerState.setWillHandleBackNav(value);
                break;
            case "isAtEnd": {
                CastRouterManager routerManager;
                // The media session is re-activated only on a true-to-false change of isAtEnd,
                // e.g. playback restarting after the end, and not while a cast session is active;
                // a false-to-false update does nothing extra.
                if (playerState.isAtEnd().getValue() && !value
                        && (!playerState.getCastConnected().getValue()
                                || (routerManager = player.getRouterManager()) == null
                                || !routerManager.isSessionActive())) {
                    player.getUiHandler().post(() -> player.getMediaSession().setActive(true));
                }
                playerState.isAtEnd().setValue(value);
                break;
            }
            case "isAudio":
                playerState.isAudio().setValue(value);
                break;
            default:
                Log.e("[ARDP][APlayer]", "unknown boolean state variable updated: ".concat(state), null);
                break;
        }
        postStateChanged(state);
    }

    /**
     * After each state update, even for an unknown name, the app is told to read the player anew, on the background
     * handler behind the page's events: its position for "currentTime", else its status.
     */
    private void postStateChanged(String state) {
        AbstractArdPlayer player = this.player;
        player.getBackgroundHandler().post(() -> {
            PlayerCallbacks callbackHandler = player.getPlayerCallbackHandler();
            if (callbackHandler != null) {
                ((PlayerEventMapper) callbackHandler).eventChannel.offer(
                        state.equals("currentTime") ? ProgressEvent.INSTANCE : PlaybackStateChangedEvent.INSTANCE);
            }
        });
    }

    @JavascriptInterface
    public final void updateStateDouble(String state, double value) {
        AbstractArdPlayer player = this.player;
        PlayerState playerState = player.getPlayerState();
        if (state.equals("currentTime")) {
            playerState.getCurrentTime().setValue(value);
        } else if (state.equals("duration")) {
            playerState.getDuration().setValue(value);
        } else {
            Log.e("[ARDP][APlayer]", "unknown double state variable updated: ".concat(state), null);
        }
        postStateChanged(state);
    }
}
