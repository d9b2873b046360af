/*
 * Clip kinds for live shows; LiveShowNetworkMapper maps network clip types onto these one-to-one.
 */
package de.dradefen.apps.functionality.shared.entities

enum class ClipType {
    MUSIC,
    LIVE,
    NEWS,
    TRAFFIC,
    WEATHER,
    AUDIO,
    COMMERCIAL,
    JINGLE,
}
