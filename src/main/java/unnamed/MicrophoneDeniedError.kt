package unnamed

import de.dradefen.apps.ui.design.system.icons.R

/** The microphone permission was refused (the studio feedback recording); shown with a fixed text and the microphone icon. */
object MicrophoneDeniedError : NamedValueProvider {
    override fun getPriority(): Int? = R.drawable.ic_microphone

    override fun getSource(): ConsumableMessageAction? = null
}
