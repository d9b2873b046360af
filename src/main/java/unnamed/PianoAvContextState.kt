package unnamed

/**
 * Piano's playback source state: the context of the content playing now and of the one before,
 * a context built by a teaser tap and waiting for its content, the last launch reason and page.
 */
class PianoAvContextState {
    var context: PianoAvContext = PianoAvContext(null, null, null, null)
    var contentId: String? = null
    var previousContentId: String? = null
    var previousContext: PianoAvContext? = null
    var pendingContext: PianoAvContext? = null
    var launchReason: String? = null
    var pageId: String? = null
}
