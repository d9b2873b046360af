package unnamed

/** Deletes outdated chat messages by periodic work, enqueued on the work manager of [scheduler]. */
class DeleteOutdatedMessagesUseCase(@JvmField val scheduler: SendMessageScheduler)
