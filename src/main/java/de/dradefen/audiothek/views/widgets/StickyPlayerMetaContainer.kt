/*
 * Linear layout that animates changes among its children once it has been inflated.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class StickyPlayerMetaContainer : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The transition is installed after inflation, so adding the inflated children themselves is
     * not animated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Animate layout changes of the children without animating the parent hierarchy.
        val layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        setLayoutTransition(layoutTransition)
    }
}
