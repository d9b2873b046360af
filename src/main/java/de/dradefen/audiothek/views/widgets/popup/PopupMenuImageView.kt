/*
 * Serves as a three-dot image button that carries a model of type T and opens a menu for it when
 * tapped. Setting a non-null model installs a PopupClickListener on the button. Subclasses supply
 * the menu through showPopupMenu and the tracking data through the two hooks, which return null
 * here. The icon, its tint variant and its scale come from XML attributes.
 */
package de.dradefen.audiothek.views.widgets.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.R
import listeners.PopupClickListener
import tracking.ApiModel
import tracking.BookmarkState

open class PopupMenuImageView<T> : AppCompatImageView {

    private var model: T? = null
    /**
     * The custom menu is read from attribute index 1. When the attribute is absent, this stays
     * null and subclasses fall back to their own menus.
     */
    var contextType: String? = null
    var customMenuRes: Int? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        contentDescription = context.getString(R.string.ac_dot_menu)
        // The icon and the 0.8 scale are applied only when inflated with attributes. Views created
        // with a context alone show no image.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PopupMenuImageView)
            val whiteTint = a.getBoolean(0, false)
            if (a.hasValue(1)) {
                customMenuRes = a.getResourceId(
                    1,
                    NO_VALUE
                )
            }
            a.recycle()

            setImageResource(
                if (whiteTint) {
                    R.drawable.ic_action_navigation_selector_white
                } else {
                    R.drawable.ic_action_navigation_selector
                }
            )
            scaleX = 0.8f
            scaleY = 0.8f
        }
    }

    open fun getTrackingInfo(): BookmarkState? {
        return null
    }

    open fun getApiTrackingModel(): ApiModel? {
        return null
    }

    open fun showPopupMenu(view: View, typeModel: T) {}

    /**
     * Null is ignored, keeping any previous model and listener. Each non-null call installs a
     * fresh listener bound to the new model.
     */
    fun setModel(model: T?) {
        if (model != null) {
            this.model = model
            setOnClickListener(PopupClickListener(this, model, 5))
        }
    }

    fun getTypeModel(): T? {
        return model
    }

    /**
     * Unlike setModel, this accepts null and leaves the click listener untouched. The listener may
     * therefore still hold an older model.
     */
    fun setTypeModel(model: T?) {
        this.model = model
    }

    companion object {
        @JvmStatic
        private val NO_VALUE = 0
    }
}
