/*
 * Marker annotation kept only in source; compilation drops it.
 */
package de.dradefen.audiothek.player

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class PlayerModelState
