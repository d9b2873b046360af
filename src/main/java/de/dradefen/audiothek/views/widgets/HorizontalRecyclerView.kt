/*
 * Base for horizontally scrolling lists. It installs a one-row horizontal GridLayoutManager and
 * leaves adapter creation to subclasses through setAdapter(model). setModel skips the rebuild when
 * a model with the same hash returns and an adapter already exists. Otherwise it disables nested
 * scrolling and marks the size as fixed.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class HorizontalRecyclerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    init {
        // Shows no overscroll effect below Android 12 (S) and always shows it from there on.
        overScrollMode = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> OVER_SCROLL_NEVER
            else -> OVER_SCROLL_ALWAYS
        }
        setLayoutManager()
    }

    fun setLayoutManager(span: Int = 1) {
        layoutManager = GridLayoutManager(context, span, GridLayoutManager.HORIZONTAL, false)
    }

    // Skip rebinding when the model is unchanged and an adapter is already set
    fun setModel(model: T?) {
        if (model != null && lastModelHash == model.hashCode() && adapter != null) {
            return
        }

        // A null model stores hash 0 and leaves the current adapter in place.
        lastModelHash = model.hashCode()
        if (model != null) {
            setAdapter(model)
        }
        isNestedScrollingEnabled = false
        setHasFixedSize(true)
    }

    override fun canScrollHorizontally(direction: Int) = true
    override fun canScrollVertically(direction: Int) = false

    private var lastModelHash = 0

    abstract fun setAdapter(model: T)
}
