package unnamed

/** Takes messages for the user, to be shown once. */
interface MessageSender {
    fun send(message: UiError)
}
