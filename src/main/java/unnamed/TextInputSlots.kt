package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import de.dradefen.apps.ui.design.system.mobile.components.modal.validationMessage
import de.dradefen.apps.ui.design.system.icons.R as IconsR

// The slots of the text input modal's field (TextInputModalKt.InputText), which stand nowhere in the tree.

/** The field's placeholder while it is empty (kind 27). */
class PlaceholderContent(@Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text("Name") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * A slot over one of the field's states: kind 9 the clear button while text is entered (it empties the field), kind
 * 10 the refused input's message.
 */
class StateContent(private val state: MutableState<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        if (kind.toInt() == 10) validationMessage(state.value as NameValidation?)
        else if ((state.value as String).isNotEmpty()) IconButton({ @Suppress("UNCHECKED_CAST") (state as MutableState<String>).value = "" }) {
            Icon(painterResource(IconsR.drawable.ic_close), "Eingabe löschen")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
