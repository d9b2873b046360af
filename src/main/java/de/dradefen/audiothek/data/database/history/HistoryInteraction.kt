/*
 * Closed set of queued history changes, letting sync dispatch over every kind.
 */
package de.dradefen.audiothek.data.database.history

import de.dradefen.audiothek.data.database.Interaction

sealed class HistoryInteraction : Interaction()
