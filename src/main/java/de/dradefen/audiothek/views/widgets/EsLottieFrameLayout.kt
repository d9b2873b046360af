/*
 * Frame layout holding a Lottie view with id es_image. After inflation it posts a runnable to that
 * view's message queue, so nothing runs during inflation itself.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import de.dradefen.audiothek.R
import r5.PlayLottieRunnable

class EsLottieFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on each access and null when no child has es_image, in which case onFinishInflate
     * posts nothing.
     */
    private val lottieView: LottieAnimationView?
        get() = findViewById(R.id.es_image)

    override fun onFinishInflate() {
        super.onFinishInflate()
        lottieView?.apply {
            post(PlayLottieRunnable(this@EsLottieFrameLayout, 4))
        }
    }

    companion object {
        /**
         * JvmStatic makes this extension a static method on the class, giving code outside the
         * instance reach to the private lottieView.
         */
        @JvmStatic
        fun EsLottieFrameLayout.playLottieAnimation() {
            this.lottieView?.h()
        }
    }
}
