/*
 * Links the Cast framework and the media router to an AbstractArdPlayer, so that the page inside
 * the player can find cast devices and start or stop sessions. Media router callbacks keep a map
 * of matching routes. Each change emits a copy of that map on routeFlow, and the collectRoutes
 * coroutine drains it, while publishRoutes(map) sends a list to the page. Commands from the page
 * arrive through handleCommand, and session callbacks switch the player's casting state and send
 * connection events. Most router and player calls are posted to one main-looper handler, so they
 * run on the main thread in the order they were posted.
 */
package de.briritra.ardplayer.lib.impl.cast

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.HandlerCompat
import androidx.mediarouter.app.SystemOutputSwitcherDialogController
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import de.dradefen.audiothek.functionality.player.data.cast.CastOptionsProvider
import de.briritra.ardplayer.lib.AbstractArdPlayer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
// The route list's collector (PublishRoutes.kt), named apart from the member that starts it.
import de.briritra.ardplayer.lib.impl.cast.publishRoutes as collectRoutes
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.CCPlayer
import kotlinx.coroutines.CoroutineScope
import unnamed.CastConnectionState
import unnamed.CastPlayer
import unnamed.PlayerEvent
import unnamed.CastRouter
import unnamed.CastSessionConnectedReport
import unnamed.CastSessionStateCallback
import unnamed.CastTarget
import unnamed.CastTargetList
import unnamed.LazyHolderProvider
import unnamed.LocalNetworkPermission
import unnamed.LocalNetworkPermissionState
import unnamed.RouteList
import unnamed.SystemOutputSwitcherState

