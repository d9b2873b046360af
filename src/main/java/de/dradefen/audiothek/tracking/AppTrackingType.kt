/*
 * Platform and store variants for tracking; AppTracker uses AndroidGoogle.
 */
package de.dradefen.audiothek.tracking

enum class AppTrackingType {
    AndroidGoogle,
    AndroidAmazon,
    AndroidAutoGoogle,
    AndroidAutomotiveGoogle,
    AndroidAutomotiveIgnite
}
