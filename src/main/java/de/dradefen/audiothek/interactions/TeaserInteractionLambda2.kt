package de.dradefen.audiothek.interactions

/* (non-Kdoc)
 * No-op callback without arguments
 */
val EMPTY_LAMBDA_2 : () -> Unit = {}
