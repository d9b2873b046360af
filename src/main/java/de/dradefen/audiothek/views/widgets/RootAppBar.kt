/*
 * Root app bar with the app background colour, whose top padding equals the system status-bar
 * height and is reapplied on every configuration change. The height is looked up by name among the
 * platform's dimension resources. When that yields nothing, the app's own fallback dimension is
 * used instead. An AppBarOffsetListener is attached in the constructor to follow the bar's offset
 * changes.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import bg.AppBarOffsetListener
import com.google.android.material.appbar.AppBarLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.setPadding

class RootAppBar : AppBarLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.background))

        applyStatusBarPadding()

        addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    private fun applyStatusBarPadding() {
        // Pad the top by the status bar height so the content sits below the status bar;
        // fall back to a fixed dimension if the height is unknown.
        val statusBarHeightResId = context.resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        // getIdentifier returns 0 when no such resource exists, so a non-positive id means the
        // height stays 0.
        val paddingTop = if (statusBarHeightResId > 0) {
            context.resources.getDimensionPixelSize(statusBarHeightResId)
        } else {
            DEFAULT_INT_VALUE
        }

        // A zero height, whether from a missing resource or one that resolves to 0 px, selects the
        // fallback.
        val newPadding = if (paddingTop > 0) paddingTop else paddingTopFallback
        setPadding(this, paddingTop = newPadding)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        applyStatusBarPadding()
    }

    companion object {
        const val DEFAULT_INT_VALUE: Int = 0
    }

    /**
     * Read from resources only on first access, which happens only when the status-bar height is
     * unusable.
     */
    private val paddingTopFallback by lazy {
        resources.getDimensionPixelSize(R.dimen.app_bar_padding_top_fallback)
    }
}
