/*
 * Returns the service's own color when it has one; otherwise returns the action_widget_color
 * resource, resolved through the given context.
 */
package de.dradefen.audiothek.views.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.PublicationService

class PublicationServiceColor private constructor() {
    companion object {
        @JvmStatic
        @ColorInt
        fun getColorCode(service: PublicationService, context: Context): Int = when (service.hasColor()) {
            true -> service.color
            else -> ContextCompat.getColor(context, R.color.action_widget_color)
        }
    }
}
