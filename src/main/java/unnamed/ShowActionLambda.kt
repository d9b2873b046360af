package unnamed

import de.dradefen.audiothek.show.AddShortcutEvent

/**
 * The clicks of a show's header actions (ShowContentLambda kind 0; it stood nowhere): [kind] 0 the follow button, which
 * opens the show's settings; 1 the shortcut button, which asks for the show's home-screen shortcut. Both go to [onAction].
 */
class ShowActionLambda(private val kind: Byte, private val onAction: (Any) -> Unit, private val state: ShowPageData) : () -> Unit {
    override fun invoke() = onAction(
        if (kind.toInt() == 0) NavigateToAudiothekSettings(state.id) else AddShortcutEvent(state.title, state.shareUrl!!)
    )
}
