/*
 * Extends ApiTrackingModel with one nullable playCounting string for player tracking.
 */
package de.dradefen.audiothek.tracking

interface PlayerTrackingModel : ApiTrackingModel {
    val playCounting: String?
}
