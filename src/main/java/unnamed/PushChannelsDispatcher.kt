package unnamed

/** Subscribes the device to push channels. */
interface PushChannelsDispatcher {
    suspend fun subscribeToPushChannels(channels: List<PushChannelId>): TaskResult
}
