/*
 * Packs many unrelated deferred actions into one Runnable: the byte kind picks a branch of run(),
 * and that branch casts target and payload to the types it needs. Two constructors fix the kind:
 * 27 records a throwable as a non-fatal crash event, and 2 replays a player command buffer. The
 * third constructor takes any kind. Kinds outside 0 to 28 fall to the default branch, which loads
 * a URI. Branch 14 posts a new kind-13 instance onto a handler, so the routed-device check in
 * branch 13 runs on that handler's thread rather than the caller's.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.ComponentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.firestore.remote.Stream$State;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.CastContextInitializer;
import de.briritra.ardplayer.lib.MediaSessionController;
import de.briritra.ardplayer.lib.PlayerState;
import de.briritra.ardplayer.lib.impl.cast.CastManager;
import de.briritra.ardplayer.lib.utils.CoverImageContentProvider;
import de.briritra.ardplayer.lib.utils.CoverImageUris;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Runnable that performs one of several deferred actions; {@code kind} selects the action,
 * {@code target} and {@code payload} are its two operands.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch of run(). Kinds 0 to 28 each have their own case, and any other byte
     * value, negative ones included, reaches the default branch.
     */
    public final byte kind;
    /**
     * First operand. Its runtime type must match the cast made by the branch that kind selects, or
     * run() fails with a ClassCastException.
     */
    public final Object target;
    /**
     * Second operand, cast by the selected branch just like target. Some branches also accept null
     * here, for example a null playlist in kind 1.
     */
    public final Object payload;

    /**
     * Builds a kind-27 action that persists the throwable as a non-fatal event for the reporter's
     * current session.
     */
    public ActionRunnable(CrashReporter target, Throwable payload) {
        kind = 27;
        Map<String, String> map = Collections.EMPTY_MAP;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case ends in return, so each call runs exactly one branch. Casts are unchecked, so
        // pairing a kind with operands of the wrong types fails at the first cast.
        switch (kind) {
            // Applies a new configuration. It first updates native state flows from the media
            // config, then recreates or shows the view, then builds a script that either
            // reconfigures the existing JavaScript player or creates a new one, and runs it.
            case 0: {
                AbstractArdPlayer player = (AbstractArdPlayer) target;
                ValueHolder config = (ValueHolder) payload;
                PlayerState playerState = player.playerState;
                MediaConfig mc = player.getMc();
                // Without a media config, the skipping and livestream flags keep their previous
                // values and the player hook is not called.
                if (mc != null) {
                    kotlinx.coroutines.flow.MutableStateFlow skipping = playerState.skipping;
                    boolean skip = false;
                    StreamEntry[] items = mc.items;
                    // Skipping becomes true as soon as any entry has skip equal to TRUE, while
                    // null and FALSE count as false. For example, entries with skip null and then
                    // TRUE set the flag true at the second entry and stop the loop there.
                    for (StreamEntry item : items) {
                        if (Intrinsics.areEqual(item.skip, Boolean.TRUE)) {
                            skip = true;
                            break;
                        }
                    }
                    skipping.m(null, skip);
                    kotlinx.coroutines.flow.MutableStateFlow isLivestream = playerState.isLivestream;
                    // The livestream flag depends only on whether a livestream object is present,
                    // not on what it contains.
                    isLivestream.m(null, mc.livestream != null);
                    player.onPlayerHook();
                }
                // The view is recreated when the holder's boolean is true or when no view exists
                // yet. A false holder with an existing view keeps that view.
                if (((Boolean) config.getValue()).booleanValue() || player.playerView == null) {
                    player.resetVideoView(false);
                }
                View decorView = player.playerView;
                if (decorView != null) {
                    decorView.setVisibility(0);
                }
                Log.v("[ARDP][APlayer]", "set config - create player (fullscreen support: " + player.allowFullscreen + ")");
                // The sheet-layout and TV flags are read before the context handler is touched,
                // and both are written into the embedded environment config of the script.
                boolean sheetLayout = player.getLayoutController() != null;
                boolean isTV = player.isTvDevice();
                PlayerContextHandler contextHandler = player.getPlayerContextHandler();
                // prepare is called before reset, and each call is skipped when the player has no
                // context handler.
                if (contextHandler != null) {
                    contextHandler.prepare();
                }
                PlayerContextHandler contextHandler1 = player.getPlayerContextHandler();
                if (contextHandler1 != null) {
                    contextHandler1.reset();
                }
                // Falls back to a dash, so the version string in the script reads CCNative:-
                // instead of CCNative:null when no init message has been recorded.
                Object castVersion = CastContextInitializer.lastInitMessage;
                if (castVersion == null) {
                    castVersion = Character.valueOf('-');
                }

                // Both configs are encoded with nullable serializers. A missing config therefore
                // becomes JSON null, and the script's pc or mc constant holds null instead of the
                // encoding failing.
                JsonCodec json = JsonCodec.DEFAULT;
                PlayerConfig pc = player.getPc();
                SerialModule serializersModule = json.serializersModule;
                ValueSerializer serializer = (ValueSerializer) SerializerUtils.nullable(PlayerConfig.Companion.serializer());
                String pcJson = json.encode(serializer, pc);
                MediaConfig mc1 = player.getMc();
                ValueSerializer serializer1 = (ValueSerializer) SerializerUtils.nullable(MediaConfig.Companion.serializer());
                String mcJson = json.encode(serializer1, mc1);

                boolean isTVDevice = player.isTvDevice();
                boolean disableFullscreen = !player.allowFullscreen;
                boolean forceControls = player.forceControlsVisible;
                AudioContextMenu audioMenu = player.getAudioContextMenu();
                // The menu flag is true only when a menu exists and has at least one item. It
                // later guards the sendEvent call that applies the menu inside the script.
                boolean hasMenuItems = (audioMenu != null ? audioMenu.items.size() : 0) > 0;
                String setMenuCmd = ComposeHelpers.buildSetMenuScript(player.getAudioContextMenu());
                // The script is built in a fixed order: environment config, the pc and mc
                // constants, the reuse-or-create block, and a deferred block. Booleans are
                // appended as the literals true or false, so each if condition in the deferred
                // block is fixed when the script is built rather than evaluated from page state.
                StringBuilder sb = new StringBuilder("\n                    try {\n                        ardplayer.Environment.setEmbeddedConfig({ android: {\n                            baseUrl: './', allowAutoplay: true, isEmbedded: true,\n                            sheetLayout: ");
                sb.append(sheetLayout);
                sb.append(",\n                            isTV: ");
                sb.append(isTV);
                sb.append(",\n                            allowPiP: false,\n                            useRecommendationDelegate: false,\n                            nativeToastSupport: true,\n                            versionInfo: 'ExoPlayer:1.10.1|CCNative:");
                sb.append(castVersion);
                sb.append("'\n                        } });\n\n                        const pc = ");
                sb.append(pcJson);
                sb.append(";\n                        const mc = ");
                // The existing JavaScript player is reused only when it has a view controller and
                // an error controller, and either no critical error or a view controller.
                // Otherwise it is disposed, the stage is prepared, and a new player is created
                // whose event listeners mirror play, end, buffering, fullscreen, remote, duration,
                // time and error state into the native controller.
                ResourceUtils.appendTextAndFlag(sb, mcJson,
                        ";\n\n                        if (\n                            jsPlayer !== null && jsPlayer.viewCtrl !== null &&\n                             jsPlayer.errorCtrl &&\n                             // no error or error-aware viewController\n                             (!jsPlayer.errorCtrl.criticalError || jsPlayer.viewCtrl !== null)\n                        ) {\n                            jsPlayer.setConfig(pc, mc);\n                        } else {\n                            disposeInstance();\n                            prepareStage();\n                            jsPlayer = new ardplayer.Player(document.querySelector('stage'), pc, mc);\n                            jsPlayer.addEventListener('*', (e) => {\n                                try {\n                                    controller.emitEvent(e.type, Object.keys(e).length > 1 ? JSON.stringify(e) : '');\n                                } catch (error) {\n                                    controller.emitEvent(e.type, 'error: ' + error.message);\n                                }\n                            });\n                            jsPlayer.addEventListener('Player.CONFIG_READY', () => {\n                                controller.updateStateBool('isShowingError', false);\n                                controller.updateStateBool('isLive', jsPlayer.isLive);\n                                controller.updateStateBool('isAudio', jsPlayer.isAudio);\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_STATUS_CHANGE', (e) => {\n                                controller.updateStateBool('isPlaying', e.status==='play');\n                                controller.updateStateBool('isAtEnd', e.status==='stop');\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_END_STREAM', () => {\n                                controller.updateStateBool('isPlaying', false);\n                                controller.updateStateBool('isAtEnd', true);\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_STOP_STREAM', () => {\n                                controller.updateStateBool('isPlaying', false);\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_BUFFERING', (e) => {\n                                controller.updateStateBool('isBuffering', e.isBuffering);\n                            });\n                            jsPlayer.addEventListener('Player.TOGGLE_FULLSCREEN', (e) => {\n                                controller.updateStateBool('isFullscreen', e.fullscreen);\n                            });\n                            jsPlayer.addEventListener('Player.REMOTE_PLAYBACK_CHANGED', (e) => {\n                                controller.updateStateBool('isRemotePlayback', e.isRemote);\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_UPDATE_STREAM_DURATION', (e) => {\n                                controller.updateStateDouble('duration', e.duration);\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_UPDATE_STREAM_TIME', (e) => {\n                                controller.updateStateDouble('currentTime', e.currentTime);\n                            });\n                            jsPlayer.addEventListener('Player.EVENT_ERROR', (e) => {\n                                if (e.isCritical === true) {\n                                    controller.updateStateBool('isShowingError', true);\n                                }\n                            });\n                        }\n                    } catch (e) {\n                        console.error(e);\n                    }\n                    // unlock recreate semaphore after create is _definitely_ done\n                    setTimeout(() => {\n                        jsPlayer.withExecutionContext({type: 'other', initiator: 'native'}, () => {\n                            if (",
                        isTVDevice,
                        ") {\n                                jsPlayer.getTarget().classList.add('ardplayer-show-focus-outlines')\n                            }\n                            if (");
                // These two flags become the literal conditions that hide the fullscreen button
                // and force the controls visible inside the deferred block.
                ResourceUtils.appendFlagPair(sb, disableFullscreen,
                        ") {\n                                jsPlayer.setForceButtonHiddenInternal('FullscreenButton', true)\n                            }\n                            if (",
                        forceControls,
                        ") {\n                                jsPlayer.setForceControlsVisible(true)\n                            }\n                            if (");
                // Runs the finished script under the tag create, with common indentation trimmed.
                // The deferred block releases the create recreate and reconfigure locks and sets
                // isInitialised only after the focus attempt, so these come last.
                player.runInBackground("create",
                        StringHelpers.trimIndent(sb.append(hasMenuItems).append(") {\n                                jsPlayer.sendEvent(").append(setMenuCmd).append(")\n                            }\n                        })\n                        updateNativeSheetInfo();\n                        try {\n                            // focus on play button\n                            jsPlayer.viewCtrl.focusPlayButton()\n                        } catch (ignored) {}\n                        // update app\n                        controller.unlockRecreateLock('create');\n                        controller.unlockReconfigureLock('create');\n                        controller.updateStateBool('isInitialised', true);\n                    });\n                        ").toString()));
                return;
            }
            // Publishes a playlist as the media session queue. It clears the queue title, turns
            // the more-of entries followed by the playlist items into queue items, and hands them
            // to the framework session. A null playlist clears the queue.
            case 1: {
                AbstractArdPlayer player = (AbstractArdPlayer) target;
                Playlist playlist = (Playlist) payload;
                MediaSessionController session = player.getMediaSession();
                // When the session has no compat holder, the queue below is still built but never
                // handed to a session.
                Releasable holder = session.compatSession;
                if (holder != null) {
                    ((SessionImpl) holder.impl).session.setQueueTitle(null);
                }
                List queue;
                if (playlist == null) {
                    queue = null;
                } else {
                    Iterable combined = CollectionsKt.plus(playlist.moreOf, playlist.items);
                    Collection target = new ArrayList(CollectionHelpers.sizeOrDefault(combined, 10));
                    Iterator iterator = combined.iterator();
                    int counter = 0;
                    while (iterator.hasNext()) {
                        int i = counter + 1;
                        // The counter only goes negative after int overflow, that is after more
                        // than Integer.MAX_VALUE entries, and that case is reported as an index
                        // overflow instead of producing negative ids.
                        if (counter < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        QueueEntry item = (QueueEntry) iterator.next();
                        String coverImageId = item.coverImageId;
                        MediaMetadataCompat meta = item.metadata;
                        MediaDescriptionCompat descriptionCompat;
                        // Entries that carry metadata take their description from the metadata
                        // object's c() result. The others get a description built from their media
                        // id, title and subtitle.
                        if (meta != null) {
                            descriptionCompat = meta.c();
                        } else {
                            String mediaId = item.mediaId;
                            String title = item.title;
                            String subtitle = item.subtitle;
                            Uri coverImage;
                            // A cover URI is built, with 256 as its first argument and the
                            // session's context, only for a non-blank image id. Blank ids give a
                            // description without an icon URI.
                            if (!StringsKt.isBlank(coverImageId)) {
                                CoverImageUris companion = CoverImageContentProvider.companion;
                                coverImage = CoverImageUris.buildUri(256, session.context, coverImageId);
                            } else {
                                coverImage = null;
                            }
                            descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, coverImage, null, null);
                        }
                        // Each queue item gets the running counter as its id, so ids run 0, 1, 2
                        // in iteration order. For example, one more-of entry and two items give id
                        // 0 to the more-of entry and ids 1 and 2 to the items.
                        target.add(new MediaSessionCompat$QueueItem(null, descriptionCompat, counter));
                        counter = i;
                    }
                    queue = CollectionsKt.toList((List) target);
                }
                if (holder != null) {
                    if (queue != null) {
                        // Duplicate ids are only logged, together with an IllegalArgumentException
                        // for the stack trace, and the queue is still published. A null item stops
                        // the update before either the wrapper or the framework session is
                        // changed.
                        HashSet seenIds = new HashSet();
                        Iterator it = queue.iterator();
                        while (it.hasNext()) {
                            MediaSessionCompat$QueueItem item = (MediaSessionCompat$QueueItem) it.next();
                            if (item != null) {
                                long id = item.b;
                                if (seenIds.contains(id)) {
                                    Log.e("MediaSessionCompat", StringFormatter.prefixed(id, "Found duplicate queue id: "), new IllegalArgumentException("id of each queue item should be unique"));
                                }
                                seenIds.add(id);
                            } else {
                                CoroutineErrors.argumentError("queue shouldn't have null items");
                                return;
                            }
                        }
                    }
                    SessionImpl mediaSessionWrapper = (SessionImpl) holder.impl;
                    MediaSession mediaSession = mediaSessionWrapper.session;
                    // The compat list is stored on the wrapper before the framework list is
                    // pushed, so the wrapper reflects the same queue, or null, that the session
                    // receives.
                    mediaSessionWrapper.queue = queue;
                    if (queue == null) {
                        mediaSession.setQueue(null);
                    } else {
                        ArrayList<MediaSession.QueueItem> framework = new ArrayList<>(queue.size());
                        for (MediaSessionCompat$QueueItem item : (List<MediaSessionCompat$QueueItem>) queue) {
                            // Framework queue items are created on first use and cached back on
                            // the compat item, so publishing the same item object again reuses the
                            // cached framework item.
                            MediaSession.QueueItem frameworkItem = item.c;
                            if (frameworkItem == null) {
                                MediaDescription desc = item.a.d();
                                frameworkItem = new MediaSession.QueueItem(desc, item.b);
                                item.c = frameworkItem;
                            }
                            framework.add(frameworkItem);
                        }
                        mediaSession.setQueue(framework);
                    }
                }
                return;
            }
            case 2: {
                // Replays buffered commands in list order. Each pair gives a command name and its
                // parameter string, and an empty list only writes the log line.
                Iterable commands = (List) payload;
                AbstractArdPlayer player = (AbstractArdPlayer) target;
                Log.v("[ARDP][APlayer]", "running command buffer " + commands);
                for (Pair pair : (Iterable<Pair>) commands) {
                    String command = (String) pair.getFirst();
                    String params = (String) pair.getSecond();
                    DelegatedProperty[] delegates = AbstractArdPlayer.propertyDelegates;
                    player.runPlayerCommand(command, params);
                }
                return;
            }
            case 3: {
                // Runs once the WebView is ready. It marks the player ready, registers it with its
                // lifecycle, installs the tracking delegates in the page, and then applies dynamic
                // colors, in that order.
                AbstractArdPlayer player = (AbstractArdPlayer) target;
                WebView webView = (WebView) payload;
                AbstractArdPlayer.markWebViewReady(player);
                player.getLifecycle$lib().a(player);
                player.trackerFactories.getClass();

                // Defines three tracker delegates on window. Each one forwards calls to its
                // matching native string delegate and turns object arguments into JSON strings.
                // When that native delegate is absent, every call becomes a no-op instead of
                // throwing.
                String initScript = "\n        // tracking glue, assigned to window because the draining wrapper puts this script in a block scope\n        window.ARDPlayerATIDelegate = {\n            getTracker: () => {\n                const stringDelegate = ARDPlayerATIStringDelegate ? ARDPlayerATIStringDelegate.getTracker() : null;\n                return {\n                    richMedia: {\n                        add: (o) => { if(stringDelegate) { stringDelegate.richMediaAdd(JSON.stringify(o)) } },\n                        send: (o) => { if(stringDelegate) { stringDelegate.richMediaSend(JSON.stringify(o)) } },\n                        removeAll: () => { if(stringDelegate) { stringDelegate.richMediaRemoveAll() } },\n                    },\n                    sendPage: (type, o) => { if(stringDelegate) { stringDelegate.sendPage(type, JSON.stringify(o)) } },\n                    dispose: () => { if(stringDelegate) { stringDelegate.dispose() } },\n                }\n            }\n        }\n    \n        window.ARDPlayerAGFDelegate = {\n            getTracker: () => {\n                const stringDelegate = ARDPlayerAGFStringDelegate ? ARDPlayerAGFStringDelegate.getTracker() : null;\n                return {\n                    ggPMPlay: (channel) => { if (stringDelegate) { stringDelegate.ggPMPlay(channel) } },\n                    ggPMPosition: (name, position) => { if (stringDelegate) { stringDelegate.ggPMPosition(name, position) } },\n                    ggPMLoadMetadata: (data) => { if (stringDelegate) { stringDelegate.ggPMLoadMetadata(JSON.stringify(data)) } },\n                    dispose: () => { if (stringDelegate) { stringDelegate.dispose() } },\n                }\n            }\n        }\n    \n        window.ARDPlayerPianoDelegate = {\n            getTracker: () => {\n                const stringDelegate = ARDPlayerPianoStringDelegate ? ARDPlayerPianoStringDelegate.getTracker() : null;\n                return {\n                    track: (event) => { if (stringDelegate) { stringDelegate.track(JSON.stringify(event)) } },\n                    dispose: () => { if (stringDelegate) { stringDelegate.dispose() } },\n                }\n            }\n        }\n        ";
                CollectionUtils.evaluate(webView, initScript, new PlayerLogCallback((byte) 5));
                player.applyDynamicColors();
                return;
            }
            case 4: {
                // Logs selected response headers of a stream, and only when debug logging is
                // enabled. Otherwise the branch does nothing.
                StreamCallback request = (StreamCallback) target;
                HeaderMetadata metadata = (HeaderMetadata) payload;
                FirestoreStream stream = (FirestoreStream) request.stream;
                if (LogUtil.isDebugEnabled()) {
                    HashMap interestingHeaders = new HashMap();
                    Set<String> keys;
                    // Header names are rebuilt from each key's bytes, one char per byte with a
                    // zero high byte, and collected in a set, so a repeated name appears only
                    // once. Zero headers give an empty set.
                    if (metadata.size == 0) {
                        keys = Collections.EMPTY_SET;
                    } else {
                        HashSet<String> names = new HashSet<>(metadata.size);
                        for (int i = 0; i < metadata.size; i++) {
                            names.add(new String(metadata.keyAt(i), 0));
                        }
                        keys = Collections.unmodifiableSet(names);
                    }
                    for (String key : keys) {
                        // Names are lowercased with the English locale before the allow-list
                        // lookup, so the match does not depend on the device's default locale.
                        if (StreamHeaders.LOGGED_HEADERS.contains(key.toLowerCase(Locale.ENGLISH))) {
                            AsciiMarshaller marshaller = HeaderMetadata.ASCII_MARSHALLER;
                            BitSet validChars = MetadataKey.VALID_CHARS;
                            interestingHeaders.put(key, (String) metadata.get(new AsciiMetadataKey(key, marshaller)));
                        }
                    }
                    // Nothing is logged when no allowed header is present. Otherwise the line is
                    // tagged with the stream's class name and its identity hash in hex.
                    if (!interestingHeaders.isEmpty()) {
                        LogUtil.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), interestingHeaders);
                    }
                }
                return;
            }
            case 5: {
                // Handles the server closing a stream. An OK status is logged at debug level and
                // any other status as a warning. In both cases the stream is then closed in the
                // Error state with that status.
                StreamCallback request = (StreamCallback) target;
                Event reason = (Event) payload;
                boolean statusOk = reason.isOk();
                FirestoreStream stream = (FirestoreStream) request.stream;
                if (statusOk) {
                    LogUtil.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    LogUtil.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream), reason);
                }
                // The started check runs before close, so a close reported for a stream that never
                // started fails the assertion instead of changing its state.
                MediaUtilsKt.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.close(Stream$State.Error, reason);
                return;
            }
            case 6: {
                ContentCaptureHelper.onTranslationResponses(((androidx.compose.ui.contentcapture.c) target), (LongSparseArray) payload);
                return;
            }
            case 7: {
                // Runs the task and then lets the serial executor move to its next task. The
                // finally block advances the chain even when the task throws, and the exception
                // still propagates to the caller.
                SerialExecutor executor = (SerialExecutor) target;
                Runnable runnable = (Runnable) payload;
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.runNext();
                }
            }
            case 8: {
                // Completes the task source with the callable's result, or with the Exception it
                // threw, which is also passed to Unreachable.report. Throwables that are not
                // Exceptions propagate without completing the source.
                TaskCompletionSource tcs = (TaskCompletionSource) target;
                Callable callable = (Callable) payload;
                try {
                    tcs.setResult(callable.call());
                } catch (Exception ex) {
                    tcs.setException(ex);
                    Unreachable.report(ex);
                }
                return;
            }
            case 9: {
                // Stores the audio service in a static field before signalling readiness, so the
                // callback can read that field.
                Context context = (Context) target;
                ReadyCallback callback = (ReadyCallback) payload;
                AudioServices.audioManager = (AudioManager) context.getSystemService("audio");
                callback.onReady();
                return;
            }
            case 10: {
                // Sends listener event 1012 stamped with the current event time, passing the id
                // along to the callback that is built here.
                AnalyticsForwarder source = (AnalyticsForwarder) target;
                String id = (String) payload;
                AnalyticsBridge analyticsCollector = source.bridge;
                String s = TimeSearchKt.TAG;
                AnalyticsDispatcher listeners = analyticsCollector.player.listeners;
                EventInfo eventTime = listeners.currentEventTime();
                listeners.send(eventTime, 1012, new ValueEventCallback(eventTime, id, (byte) 0));
                return;
            }
            case 11: {
                AnalyticsForwarder source = (AnalyticsForwarder) target;
                FormatData format = (FormatData) payload;
                AnalyticsBridge analyticsCollector = source.bridge;
                String s = TimeSearchKt.TAG;
                // Hands the new format to the player's format tracker.
                analyticsCollector.player.formatTracker.update(format);
                return;
            }
            case 12: {
                AnalyticsForwarder source = (AnalyticsForwarder) target;
                DecoderStats position = (DecoderStats) payload;
                synchronized (position) {
                }
                AnalyticsBridge analyticsCollector = source.bridge;
                String s = TimeSearchKt.TAG;
                PlayerPosition playerInning = analyticsCollector.player;
                AnalyticsDispatcher listeners = playerInning.listeners;
                // Sends listener event 1013 stamped with the event time of the period the tracker
                // is reading, then clears the player's decoder counters.
                listeners.send(listeners.eventTimeFor((PeriodId) listeners.periodTracker.readingPeriod), 1013, new SimpleEventCallback((byte) 16));
                playerInning.decoderCounters = null;
                return;
            }
            case 13: {
                // Reacts to a newly routed audio device. It stops when no capabilities listener or
                // receiver is set, or when the device equals the stored one; otherwise it stores
                // the device and recomputes output capabilities.
                AudioRoutingListener source = (AudioRoutingListener) target;
                AudioDeviceInfo device = (AudioDeviceInfo) payload;
                CapabilitiesListener capabilitiesListener = (CapabilitiesListener) source.capabilitiesListener;
                if (capabilitiesListener == null) {
                    return;
                }
                LivestreamRepository renderer = (LivestreamRepository) source.renderer;
                CapabilitiesReceiver receiver = ((AudioOutput) renderer.sink).capabilitiesReceiver;
                if (receiver == null) {
                    return;
                }
                if (device.equals((AudioDeviceInfo) receiver.routedDevice)) {
                    return;
                }
                // The device is stored before recomputing, so a repeated notification for the same
                // device returns early at the equality check above.
                receiver.routedDevice = device;
                Context context = (Context) receiver.context;
                AudioAttributesWrapper audioAttributes = (AudioAttributesWrapper) receiver.audioAttributes;
                List allowedPassthroughMimeTypes = receiver.passthroughMimeTypes();
                ImmutableList immutableList = OutputCapabilities.DEFAULT_ENCODINGS;
                // Registering a null receiver for this action returns the current sticky HDMI
                // audio plug intent, or null if none was broadcast, without subscribing to later
                // broadcasts.
                Intent intent = context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                receiver.onCapabilitiesChanged(OutputCapabilities.fromIntent(context, intent, audioAttributes, device, allowedPassthroughMimeTypes));
                return;
            }
            case 14: {
                AudioRoutingListener source = (AudioRoutingListener) target;
                // Reads the routed device from the routing source. When there is one, it posts a
                // kind-13 action with the listener and device to the listener's handler; a null
                // device is ignored.
                AudioDeviceInfo deviceInfo = ((AudioRouting) payload).getRoutedDevice();
                if (deviceInfo != null) {
                    Handler handler = (Handler) source.handler;
                    handler.post(new ActionRunnable(source, deviceInfo, (byte) 13));
                }
                return;
            }
            case 15: {
                Runnable runnable = (Runnable) target;
                LockHolder lock = (LockHolder) payload;
                // Runs the task and releases one semaphore permit in the finally block, so the
                // permit is released even when the task throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    ((SemaphoreLock) lock).semaphore.release();
                }
            }
            case 16: {
                ListenerState source = (ListenerState) target;
                StateUpdate action = (StateUpdate) payload;
                // Applies the update to the current state and stores the result before notifying,
                // so the next update starts from the new state.
                Object current = action.apply(source.state);
                source.state = current;
                CountedCallbackRunnable listenerCallback = new CountedCallbackRunnable(source, current, (byte) 1);
                HandlerWrapper handler = (HandlerWrapper) source.handler;
                // The listener callback is posted only while the handler's looper thread is alive.
                // A dead thread drops the notification, but the stored state is still updated.
                if (handler.handler.getLooper().getThread().isAlive()) {
                    handler.post(listenerCallback);
                    return;
                }
                return;
            }
            case 17: {
                androidx.work.impl.b target = (androidx.work.impl.b) this.target;
                // The work is cancelled by the string form of the UUID.
                String id = ((UUID) payload).toString();
                PaddingHelper.cancelWork(target, id);
                return;
            }
            case 18: {
                com.google.android.gms.cast.framework.a manager = (com.google.android.gms.cast.framework.a) target;
                CastManager mediaRouter = (CastManager) payload;
                // The cast manager attaches the session returned by d() only when that session
                // exists and is a CastSessionImpl; otherwise nothing happens.
                CastSessionBase session = manager.d();
                if (session != null && (session instanceof CastSessionImpl)) {
                    mediaRouter.attachSession((CastSessionImpl) session);
                }
                return;
            }
            case 19: {
                CastManager process = (CastManager) target;
                CastRoute route = ((RouteRequest) payload).route;
                com.google.android.gms.cast.framework.a manager = process.d;
                // With no current session the route is selected at once. Otherwise it is saved as
                // pending, cast media is stopped, and the manager's b is called with true.
                CastSessionBase session = (manager != null ? manager.d() : null);
                if (session == null) {
                    // getClass on the result serves only as a null check on the media router
                    // before the route is selected.
                    process.getMediaRouter().getClass();
                    route.select(true);
                    return;
                }
                process.pendingRoute = route;
                process.getCastMedia().stop();
                com.google.android.gms.cast.framework.a manager1 = process.d;
                if (manager1 != null) {
                    manager1.b(true);
                }
                return;
            }
            case 20: {
                CastManager process = (CastManager) target;
                CastRoute route = (CastRoute) payload;
                // Selects the given route directly, with the same null check on the media router
                // as in kind 19.
                process.getMediaRouter().getClass();
                route.select(true);
                return;
            }
            case 21: {
                ComponentActivity activity = (androidx.activity.ComponentActivity) target;
                final BackDispatcher listener = (BackDispatcher) payload;
                int i = androidx.activity.ComponentActivity.O;
                // Registers a lifecycle observer built from the back listener and the activity
                // with the activity's a_2.
                activity.a_2.a(new ActivityLifecycleObserver(listener, activity, (byte) 0));
                return;
            }
            case 22: {
                // Fills a deferred provider once. Under the provider's lock it takes the waiting
                // handler, clears it, and stores the delegate, then notifies the handler outside
                // the lock. A call made when a delegate is already set reports a state error
                // instead.
                DeferredProvider provider = (DeferredProvider) target;
                ValueProvider delegate = (ValueProvider) payload;
                if (provider.delegate == DeferredProvider.EMPTY) {
                    DeferredHandler handler;
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = delegate;
                    }
                    handler.handle(delegate);
                } else {
                    CoroutineErrors.stateError("provide() can be called only once.");
                }
                return;
            }
            case 23: {
                LazySet target = (LazySet) this.target;
                ValueProvider provider = (ValueProvider) payload;
                // Under the set's lock, a provider is queued while values is still null. Once
                // values exists, the provider's value is fetched and added at once, so no provider
                // is lost between the two states.
                synchronized (target) {
                    if (target.values == null) {
                        target.pendingProviders.add(provider);
                    } else {
                        target.values.add(provider.get());
                    }
                }
                return;
            }
            case 24: {
                List observers = (List) target;
                StateSignal signal = (StateSignal) payload;
                // Notifies every observer in list order with the signal's current value; an empty
                // list does nothing.
                Iterator it = observers.iterator();
                while (it.hasNext()) {
                    ((ChangeObserver) it.next()).onChanged(signal.value);
                }
                return;
            }
            case 25: {
                ((com.google.firebase.crashlytics.internal.common.a) target).b((String) payload, Boolean.FALSE);
                return;
            }
            case 26: {
                // Records a user id after passing it through StringLimits.truncate with 1024. When
                // it differs from the stored id, it stores the new id with the mark set and queues
                // a UserIdWriter on the workers.
                CrashReporter rts = (CrashReporter) target;
                String reportedUserId = (String) payload;
                CrashlyticsFileManager fileManager = rts.controller.d;
                String math = StringLimits.truncate(1024, reportedUserId);
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) fileManager.userIdRef;
                // The compare and set happen under the reference's lock, so two concurrent calls
                // cannot both see the old id. An equal id, null against null included, returns
                // before any write is queued.
                synchronized (atomicMarkableReference) {
                    String expected = (String) ((AtomicMarkableReference) fileManager.userIdRef).getReference();
                    if (math == null ? expected == null : math.equals(expected)) {
                        return;
                    }
                    ((AtomicMarkableReference) fileManager.userIdRef).set(math, true);
                }
                ((com.google.firebase.crashlytics.internal.concurrency.a) fileManager.workers).b.d(new UserIdWriter(fileManager, (byte) 0));
                return;
            }
            case 27: {
                // Persists the throwable as a non-fatal error event with empty attributes, tied to
                // the calling thread and stamped in whole seconds. For example, 12,345 ms gives
                // 12. The event is skipped while the uncaught handler reports that it is handling
                // an exception.
                CrashReporter rts = (CrashReporter) target;
                Throwable thrown = (Throwable) payload;
                Map<String, String> attrs = Collections.EMPTY_MAP;
                com.google.firebase.crashlytics.internal.common.a impl = rts.controller;
                Thread currentThread = Thread.currentThread();
                impl.getClass();
                long time = System.currentTimeMillis();
                UncaughtHandler dataCollectionMgr = impl.n;
                if (dataCollectionMgr == null || !dataCollectionMgr.isHandlingException.get()) {
                    long timestamp = time / 1000L;
                    String session = impl.e();
                    // Without an open session the event is dropped and only a warning is logged.
                    if (session == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    } else {
                        EventMetadata sessionData = new EventMetadata(session, timestamp, attrs);
                        EventRecorder eventPersistence = impl.m;
                        String errorMessage = "Persisting non-fatal event for session ".concat(session);
                        // The verbose line is written only when verbose logging is enabled for
                        // this tag, which is level 2.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", errorMessage, null);
                        }
                        eventPersistence.persistNonFatal(thrown, currentThread, "error", sessionData, false);
                    }
                }
                return;
            }
            case 28: {
                NamedThreadFactory asyncRuntime = (NamedThreadFactory) target;
                Runnable runnable = (Runnable) payload;
                // Sets the factory's priority and, when one is configured, its StrictMode thread
                // policy on the current thread before running the task, so the task runs under
                // both.
                android.os.Process.setThreadPriority(asyncRuntime.priority);
                StrictMode.ThreadPolicy policy = asyncRuntime.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            default: {
                // Clears the pending flag. The URI is loaded only if the loader's key still equals
                // its owner's current key or loading is forced, so a stale request is dropped.
                UriLoader endPoint = (UriLoader) target;
                Uri uri = (Uri) payload;
                endPoint.pending = false;
                if (endPoint.key.equals(endPoint.owner.currentKey) || endPoint.forceLoad) {
                    endPoint.load(uri);
                }
                return;
            }
        }
    }

    /**
     * General constructor. The kind alone decides how run() casts target and payload, so the
     * caller must pass operands of the types the chosen branch expects.
     */
    public ActionRunnable(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind-2 action. The arguments arrive as commands then player, but they are stored as
     * payload and target respectively.
     */
    public ActionRunnable(ArrayList commands, AbstractArdPlayer player) {
        kind = 2;
        this.payload = commands;
        this.target = player;
    }
}
