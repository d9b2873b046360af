/*
 * Once inflated, the header loads a fresh animated bounce drawable into its image, starts it and
 * installs a click listener built with this layout. resetDrawable has to run before
 * animateDrawable, because animateDrawable only starts whatever drawable resetDrawable last
 * created and does nothing while none exists.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import de.dradefen.audiothek.R

class NavHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var bounceDrawable: AnimatedVectorDrawableCompat? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        resetDrawable()
        animateDrawable()
        setOnClickListener(NavHeaderClickListener(this))
    }

    fun animateDrawable() {
        bounceDrawable?.start()
    }

    fun resetDrawable() {
        bounceDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_audiothek_bounce_out)
        val imageView = findViewById<ImageView>(R.id.nav_header_image)
        // mutate gives this image its own drawable state, so animating it does not change other
        // drawables loaded from the same resource.
        imageView.setImageDrawable(bounceDrawable?.mutate())
    }
}
