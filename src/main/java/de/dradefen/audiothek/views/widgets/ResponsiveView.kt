/*
 * Base frame that swaps in a data-bound layout chosen from the current screen configuration. On
 * attach and on each configuration change it asks the subclass for a layout id. When the id
 * differs from the last one, it inflates the layout, replaces all children and lets the subclass
 * bind the new binding. Subclasses must override layoutIdFor and bindLayout, since the defaults
 * throw.
 */
package de.dradefen.audiothek.views.widgets

import ag.DeviceLayout
import ag.ScreenConfig
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@SuppressLint("ViewConstructor")
open class ResponsiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    /**
     * Id of the layout inflated last; it is 0 before the first inflate, so the first attach always
     * inflates unless layoutIdFor returns 0.
     */
    private var layoutId = 0
    private fun refreshLayout(force: Boolean) {
        val config = DeviceLayout.screenConfig(context)
        val newLayage = layoutIdFor(config)
        // On a configuration change with an unchanged id, the layout is rebuilt only if the
        // subclass opts in through alwaysUpdateOnConfigChange.
        if (layoutId != newLayage || (force && alwaysUpdateOnConfigChange)) {
            layoutId = newLayage
            val binding = DataBindingUtil
                .inflate<ViewDataBinding>(LayoutInflater.from(context), newLayage, this, false)
            removeAllViews()
            addView(binding.root)
            bindLayout(binding, config)
            // Pending bindings are applied at once so the new child shows its data immediately.
            binding.executePendingBindings()
        }
    }

    open val alwaysUpdateOnConfigChange: Boolean
        get() = false

    open fun layoutIdFor(config: ScreenConfig): Int {
        throw IllegalStateException()
    }

    open fun bindLayout(binding: ViewDataBinding?, config: ScreenConfig) {
        throw IllegalStateException()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshLayout(false)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshLayout(true)
    }
}
