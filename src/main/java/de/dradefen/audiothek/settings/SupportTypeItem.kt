/*
 * Tappable support entry whose icon resource also selects its click action.
 */
package de.dradefen.audiothek.settings

import androidx.annotation.DrawableRes

class SupportTypeItem(
        @DrawableRes val drawableRes: Int,
        val title: String
)
