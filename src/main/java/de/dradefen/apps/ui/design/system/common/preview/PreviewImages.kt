package de.dradefen.apps.ui.design.system.common.preview

import de.dradefen.apps.ui.design.system.common.R

/**
 * Enum for image used in Previews.
 * Don't use this in actual compose components, only use it in @preview composables.
 */
enum class PreviewImages(
    val imageResId: Int,
) {
    /**
     * Each entry only wraps a drawable id. New preview images go here as entries.
     */
    STATION_LOGO_16X9(
        imageResId = R.drawable.preview_ic_station,
    ),

    PROFILE_ICON(
        imageResId = R.drawable.preview_profile_image,
    ),
}