class CastRouterManager(
    internal val player: AbstractArdPlayer,
    internal val scope: CoroutineScope,
    context: Context,
) : MediaRouter.Callback(), CCPlayer,
    SessionManagerListener<CastSession> {

    /**
     * Size of the last route list given to the page. In the code below it is read only for logging
     * during active discovery.
     */
    var knownDeviceCount = 0
    /**
     * The route collector's coroutine. publishRoutes starts it again only when it is no longer
     * active, and release cancels it.
     */
    private var routeUpdateJob: Job? = null
    /**
     * A route to select once the current session has ended (see onSessionEnded). stopCasting
     * clears it so that ending the session does not connect again.
     */
    private var pendingRoute: MediaRouter.RouteInfo? = null
    /**
     * When local network permission becomes granted, refreshState uses this to choose between
     * startDiscovery(1) and registering the router callback directly.
     */
    var resumeDiscovery = false
    /**
     * Options built from the manifest's provider class, kept so the class is created only once it
     * has succeeded.
     */
    private var castOptions: CastOptions? = null
    @Volatile
    private var castAvailable = false
    /**
     * The check started by connectCast. Each new connection, each ended session and release cancel
     * it, so at most one check runs from here.
     */
    internal var castConnectJob: Job? = null
    /**
     * Every use of these nullable fields goes through a null check, so while they are unset the
     * calls that need them do nothing.
     */
    var castContext: CastContext? = null
    var sessionManager: SessionManager? = null
    private var castCallback: CastSessionStateCallback? = null
    /**
     * While this is null, no discovery callback is registered and every added or changed route is
     * dropped from routes.
     */
    var mediaRouteSelector: MediaRouteSelector? = null
    private var optionsProviderClassName: String? = null

    /**
     * The application context, so this long-lived object does not hold on to an activity.
     */
    private val appContext = context.applicationContext
    /**
     * The router is created on the first getMediaRouter call.
     */
    private val mediaRouter = lazy { MediaRouter.getInstance(appContext) }
    /**
     * An async handler, whose messages are not held back by the looper's synchronization barriers.
     */
    private val mainHandler = HandlerCompat.createAsync(Looper.getMainLooper())
    private val notificationHelper = NotificationManagerCompat.from(context)

    /**
     * Routes keyed by route id. Insertion order sets the order of the published list, and
     * replacing an existing id keeps its place.
     */
    private val routes = LinkedHashMap<String, CastRouter>()
    /**
     * No replay and one extra slot with DROP_OLDEST, so tryEmit never fails. A slow collector sees
     * only the newest snapshot, and with no subscriber an emission is lost.
     */
    internal val routeFlow = MutableSharedFlow<Map<String, CastRouter>>(0, 1, BufferOverflow.DROP_OLDEST)
    private val stateHolder = RouteList().apply { dirty = false }

    private val localNetworkPermission = LocalNetworkPermission(context)

    /**
     * The permission as it stood at the last refreshState, used to notice that it has just been
     * granted.
     */
    internal var hadLocalNetworkPermission = localNetworkPermission.hasLocalNetworkPermission()
    private val playerCallback = { cmd : String -> player.runPlayerCommand(cmd) }
    /**
     * The cast media session is built on the first getCastMediaSession call and sends player
     * commands back through playerCallback.
     */
    private val castMediaHolder = lazy { CastMediaSession(this, scope, playerCallback) }
    /** The messages on the cast receiver's own namespaces, for the session the cast media element connects. */
    val castMedia by lazy { CastMessageChannels(this) }

    init {
        // castAvailable stays false until this post runs, so discovery requested earlier needs the
        // local network permission.
        mainHandler.post { updateCastAvailability() }
        try {
            Log.v("[ARDP][CCRouterImpl][INIT]", "verify config")
            // If the meta-data bundle is missing, this throws; if the key is missing, the blank
            // check below throws. Both end in the catch.
            optionsProviderClassName = appContext.packageManager
                .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
            if(optionsProviderClassName.isNullOrBlank()){
                // Throwing here skips every registration below, so the player never gets this
                // manager, its extension or the CCPlayer factory.
                throw Error("no cast options provider found")
            }
            player.setMediaRouterManager(this)
            player.extensions.add(this)
            // Also drops any null entries already in the extension list.
            player.extensions.removeAll { it == null }
            // The page's cast media element (its "CCPlayer"), made anew each time the page asks for it; release removes it.
            player.mediaElementFactories["CCPlayer"] = {
                CastPlayer.create(this, player, Looper.getMainLooper().thread) { name, payload -> player.onPlayerEvent(PlayerEvent(name, payload)) }
            }
            // The first router registration, made with flag 1. It only happens if a selector is
            // set by the time the post runs.
            mainHandler.post {
                mediaRouteSelector?.let { selector -> getMediaRouter().addCallback(selector, this, 1) }
            }
        } catch (e: Throwable) {
            Log.e("[ARDP][CCRouterImpl][INIT]", "Chromecast unavailable: ${e.message}", e.cause)
        }
    }

    /** Whether a cast session is connected. */
    fun isSessionActive() = sessionManager?.currentCastSession?.isConnected == true

    val castMediaSessionEnabled: Boolean
        get() {
            val mediaOptions = getCastOptions()?.castMediaOptions
            // True unless options exist and switch the media session off. With no options at all,
            // the result is true.
            val enabled = !(mediaOptions != null && !mediaOptions.mediaSessionEnabled)
            Log.i("[ARDP][CCRouterImpl]", "castMediaSessionEnabled=$enabled")
            return enabled
        }

    fun getCastMediaSession(): CastMediaSession = castMediaHolder.value

    /**
     * Looks in three places in turn: the context's options, the cached copy, then a fresh provider
     * instance whose result is cached.
     */
    fun getCastOptions(): CastOptions? {
        var options = castContext?.castOptions
        if(null != options){
            return options
        }
        options = castOptions
        return if(options == null){
            try {
                val providerName = optionsProviderClassName
                castOptions = if(providerName != null){
                    val provider : CastOptionsProvider =
                    Class.forName(providerName).getDeclaredConstructor().newInstance() as CastOptionsProvider
                    provider.getCastOptions(appContext)
                } else {
                    // With no class name the cache stays null, so every call falls through to this
                    // branch again.
                    null
                }
                castOptions
            } catch (ex: Throwable){
                Log.e("[ARDP][CCRouterImpl]","could not read cast options: ${ex.message}",ex.cause)
                // options is null on this path, so a failing provider yields null and is tried
                // again on the next call.
                options
            }
        } else {
            options
        }
    }

    fun getMediaRouter(): MediaRouter = mediaRouter.value

    /**
     * Returns true for the commands it consumes. SETUP_VIEW is acted on but still reports false,
     * and unknown names report false.
     */
    override fun handleCommand(name: String, data: String) : Boolean {
        return when(name) {
            "CastMenu.requestPassiveDiscovery" -> {
                Log.v("[ARDP][CCRouterImpl][CAST]",  "start passive discovery")
                startDiscovery(4)
                true
            }
            "CastMenu.requestActiveDiscovery" -> {
                refreshState()
                if(!localNetworkPermission.hasLocalNetworkPermission()){
                    Log.v("[ARDP][CCRouterImpl][CAST]", "no active discovery without local network permission")
                    // Leaves handleCommand with true, so without the permission no discovery
                    // starts and no list is sent.
                    return true
                }
                val map = Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), data)
                // A missing knownCount becomes -1, which never equals a map size, so the list is
                // always sent again.
                val knownCount = map["knownCount"]?.toInt() ?: -1
                mainHandler.post {
                    // Compared on the main thread against the route map. For example, if the page
                    // knows 2 devices and routes holds 3, the list is published again.
                    if(knownCount != routes.size){
                        Log.v("[ARDP][CCRouterImpl]", "number of devices mismatched (${map["knownCount"] ?: -1}, $knownDeviceCount) - re-inject device list")
                        publishRoutes()
                    }
                }
                Log.v("[ARDP][CCRouterImpl][CAST]", "start active discovery, ${map["knownCount"] ?: -1} known to core")
                startDiscovery(1)
                true
            }
            "CastMenu.promptNetworkPermission" -> {
                mainHandler.post { localNetworkPermission.prompt() }
                true
            }
            "CastMenu.selectCastTarget" -> {
                Log.v("[ARDP][CCRouterImpl]",  "select target $data")
                val target = try {
                    // If the JSON cannot be decoded, target is null: nothing is selected, yet the
                    // command still counts as handled.
                    LazyHolderProvider.value.decodeFromString(CastTarget.serializer(), data)
                } catch (e: Throwable) {
                    Log.e("[ARDP][JSON]", "decoding failed, returning null", e)
                    null
                }
                target?.target?.let { device ->
                    mainHandler.post {
                        // Looked up on the main thread; an id that is not in routes is ignored.
                        routes[device.id]?.let { from: CastRouter -> getMediaRouter().selectRoute(from.route) }
                    }
                }
                true
            }
            "CastMenu.stopCasting" -> {
                // Cleared before ending the session so that onSessionEnded does not select a
                // pending route again.
                pendingRoute = null
                Log.v("[ARDP][CCRouterImpl][CAST]",  "stop casting")
                // Passing false ends the session here without asking for the receiver app to stop.
                mainHandler.post { sessionManager?.endCurrentSession(false) }
                true
            }
            "Player.SETUP_VIEW" -> {
                Log.v("[ARDP][CCRouterImpl]", "SETUP_VIEW - re-inject device list")
                // Sends permission state, the route list and, if a session is already running,
                // reconnects to it, so a freshly set-up view matches the current state.
                refreshState()
                mainHandler.post { publishRoutes() }
                sessionManager?.let { session: SessionManager ->
                    mainHandler.post {
                        session.currentCastSession?.let { connectCast(it) }
                    }
                }
                false
            }
            "CastMenu.showSystemOutputSwitcher" -> {
                // Returns straight from handleCommand, so the when value below is never used for
                // this command.
                mainHandler.post { SystemOutputSwitcherDialogController.showDialog(appContext) }
                return true
            }
            else -> false
        }
    }

    private fun refreshState() {
        val hasPermission = localNetworkPermission.hasLocalNetworkPermission()
        // Reacts only to the change from denied to granted; if the permission is lost, only the
        // stored flag and the events change.
        if(hasPermission && !hadLocalNetworkPermission) {
            if (resumeDiscovery) {
                startDiscovery(1)
            } else {
                mainHandler.post {
                    mediaRouteSelector?.let { selector -> getMediaRouter().addCallback(selector, this, 1) }
                }
            }
        }
        hadLocalNetworkPermission = hasPermission
        player.sendEvent(
            LazyHolderProvider.value.encodeToString(
                LocalNetworkPermissionState.serializer(),
                LocalNetworkPermissionState(hasPermission),
            )
        )
        // Example: on API 34 with no local network permission, cast available and zzg() true, the
        // result is true; once the permission is granted it is false.
        val useSystemOutputSwitcher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !localNetworkPermission.hasLocalNetworkPermission() &&
            castAvailable &&
            getCastOptions()?.zzg() == true
        Log.i("[ARDP][CCRouterImpl]", "useSystemOutputSwitcher=$useSystemOutputSwitcher")
        player.sendEvent(
            LazyHolderProvider.value.encodeToString(
                SystemOutputSwitcherState.serializer(),
                SystemOutputSwitcherState(useSystemOutputSwitcher),
            )
        )
    }

    private fun publishRoutes() {
        // Without the permission, nothing is emitted and the collector is not started, so the page
        // keeps its last list.
        if(localNetworkPermission.hasLocalNetworkPermission()) {
            if(routeUpdateJob?.isActive != true){
                Log.v("[ARDP][CCRouterImpl]", "(re)start route list update job")
                // UNDISPATCHED runs collectRoutes on this thread up to its first suspension before
                // the tryEmit below. If it subscribes there, the next snapshot is not lost for
                // lack of a subscriber.
                routeUpdateJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { collectRoutes() }
            }
            // A copy of the map is emitted every time. A SharedFlow does not drop equal values,
            // so each call reaches the collector, which reads the copy's contents when it runs.
            routeFlow.tryEmit(LinkedHashMap(routes))
        } else {
            Log.v("[ARDP][CCRouterImpl]", "no route list to publish without local network permission")
        }
    }

    /** Hands a route list to the page and keeps its size as the known device count. */
    internal fun publishRoutes(currentRoutes: Map<String, CastRouter>) {
        knownDeviceCount = currentRoutes.size
        player.sendEvent(CastTargetList(currentRoutes.values.toList()).toJson())
    }

    private fun updateCastAvailability() {
        // getSharedInstance may throw, and runCatching counts a throw as unavailable.
        castAvailable = castContext != null ||
            runCatching { CastContext.getSharedInstance() != null }.getOrDefault(false)
    }

    private fun startDiscovery(flags: Int) {
        // Cast being available lets discovery run even without the local network permission.
        if(localNetworkPermission.hasLocalNetworkPermission() || castAvailable) {
            mediaRouteSelector?.let{ selector ->
                mainHandler.post { getMediaRouter().addCallback(selector, this, flags) }
            }
        } else {
            Log.v("[ARDP][CCRouterImpl][CAST]", "no discovery without local network permission")
        }
    }

    fun setPassiveDiscovery(passiveDiscovery: Boolean) {
        Log.v("[ARDP][CCRouterImpl][BACKGROUND]", "passive discovery active: ${!passiveDiscovery}")
        // Maps true to flag 0 and false to flag 4.
        startDiscovery(if (passiveDiscovery) 0 else 4)
    }

    override fun onSessionStarting(sessionManager: CastSession) {
        Log.v("[ARDP][CCRouterImpl]", "onSessionStarting")
        // The casting flag is set before the session is usable; connectCast sets it again once the
        // session has started.
        mainHandler.post { player.setCasting(true) }
    }

    override fun onSessionStarted(sessionManager: CastSession, id: String) {
        Log.v("[ARDP][CCRouterImpl]", "onSessionStarted")
        connectCast(sessionManager)
    }

    override fun onSessionEnding(sessionManager: CastSession) {
        Log.v("[ARDP][CCRouterImpl]", "onSessionEnding")
        // The list is published again while the session is still ending.
        mainHandler.post { publishRoutes() }
    }

    override fun onSessionResumeFailed(sessionManager: CastSession, error: Int) {
        Log.e("[ARDP][CCRouterImpl]", "onSessionResumeFailed", null)
        // The connection event goes out at once, while the casting flag and the list update wait
        // for the main thread.
        player.sendEvent(CastConnectionState(ActiveConnection.NONE, null).toJson())
        mainHandler.post {
            player.setCasting(false)
            publishRoutes()
        }
    }

    override fun onSessionResuming(sessionManager: CastSession, id: String) {
        Log.v("[ARDP][CCRouterImpl]", "onSessionResuming")
        mainHandler.post { player.setCasting(true) }
    }

    override fun onSessionResumed(sessionManager: CastSession, wasSuspended: Boolean) {
        connectCast(sessionManager)
    }

    override fun onSessionSuspended(sessionManager: CastSession, reason: Int) {
        Log.v("[ARDP][CCRouterImpl]", "onSessionSuspended")
    }

    override fun onSessionEnded(sessionManager: CastSession, error: Int) {
        castConnectJob?.cancel()
        castConnectJob = null
        // If a route is pending, selecting it replaces the usual teardown: the casting flag,
        // connection event and pause below are skipped.
        pendingRoute?.let{ route ->
            Log.i("[ARDP][CCRouterImpl]", "disconnected with route still pending - start connection now")
            mainHandler.post{ getMediaRouter().selectRoute(route) }
            return
        }
        Log.v("[ARDP][CCRouterImpl]","router session token: ${getMediaRouter().mediaSessionToken}" )
        pendingRoute = null
        // Unlike the failure callbacks, these steps run directly on the callback's thread and are
        // not posted.
        player.setCasting(false)
        player.sendEvent(CastConnectionState(ActiveConnection.NONE, null).toJson())
        // Pauses playback on the phone after the session ends.
        player.runPlayerCommand("pause")
        publishRoutes()
    }

    override fun onSessionStartFailed(sessionManager: CastSession, error: Int) {
        Log.e("[ARDP][CCRouterImpl]", "onSessionStartFailed", null)
        player.sendEvent(CastConnectionState(ActiveConnection.NONE, null).toJson())
        mainHandler.post {
            player.setCasting(false)
            publishRoutes()
        }
    }

    override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
        val id = route.id
        Log.v("[ARDP][CCRouterImpl]","added route $route")
        val match = mediaRouteSelector
        // Changed routes use the same test as added ones, so a route that stops matching the
        // selector is removed from the list.
        if(match != null && route.matchesSelector(match)){
            routes[id] = CastRouter(route)
        } else {
            Log.v("[ARDP][CCRouterImpl]", "=> invalid for mediaRouteSelector")
            routes.remove(id)
        }
        // Every route event publishes a new snapshot.
        publishRoutes()
    }

    override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
        val id = route.id
        Log.v("[ARDP][CCRouterImpl]","updated route $route")
        val match = mediaRouteSelector
        if(match != null && route.matchesSelector(match)){
            routes[id] = CastRouter(route)
        } else {
            Log.v("[ARDP][CCRouterImpl]", "=> invalid for mediaRouteSelector")
            routes.remove(id)
        }
        publishRoutes()
    }

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
        Log.v("[ARDP][CCRouterImpl]","removed route $route")
        routes.remove(route.id)
        publishRoutes()
    }

    private fun connectCast(sessionManager: CastSession) {
        // Marks casting on before the channels connect, so the player switches even while the
        // handshake is still running.
        mainHandler.post{ player.setCasting(true) }
        // The session's message channels; once their handshake ends, the page learns the device it casts to.
        castMedia.connectToSession(sessionManager, CastSessionConnectedReport(this, sessionManager.castDevice))
        // Any earlier check is cancelled first, so a resumed or restarted session does not leave
        // two checks running.
        castConnectJob?.cancel()
        castConnectJob = scope.launch { castConnectedCheck(this) }
    }

    // Polls the active notifications up to 60 times, 250 ms apart, for the cast media notification.
    suspend fun checkNotifications(): StatusBarNotification? {
        // When the options switch off the media session, the search is skipped and null is
        // returned at once.
        if (!castMediaSessionEnabled) {
            Log.v("[ARDP][CCRouterImpl]", "Cast Options disabled media session - skip checking for notification")
            return null
        }
        for (attempt in 0 until 60) {
            Log.v("[ARDP][CCRouterImpl]", "Check notifications for cast media")
            for (notification in notificationHelper.activeNotifications) {
                // A match by tag, or from API 26 on by channel id; the first match in each pass is
                // returned. If none is found, the wait lasts about 15 seconds before null.
                if (notification.tag == "castMediaNotification" ||
                    (Build.VERSION.SDK_INT >= 26 && notification.notification.channelId == "cast_media_notification")
                ) {
                    Log.v("[ARDP][CCRouterImpl]", "found cast notification: $notification")
                    return notification
                }
            }
            delay(250L)
        }
        return null
    }

    fun release() {
        // The page receives an empty list before the player is detached, so it shows no devices
        // afterwards.
        player.sendEvent(CastTargetList(emptyList()).toJson())
        player.setCasting(false)
        player.setMediaRouterManager(null)
        player.extensions.removeAll { it === this }
        player.mediaElementFactories.remove("CCPlayer")
        routeUpdateJob?.cancel()
        castConnectJob?.cancel()
        castConnectJob = null
        // Removed on the main thread, after any router posts queued earlier.
        mainHandler.post { getMediaRouter().removeCallback(this) }
        castCallback?.let { callback -> castContext?.removeSessionTransferCallback(callback) }
        sessionManager?.removeSessionManagerListener(this, CastSession::class.java)
    }
}
