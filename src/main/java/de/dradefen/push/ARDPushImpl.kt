package de.dradefen.push

import android.content.Context
import de.dradefen.push.usecase.UpdateRegistration
import de.dradefen.push.usecase.UnsubscribeFromChannel
import de.dradefen.push.usecase.RemoteConfigFetcher
import de.dradefen.push.usecase.NotificationChannelSetup
import de.dradefen.push.usecase.PostInitSetup
import de.dradefen.push.usecase.SubscribeToChannel
import de.dradefen.push.usecase.SubscribedChannelsFetcher
import de.dradefen.push.usecase.TrackMessageOpened
import de.dradefen.push.action.ActionFailure
import de.dradefen.push.action.ActionQueueImpl
import de.dradefen.push.action.ActionResult
import de.dradefen.push.action.PendingAction
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.json.JSONObject
import unnamed.AppIdInterceptor
import unnamed.InitResult
import unnamed.PushConfig
import unnamed.PushLoggerHolder
import unnamed.PushLoggerHolder.logger as Logger
import unnamed.PushSdk
import unnamed.SubscriptionChannel
import unnamed.toInitResult

/**
 * Keeps the SDK's lifecycle phase and privacy consent together in one state flow. Public
 * operations suspend on that flow until init has started or finished before they act. Subscription
 * work goes through the action queue, which is cancelled at the start of every init and activated
 * with handlePendingAction only after init succeeds.
 */
