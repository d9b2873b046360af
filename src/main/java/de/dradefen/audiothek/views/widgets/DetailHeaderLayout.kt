/*
 * Hosts a data-bound detail header whose layout depends on the device: the landscape cell on
 * tablets and the portrait cell otherwise. Setting props or transition rebinds an existing
 * binding, or inflates one if there is none. Inflation waits until props is set, and repeats only
 * when the chosen layout differs from currentLayoutId. Configuration changes re-check the choice,
 * and detaching drops the binding so the next setter inflates again.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import uihelpers.DeviceInfo
import viewsupport.DetailHeaderProps

class DetailHeaderLayout : FrameLayout {

    val landscapeId get() = R.layout.detail_header_cell_landscape
    val portraitId get() = R.layout.detail_header_cell_portrait

    /**
     * The first non-null props creates the layout; later values rebind in place.
     */
    var props: DetailHeaderProps? = null
        set(value) {
            field = value
            binding?.apply {
                bindLayout()
            }?: kotlin.run {
                inflateLayout()
            }
        }
    /**
     * Setting this before props only stores it, because inflateLayout does nothing while props is
     * null; it is bound once props arrives.
     */
    var transition: TransitionNamesBundle? = null
        set(value) {
            field = value
            binding?.apply {
                bindLayout()
            }?: kotlin.run {
                inflateLayout()
            }
        }

    var binding: ViewDataBinding? = null
    /**
     * Zero means nothing is inflated; resource ids are never 0, so the first check always finds a
     * new layout.
     */
    var currentLayoutId: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEF_FLAG)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Props is still null here, so this call inflates nothing.
        inflateLayout()
    }

    /* binding */

    private fun inflateLayout() {
        // check for new layout
        val newLayoutId = if (
            DeviceInfo.isTabletDevice(context) ||
            context.resources.getBoolean(R.bool.isTablet)
        ) landscapeId else portraitId

        // inflate and bind layout
        if (props != null && currentLayoutId != newLayoutId) {
            currentLayoutId = newLayoutId
            // Inflating with attach set to false lets the old views be removed before the new root
            // is added, so the frame keeps a single child.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                newLayoutId, this, false, null
            )

            removeAllViews()
            addView(
                binding?.root
            )

            bindLayout()
        }
    }

    private fun bindLayout() {
        // setVariable returns false instead of failing when a layout lacks the variable, so a
        // wrong id leaves it unbound; executePendingBindings applies the values now rather than on
        // the next frame.
        binding?.apply {
            // binding variable ids of transition and props
            setVariable(35, transition)
            setVariable(24, props)
            executePendingBindings()
        }
    }

    /* overrides */

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs the layout choice so a changed isTablet resource swaps the layout; if the choice
        // is unchanged, the binding is kept.
        inflateLayout()
    }

    override fun onDetachedFromWindow() {
        // Once detached, later setters call inflateLayout, which inflates and binds again because
        // currentLayoutId is cleared as well.
        binding = null
        currentLayoutId = 0

        super.onDetachedFromWindow()
    }
}

/**
 * Zero as defStyleAttr means no default style attribute is applied.
 */
private const val DEF_FLAG = 0
