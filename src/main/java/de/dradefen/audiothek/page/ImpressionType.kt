/*
 * Lists the four page impression kinds: load, show, teaser click and interaction click.
 */
package de.dradefen.audiothek.page

enum class ImpressionType {
    Load,
    Show,
    ClickTeaser,
    ClickInteraction
}
