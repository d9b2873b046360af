/*
 * Publication-service header that chooses a landscape or portrait layout like the other section
 * headers. It binds its props through binding variable 24 after the base class's shared variables.
 * Props can be set only through setProps; until then hasModel is false and inflateLayout does
 * nothing.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import bg.PublicationServiceHeaderProps
import de.dradefen.audiothek.R
import nd.PublicationServiceObservable

class PublicationServiceHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SectionHeaderLayout<PublicationServiceObservable>(context, attrs, defStyleAttr) {
    private var props: PublicationServiceHeaderProps? = null
    override val landscapeId: Int
        get() = R.layout.publication_service_header_landscape
    override val portraitId: Int
        get() = R.layout.publication_service_header_portrait

    /**
     * Storing props does not rebind; the new value takes effect on the next updateLayout or
     * bindData, for example after setModel or on attach.
     */
    fun setProps(props: PublicationServiceHeaderProps) {
        this.props = props
    }

    override fun hasModel(): Boolean {
        return props != null
    }

    public override fun updateLayout() {
        if (isTablet || resources.getBoolean(R.bool.isTablet)) {
            inflateLayout(landscapeId)
        } else {
            inflateLayout(
                portraitId
            )
        }
    }

    override fun bindViews(binding: ViewDataBinding) {
        binding.setVariable(24, props)
    }
}
