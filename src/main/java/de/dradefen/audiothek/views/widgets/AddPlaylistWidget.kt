/*
 * RelativeLayout holding the add-new-playlist card and name field, whose click handling is
 * supplied by the caller.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import de.dradefen.audiothek.R
import playlist.AddNewPlaylistListener

class AddPlaylistWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Returns without attaching anything if the card, the field or its text is missing. The
     * listener gets the Editable taken here, the callback, this widget and the field.
     */
    fun setOnClickAction(onClick: (String) -> Unit) {
        val button = findViewById<CardView>(R.id.image_card_add_new) ?: return
        val editText = findViewById<TextInputEditText>(R.id.edit) ?: return
        val editTextVal = editText.text ?: return

        val newListener = AddNewPlaylistListener(editTextVal, onClick, this, editText)

        button.setOnClickListener(newListener)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
