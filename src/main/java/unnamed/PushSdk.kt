package unnamed

/** The push service's registration side as the message receiver reaches it. */
interface PushSdk {
    suspend fun onNewPushToken(pushToken: String)
}
