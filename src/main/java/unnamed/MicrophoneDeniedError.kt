package unnamed

/** The microphone permission was refused (the studio feedback recording); shown with a fixed text. */
object MicrophoneDeniedError : UiError
