package unnamed

/** The push channels, registered under the generated push id. */
class PushChannelsHost(@JvmField val pushIdGenerator: PushIdGenerator)
