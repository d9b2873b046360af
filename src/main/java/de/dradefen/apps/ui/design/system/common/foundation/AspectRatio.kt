/*
 * Named aspect ratios, each holding its ratio as a Float, such as WIDESCREEN at 16f / 9f.
 */
package de.dradefen.apps.ui.design.system.common.foundation

enum class AspectRatio(val value: Float) {
    SQUARE(1f),
    PORTRAIT(0.75f),
    WIDESCREEN(16f / 9f),
    ULTRA_WIDE(2.2857144f)
}
