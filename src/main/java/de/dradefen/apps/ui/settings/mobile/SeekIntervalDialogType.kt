/*
 * Tells which of the two seek-interval directions a dialog edits.
 */
package de.dradefen.apps.ui.settings.mobile

private enum class SeekIntervalDialogType { FORWARD, BACKWARD }
