/*
 * Opens one of the two seek interval dialogs by writing a SeekIntervalDialogType into shared
 * Compose state when invoked; a non-null value there makes SeekIntervalSetting show that dialog.
 */
package de.dradefen.apps.ui.settings.mobile;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DialogTypeSetter implements Function0 {
    public final byte kind;
    public final MutableState state;

    public DialogTypeSetter(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Kind 0 selects BACKWARD; every other kind, such as 1 or 5, selects FORWARD.
        switch (kind) {
            case 0:
                state.setValue(SeekIntervalDialogType.BACKWARD);
                return unit;
            default:
                state.setValue(SeekIntervalDialogType.FORWARD);
                return unit;
        }
    }
}
