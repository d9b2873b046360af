package de.dradefen.audiothek

/** Collapses the player. */
internal fun MainActivity.collapsePlayerAction(): () -> Unit = {
    collapsePlayer()
}
