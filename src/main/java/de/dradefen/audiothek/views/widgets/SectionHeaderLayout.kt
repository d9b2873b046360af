/*
 * Base for section headers that inflate a landscape or portrait data-bound layout and bind an
 * observable and transition names into it. Setting the model or the transition inflates a layout
 * if none exists yet, and otherwise only rebinds. Attach and configuration changes always
 * re-inflate, and detaching drops the binding. Nothing is inflated while hasModel is false, and
 * subclasses add their own variables in bindViews.
 */
package de.dradefen.audiothek.views.widgets

import ag.DeviceLayout
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.views.utils.TransitionNamesBundle

abstract class SectionHeaderLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    abstract val landscapeId: Int
    abstract val portraitId: Int
    private var observable: T? = null
    /**
     * Casts the stored observable, so reading this before setModel fails.
     */
    val model: Any
        get() = observable as Any

    fun setModel(observable: T) {
        this.observable = observable
        if (binding == null) {
            updateLayout()
        } else {
            bindData()
        }
    }

    var transition: TransitionNamesBundle? = null
        set(transition) {
            field = transition
            if (binding == null) {
                updateLayout()
            } else {
                bindData()
            }
        }
    private var binding: ViewDataBinding? = null
    val isTablet: Boolean
        get() = DeviceLayout.isTablet(context)

    open fun hasModel(): Boolean {
        return observable != null
    }

    fun inflateLayout(layoutId: Int) {
        if (hasModel()) {
            // The root is inflated without being attached, then added only after the old children
            // are cleared, leaving exactly one child.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)
            removeAllViews()
            addView(binding?.root)
            bindData()
        }
    }

    open fun updateLayout() {
        if (isTablet) {
            inflateLayout(landscapeId)
        } else {
            inflateLayout(portraitId)
        }
    }

    open fun bindViews(binding: ViewDataBinding) {}
    /**
     * Binds the shared variables 16 and 35 first, then the subclass's variables, then flushes so
     * the views update at once; before the first inflate it does nothing.
     */
    fun bindData() {
        val binding = binding
        binding?.let {
            it.setVariable(16, observable)
            it.setVariable(35, transition)
            bindViews(it)
            it.executePendingBindings()
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateLayout()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    final override fun onDetachedFromWindow() {
        // With the binding cleared, the next setModel or transition assignment re-inflates instead
        // of rebinding the old layout.
        binding = null
        super.onDetachedFromWindow()
    }
}
