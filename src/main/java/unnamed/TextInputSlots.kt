package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import de.dradefen.apps.ui.design.system.mobile.components.modal.validationMessage

// The slots of the text input modal's field (TextInputModalKt.InputText), which stand nowhere in the tree.

/** The field's placeholder while it is empty (kind 27). */
class PlaceholderContent(@Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text("Name") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** A slot over one of the field's states: kind 10 the refused input's message (kind 9 is `TextFieldClearButton`). */
class StateContent(private val state: MutableState<*>, @Suppress("unused") private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { validationMessage(state.value as NameValidation?) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
