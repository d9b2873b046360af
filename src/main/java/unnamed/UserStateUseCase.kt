package unnamed

/** The user's state as the push repository holds it. */
class UserStateUseCase(@JvmField val repository: PushNotificationRepository)
