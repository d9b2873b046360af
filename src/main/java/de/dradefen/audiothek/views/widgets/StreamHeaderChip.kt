/*
 * A card chip that shows a stream's play state, with a Lottie equalizer and a label nested in its
 * first child. Setting service colors the card and picks the text color and equalizer animation by
 * luminance. Setting type, or attaching to a window, calls refresh, which derives the active state
 * from type.isActive(service) and installs the click listener.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.h_2
import de.dradefen.audiothek.R
import fd.PublicationServiceItem
import gd.StreamType

class StreamHeaderChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    var service: PublicationServiceItem? = null
        set(value) {
            // Once a service is stored, later assignments leave it unchanged but still rerun the
            // coloring below.
            if (field == null) {
                field = value
                refresh()
            }
            setCardBackgroundColor(bgActiveColor)
            val fgColor = fgActiveColor
            textView?.setTextColor(fgColor)
            equalizer?.setAnimation(
                if (ColorUtils.calculateLuminance(fgColor) > 0.45f) {
                    R.raw.equalizer_white
                } else {
                    R.raw.equalizer_black
                }
            )
        }

    var type: StreamType? = null
        set(value) {
            field = value
            refresh()
        }
    /**
     * These lookups are recomputed on each access and are null until children exist. They expect
     * the equalizer at index 0 and the label at index 1.
     */
    private val container get() = getChildAt(0) as ViewGroup?
    private val equalizer get() = container?.getChildAt(0) as LottieAnimationView?
    private val textView get() = container?.getChildAt(1) as TextView?

    private val bgActiveColor: Int
        get() = service?.color ?: ContextCompat.getColor(
            context,
            R.color.stream_tag_indicator_bg_inactive
        )

    /**
     * For example, a background luminance of 0.8 exceeds 0.45, so text_dark is used. At 0.3,
     * takeIf yields null and text_light is used.
     */
    private val fgActiveColor: Int
        get() = bgActiveColor
            .let { bg ->
                ContextCompat.getColor(context, R.color.text_dark)
                    .takeIf { ColorUtils.calculateLuminance(bg) > 0.45f }
                    ?: ContextCompat.getColor(context, R.color.text_light)
            }

    /**
     * When inactive, the animation is reset to its first frame through progress 0.
     */
    private fun setActive(status: Boolean) {
        if (status) {
            equalizer?.g()
        } else {
            equalizer?.f()
            equalizer?.progress = 0.0f
        }
        textView?.text = context.getString(
            if (status) R.string.live_stream_section_stop else R.string.live_stream_section_start
        )
    }

    fun refresh() {
        // While type is null, refresh changes neither the state nor the click listener.
        type?.let {
            setActive(it.isActive(service))
            setOnClickListener(h_2(this))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }
}
