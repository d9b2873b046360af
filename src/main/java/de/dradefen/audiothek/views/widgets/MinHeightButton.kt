/*
 * Hides the button whenever its laid-out height is below 48dp and shows it otherwise. It rechecks
 * at construction, after inflation and on every configuration change.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import de.dradefen.audiothek.util.hideView
import de.dradefen.audiothek.util.showView
import kotlin.math.roundToInt
import viewhelper.ViewSizeHelper

/**
 * Button which requires a height of at least 48dp.
 */
class MinHeightButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatButton(context, attrs, defStyleAttr) {

    private val viewSizeHelper = ViewSizeHelper(this)
    /**
     * 48dp in pixels, e.g. 96px at density 2.0 or 72px at density 1.5.
     */
    private val minHeightPx by lazy {
        (48 * context.resources.displayMetrics.density).roundToInt()
    }

    init {
        ensureViewSize()
    }

    private fun ensureViewSize() {
        // Deferred through viewSizeHelper rather than run at once, since height is 0 before the
        // first layout pass and would always hide the button.
        viewSizeHelper.post {
            if (height < minHeightPx) {
                hideView()
            } else {
                showView()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        ensureViewSize()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewSizeHelper.release()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        ensureViewSize()
    }
}
