/*
 * Marker annotation for state values, kept in source only.
 */
package de.dradefen.audiothek.data.base

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class State