class ARDPushImpl internal constructor(
    private val dependencies: PushDependencies,
    private val scope: CoroutineScope,
    private val preferencesHolder: PushPreferences,
    private val contextHolder: NetworkConnectivityService,
    private val remoteSource: RemoteConfigFetcher,
    private val channelUseCase: RemoteConfigFetcher,
    private val setupUseCase: NotificationChannelSetup,
    private val firstService: AwaitNetworkAction,
    private val postInitSetup: PostInitSetup,
    private val subscribeUseCase: SubscribeToChannel,
    private val unsubscribeUseCase: UnsubscribeFromChannel,
    private val subscribedChannelsFetcher: SubscribedChannelsFetcher,
    private val secondService: AwaitNetworkUpdateRegistration,
    private val registrationUseCase: UpdateRegistration,
    private val trackMessageOpenedUseCase: TrackMessageOpened,
    private val actionQueue: ActionQueueImpl,
) : PushSdk, ConfigProvider {
    /**
     * Serializes init calls, so one call's cancelActions and initInternal never interleave with
     * another's; the Initializing check in initInternal depends on this.
     */
    private val initMutex = Mutex()
    /**
     * Serializes registration updates from onNewPushToken and setExternalDeviceId, so each one
     * reads the token and device id the other has just stored.
     */
    private val registrationMutex = Mutex()
    /**
     * The only source of both phase and consent. It starts NotInitialized with Pending consent and
     * no config, and every transition passes the current consent on.
     */
    private val consentState = MutableStateFlow<SDKState>(SDKState.NotInitialized(PrivacyConsentState.Pending, null))
    val stateHolder: StateFlow<SDKState> = consentState.asStateFlow()

    /**
     * Read from whichever phase is current; this works because every state type carries the
     * consent field.
     */
    val privacyConsentState: PrivacyConsentState
        get() = consentState.value.privacyConsentState

    /**
     * Suspends until consent leaves Pending and returns true only for Granted. For example, if
     * consent is Pending and givePrivacyConsent then sets Granted, both info lines are logged and
     * the result is true; if consent is already Denied, it returns false at once.
     */
    private suspend fun awaitPrivacyConsent(): Boolean {
        val wasPending = privacyConsentState == PrivacyConsentState.Pending
        if (wasPending) {
            Logger.info("Waiting for privacy consent...")
        } else if (privacyConsentState == PrivacyConsentState.Denied) {
            Logger.info("Privacy consent already denied.")
        } else if (privacyConsentState == PrivacyConsentState.Granted) {
            Logger.info("Privacy consent already given.")
        }
        // first returns immediately when consent is already decided, so there is no wait in that
        // case.
        val firstConsentResponse = consentState.first { it.privacyConsentState != PrivacyConsentState.Pending }
        return if (firstConsentResponse.privacyConsentState == PrivacyConsentState.Granted) {
            if (wasPending) {
                Logger.info("Privacy consent was given.")
            }
            true
        } else {
            Logger.info("Privacy consent was denied.")
            false
        }
    }

    /**
     * Returns the current state at once unless it is NotInitialized. Otherwise it waits at most
     * SDK_INIT_TIMEOUT for Initializing or Initialized, then throws General with errorContext
     * appended.
     */
    private suspend fun awaitSdkInitializationStarted(errorContext: String): SDKState {
        val state = consentState.value
        if (state !is SDKState.NotInitialized) return state

        Logger.debug("SDK has not been initialized, waiting $SDK_INIT_TIMEOUT before cancelling operation...")
        return try {
            withTimeout(SDK_INIT_TIMEOUT) {
                consentState.first { it !is SDKState.NotInitialized }
            }
        } catch (e: TimeoutCancellationException) {
            throw ARDPushException.General("SDK has not been initialized, $errorContext", e)
        }
    }

    /**
     * A two-stage wait: init must start within the timeout, but finishing it has no time limit. If
     * the phase falls back to NotInitialized, because of a failure, denied consent or
     * cancelActions, this throws instead of returning.
     */
    private suspend fun awaitSdkInitialization(errorContext: String): SDKState.Initialized {
        awaitSdkInitializationStarted(errorContext)
        val state = consentState.first { it !is SDKState.Initializing }
        if (state is SDKState.NotInitialized) throw ARDPushException.General("SDK initialization failed, $errorContext")
        return state as SDKState.Initialized
    }

    override suspend fun onNewPushToken(pushToken: String) {
        Logger.debug("A new pushToken is available: $pushToken")

        // Unlike the other operations there is no timeout here, so this can wait indefinitely for
        // a successful init.
        val state = consentState.first { it is SDKState.Initialized } as SDKState.Initialized
        // Compared with the token stored in the state, so repeated delivery of the same token
        // triggers no registration.
        if (state.pushToken == pushToken) {
            Logger.debug("Won't register new pushToken, because pushToken didn't change.")
        } else {
            Logger.info("Registering SDK with new pushToken.")
            registrationMutex.withLock {
                updateRegistrationWithRetryPolicy(
                    pushToken = pushToken,
                    externalDeviceId = (consentState.value as? SDKState.Initialized ?: state).externalDeviceId,
                    contentOptions = preferencesHolder.contentOptions
                )
                // The token is stored only after registration returned without throwing. If the
                // state left Initialized in the meantime, it is left unchanged.
                consentState.update { (it as? SDKState.Initialized)?.copy(pushToken = pushToken) ?: it }
            }
        }
    }

    private suspend fun updateRegistrationWithRetryPolicy(
        pushToken: String?,
        externalDeviceId: String?,
        contentOptions: JSONObject?,
    ) {
        // Between attempts it waits for the network through secondService and then checks that
        // consent is still Granted.
        withRetryPolicy("updateRegistration", waitForNetwork = { awaitRetry(secondService::invoke) }) {
            registrationUseCase(pushToken, externalDeviceId, contentOptions)
        }
    }

    /**
     * Records the consent. Follow-up work starts only if the state was initialized, or an init had ended on denied
     * consent, with a config: init runs again with it, asynchronously, so this returns before it finishes.
     */
    fun givePrivacyConsent(context: Context) {
        // Consent becomes Granted in every phase while the phase itself is kept. getAndUpdate
        // returns the state before the change, and that is what decides whether to restart.
        val previous = consentState.getAndUpdate {
            when (it) {
                is SDKState.NotInitialized -> it.copy(privacyConsentState = PrivacyConsentState.Granted)
                is SDKState.Initializing -> it.copy(privacyConsentState = PrivacyConsentState.Granted)
                is SDKState.Initialized -> it.copy(privacyConsentState = PrivacyConsentState.Granted)
            }
        }
        // For NotInitialized with Pending or Granted consent, and for Initializing, nothing is
        // launched; an init suspended in awaitPrivacyConsent resumes by itself because the flow
        // changed.
        val config = previous.takeIf {
            it is SDKState.Initialized ||
                (it is SDKState.NotInitialized && it.privacyConsentState == PrivacyConsentState.Denied)
        }?.config
        if (config != null) {
            // The launched init first cancels the action queue and resets the phase to
            // NotInitialized.
            scope.launch { init(context, config) }
        }
    }

    /** Tracks the opening of a delivered message once init is done, unless the remote config turns it off. */
    fun trackMessageOpened(messageId: String) {
        scope.launch {
            // A failed or timed-out init makes this throw inside the launched coroutine, so
            // nothing is tracked.
            val initialized = awaitSdkInitialization("not tracking message opened")
            // A missing remote config or flag counts as disabled; only an explicit true lets
            // tracking go ahead.
            if (initialized.remoteConfig?.remoteConfig?.countMessageOpened != true) {
                Logger.debug("Tracking message opened disabled by remote config, not tracking message: $messageId")
                return@launch
            }
            trackMessageOpenedUseCase(messageId)
        }
    }

    // Before a further attempt: the network is back, and consent must still be Granted, else the retries end here.
    private suspend fun awaitRetry(awaitNetwork: suspend () -> Unit) {
        awaitNetwork()
        // Consent is checked after the network is back, so a denial during the wait stops further
        // retries.
        if (privacyConsentState != PrivacyConsentState.Granted) {
            throw ARDPushException.General("Privacy consent is no longer granted, not retrying.")
        }
    }

    /**
     * An empty list returns at once without waiting for init. Otherwise the call waits for init,
     * then suspends until the queue delivers this action's result. Every exception, including the
     * init timeout, passes through wrapException.
     */
    suspend fun subscribe(channels: ArrayList<String>) {
        try {
            if (channels.isEmpty()) {
                Logger.warn("'subscribe' was called with an empty list of channels. Ignoring this call.")
            } else {
                awaitSdkInitialization("not subscribing to: $channels")
                actionQueue.await(PendingAction.Subscribe(channels))
            }
        } catch (e: Exception) {
            throw wrapException(e)
        }
    }

    suspend fun unsubscribe(channels: ArrayList<String>) {
        try {
            if (channels.isEmpty()) {
                Logger.warn("'unsubscribe' was called with an empty list of channels. Ignoring this call.")
            } else {
                awaitSdkInitialization("not unsubscribing from: $channels")
                actionQueue.await(PendingAction.Unsubscribe(channels))
            }
        } catch (e: Exception) {
            throw wrapException(e)
        }
    }

    /**
     * Has no empty-input shortcut: it always waits for init and goes through the queue.
     */
    suspend fun getSubscribedChannels(): List<SubscriptionChannel> {
        try {
            awaitSdkInitialization("aborting getSubscribedChannels")

            return actionQueue.await(PendingAction.GetSubscribedChannels()).channels
        } catch (e: Exception) {
            throw wrapException(e)
        }
    }

    /**
     * The executor handed to the action queue. Each action kind goes to its use case, and the
     * result carries the action's label. Failures are returned as ActionFailure values instead of
     * being thrown.
     */
    suspend fun handlePendingAction(action: PendingAction<*>): ActionResult {
        return try {
            when (action) {
                is PendingAction.Subscribe -> {
                    subscribeUseCase(action.channels)
                    ActionResult.Subscribed(action.label)
                }

                is PendingAction.Unsubscribe -> {
                    unsubscribeUseCase(action.channels)
                    ActionResult.Unsubscribed(action.label)
                }

                is PendingAction.GetSubscribedChannels -> {
                    val channels = subscribedChannelsFetcher.getSubscribedChannels()
                    ActionResult.SubscribedChannels(action.label, channels)
                }
            }
        } catch (e: Exception) {
            // Rethrows if this coroutine has been cancelled, so a cancellation is not reported as
            // an ordinary ActionFailure.
            coroutineContext.ensureActive()
            ActionFailure(action.label, e)
        }
    }

    suspend fun init(context: Context, config: PushConfig): InitResult {
        try {
            // Under the lock it cancels queued actions and resets the phase, runs init, then
            // converts the final state to InitResult. The CancellationException thrown on denied
            // consent is an Exception, so it is also caught and wrapped.
            return initMutex.withLock {
                cancelActions()
                initInternal(context, config)
                consentState.value.toInitResult()
            }
        } catch (e: Exception) {
            throw wrapException(e)
        }
    }

    private suspend fun initInternal(context: Context, config: PushConfig) {
        // Holds because initMutex is held and cancelActions has just set NotInitialized.
        check(consentState.value !is SDKState.Initializing) { "Internal error: Inconsistent initialization state!" }

        // A missing appId fails before any phase change, leaving the NotInitialized state that
        // cancelActions set.
        val appId = config.appId ?: throw ARDPushException.InitFailed("Config field appId is required.")

        // Logger, preferences, application context and HTTP client are set up only once.
        synchronized(dependencies) {
            // Only the first init's context and appId are used here; later inits with another
            // appId keep the first HTTP client and interceptor.
            if (!dependencies.initialized) {
                dependencies.initialized = true
                PushLoggerHolder.logWriter = LogWriter(File(context.cacheDir, "ard_push.log"))
                Logger.debug("Initializing dependencies with appId: $appId")
                dependencies.preferences.sharedPreferences =
                    context.getSharedPreferences("ARD_PUSH_SHARED_PREFS_NAME", Context.MODE_PRIVATE)
                dependencies.contextHolder.context = context.applicationContext
                dependencies.httpClientProvider.client = OkHttpClient.Builder()
                    .addInterceptor(AppIdInterceptor(appId))
                    .build()
            }
        }

        // From here on, waiters in awaitSdkInitializationStarted and getConfig resume.
        consentState.update { SDKState.Initializing(privacyConsentState, config) }

        Logger.debug("Initializing SDK...")

        // While consent is Pending, init suspends here with no timeout.
        if (!awaitPrivacyConsent()) {
            // Explicitly set state to denied
            consentState.emit(SDKState.NotInitialized(PrivacyConsentState.Denied, config))

            Logger.info("Cancelling initialization due to denied privacy consent.")
            throw CancellationException()
        }

        // Read once before the retries, so every attempt registers the same token and content
        // options.
        val currentPushToken = preferencesHolder.pushToken
        val currentContentOptions = preferencesHolder.contentOptions

        try {
            // Between attempts it waits for the network through firstService and then checks that
            // consent is still Granted.
            withRetryPolicy("SDK initialization", waitForNetwork = { awaitRetry(firstService::invoke) }) {
                initInternalBody(
                    context,
                    config,
                    currentPushToken = currentPushToken,
                    currentContentOptions = currentContentOptions
                )
            }
        } catch (e: Exception) {
            // After the final failure, consent and config are kept; waiters in
            // awaitSdkInitialization then throw.
            consentState.emit(SDKState.NotInitialized(privacyConsentState, config))
            throw e
        }

        postInitSetup(context)

        Logger.info("Initialized SDK.")

        // Runs only after the state is Initialized, so queued actions never execute before init
        // succeeds.
        actionQueue.activate(::handlePendingAction)

        // Launched and not awaited, so init returns without waiting for the log trim.
        scheduleTrimmingLogs()
    }

    /**
     * Keeps consent and config but drops the token, device id and remote config of an Initialized
     * state.
     */
    private fun cancelActions() {
        actionQueue.cancel()

        consentState.update { SDKState.NotInitialized(privacyConsentState, it.config) }
    }

    override suspend fun getConfig(): PushConfig? {
        // Waits up to the timeout for init to start, then returns that state's config; it throws
        // if init never starts.
        return awaitSdkInitializationStarted("not getting config").config.also {
            if (it == null) {
                Logger.warn("No config is available as the SDK has not been initialized.")
            }
        }
    }

    suspend fun setExternalDeviceId(extDeviceId: String) {
        // Used as a fallback if the state is no longer Initialized when it is read inside the
        // lock.
        val state = awaitSdkInitialization("can't set externalDeviceId")

        Logger.info("Setting externalDeviceId to $extDeviceId.")

        registrationMutex.withLock {
            // Kept in the config too, which a later init (the consent's restart) registers with.
            consentState.update { (it as? SDKState.Initialized)?.copy(config = it.config.copy(externalDeviceId = extDeviceId), externalDeviceId = extDeviceId) ?: it }
            updateRegistrationWithRetryPolicy(
                pushToken = (consentState.value as? SDKState.Initialized ?: state).pushToken,
                externalDeviceId = extDeviceId,
                contentOptions = preferencesHolder.contentOptions
            )
        }
    }

    override suspend fun getRemoteConfig(): SDKConfig? {
        return awaitSdkInitialization("can't get remote config").remoteConfig
    }

    private suspend fun initInternalBody(
        context: Context,
        config: PushConfig,
        currentPushToken: String?,
        currentContentOptions: JSONObject?,
    ) {
        // The order is notification channels, remote config, registration. Initialized is emitted
        // last, so waiters see it only when all three steps succeed. A throw leaves the phase
        // Initializing for the retry policy to try again.
        setupUseCase.setupAllNotificationChannels(context)

        val remoteConfig = SDKConfig(remoteConfig = channelUseCase.fetchRemoteConfig())

        // Uses the config's externalDeviceId, which setExternalDeviceId also updates for later
        // inits.
        registrationUseCase(currentPushToken, config.externalDeviceId, currentContentOptions)

        consentState.emit(
            SDKState.Initialized(
                privacyConsentState,
                config,
                currentPushToken,
                config.externalDeviceId,
                remoteConfig
            )
        )
    }

    private fun scheduleTrimmingLogs() {
        scope.launch {
            // Does nothing when no log writer has been set.
            PushLoggerHolder.logWriter?.trimLogs()
        }
    }

    companion object {
        /**
         * Limits how long operations wait for init to start, not how long init may take.
         */
        private val SDK_INIT_TIMEOUT = 5.seconds
    }
}
