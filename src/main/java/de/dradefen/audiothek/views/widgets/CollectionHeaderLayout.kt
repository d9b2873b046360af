/*
 * Collection section header that inflates the landscape layout in landscape orientation or on
 * tablets and the portrait layout otherwise, then binds its props into the inflated binding.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.ViewDataBinding

import de.dradefen.audiothek.R

import editorial.CollectionObservable

import widgetsupport.CollectionHeaderProps

class CollectionHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<CollectionObservable>(context, attrs, defStyleAttr) {

    /**
     * Reports a model only after setProps has supplied props.
     */
    override val hasModel: Boolean
        get() = props != null

    override val landscapeId: Int
        get() = R.layout.collection_header_cell_landscape

    override val portraitId: Int
        get() = R.layout.collection_header_cell_portrait

    override fun updateLayout() {
        // Tablets get the landscape cell even in portrait orientation.
        inflateLayout(if (isLandscape() || resources.getBoolean(R.bool.isTablet)) landscapeId else portraitId)
    }

    override fun bindViews(binding: ViewDataBinding) {
        // Passes props to the layout through a numeric binding variable id.
        binding.setVariable(24, props)
    }

    private var props: CollectionHeaderProps? = null
    /**
     * Only stores the props; they reach the layout at the next bindViews call.
     */
    fun setProps(props: CollectionHeaderProps) {
        this.props = props
    }
}
