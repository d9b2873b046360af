/*
 * Shows a subscription toggle for a program set. setModel reads the subscription and push flags
 * from the app preferences and returns early when both match the last bound values. Otherwise it
 * updates the main button's image, the status text, the push button's image and the accessibility
 * labels. The push button is only visible while subscribed and push is enabled globally. Child
 * views are looked up by id on every access, so they must be inflated before setModel runs.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ProgramSet
import di.AppComponent
import locator.ServiceLocator

class SubscriptionContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Last bound values. They are null until the first setModel call, so that call never takes the
     * early return.
     */
    @JvmField
    var subscribed: Boolean? = null
    @JvmField
    var pushChecked: Boolean? = null

    private val fabContainer: ViewGroup
        get() = findViewById(R.id.subscription_fab_container)
    private val fabView: FloatingActionButton
        get() = findViewById(R.id.subscription_fab)
    private val pushView: FloatingActionButton
        get() = findViewById(R.id.subscription_push_fab)
    private val textView: TextView
        get() = findViewById(R.id.subscription_text)

    private fun setChecked(checked: Boolean) {
        // A negative attribute in a state set means the state is absent, so false selects the
        // unchecked image of the button.
        val direction = if (checked) 1 else -1
        val stateSet = intArrayOf(direction * android.R.attr.state_checked)
        fabView.setImageState(stateSet, true)

        // Installed only around the visibility change so the push button's show or hide is
        // animated, then removed so that later layout changes are not.
        fabContainer.layoutTransition = LayoutTransition()

        if ((ServiceLocator.component() as AppComponent).preferences().isPushEnabled()) {
            pushView.apply {
                if (checked) {
                    animate().scaleX(1f).scaleY(1f).setDuration(300L)
                } else {
                    // Scale drops to zero at once so that the next show grows from nothing.
                    this.scaleX = 0f
                    this.scaleY = 0f
                }
            }.isVisible = checked
        } else {
            pushView.isVisible = false
        }

        fabContainer.layoutTransition = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        fabView.scaleType = ImageView.ScaleType.FIT_XY
        pushView.scaleType = ImageView.ScaleType.FIT_XY
    }

    fun setModel(model: ProgramSet) {
        val subscribed = (ServiceLocator.component() as AppComponent).preferences().isSubscribed(model.id)
        // Push counts as checked only while subscribed.
        val pushChecked = subscribed && (ServiceLocator.component() as AppComponent).preferences().isPushActive(model.id)
        if (this.subscribed == subscribed && this.pushChecked == pushChecked) {
            return
        }
        this.subscribed = subscribed
        this.pushChecked = pushChecked
        setChecked(subscribed)
        setMetaText(subscribed)
        if (subscribed) {
            // The push image is checked when push is off. For example, subscribed with push active
            // passes disabled false.
            setPushDisabledChecked(!pushChecked)
        }

        if (subscribed) {
            fabView.contentDescription = context.getString(R.string.ac_subscription_remove)
            pushView.contentDescription = context.getString(R.string.ac_subscription_settings)
        } else {
            fabView.contentDescription = context.getString(R.string.ac_subscription_add)
        }
    }

    private fun setMetaText(subscribed: Boolean) {
        textView.setText(if (subscribed) R.string.subscribe_active else R.string.subscribe_inactive)
    }

    private fun setPushDisabledChecked(disabled: Boolean) {
        val direction = if (disabled) 1 else -1
        val stateSet = intArrayOf(direction * android.R.attr.state_checked)
        pushView.setImageState(stateSet, true)
    }

}
