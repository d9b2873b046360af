package unnamed

/** Turns a message for the user (UiError) into what the snackbar shows, for the current theme. */
fun interface SnackbarVisualsFactory {
    fun toVisuals(error: UiError): SnackbarVisuals?
}
