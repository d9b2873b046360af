/*
 * Error view that always reports having a model and inflates separate portrait and landscape
 * layouts. Its model holds a message, optional button text and an optional click action.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import de.dradefen.audiothek.R

open class BaseErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<BaseErrorLayout.ErrorLayoutModel>(context, attrs, defStyleAttr) {
    override val hasModel: Boolean
        get() = true

    override val landscapeId: Int
        get() = R.layout.es_base_error_view_landscape

    override val portraitId: Int
        get() = R.layout.es_base_error_view_portrait

    fun setAction(listener: View.OnClickListener?) {
        (model as? ErrorLayoutModel)?.let {
            model = ErrorLayoutModel(it.errorMessage, it.buttonText, listener)
        }
    }
    data class ErrorLayoutModel(
        val errorMessage: String,
        val buttonText: String?,
        val action: View.OnClickListener?
    )
}
