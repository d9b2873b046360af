/*
 * Grid recycler view that, when created, posts a NestedGridPostAction for itself, so the action
 * runs from the view's message queue once it is attached. All other behavior comes from
 * AutoFitGridRecyclerView.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import tasks.NestedGridPostAction

open class AutoFitNestedGridRecyclerView : de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView {

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        post(NestedGridPostAction(this))
    }
}
