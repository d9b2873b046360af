/*
 * Names the two layouts a teaser can sit in: swiper or grid.
 */
package de.dradefen.apps.ui.design.system.mobile.components.grid

enum class TeaserLayoutContext {
    SWIPER,
    GRID
}
