package unnamed

/** The push channel settings: the notification icon. */
class PushChannelConfig(@JvmField val notificationIconRes: Int)
