package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet

/**
 * Posts a refresh of its items to the queue when the configuration changes
 */
open class AutoFitGridConfigRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoFitGridRecyclerView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Used to repaint items after rotation
     */
    final override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)

        if (adapter != null) {
            // Posted so the items rebind after the configuration change is handled, picking up the
            // new layout.
            post { adapter?.notifyDataSetChanged() }
        }
    }
}
