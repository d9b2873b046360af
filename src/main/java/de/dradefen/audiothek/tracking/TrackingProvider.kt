/*
 * Lets a component supply its page TrackingInfo and an optional ApiTrackingModel.
 */
package de.dradefen.audiothek.tracking

interface TrackingProvider {

    fun getTrackingInfo():TrackingInfo
    fun getApiTracking():ApiTrackingModel?
}
