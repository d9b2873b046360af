/*
 * Four fixed image aspect ratios, each written width by height.
 */
package de.dradefen.apps.functionality.shared.entities

enum class ImageAspectRatio {
    AR16X9,
    AR16X7,
    AR3X4,
    AR1X1,
}
