/*
 * Sealed base that ties the bookmark actions into the interaction types.
 */
package de.dradefen.audiothek.data.database.bookmarks

import de.dradefen.audiothek.data.database.Interaction

internal sealed class BookmarkInteraction : Interaction()
