/*
 * Coordinator behavior that adds nothing to AppBarLayout.ScrollingViewBehavior; its no-argument
 * constructor passes a null context and null attributes.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class AppBarOverlappingBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor() : this(null, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

}
