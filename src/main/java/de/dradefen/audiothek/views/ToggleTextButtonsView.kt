/*
 * Horizontal row of text toggle buttons built from ToggleButtonListProps. setProps discards all
 * existing children and inflates one bound button per item with non-blank text when the props
 * differ from the current ones. viewProps maps each created view back to its item, and the
 * removeAllViews override keeps that map in step with the children.
 */
package de.dradefen.audiothek.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import be.ToggleTextButtonBinding
import de.dradefen.audiothek.R
import dg.ToggleButtonListProps
import dg.ToggleButtonProps

class ToggleTextButtonsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Same value as the platform's horizontal orientation; the init block sets it.
         */
        const val HORIZONTAL = 0
    }

    @JvmField
    var props: ToggleButtonListProps = ToggleButtonListProps(items = listOf())
    @JvmField
    val viewProps = LinkedHashMap<View, ToggleButtonProps>()

    init {
        orientation = HORIZONTAL
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Clearing here keeps viewProps from holding views that are no longer children.
        viewProps.clear()
    }

    fun setProps(listProps: ToggleButtonListProps) {
        // Props equal to the current ones leave the existing views untouched.
        if (props == listProps)
            return
        this.props = listProps
        removeAllViews()
        listProps.items.forEach { props ->
            if (props.text.isBlank()) {
                return@forEach
            }
            // Passing this as parent without attaching yields LinearLayout params, which are
            // MarginLayoutParams, so the update below applies.
            val tagsBinding = DataBindingUtil.inflate<ToggleTextButtonBinding>(
                    LayoutInflater.from(
                            context
                    ), R.layout.toggle_text_button, this,
                    false, null
            )
            tagsBinding.text = props.text
            tagsBinding.root.tag = props.text
            tagsBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // These margins are raw pixels.
                leftMargin = 4
                rightMargin = 4
            }
            // The click hands the whole row to the item's onClick, not the pressed button.
            tagsBinding.root.setOnClickListener { props.onClick(this@ToggleTextButtonsView) }
            addView(tagsBinding.root)
            tagsBinding.root.also {
                viewProps[it] = props
            }
            // Applies the bound text now instead of waiting for the next frame.
            tagsBinding.executePendingBindings()
            // Only set when at least one button is added; if every text is blank, visibility stays
            // as it was.
            visibility = View.VISIBLE
        }
    }
}
