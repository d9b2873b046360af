/*
 * Program-set section header that picks the landscape cell layout on tablets and the portrait cell
 * otherwise, then binds its props into the inflated binding. Because hasModel checks props, no
 * layout is inflated until props is set, whatever observable the base class holds.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import bg.ProgramSetHeaderProps
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.ProgramSetObservable

class ProgramSetHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<ProgramSetObservable>(context, attrs, defStyleAttr) {
    var props: ProgramSetHeaderProps? = null
    override val landscapeId: Int
        get() = R.layout.program_set_header_cell_landscape
    override val portraitId: Int
        get() = R.layout.program_set_header_cell_portrait

    override fun hasModel(): Boolean {
        return props != null
    }

    public override fun updateLayout() {
        // Either the device-layout check or the isTablet boolean resource is enough to select
        // landscape.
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
