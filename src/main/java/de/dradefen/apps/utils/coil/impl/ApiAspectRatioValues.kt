/*
 * Pairs each aspect-ratio name used in API requests with its width-to-height ratio.
 */
package de.dradefen.apps.utils.coil.impl

enum class ApiAspectRatioValues(val apiName: String, val ratio: Float) {
    Square("1x1", 1f / 1f),
    Widescreen("16x9", 16f / 9f),
    UltraWide("16x7", 16f / 7f),
    Poster("3x4", 3f / 4f)
}
