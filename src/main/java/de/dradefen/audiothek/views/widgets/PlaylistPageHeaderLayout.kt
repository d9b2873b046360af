package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import dg.PlaylistPageProps

class PlaylistPageHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<ProgramSetObservable>(context, attrs, defStyleAttr) {

    /**
     * Only props decide whether the header is bound; the model is not checked.
     */
    override fun hasModel() = props != null

    override fun updateLayout() {
        // Tablets always use the landscape layout whatever the orientation; either isTablet or
        // the isTablet resource is enough.
        inflateLayout(if (isTablet || resources.getBoolean(R.bool.isTablet)) landscapeId else portraitId)
    }

    override val portraitId: Int get() = R.layout.playlist_page_header_cell_portrait
    override val landscapeId: Int get() = R.layout.playlist_page_header_cell_landscape

    override fun bindViews(binding: ViewDataBinding) {
        // 24 is the layout's binding variable id for the props
        binding.setVariable(24, props)
    }

    @JvmField
    var props: PlaylistPageProps? = null

    /**
     * Storing props does not itself call bindViews.
     */
    fun setProps(props: PlaylistPageProps?) {
        this.props = props
    }
}
