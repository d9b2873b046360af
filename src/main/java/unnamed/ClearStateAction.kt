package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/** A text field's clear (kind 0): its text emptied. */
class ClearStateAction(private val state: MutableState<String>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}

/** The cached content of `TextFieldClearButton`'s button: the close icon. */
object ComposableSingletons {
    private val clearIcon: @Composable () -> Unit = { Icon(painterResource(IconsR.drawable.ic_close), "Eingabe löschen") }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cachedLambda = clearIcon as Function2<Composer, Int, Unit>
}
