/*
 * List section header that binds its ListProps into either a portrait or a landscape layout.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import dg.ListProps

class EsListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<ListProps>(context, attrs, defStyleAttr) {

    var props: ListProps? = null

    override val portraitId: Int
        get() = R.layout.es_list_portrait

    override val landscapeId: Int
        get() = R.layout.es_list_landscape


    /**
     * Reports a model only once props has been assigned.
     */
    override fun hasModel(): Boolean = props != null

    override fun bindViews(binding: ViewDataBinding) {
        // Data binding matches variables by generated id, so the layouts must declare a variable
        // with id 24 for props to reach them.
        binding.setVariable(24, props)
    }
}
