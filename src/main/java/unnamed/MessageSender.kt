package unnamed

/** Takes messages for the user, to be shown once. */
interface MessageSender {
    fun send(message: UiError)
}

/** Sends the text [textResId] as an info message, with the default (checkmark) icon. */
fun MessageSender.sendMessage(textResId: Int) = send(TextById(textResId, 0, 2))
