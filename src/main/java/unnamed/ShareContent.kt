package unnamed

import de.dradefen.audiothek.ui.compound.R

/** What a share button offers (it stood nowhere; AudioContent and ShareClick are such): its [text] and its chooser's title. */
interface ShareContent {
    val text: String
    val titleResId: Int
}

/** A show's link to share (ShowContentLambda's share button; it stood nowhere), under the show's chooser title. */
data class ShareClick(override val text: String) : ShareContent {
    override val titleResId get() = R.string.share_chooser_text_program_set
}
