/*
 * Wrapping row of category tags built from CategoryTagsProps. Props that differ from the current
 * ones discard all child views and inflate one data-bound tag for each item whose category title
 * is not blank, with its click wired to the item's action. Equal props are ignored, so setting the
 * same data again does not rebuild the children.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import categorytags.CategoryTagsProps

import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import databinding.TagsLayoutBinding

import de.dradefen.audiothek.R

class CategoryTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    private var props: CategoryTagsProps = CategoryTagsProps(emptyList())

    init {
        alignContent = AlignContent.FLEX_START
        alignItems = AlignItems.FLEX_START
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        elevation = 0f
    }

    fun setProps(props: CategoryTagsProps) {
        if (props != this.props) {
            this.props = props
            removeAllViews()
            props.tags
                .filter { item -> !item.category.title.isBlank() }
                .forEach { item ->
                    val tag: TagsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tags_layout, this, false)
                    tag.setTitle(item.category.title)
                    tag.setActive(true)
                    tag.root.setOnClickListener(item.action.asClickListener())
                    addView(tag.root)
                    // Runs the bindings now, so the title and active state show right away instead
                    // of at the next binding pass.
                    tag.executePendingBindings()
                    // Set inside the loop, so the view becomes visible only when at least one tag
                    // is added; if every title is blank, visibility keeps its previous value.
                    visibility = View.VISIBLE
                }
        }
    }
}
